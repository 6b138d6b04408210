/*
 * Reads one JSON font object into a Lottie Font. Its keys fFamily, fName, fStyle and ascent are
 * matched by their position in OPTIONS, and any other key is skipped along with its value.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontFamilyParser {
  /**
   * The position of each name in OPTIONS is the case number handled in parse.
   */
  public static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "fFamily", "fName", "fStyle", "ascent");

  public static Font parse(JsonReader reader) throws IOException {
    reader.beginObject();

    String family = null;
    String name = null;
    String style = null;
    // Any key that is absent leaves its field null, or 0 for ascent, in the Font that is built.
    float ascent = 0f;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          family = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          // Names not in OPTIONS fall here, and both the name and its value are consumed so the
          // reader stays in step with the JSON.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new Font(family, name, style, ascent);
  }
}
