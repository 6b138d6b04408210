package unnamed;

import java.io.IOException;

/**
 * Reads one shape object. The value of "ty" chooses which parser reads the rest of the object.
 */
public class ShapeParser {

  public static final ht1.a NAMES = ht1.a.a("ty", "d");

  public static tc0 parseShape(
      ht1 reader, g12 context) throws IOException {
    String type = null;
    // Stays 2 unless "d" appears before "ty". The loop stops at "ty", so any "d" after it is not
    // read here.
    int d = 2;

    reader.f();
    parser:
    while (reader.p()) {
      switch (reader.F(NAMES)) {
        case 0:
          type = reader.A();
          // Leaves the loop with the remaining fields unread, so the type-specific parser can read
          // them from the same reader.
          break parser;
        case 1:
          d = reader.x();
          break;
        default:
          reader.I();
          reader.K();
      }
    }

    // With no "ty" key, the method returns null before the closing steps below.
    if (type == null) {
      return null;
    }

    tc0 model = null;

    switch (type) {
      case "el":
        model = n70.a(reader, context, d);
        break;
      case "fl":
        model = uq3.a(reader, context);
        break;
      case "gr":
        model = wq3.a(reader, context);
        break;
      case "gs":
        model = tb1.a(reader, context);
        break;
      case "gf":
        model = qb1.a(reader, context);
        break;
      case "mm":
        model = o72.a(reader);
        context.a("Animation contains merge paths. Merge paths are only "
                + "supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove()."
        );
        break;
      case "rp":
        model = md3.a(reader, context);
        break;
      case "rc":
        model = wb3.a(reader, context);
        break;
      case "rd":
        model = gi3.a(reader, context);
        break;
      case "sh":
        model = br3.a(reader, context);
        break;
      case "sr":
        model = ly2.a(reader, context, d);
        break;
      case "st":
        model = dr3.a(reader, context);
        break;
      case "tr":
        model = ze.g(reader, context);
        break;
      case "tm":
        model = fr3.a(reader, context);
        break;
      default:
        // model stays null for an unknown type. The loop below and reader.i() still run.
        e02.c("Unknown shape type " + type);
    }

    while (reader.p()) {
      reader.K();
    }

    reader.i();

    return model;
  }
}
