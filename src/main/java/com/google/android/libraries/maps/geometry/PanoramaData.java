/*
 * Holds panorama description data as a tree of message classes. PanoramaData points to one
 * PhotoInfo, Bounds, TileSettings and ImageId and keeps a list of Attribution entries, and
 * TileSettings in turn keeps a list of TileInfo entries. Every message class here follows one
 * pattern: a private constructor, a shared DEFAULT_INSTANCE created when the class initializes and
 * handed to zzau.zza from a static block, a builder seeded with that instance, and a dynamicMethod
 * that answers zzau.zzf operations by ordinal, creating its parser at most once under a class
 * lock. The three enums map int numbers to constants and hand out verifier instances that the
 * message info arrays of Bounds, PhotoInfo and TileInfo include.
 */
package com.google.android.libraries.maps.geometry;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzay;
import com.google.android.libraries.maps.lv.zzba;
import com.google.android.libraries.maps.lv.zzbg;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.lv.zzcr;
import com.google.android.libraries.maps.lv.zzp;

/**
 * Top-level message whose public fields are plain references, so photoInfo, bounds, tileSettings
 * and imageId stay null until something assigns them, while attributions starts as the shared
 * zzcr.zzb value rather than null.
 */
public final class PanoramaData extends zzau<PanoramaData, PanoramaData.PanoramaDataBuilder> implements zzcf {
  /**
   * Built while the class initializes, before the static block at the bottom runs, and returned by
   * case 5 to every caller; because all callers share this one object, mutating its public fields
   * would change what each of them sees.
   */
  public static final PanoramaData DEFAULT_INSTANCE = new PanoramaData();
  public int bitField0;
  public PanoramaData.PhotoInfo photoInfo;
  public PanoramaData.Bounds bounds;
  public PanoramaData.TileSettings tileSettings;
  /**
   * zzcr.zzb is not typed for Attribution, so it is cast through the raw zzbg type first; every
   * new PanoramaData, DEFAULT_INSTANCE included, starts out referring to that same object.
   */
  public zzbg<PanoramaData.Attribution> attributions = (zzbg<PanoramaData.Attribution>) (zzbg) zzcr.zzb;
  public PanoramaData.ImageId imageId;
  /**
   * Starts at 2, a value case 1 never writes; case 0 returns it unchanged, so a caller can tell
   * that no result has been recorded yet from the values 0 and 1 that case 1 stores.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile zzcn<PanoramaData> PARSER;

  /**
   * Private, so instances come only from inside this class: the DEFAULT_INSTANCE initializer and
   * case 3 of dynamicMethod.
   */
  private PanoramaData() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
    // 0/1: initialized flag, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Example: a call with a non-null arg0 stores 1, and a later case 0 then returns 1 instead
        // of the initial 2; a call with arg0 null stores 0.
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      case 2: {
        // Attribution.class is the only class reference in this array, matching attributions, the
        // one list of messages that PanoramaData holds.
        Object[] objects = new Object[]{"", "", "", "", "", "", PanoramaData.Attribution.class};
        String info = "";
        // The result is built from DEFAULT_INSTANCE on each call to this case; nothing in this
        // method keeps it.
        return zzau.zza(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        // Returns a fresh object carrying only the field-initializer defaults, not a copy of this
        // instance's values.
        return new PanoramaData();
      case 4:
        return new PanoramaData.PanoramaDataBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Reads the volatile field once into a local, so after the parser exists each call costs
        // one volatile read and takes no lock.
        zzcn defaultParser = PARSER;
        if (defaultParser == null) {
          // Concurrent first callers queue on the class lock, and the re-read of PARSER inside
          // lets only the first of them build a parser; the rest reuse it.
          synchronized (PanoramaData.class) {
            defaultParser = PARSER;
            if (defaultParser == null) {
              // The parser is built around DEFAULT_INSTANCE, which is already set at this point
              // because the static field initializer has run once the class is initialized.
              defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
              // Writing through the volatile field publishes the finished parser, so threads that
              // skip the lock on the fast path never see a partly built one.
              PARSER = defaultParser;
            }
          }
        }
        return defaultParser;
      }
      default:
        // An ordinal that none of the cases above handles throws here, so a new zzau.zzf constant
        // needs its own case in this method or calls with it will fail.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when it is
    // passed here; placing this block above that field would pass null instead.
    zzau.zza(PanoramaData.class, DEFAULT_INSTANCE);
  }

  /**
   * Its constructor hands DEFAULT_INSTANCE to the zzau.zza base; reading that field first
   * initializes PanoramaData if that has not happened yet.
   */
  public static final class PanoramaDataBuilder extends zzau.zza<PanoramaData, PanoramaData.PanoramaDataBuilder> implements zzcf {
    public PanoramaDataBuilder() {
      super(PanoramaData.DEFAULT_INSTANCE);
    }
  }

  /**
   * Holds two zzp ids; unlike PanoramaData it keeps no initialized flag, so its case 0 returns 1
   * and its case 1 does nothing.
   */
  public static final class ImageId extends zzau<PanoramaData.ImageId, PanoramaData.ImageId.ImageIdBuilder> implements zzcf {
    public static final PanoramaData.ImageId DEFAULT_INSTANCE = new PanoramaData.ImageId();
    public int bitField0;
    public zzp primaryId;
    public zzp secondaryId;
    private static volatile zzcn<PanoramaData.ImageId> PARSER;

    private ImageId() {
      // The chained assignment points both ids at the same zzp.zza object; since it runs in the
      // constructor, DEFAULT_INSTANCE and every case 3 instance start that way.
      secondaryId = primaryId = zzp.zza;
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          // Answers 1 on every call, and case 1 below stores nothing, so ImageId has no
          // per-instance state for this check.
          return (byte)1;
        case 1:
          return null;
        case 2: {
          Object[] objects = new Object[]{"", "", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaData.ImageId();
        case 4:
          return new PanoramaData.ImageId.ImageIdBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaData.ImageId.class) {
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
      // Runs after DEFAULT_INSTANCE is assigned, for the same text-order reason as the outer
      // class.
      zzau.zza(PanoramaData.ImageId.class, DEFAULT_INSTANCE);
    }

    public static final class ImageIdBuilder extends zzau.zza<PanoramaData.ImageId, PanoramaData.ImageId.ImageIdBuilder> implements zzcf {
      public ImageIdBuilder() {
        super(PanoramaData.ImageId.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * One entry of PanoramaData.attributions: title, url, license and author default to empty
   * strings and weight to 0.0f; like ImageId it records no initialized flag.
   */
  public static final class Attribution extends zzau<PanoramaData.Attribution, PanoramaData.Attribution.AttributionBuilder> implements zzcf {
    public static final PanoramaData.Attribution DEFAULT_INSTANCE = new PanoramaData.Attribution();
    public int bitField0;
    public String title = "";
    public String url = "";
    public float weight;
    public String license = "";
    public String author = "";
    private static volatile zzcn<PanoramaData.Attribution> PARSER;

    private Attribution() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          // Constant answer of 1; the matching case 1 returns null without storing anything.
          return (byte)1;
        case 1:
          return null;
        case 2: {
          Object[] objects = new Object[]{"", "", "", "", "", ""};
          String info = "";
          // Attribution lists no class reference or verifier, since all its fields are strings or
          // a float.
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaData.Attribution();
        case 4:
          return new PanoramaData.Attribution.AttributionBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaData.Attribution.class) {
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
      zzau.zza(PanoramaData.Attribution.class, DEFAULT_INSTANCE);
    }

    public static final class AttributionBuilder extends zzau.zza<PanoramaData.Attribution, PanoramaData.Attribution.AttributionBuilder> implements zzcf {
      public AttributionBuilder() {
        super(PanoramaData.Attribution.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Eight int fields, four of them with non-zero defaults; because these are field initializers,
   * DEFAULT_INSTANCE and every case 3 instance start with them.
   */
  public static final class Bounds extends zzau<PanoramaData.Bounds, PanoramaData.Bounds.BoundsBuilder> implements zzcf {
    public static final PanoramaData.Bounds DEFAULT_INSTANCE = new PanoramaData.Bounds();
    public int bitField0;
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * minZoom, maxLatE6, minLatE6 and maxLngE6 start at 3, 80000000, -90000000 and 90000000, so a
     * Bounds whose fields were never set holds these numbers, not 0.
     */
    public int minZoom = 3;
    public int maxLatE6 = 80000000;
    public int minLatE6 = -90000000;
    public int maxLngE6 = 90000000;
    private static volatile zzcn<PanoramaData.Bounds> PARSER;

    private Bounds() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte)1;
        case 1:
          return null;
        case 2: {
          // Projection's verifier is the only non-string entry, so building Bounds message info
          // also initializes the Projection enum.
          Object[] objects = new Object[]{"", "", "", "", "", "", Projection.getVerifier(), "", "", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaData.Bounds();
        case 4:
          return new PanoramaData.Bounds.BoundsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaData.Bounds.class) {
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
      zzau.zza(PanoramaData.Bounds.class, DEFAULT_INSTANCE);
    }

    public static final class BoundsBuilder extends zzau.zza<PanoramaData.Bounds, PanoramaData.Bounds.BoundsBuilder> implements zzcf {
      public BoundsBuilder() {
        super(PanoramaData.Bounds.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Photo metadata: the strings default to empty, timeline is a Point2 left null, several ints
   * have non-zero defaults, and it keeps an initialized flag like PanoramaData.
   */
  public static final class PhotoInfo extends zzau<PanoramaData.PhotoInfo, PanoramaData.PhotoInfo.PhotoInfoBuilder> implements zzcf {
    public static final PanoramaData.PhotoInfo DEFAULT_INSTANCE = new PanoramaData.PhotoInfo();
    public int bitField0;
    public boolean isPublic;
    public int heading;
    /**
     * refreshIntervalMs, maxWidth, maxHeight, maxLevels and zoomMode start at 2000, 512, 512, 4
     * and 1 for every new PhotoInfo, DEFAULT_INSTANCE included.
     */
    public int refreshIntervalMs = 2000;
    public int pitch;
    public int roll;
    public int maxWidth = 512;
    public int maxHeight = 512;
    public String caption = "";
    public int maxLevels = 4;
    public Point2 timeline;
    public String name = "";
    public String description = "";
    public String imageUrl = "";
    public int captureYear;
    public int captureMonth;
    public int zoomMode = 1;
    public int captureDay;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaData.PhotoInfo> PARSER;

    private PhotoInfo() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return this.memoizedIsInitialized;
        case 1:
          // Same rule as the outer class: arg0 null stores 0, anything else stores 1.
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
        case 2: {
          // Carries two verifiers, ImageSource's and Environment2's, as its only non-string
          // entries, so both enums are initialized when this runs.
          Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ImageSource.getVerifier(), "", "", Environment2.getVerifier()};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaData.PhotoInfo();
        case 4:
          return new PanoramaData.PhotoInfo.PhotoInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaData.PhotoInfo.class) {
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
      zzau.zza(PanoramaData.PhotoInfo.class, DEFAULT_INSTANCE);
    }

    public static final class PhotoInfoBuilder extends zzau.zza<PanoramaData.PhotoInfo, PanoramaData.PhotoInfo.PhotoInfoBuilder> implements zzcf {
      public PhotoInfoBuilder() {
        super(PanoramaData.PhotoInfo.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * tileWidth and tileHeight default to 450000 and 500000, and tiles is a list of TileInfo that
   * starts as the shared zzcr.zzb value.
   */
  public static final class TileSettings extends zzau<PanoramaData.TileSettings, PanoramaData.TileSettings.TileSettingsBuilder> implements zzcf {
    public static final PanoramaData.TileSettings DEFAULT_INSTANCE = new PanoramaData.TileSettings();
    public int bitField0;
    private byte memoizedIsInitialized = (byte)2;
    public int tileWidth = 450000;
    public int tileHeight = 500000;
    public zzbg<PanoramaData.TileSettings.TileInfo> tiles = (zzbg<PanoramaData.TileSettings.TileInfo>) (zzbg) zzcr.zzb;
    private static volatile zzcn<PanoramaData.TileSettings> PARSER;

    private TileSettings() {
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
          // TileInfo.class sits alongside the field entries for the tiles list, the same way
          // PanoramaData lists Attribution.class for attributions.
          Object[] objects = new Object[]{"", "", "", "", PanoramaData.TileSettings.TileInfo.class};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaData.TileSettings();
        case 4:
          // Uses the short name of the nested builder, the same TileSettings.TileSettingsBuilder
          // type that the other cases spell out in full.
          return new TileSettingsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaData.TileSettings.class) {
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
      zzau.zza(PanoramaData.TileSettings.class, DEFAULT_INSTANCE);
    }

    public static final class TileSettingsBuilder extends zzau.zza<PanoramaData.TileSettings, PanoramaData.TileSettings.TileSettingsBuilder> implements zzcf {
      public TileSettingsBuilder() {
        super(PanoramaData.TileSettings.DEFAULT_INSTANCE);
      }
    }

    /**
     * One element of TileSettings.tiles, holding width, height, url, mimeType, tilePath and
     * format, with its own initialized flag.
     */
    public static final class TileInfo extends zzau<PanoramaData.TileSettings.TileInfo, PanoramaData.TileSettings.TileInfo.TileInfoBuilder> implements zzcf {
      public static final PanoramaData.TileSettings.TileInfo DEFAULT_INSTANCE = new PanoramaData.TileSettings.TileInfo();
      public int bitField0;
      public int width;
      public String url = "";
      /**
       * format starts at this fixed non-zero value for every new TileInfo, so a TileInfo whose
       * format was never set does not hold 0.
       */
      public int format = -2130839438;
      public String mimeType = "";
      public String tilePath = "";
      public int height;
      private byte memoizedIsInitialized = (byte)2;
      private static volatile zzcn<PanoramaData.TileSettings.TileInfo> PARSER;

      private TileInfo() {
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
            // Reuses Environment2's verifier, the same object PhotoInfo lists, because getVerifier
            // returns one shared instance.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", Environment2.getVerifier()};
            String info = "";
            return zzau.zza(DEFAULT_INSTANCE, info, objects);
          }
          case 3:
            return new PanoramaData.TileSettings.TileInfo();
          case 4:
            return new PanoramaData.TileSettings.TileInfo.TileInfoBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            zzcn defaultParser = PARSER;
            if (defaultParser == null) {
              synchronized (PanoramaData.TileSettings.TileInfo.class) {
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
        zzau.zza(PanoramaData.TileSettings.TileInfo.class, DEFAULT_INSTANCE);
      }

      public static final class TileInfoBuilder extends zzau.zza<PanoramaData.TileSettings.TileInfo, PanoramaData.TileSettings.TileInfo.TileInfoBuilder> implements zzcf {
        public TileInfoBuilder() {
          super(PanoramaData.TileSettings.TileInfo.DEFAULT_INSTANCE);
        }
      }
    }
  }

  /**
   * Maps 0 to OUTDOOR and 1 to INDOOR; getNumber returns the number given to the constructor, not
   * the ordinal, although here the two happen to match.
   */
  public static enum Environment2 implements zzay {
    OUTDOOR(0),
    INDOOR(1);

    private final int number;

    private Environment2(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static Environment2 forNumber(int value) {
      // Nested test: forNumber(1) passes the value != 0 check, fails value != 1 and returns
      // INDOOR; forNumber(5) passes both checks and returns null, so callers must handle unknown
      // numbers.
      return value != 0 ? (value != 1 ? null : INDOOR) : OUTDOOR;
    }

    @Override
    public final String toString() {
      // Combines the class name, the hex identity hash, the number and the name; the identity hash
      // changes between runs, so this text suits logs and not comparisons.
      String className = Environment2.class.getName();
      int identityHash = System.identityHashCode(this);
      String hashHex = Integer.toHexString(identityHash);
      int currentNumber = this.getNumber();
      String enumName = this.name();
      return "" + className + "" + hashHex + " number=" + currentNumber + " name=" + enumName + "";
    }

    public static zzba getVerifier() {
      // Returns the one shared ElementRoleVerifier.instance that PhotoInfo and TileInfo put in
      // their message info arrays.
      return ElementRoleVerifier.instance;
    }
  }

  /**
   * Numbers start at 1, so no constant has 0 and forNumber(0) returns null.
   */
  public static enum ImageSource implements zzay {
    GOOGLE(1),
    IMMERSIVE(2);

    private final int number;

    private ImageSource(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static ImageSource forNumber(int value) {
      // Example: forNumber(2) passes value != 1, fails value != 2 and returns IMMERSIVE;
      // forNumber(0) passes both checks and returns null.
      return value != 1 ? (value != 2 ? null : IMMERSIVE) : GOOGLE;
    }

    @Override
    public final String toString() {
      String className = ImageSource.class.getName();
      int identityHash = System.identityHashCode(this);
      String hashHex = Integer.toHexString(identityHash);
      int currentNumber = this.getNumber();
      String enumName = this.name();
      return "" + className + "" + hashHex + " number=" + currentNumber + " name=" + enumName + "";
    }

    public static zzba getVerifier() {
      // Among the classes here, only PhotoInfo's message info uses this verifier.
      return ElementKindVerifier.instance;
    }
  }

  /**
   * Numbers are 3 and 4, not 0 and 1; PanoramaRequest.ProjectionKind uses the same two numbers as
   * a separate type.
   */
  public static enum Projection implements zzay {
    SPHERICAL(3),
    CUBIC(4);

    private final int number;

    private Projection(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static Projection forNumber(int value) {
      // Example: forNumber(3) returns SPHERICAL and forNumber(4) returns CUBIC; forNumber(0)
      // passes both checks and returns null.
      return value != 3 ? (value != 4 ? null : CUBIC) : SPHERICAL;
    }

    @Override
    public final String toString() {
      String className = Projection.class.getName();
      int identityHash = System.identityHashCode(this);
      String hashHex = Integer.toHexString(identityHash);
      int currentNumber = this.getNumber();
      String enumName = this.name();
      return "" + className + "" + hashHex + " number=" + currentNumber + " name=" + enumName + "";
    }

    public static zzba getVerifier() {
      // Bounds includes this verifier in its message info.
      return ElementStateVerifier.instance;
    }
  }
}
