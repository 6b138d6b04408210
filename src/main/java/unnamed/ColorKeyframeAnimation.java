/*
 * Animates GradientColor keyframes by interpolating into one shared result object, sized to the
 * largest color count among the keyframes' start values.
 */
package unnamed;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<GradientColor> {

  public final GradientColor result;

  public ColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);

    int numColors = 0;
    for (int i = 0; i < keyframes.size(); i++) {
      GradientColor gradientColor = keyframes.get(i).startValue;
      if (gradientColor != null) {
        numColors = Math.max(numColors, gradientColor.getSize());
      }
    }

    result = new GradientColor(new float[numColors], new int[numColors]);
  }

  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // The same instance comes back every call, so a caller keeping a value across frames must copy
    // it.
    result.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return result;
  }
}
