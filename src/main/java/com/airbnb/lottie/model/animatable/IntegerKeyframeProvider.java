/*
 * Stores integer keyframes through the base class, whose keyframes field createAnimation then
 * reads to build each animation.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Integer keyframes. Each createAnimation call builds a new IntegerKeyframeAnimation over them.
 */
public class IntegerKeyframeProvider extends BaseAnimatableValue<Integer, Integer> {

    public IntegerKeyframeProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Reads the inherited keyframes field that the constructor set through super.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
