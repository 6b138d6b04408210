/*
 * Animates a float value across keyframes. getCurrentValue takes the current keyframe and its
 * interpolated progress from the base class and hands them to interpolateValue. interpolateValue
 * returns a registered value callback's result when that result is non-null, and otherwise falls
 * back to MiscUtils.lerp between the keyframe's endpoints.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  public float getCurrentValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both endpoints are required, because the callback and lerp both read them.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // The callback receives the frame range, the endpoints, and the eased, linear and overall
    // progress. Returning null from it means the default interpolation is used.
    if (valueCallback != null) {
      Float value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, keyframeProgress,
          getLinearCurrentKeyframeProgress(), getOverallProgress());
      if (value != null) {
        return value;
      }
    }

    return MiscUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
  }

  @Override public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }
}
