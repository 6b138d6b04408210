/*
 * Holds the settings of a shape fill: a name, whether fill is enabled, color and opacity values,
 * the path fill type and a hidden flag, all fixed at construction. createContent turns this model
 * into a ShapeContent tied to the given layer and composition scope, passing itself so that
 * content can read these fields. The parseContext argument is not used.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFill implements ContentModel {
  public final String name;
  public final boolean fillEnabled;
  public final IntegerKeyframeProvider color;
  public final Path.FillType fillType;
  public final OffsetValue opacity;
  public final boolean hidden;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
      IntegerKeyframeProvider color,
      OffsetValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public IntegerKeyframeProvider getColor() {
    return color;
  }

  public OffsetValue getOpacity() {
    return opacity;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public ContentNode createContent(
      LayerHost layer, ParseContext parseContext,
      CompositionScope compositionScope) {
    return new ShapeContent(layer, compositionScope, this);
  }

  @Override
  public String toString() {
    return "ShapeFill{" +
        "color=" +
        ", fillEnabled=" + fillEnabled +
        '}';
  }
}
