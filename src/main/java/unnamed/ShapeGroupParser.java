package unnamed;

import java.io.IOException;

public class ShapeGroupParser {
    /**
     * Order matters: selectName returns an index into this list, and the cases below depend on it.
     */
    public static final JsonReader.JsonReaderOptions NAMES = JsonReader.JsonReaderOptions.of("nm", "c", "o", "tr", "hd");

    public static ShapeGroup parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        AnimatableValue color = null;
        AnimatableValue opacity = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseValue(reader, context, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseValue(reader, context, false);
                    break;
                case 3:
                    transform = TransformParser.parse(reader, context);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped so the reader stays positioned at the next name.
                    reader.skipValue();
            }
        }

        // Absent keys leave their fields null, and hidden false.
        return new ShapeGroup(name, color, opacity, transform, hidden);
    }
}
