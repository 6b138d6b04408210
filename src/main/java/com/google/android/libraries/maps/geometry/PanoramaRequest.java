/*
 * Describes a panorama request as a tree of message classes. PanoramaRequest holds optional Ping,
 * Thumbnail, Flags and ViewSettings parts, a query string, paging and search values and a
 * searchFilters value of type zzbc, and ViewSettings in turn holds a list of ViewSettingsEntry.
 * Each message class has a private constructor, a DEFAULT_INSTANCE created at class initialization
 * and passed to zzau.zza from a static block, a builder seeded with that instance, and a
 * dynamicMethod that dispatches zzau.zzf operations by ordinal, building its parser at most once
 * under a class lock. The enums SearchFilter, ThumbnailType, ProjectionKind and Direction map int
 * numbers to constants and supply verifiers that appear in the message info arrays.
 */
package com.google.android.libraries.maps.geometry;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzaw;
import com.google.android.libraries.maps.lv.zzay;
import com.google.android.libraries.maps.lv.zzba;
import com.google.android.libraries.maps.lv.zzbc;
import com.google.android.libraries.maps.lv.zzbe;
import com.google.android.libraries.maps.lv.zzbg;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.lv.zzcr;

/**
 * Top-level request: message fields stay null until assigned, query starts empty, pageOffset at
 * -1, the booleans at false and searchFilters at zzaw.zzb.
 */
public final class PanoramaRequest extends zzau<PanoramaRequest, PanoramaRequest.PanoramaRequestBuilder> implements zzcf {
  public static final PanoramaRequest DEFAULT_INSTANCE = new PanoramaRequest();
  public int bitField0;
  public PanoramaRequest.Ping ping;
  public PanoramaRequest.Thumbnail thumbnail;
  public PanoramaRequest.Flags flags;
  public String query = "";
  /**
   * Defaults to -1 rather than 0 for every new request, DEFAULT_INSTANCE included, so a request
   * that never sets it carries -1.
   */
  public int pageOffset = -1;
  public int resultCount;
  public boolean includeDescription;
  public boolean includeCopyright;
  public boolean includeLinks;
  public Point2 deviceInfo;
  /**
   * Starts as the shared zzaw.zzb value, so every new request refers to the same starting object
   * instead of one of its own.
   */
  public zzbc searchFilters = zzaw.zzb;
  public int searchLimit;
  public int radius;
  public ViewSettings viewSettings;
  /**
   * Starts at 2, which case 1 never writes; case 1 stores 0 for a null arg0 and 1 otherwise, and
   * case 0 returns whatever is stored.
   */
  private byte memoizedIsInitialized = (byte)2;
  /**
   * Static and final, so one ProjectionConverter serves every caller; since static fields
   * initialize in text order, it is assigned after DEFAULT_INSTANCE has been built.
   */
  public static final zzbe<Integer, PanoramaRequest.ProjectionKind> searchFilterConverter = new ProjectionConverter();
  private static volatile zzcn<PanoramaRequest> PARSER;

  private PanoramaRequest() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
    // 0/1: initialized flag, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Example: a call with a non-null arg0 stores 1, so a following case 0 returns 1 where it
        // returned 2 before.
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      case 2: {
        // Two verifiers, ProjectionKind's and SearchFilter's, are the only non-string entries, so
        // building this info initializes both enums.
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ProjectionKind.getVerifier(), "", "", "", SearchFilter.getVerifier()};
        String info = "";
        return zzau.zza(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        // A new request with only field-initializer defaults, pageOffset -1 among them; this
        // instance's values are not carried over.
        return new PanoramaRequest();
      case 4:
        return new PanoramaRequest.PanoramaRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // A single volatile read into a local covers every call after the first.
        zzcn defaultParser = PARSER;
        if (defaultParser == null) {
          // Locks on the class object so that only one thread at a time can get past the re-check
          // below and build the parser.
          synchronized (PanoramaRequest.class) {
            defaultParser = PARSER;
            if (defaultParser == null) {
              // Wraps DEFAULT_INSTANCE, which class initialization has already assigned by the
              // time any thread can call this method.
              defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
              // The volatile write makes the complete parser visible to threads that read PARSER
              // without taking the lock.
              PARSER = defaultParser;
            }
          }
        }
        return defaultParser;
      }
      default:
        // Ordinals not handled above throw rather than return null.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Comes after the DEFAULT_INSTANCE and searchFilterConverter initializers in text order, so
    // both are set when this runs.
    zzau.zza(PanoramaRequest.class, DEFAULT_INSTANCE);
  }

  public static final class PanoramaRequestBuilder extends zzau.zza<PanoramaRequest, PanoramaRequest.PanoramaRequestBuilder> implements zzcf {
    public PanoramaRequestBuilder() {
      // Reading PanoramaRequest.DEFAULT_INSTANCE here first triggers the outer class's
      // initialization if it has not run yet.
      super(PanoramaRequest.DEFAULT_INSTANCE);
    }
  }

  /**
   * Three booleans that default to false; no initialized flag is kept, so case 0 answers 1 and
   * case 1 is a no-op.
   */
  public static final class Flags extends zzau<PanoramaRequest.Flags, PanoramaRequest.Flags.FlagsBuilder> implements zzcf {
    public static final PanoramaRequest.Flags DEFAULT_INSTANCE = new PanoramaRequest.Flags();
    public int bitField0;
    public boolean isOutdoor;
    public boolean isDirectional;
    public boolean hasPanorama;
    private static volatile zzcn<PanoramaRequest.Flags> PARSER;

    private Flags() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          // Four string entries and no verifier, since every field is a boolean.
          Object[] objects = new Object[]{"", "", "", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaRequest.Flags();
        case 4:
          return new PanoramaRequest.Flags.FlagsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaRequest.Flags.class) {
              defaultParser = PARSER;
              if (defaultParser == null) {
                defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
                PARSER = defaultParser;
              }
            }
          }
          return defaultParser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      // Runs after the DEFAULT_INSTANCE initializer just above it, as static initializers run in
      // text order.
      zzau.zza(PanoramaRequest.Flags.class, DEFAULT_INSTANCE);
    }

    public static final class FlagsBuilder extends zzau.zza<PanoramaRequest.Flags, PanoramaRequest.Flags.FlagsBuilder> implements zzcf {
      public FlagsBuilder() {
        super(PanoramaRequest.Flags.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * 0 maps to UNKNOWN_SEARCH_FILTER and 1 to OUTDOOR; forNumber returns null for any other number.
   */
  public static enum SearchFilter implements zzay {
    UNKNOWN_SEARCH_FILTER(0),
    OUTDOOR(1);

    private final int number;

    private SearchFilter(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static SearchFilter forNumber(int value) {
      // Example: forNumber(0) fails value != 0 and returns UNKNOWN_SEARCH_FILTER; forNumber(2)
      // passes both checks and returns null.
      return value != 0 ? (value != 1 ? null : OUTDOOR) : UNKNOWN_SEARCH_FILTER;
    }

    @Override
    public final String toString() {
      // Gives text of the form <class@hash number=N name=NAME>, for example number=1 name=OUTDOOR
      // for OUTDOOR; the hash part differs between runs.
      return "<" + SearchFilter.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
    }

    public static zzba getVerifier() {
      // Returns the shared SearchFilterVerifier.instance that PanoramaRequest's message info
      // includes.
      return SearchFilterVerifier.instance;
    }
  }

  /**
   * Declares no fields of its own; PanoramaRequest.ping refers to it as a nested message.
   */
  public static final class Ping extends zzau<PanoramaRequest.Ping, PanoramaRequest.Ping.PingBuilder> implements zzcf {
    public static final PanoramaRequest.Ping DEFAULT_INSTANCE = new PanoramaRequest.Ping();
    private static volatile zzcn<PanoramaRequest.Ping> PARSER;

    private Ping() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          String info = "";
          // With no fields to describe, this case passes a null objects array rather than an empty
          // one.
          return zzau.zza(DEFAULT_INSTANCE, info, (Object[])null);
        }
        case 3:
          return new PanoramaRequest.Ping();
        case 4:
          return new PanoramaRequest.Ping.PingBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaRequest.Ping.class) {
              defaultParser = PARSER;
              if (defaultParser == null) {
                defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
                PARSER = defaultParser;
              }
            }
          }
          return defaultParser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      zzau.zza(PanoramaRequest.Ping.class, DEFAULT_INSTANCE);
    }

    public static final class PingBuilder extends zzau.zza<PanoramaRequest.Ping, PanoramaRequest.Ping.PingBuilder> implements zzcf {
      public PingBuilder() {
        super(PanoramaRequest.Ping.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Holds width, height and quality ints and keeps an initialized flag; quality is the field
   * paired with the ThumbnailType verifier in the message info array.
   */
  public static final class Thumbnail extends zzau<PanoramaRequest.Thumbnail, PanoramaRequest.Thumbnail.ThumbnailBuilder> implements zzcf {
    public static final PanoramaRequest.Thumbnail DEFAULT_INSTANCE = new PanoramaRequest.Thumbnail();
    public int bitField0;
    public int width;
    public int height;
    public int quality;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaRequest.Thumbnail> PARSER;

    private Thumbnail() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return this.memoizedIsInitialized;
        case 1:
          // Stores 0 when arg0 is null and 1 otherwise, replacing the initial 2.
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
        case 2: {
          // ThumbnailType's verifier is the only non-string entry, so building this info
          // initializes that enum.
          Object[] objects = new Object[]{"", "", "", "", ThumbnailType.getVerifier()};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaRequest.Thumbnail();
        case 4:
          return new PanoramaRequest.Thumbnail.ThumbnailBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaRequest.Thumbnail.class) {
              defaultParser = PARSER;
              if (defaultParser == null) {
                defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
                PARSER = defaultParser;
              }
            }
          }
          return defaultParser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      zzau.zza(PanoramaRequest.Thumbnail.class, DEFAULT_INSTANCE);
    }

    public static final class ThumbnailBuilder extends zzau.zza<PanoramaRequest.Thumbnail, PanoramaRequest.Thumbnail.ThumbnailBuilder> implements zzcf {
      public ThumbnailBuilder() {
        super(PanoramaRequest.Thumbnail.DEFAULT_INSTANCE);
      }
    }

    /**
     * Three numbers, 0, 1 and 2, in declaration order; nested inside Thumbnail, unlike the other
     * enums in this class.
     */
    public static enum ThumbnailType implements zzay {
      DEFAULT_THUMBNAIL(0),
      HQ_THUMBNAIL(1),
      HQ_THUMBNAIL_REPROJECTED(2);

      private final int number;

      private ThumbnailType(int number) {
        this.number = number;
      }

      @Override
      public final int getNumber() {
        return this.number;
      }

      public static ThumbnailType forNumber(int value) {
        // Example: forNumber(2) passes value != 0 and value != 1, fails value != 2 and returns
        // HQ_THUMBNAIL_REPROJECTED; forNumber(3) reaches null.
        return value != 0 ? (value != 1 ? (value != 2 ? null : HQ_THUMBNAIL_REPROJECTED) : HQ_THUMBNAIL) : DEFAULT_THUMBNAIL;
      }

      @Override
      public final String toString() {
        // Same <class@hash number=N name=NAME> form as SearchFilter, with the identity hash
        // varying between runs.
        return "<" + ThumbnailType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
      }

      public static zzba getVerifier() {
        return ThumbnailTypeVerifier.instance;
      }
    }
  }

  /**
   * Same numbers, 3 and 4, as PanoramaData.Projection but a distinct type with its own verifier,
   * so moving a value between the two means going through getNumber and forNumber.
   */
  public static enum ProjectionKind implements zzay {
    SPHERICAL(3),
    CUBIC(4);

    private final int number;

    private ProjectionKind(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static ProjectionKind forNumber(int value) {
      // Example: forNumber(4) passes value != 3, fails value != 4 and returns CUBIC; forNumber(1)
      // returns null.
      return value != 3 ? (value != 4 ? null : CUBIC) : SPHERICAL;
    }

    @Override
    public final String toString() {
      return "<" + ProjectionKind.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
    }

    public static zzba getVerifier() {
      // Returns ProjectionKindVerifier.instance, a different object from the one
      // Projection.getVerifier returns.
      return ProjectionKindVerifier.instance;
    }
  }

  /**
   * pageConfig stays null until set, fovDegrees and heading start at 0, and entries is a list of
   * ViewSettingsEntry starting as the shared zzcr.zzb value.
   */
  public static final class ViewSettings extends zzau<PanoramaRequest.ViewSettings, PanoramaRequest.ViewSettings.ViewSettingsBuilder> implements zzcf {
    public static final PanoramaRequest.ViewSettings DEFAULT_INSTANCE = new PanoramaRequest.ViewSettings();
    public int bitField0;
    public PageConfig pageConfig;
    public int fovDegrees;
    public int heading;
    /**
     * Cast through the raw zzbg type because zzcr.zzb is not typed for ViewSettingsEntry.
     */
    public zzbg<PanoramaRequest.ViewSettings.ViewSettingsEntry> entries = (zzbg<PanoramaRequest.ViewSettings.ViewSettingsEntry>) (zzbg) zzcr.zzb;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaRequest.ViewSettings> PARSER;

    private ViewSettings() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return this.memoizedIsInitialized;
        case 1:
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
        case 2: {
          // ViewSettingsEntry.class is listed for entries, the one list of messages in
          // ViewSettings.
          Object[] objects = new Object[]{"", "", "", "", "", PanoramaRequest.ViewSettings.ViewSettingsEntry.class};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaRequest.ViewSettings();
        case 4:
          return new PanoramaRequest.ViewSettings.ViewSettingsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaRequest.ViewSettings.class) {
              defaultParser = PARSER;
              if (defaultParser == null) {
                defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
                PARSER = defaultParser;
              }
            }
          }
          return defaultParser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      zzau.zza(PanoramaRequest.ViewSettings.class, DEFAULT_INSTANCE);
    }

    public static final class ViewSettingsBuilder extends zzau.zza<PanoramaRequest.ViewSettings, PanoramaRequest.ViewSettings.ViewSettingsBuilder> implements zzcf {
      public ViewSettingsBuilder() {
        super(PanoramaRequest.ViewSettings.DEFAULT_INSTANCE);
      }
    }

    /**
     * One entry of ViewSettings.entries holding key, value and version ints, with its own
     * initialized flag and Direction's verifier in its message info.
     */
    public static final class ViewSettingsEntry extends zzau<PanoramaRequest.ViewSettings.ViewSettingsEntry, PanoramaRequest.ViewSettings.ViewSettingsEntry.ViewSettingsEntryBuilder> implements zzcf {
      public static final PanoramaRequest.ViewSettings.ViewSettingsEntry DEFAULT_INSTANCE = new PanoramaRequest.ViewSettings.ViewSettingsEntry();
      public int bitField0;
      public int key;
      public int value;
      private byte memoizedIsInitialized = (byte)2;
      /**
       * version starts at 1, so an entry that never sets it holds 1 rather than 0.
       */
      public int version = 1;
      private static volatile zzcn<PanoramaRequest.ViewSettings.ViewSettingsEntry> PARSER;

      private ViewSettingsEntry() {
      }

      @Override
      public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return this.memoizedIsInitialized;
          case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
          case 2: {
            // Direction's verifier is the only non-string entry here.
            Object[] objects = new Object[]{"", "", "", "", Direction.getVerifier()};
            String info = "";
            return zzau.zza(DEFAULT_INSTANCE, info, objects);
          }
          case 3:
            return new PanoramaRequest.ViewSettings.ViewSettingsEntry();
          case 4:
            return new PanoramaRequest.ViewSettings.ViewSettingsEntry.ViewSettingsEntryBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            zzcn defaultParser = PARSER;
            if (defaultParser == null) {
              synchronized (PanoramaRequest.ViewSettings.ViewSettingsEntry.class) {
                defaultParser = PARSER;
                if (defaultParser == null) {
                  defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
                  PARSER = defaultParser;
                }
              }
            }
            return defaultParser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      static {
        // Runs once DEFAULT_INSTANCE above has been assigned, as static initializers run in text
        // order.
        zzau.zza(PanoramaRequest.ViewSettings.ViewSettingsEntry.class, DEFAULT_INSTANCE);
      }

      public static final class ViewSettingsEntryBuilder extends zzau.zza<PanoramaRequest.ViewSettings.ViewSettingsEntry, PanoramaRequest.ViewSettings.ViewSettingsEntry.ViewSettingsEntryBuilder> implements zzcf {
        public ViewSettingsEntryBuilder() {
          super(PanoramaRequest.ViewSettings.ViewSettingsEntry.DEFAULT_INSTANCE);
        }
      }
    }
  }

  /**
   * Six directions numbered 1 to 6; no constant uses 0.
   */
  public static enum Direction implements zzay {
    FRONT(1),
    LEFT(2),
    BACK(3),
    RIGHT(4),
    UP(5),
    DOWN(6);

    private final int number;

    private Direction(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static Direction forNumber(int value) {
      // A switch over the six numbers: 0, any negative number and anything above 6 fall through to
      // default and return null.
      switch (value) {
        case 1:
          return FRONT;
        case 2:
          return LEFT;
        case 3:
          return BACK;
        case 4:
          return RIGHT;
        case 5:
          return UP;
        case 6:
          return DOWN;
        default:
          return null;
      }
    }

    @Override
    public final String toString() {
      // Same <class@hash number=N name=NAME> form as the other enums in this class.
      return "<" + Direction.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
    }

    public static zzba getVerifier() {
      // ViewSettingsEntry's message info includes this shared verifier.
      return DirectionVerifier.instance;
    }
  }
}
