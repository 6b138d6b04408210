package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads one shape object from the keys in NAMES. A key that is absent leaves its field null, and
 * hidden false.
 */
public class ShapeLayerParser {
  public static final ht1.a NAMES = ht1.a.a(
      "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

  public static ky2 parse(
      ht1 reader, g12 context, int version) throws IOException {
    // Starts from the version argument. A "d" key replaces the value with whether its own value
    // equals 3.
    boolean moreThanVersion3 = version == 3;

    String name = null;
    ky2.a type = null;
    ke points = null;
    af<PointF, PointF> position = null;
    ke rotation = null;
    ke innerRadius = null;
    ke outerRadius = null;
    ke innerRoundedness = null;
    ke outerRoundedness = null;
    boolean hidden = false;

    while (reader.p()) {
      // The case numbers are indexes into NAMES, so the two must keep the same order.
      switch (reader.F(NAMES)) {
        case 0:
          name = reader.A();
          break;
        case 1:
          type = ky2.a.b(reader.x());
          break;
        case 2:
          points = bf.f(reader, context, false);
          break;
        case 3:
          position = oe.b(reader, context);
          break;
        case 4:
          rotation = bf.f(reader, context, false);
          break;
        case 5:
          outerRadius = bf.e(reader, context);
          break;
        case 6:
          outerRoundedness = bf.f(reader, context, false);
          break;
        case 7:
          innerRadius = bf.e(reader, context);
          break;
        case 8:
          innerRoundedness = bf.f(reader, context, false);
          break;
        case 9:
          hidden = reader.u();
          break;
        case 10:
          moreThanVersion3 = reader.x() == 3;
          break;
        default:
          reader.I();
          reader.K();
      }
    }

    return new ky2(name, type, points, position, rotation,
        innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, moreThanVersion3);
  }
}
