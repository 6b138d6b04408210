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
 * Top-level response: panoId and photoId start as empty strings, isCached as false, and every
 * nested message field as null until assigned.
 */
public final class PanoramaResponse extends zzau<PanoramaResponse, PanoramaResponse.PanoramaResponseBuilder> implements zzcf {
  public static final PanoramaResponse DEFAULT_INSTANCE = new PanoramaResponse();
  public int bitField0;
  public String panoId = "";
  public boolean isCached;
  public String photoId = "";
  /**
   * Points at a PanoramaData message, so the whole PanoramaData tree hangs off a response once
   * this is set.
   */
  public PanoramaData data;
  public PanoramaResponse.ZoomLevel zoomLevel;
  public PanoramaResponse.TileReference tileReference;
  public PanoramaResponse.Copyright copyright;
  public PanoramaResponse.LinkSet links;
  /**
   * Starts at 2, a value case 1 never stores; after case 1 runs it holds 0 or 1.
   */
  private byte memoizedIsInitialized = (byte)2;
  private static volatile zzcn<PanoramaResponse> PARSER;

  private PanoramaResponse() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
    // 0/1: initialized flag, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Example: arg0 null stores 0, so a later case 0 returns 0; any non-null arg0 stores 1.
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      case 2: {
        // Nine string entries and no class reference or verifier, even though data and links point
        // to other message types.
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
        String info = "";
        return zzau.zza(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        // Returns a new response holding only defaults, not a copy of this one.
        return new PanoramaResponse();
      case 4:
        return new PanoramaResponse.PanoramaResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // One volatile read serves every call after the parser exists.
        zzcn defaultParser = PARSER;
        if (defaultParser == null) {
          // Threads racing on the first call serialize on the class lock, and the re-read inside
          // keeps all but the first from building another parser.
          synchronized (PanoramaResponse.class) {
            defaultParser = PARSER;
            if (defaultParser == null) {
              defaultParser = new zzau.zzc<>(DEFAULT_INSTANCE);
              // The volatile write publishes the parser, fully built, to threads reading PARSER
              // without the lock.
              PARSER = defaultParser;
            }
          }
        }
        return defaultParser;
      }
      default:
        // Ordinals not handled above throw.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Follows the DEFAULT_INSTANCE initializer in text order, so a non-null instance is passed.
    zzau.zza(PanoramaResponse.class, DEFAULT_INSTANCE);
  }

  public static final class PanoramaResponseBuilder extends zzau.zza<PanoramaResponse, PanoramaResponse.PanoramaResponseBuilder> implements zzcf {
    public PanoramaResponseBuilder() {
      super(PanoramaResponse.DEFAULT_INSTANCE);
    }
  }

  /**
   * Holds a list of Link entries plus linkCount, rotation and defaultIndex; linkCount is a plain
   * int stored apart from links, so changing one does not change the other.
   */
  public static final class LinkSet extends zzau<PanoramaResponse.LinkSet, PanoramaResponse.LinkSet.LinkSetBuilder> implements zzcf {
    public static final PanoramaResponse.LinkSet DEFAULT_INSTANCE = new PanoramaResponse.LinkSet();
    public int bitField0;
    /**
     * Starts as the shared zzcr.zzb value, cast through the raw zzbg type to fit the Link element
     * type.
     */
    public zzbg<PanoramaResponse.LinkSet.Link> links = (zzbg<PanoramaResponse.LinkSet.Link>) (zzbg) zzcr.zzb;
    public int linkCount;
    public int rotation;
    public int defaultIndex;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaResponse.LinkSet> PARSER;

    private LinkSet() {
    }

    @Override
    public final Object dynamicMethod(zzau.zzf method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return this.memoizedIsInitialized;
        case 1:
          // Stores 0 for a null arg0 and 1 otherwise.
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
        case 2: {
          // Link.class is listed for links, the one list of messages in LinkSet.
          Object[] objects = new Object[]{"", "", "", "", "", PanoramaResponse.LinkSet.Link.class};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaResponse.LinkSet();
        case 4:
          return new PanoramaResponse.LinkSet.LinkSetBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaResponse.LinkSet.class) {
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
      zzau.zza(PanoramaResponse.LinkSet.class, DEFAULT_INSTANCE);
    }

    public static final class LinkSetBuilder extends zzau.zza<PanoramaResponse.LinkSet, PanoramaResponse.LinkSet.LinkSetBuilder> implements zzcf {
      public LinkSetBuilder() {
        super(PanoramaResponse.LinkSet.DEFAULT_INSTANCE);
      }
    }

    /**
     * One element of LinkSet.links, holding linkType, distance, heading and a zzp panoIdBytes,
     * with its own initialized flag.
     */
    public static final class Link extends zzau<PanoramaResponse.LinkSet.Link, PanoramaResponse.LinkSet.Link.LinkBuilder> implements zzcf {
      public static final PanoramaResponse.LinkSet.Link DEFAULT_INSTANCE = new PanoramaResponse.LinkSet.Link();
      public int bitField0;
      /**
       * linkType starts at 1 for every new Link, DEFAULT_INSTANCE included, so a Link that never
       * sets it holds 1 rather than 0.
       */
      public int linkType = 1;
      public int distance;
      /**
       * Starts as the shared zzp.zza value rather than null.
       */
      public zzp panoIdBytes = zzp.zza;
      public int heading;
      private byte memoizedIsInitialized = (byte)2;
      private static volatile zzcn<PanoramaResponse.LinkSet.Link> PARSER;

      private Link() {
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
            // Orientation's verifier is the only non-string entry, so building this info
            // initializes that enum.
            Object[] objects = new Object[]{"", "", "", "", "", Orientation.getVerifier()};
            String info = "";
            return zzau.zza(DEFAULT_INSTANCE, info, objects);
          }
          case 3:
            return new PanoramaResponse.LinkSet.Link();
          case 4:
            return new PanoramaResponse.LinkSet.Link.LinkBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            zzcn defaultParser = PARSER;
            if (defaultParser == null) {
              synchronized (PanoramaResponse.LinkSet.Link.class) {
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
        // Runs once DEFAULT_INSTANCE is assigned, as static initializers run in text order.
        zzau.zza(PanoramaResponse.LinkSet.Link.class, DEFAULT_INSTANCE);
      }

      public static final class LinkBuilder extends zzau.zza<PanoramaResponse.LinkSet.Link, PanoramaResponse.LinkSet.Link.LinkBuilder> implements zzcf {
        public LinkBuilder() {
          super(PanoramaResponse.LinkSet.Link.DEFAULT_INSTANCE);
        }
      }
    }
  }

  public static final class Copyright extends zzau<PanoramaResponse.Copyright, PanoramaResponse.Copyright.CopyrightBuilder> implements zzcf {
    public static final PanoramaResponse.Copyright DEFAULT_INSTANCE = new PanoramaResponse.Copyright();
    public int bitField0;
    public zzp copyrightBytes = zzp.zza;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaResponse.Copyright> PARSER;

    private Copyright() {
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
          // Two string entries and no verifier, matching a message with one zzp field.
          Object[] objects = new Object[]{"", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaResponse.Copyright();
        case 4:
          return new PanoramaResponse.Copyright.CopyrightBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaResponse.Copyright.class) {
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
      zzau.zza(PanoramaResponse.Copyright.class, DEFAULT_INSTANCE);
    }

    public static final class CopyrightBuilder extends zzau.zza<PanoramaResponse.Copyright, PanoramaResponse.Copyright.CopyrightBuilder> implements zzcf {
      public CopyrightBuilder() {
        super(PanoramaResponse.Copyright.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Holds zoomFrom and zoomTo ints, both starting at 0, and a zzp levelBytes, with its own
   * initialized flag.
   */
  public static final class ZoomLevel extends zzau<PanoramaResponse.ZoomLevel, PanoramaResponse.ZoomLevel.ZoomLevelBuilder> implements zzcf {
    public static final PanoramaResponse.ZoomLevel DEFAULT_INSTANCE = new PanoramaResponse.ZoomLevel();
    public int bitField0;
    public int zoomFrom;
    public int zoomTo;
    public zzp levelBytes = zzp.zza;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaResponse.ZoomLevel> PARSER;

    private ZoomLevel() {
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
          // Four string entries and no verifier or class reference.
          Object[] objects = new Object[]{"", "", "", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaResponse.ZoomLevel();
        case 4:
          return new PanoramaResponse.ZoomLevel.ZoomLevelBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaResponse.ZoomLevel.class) {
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
      zzau.zza(PanoramaResponse.ZoomLevel.class, DEFAULT_INSTANCE);
    }

    public static final class ZoomLevelBuilder extends zzau.zza<PanoramaResponse.ZoomLevel, PanoramaResponse.ZoomLevel.ZoomLevelBuilder> implements zzcf {
      public ZoomLevelBuilder() {
        super(PanoramaResponse.ZoomLevel.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Holds a zzp imageBytes and x, y ints, with its own initialized flag.
   */
  public static final class TileReference extends zzau<PanoramaResponse.TileReference, PanoramaResponse.TileReference.TileReferenceBuilder> implements zzcf {
    public static final PanoramaResponse.TileReference DEFAULT_INSTANCE = new PanoramaResponse.TileReference();
    public int bitField0;
    public zzp imageBytes;
    public int x;
    public int y;
    private byte memoizedIsInitialized = (byte)2;
    private static volatile zzcn<PanoramaResponse.TileReference> PARSER;

    private TileReference() {
      // Assigned in the constructor rather than at the field, with the same effect:
      // DEFAULT_INSTANCE and each case 3 instance start with zzp.zza.
      imageBytes = zzp.zza;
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
          // Four string entries and no verifier.
          Object[] objects = new Object[]{"", "", "", ""};
          String info = "";
          return zzau.zza(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new PanoramaResponse.TileReference();
        case 4:
          return new PanoramaResponse.TileReference.TileReferenceBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          zzcn defaultParser = PARSER;
          if (defaultParser == null) {
            synchronized (PanoramaResponse.TileReference.class) {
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
      zzau.zza(PanoramaResponse.TileReference.class, DEFAULT_INSTANCE);
    }

    public static final class TileReferenceBuilder extends zzau.zza<PanoramaResponse.TileReference, PanoramaResponse.TileReference.TileReferenceBuilder> implements zzcf {
      public TileReferenceBuilder() {
        super(PanoramaResponse.TileReference.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Same six numbers as PanoramaRequest.Direction but a distinct type with its own verifier, so
   * moving a value between the two means going through getNumber and forNumber.
   */
  public static enum Orientation implements zzay {
    FRONT(1),
    LEFT(2),
    BACK(3),
    RIGHT(4),
    UP(5),
    DOWN(6);

    private final int number;

    private Orientation(int number) {
      this.number = number;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    public static Orientation forNumber(int value) {
      // 1 to 6 map to the constants in declaration order; 0, negative numbers and anything above 6
      // reach default and return null.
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
      // Combines the class name, hex identity hash, number and name; the identity hash differs
      // between runs, so this text is meant for logs.
      String className = Orientation.class.getName();
      int identityHash = System.identityHashCode(this);
      String hashHex = Integer.toHexString(identityHash);
      int currentNumber = this.getNumber();
      String enumName = this.name();
      return "" + className + "" + hashHex + "" + currentNumber + "" + enumName + "";
    }

    public static zzba getVerifier() {
      // Returns the shared OrientationVerifier.instance that Link's message info includes.
      return OrientationVerifier.instance;
    }
  }
}
