/*
 * Reads one shape object from a JSON animation stream and returns the model built by the parser
 * that its "ty" value selects. The first loop reads names only until "ty" is found, collecting "d"
 * on the way and skipping anything else. The chosen sub-parser then keeps reading the same open
 * object from that point. Whatever it leaves unread is drained before the object is closed. An
 * unknown type yields null after the object has been consumed.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

import java.io.IOException;

public class ShapeParser {

  /**
   * The index of each name is the switch case in parseShape: 0 is "ty" and 1 is "d".
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

  public static ContentModel parseShape(
      JsonReader reader, LottieComposition context) throws IOException {
    String type = null;
    // Keeps 2 when "d" is absent or comes after "ty". For example, {"d":3,"ty":"el"} passes 3,
    // while {"ty":"el","d":3} passes 2.
    int d = 2;

    reader.beginObject();
    parser:
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaving the loop at once puts the reader just after the type value, so the sub-parser
          // sees the object's remaining names.
          break parser;
        case 1:
          d = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Reached only when the object has no "ty" name at all.
    if (type == null) {
      return null;
    }

    ContentModel model = null;

    switch (type) {
      case "el":
        model = CircleShapeParser.parse(reader, context, d);
        break;
      case "fl":
        model = ShapeFillParser.parse(reader, context);
        break;
      case "gr":
        model = ShapeGroupParser.parse(reader, context);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, context);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, context);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        context.addWarning("Animation contains merge paths. Merge paths are only "
                + "supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove()."
        );
        break;
      case "rp":
        model = RepeaterParser.parse(reader, context);
        break;
      case "rc":
        model = RectangleShapeParser.parse(reader, context);
        break;
      case "rd":
        model = RoundedCornersParser.parse(reader, context);
        break;
      case "sh":
        model = ShapePathParser.parse(reader, context);
        break;
      case "sr":
        model = PolystarShapeParser.parse(reader, context, d);
        break;
      case "st":
        model = ShapeStrokeParser.parse(reader, context);
        break;
      case "tr":
        model = AnimatableTransformParser.parse(reader, context);
        break;
      case "tm":
        model = ShapeTrimPathParser.parse(reader, context);
        break;
      default:
        // model stays null for an unknown type. The loop below and reader.endObject() still run.
        Logger.warning("Unknown shape type " + type);
    }

    // Skips names the sub-parser did not consume, so endObject finds the closing brace.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    reader.endObject();

    return model;
  }
}
