/*
 * Reads one polystar shape object from Lottie JSON: each known key fills a local, animated values
 * go to the shared value parsers, and unknown keys are skipped. Once the object's names run out,
 * the locals are passed to the PolystarShape constructor.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeLayerParser {
  /**
   * Order matters: a name's position in this list is the case number the switch below handles, so
   * "nm" is 0 and "d" is 10.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

  public static PolystarShape parse(
      JsonReader reader, LottieComposition context, int version) throws IOException {
    // Seeded from the caller's version, but a "d" entry in the JSON replaces it with whether that
    // value equals 3.
    boolean moreThanVersion3 = version == 3;

    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // A name not in NAMES goes to default, which must consume both the name and its value so the
      // next iteration starts at a name.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 3:
          position = AnimatablePathValueParser.parseSplitPath(reader, context);
          break;
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 5:
          outerRadius = AnimatableValueParser.parseFloat(reader, context);
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseFloat(reader, context);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        case 10:
          moreThanVersion3 = reader.nextInt() == 3;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Keys absent from the JSON leave their field null, and hidden false.
    return new PolystarShape(name, type, points, position, rotation,
        innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, moreThanVersion3);
  }
}
