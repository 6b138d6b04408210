/*
 * Reads the fields of one JSON object into a Repeater: nm as name, c and o as animatable floats,
 * tr as a transform and hd as the hidden flag.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeGroupParser {
    /**
     * Index order here must match the case numbers in parse.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parse(JsonReader reader, LottieComposition context) throws IOException {
        String name = null;
        AnimatableFloatValue color = null;
        AnimatableFloatValue opacity = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        // Loops over the current object's keys only; the caller opens and closes the object.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseFloat(reader, context, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseFloat(reader, context, false);
                    break;
                case 3:
                    transform = AnimatableTransformParser.parse(reader, context);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included.
                    reader.skipValue();
            }
        }

        // Missing keys leave null or false; an object with only nm yields a Repeater with null
        // values.
        return new Repeater(name, color, opacity, transform, hidden);
    }
}
