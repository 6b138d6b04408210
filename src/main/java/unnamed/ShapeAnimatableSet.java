/*
 * Builds a path animation and an opacity animation for each mask, keeping them in index order so
 * that element i of both animation lists belongs to shapes.get(i). The lists are sized to the mask
 * count up front and only read afterward through the getters.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimatableSet {

    public final List<BaseKeyframeAnimation<Integer, Integer>> alphaAnimations;

    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;

    public final List<Mask> shapes;


    public ShapeAnimatableSet(List<Mask> shapes) {
        this.shapes = shapes;
        pathAnimations = new ArrayList<>(shapes.size());
        alphaAnimations = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            // Both animations are created from the same mask in the same iteration, which keeps
            // the two lists the same length as shapes.
            pathAnimations.add(shapes.get(i).getMaskPath().createAnimation());
            alphaAnimations.add(shapes.get(i).getOpacity().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathAnimations(){
        return pathAnimations;
    }

    public List<Mask> getShapes() {
        return shapes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getAlphaAnimations() {
        return alphaAnimations;
    }
}
