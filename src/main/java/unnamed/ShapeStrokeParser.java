/*
 * Reads one stroke object from a streaming JSON reader and builds a StrokeModel. Each key is
 * matched by its position in SHAPE_KEYS, and keys outside it are skipped. Entries in the "d" array
 * are tagged by "n": "o" supplies the dash offset, while "d" and "g" add to the dash pattern and
 * flag the parse context as having dashes. After the loop, missing opacity, cap and join fall back
 * to defaults.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeStrokeParser {

  /**
   * selectName returns the index in this list, so the case numbers below must follow this order;
   * reordering the keys would send values to the wrong fields.
   */
  public static final JsonReader.JsonReaderOptions SHAPE_KEYS = JsonReader.JsonReaderOptions.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

  public static final JsonReader.JsonReaderOptions SHAPE_VALUE_KEYS = JsonReader.JsonReaderOptions.of("n", "v");

  public static StrokeModel parseShapeStroke(JsonReader reader,
      ParseContext context) throws IOException {
    String name = null;
    IntegerKeyframeProvider color = null;
    AnimatableValue targetValue = null;
    OffsetValue alpha = null;
    AnimatableValue offset = null;
    StrokeModel.CapType capType = null;
    StrokeModel.JoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;

    List<AnimatableValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseIntegerKeyframes(reader, context);
          break;
        case 2:
          targetValue = AnimatableValueParser.parseAnimatableValue(reader, context);
          break;
        case 3:
          alpha = AnimatableValueParser.parseOffsetValue(reader, context);
          break;
        case 4:
          // Cap values in the JSON count from 1: a value of 1 picks the first CapType constant and
          // 2 the second. Join values below are mapped the same way.
          capType = StrokeModel.CapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = StrokeModel.JoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          // The miter limit stays 0 when the key is absent.
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          reader.beginArray();
          while (reader.hasNext()) {
            // dash pattern
            String n = null;
            AnimatableValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(SHAPE_VALUE_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseAnimatableValue(reader, context);
                  break;
                default:
                  // Unknown keys inside a dash entry are dropped together with their values.
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();

            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                context.setHasDashes(true);
                lineDashPattern.add(val);
                break;
              default:
                // Do nothing.
                break;
            }
          }
          reader.endArray();
          // A pattern holding only a 4 becomes 4, 4.
          if (lineDashPattern.size() == 1) {
            // A single value is used for both the dash and the gap.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
          break;
      }
    }

    // Without an opacity key, a single constant keyframe of 100 is used.
    if (alpha == null) {
      alpha = new OffsetValue(Collections.singletonList(new Keyframe<Integer>(100)));
    }

    // Without cap or join keys, the stroke gets BUTT caps and MITER joins.
    if (capType == null) {
      capType = StrokeModel.CapType.BUTT;
    }
    if (joinType == null) {
      joinType = StrokeModel.JoinType.MITER;
    }
    return new StrokeModel(name, offset, lineDashPattern, color, alpha, targetValue, capType, joinType, miterLimit, hidden);
  }
}
