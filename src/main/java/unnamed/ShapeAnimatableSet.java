package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimatableSet {

    public final List<Animation2<Integer, Integer>> alphaAnimations;

    public final List<Animation2<ShapePathData, Path>> pathAnimations;

    public final List<ShapeMask> shapes;


    /**
     * Creates one path and one alpha animation per shape. Index i in both animation lists matches
     * shapes.get(i). The shapes list is stored as passed in.
     */
    public ShapeAnimatableSet(List<ShapeMask> shapes) {
        this.shapes = shapes;
        pathAnimations = new ArrayList<>(shapes.size());
        alphaAnimations = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            pathAnimations.add(shapes.get(i).getPath().createAnimation());
            alphaAnimations.add(shapes.get(i).getAlpha().createAnimation());
        }
    }

    public List<Animation2<ShapePathData, Path>> getPathAnimations(){
        return pathAnimations;
    }

    public List<ShapeMask> getShapes() {
        return shapes;
    }

    public List<Animation2<Integer, Integer>> getAlphaAnimations() {
        return alphaAnimations;
    }
}
