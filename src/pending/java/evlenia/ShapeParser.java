/*
 * Reads the fields of one shape object into a ShapeModel from a JSON reader already positioned
 * inside that object, leaving absent fields null or false. The caller opens and closes the object.
 */
package evlenia;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeParser {
//region constants
  public static final JsonReader.Options FIELD_NAMES = JsonReader.Options
    .of (
      "nm",
      "p",
      "s",
      "hd",
      "d"
    );
  //endregion
//region static methods
  public static ShapeModel parse (final JsonReader reader, final AnimationComposition composition, final int shapeType)
    throws IOException {
    String name       = null;

    KeyframeSource<PointF, PointF> point = null;
    PointValue size         = null;
    // Reversed defaults to whether shapeType is 3, and a "d" field overrides it: shapeType 3 with
    // "d": 2 gives false.
    boolean reversed  = shapeType == 3;
    boolean hidden    = false;
    while (reader.hasNext ()){
      switch (reader.selectName (FIELD_NAMES)){
        case 0:
        name        = reader.nextString ();
        break;
        case 1:
        point = PositionParser.parse (reader, composition);
        break;
        case 2:
        size =  ValueParser.parsePoint (reader, composition);
        break;
        case 3:
        hidden      = reader.nextBoolean ();
        break;
        case 4:
        reversed    = reader.nextInt () == 3;
        break;
        default:
        // Unknown keys are skipped together with their values.
        reader.skipName ();
        reader.skipValue ();
        break;
      }
    }
    return new ShapeModel (name, point, size, reversed, hidden);
  }
  //endregion
}
