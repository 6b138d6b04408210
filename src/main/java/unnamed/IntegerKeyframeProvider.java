package unnamed;

import java.util.List;

/**
 * Integer keyframes. Each createAnimator call builds a new ValueAnimation over them.
 */
public class IntegerKeyframeProvider extends KeyframeAnimationBase<Integer, Integer> {

    public IntegerKeyframeProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<Integer, Integer> createAnimator() {
        return new ValueAnimation(keyframes);
    }
}
