/*
 * Reads one gradient stroke shape from a Lottie JSON object and builds a GradientStroke from it.
 * parse walks the object's keys once through SHAPE_KEYS. It hands animated values to
 * AnimatableValueParser and decodes the nested gradient object (via COLOR_STOP_KEYS) and the dash
 * array (via COLOR_ENTRY_KEYS) inline. Keys may come in any order: each recognised key overwrites
 * its local, and unknown keys are skipped along with their values. The reader must already be
 * inside the shape object, because the method neither begins nor ends it.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientFillParser2 {

  /**
   * Match order fixes the case numbers in parse: index 0 is "nm" and 11 is "d", so inserting or
   * reordering a key shifts every later case.
   */
  public static final JsonReader.Options SHAPE_KEYS =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj",
          "ml", "hd", "d");

  public static GradientStroke parse(JsonReader reader, LottieComposition parseContext)
      throws IOException {
    // Fields absent from the JSON stay null, except miterLimit (0), hidden (false), the dash list
    // (empty) and opacity, which gets a default below.
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue color = null;
    AnimatableIntegerValue opacity = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    AnimatableFloatValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    AnimatableFloatValue offset = null;
    boolean hidden = false;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // Stays -1 if "k" is read before "p", so the color parser then receives -1 as the stop
          // count.
          int numStops = -1;

          while (reader.hasNext()) {
            switch (reader.selectName(COLOR_STOP_KEYS)) {
              case 0:
                numStops = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParser.parseGradientColor(reader, parseContext, numStops);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, parseContext);
          break;
        case 3:
          // Only the value 1 gives LINEAR; 2, 0 or any other integer gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, parseContext);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, parseContext);
          break;
        case 6:
          width = AnimatableValueParser.parseFloat(reader, parseContext);
          break;
        case 7:
          // JSON values are 1-based, so 1 maps to the first enum constant; 0, or a value above the
          // constant count, throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          // Same 1-based mapping as the cap type.
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();

          while (reader.hasNext()) {
            // Each dash entry is an object whose "n" names its role and whose "v" holds an
            // animated float; both are reset for every entry.
            String n = null;
            AnimatableFloatValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(COLOR_ENTRY_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, parseContext);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();

            // A switch on a null String throws NullPointerException, so every entry must carry
            // "n"; names other than "o", "d" and "g" are read and then dropped.
            switch (n) {
              case "o": {
                offset = val;
                break;
              }
              case "d":
              case "g": {

                // Besides storing the length, this flags the whole composition as using dashes;
                // "d" and "g" entries are appended in array order.
                parseContext.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
              }
            }
          }
          reader.endArray();
          // A lone dash length is repeated so it also serves as the gap length.
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // A missing opacity becomes a single static keyframe of 100, so the stroke is fully opaque by
    // default.
    return new GradientStroke(name, gradientType, color,
        opacity == null
            ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<Integer>(100)))
            : opacity, startPoint, endPoint, width, capType, joinType, miterLimit,
        lineDashPattern, offset, hidden);
  }

  public static final JsonReader.Options COLOR_STOP_KEYS = JsonReader.Options.of("p", "k");

  public static final JsonReader.Options COLOR_ENTRY_KEYS = JsonReader.Options.of("n", "v");
}
