/*
 * Immutable description of a stroke: colour, opacity, thickness, dash pattern with offset, cap and
 * join styles, miter limit and a hidden flag. The nested enums turn the cap and join settings into
 * android.graphics.Paint constants. createContent builds a new StrokeRenderer from the host, the
 * scope and this model each time it is called.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

public class StrokeModel implements ContentModel {
    public final CapType      capType;
    public final AnimatableValue color;
    public final List<AnimatableValue> dashes;
    public final boolean           hidden;
    public final JoinType          joinType;
    public final float             miterLimit;
    public final String            name;
    public final OffsetValue       offset;
    public final IntegerKeyframeProvider       opacity;
    public final AnimatableValue    thickness;

    public enum CapType {
        BUTT,
        ROUND,
        UNKNOWN;

        /**
         * Builds a fresh array each call in declaration order, so index i matches ordinal i and
         * callers may change the array freely.
         */
        public static CapType[] getValues() {
            return new CapType[]{BUTT, ROUND, UNKNOWN};
        }

        /**
         * UNKNOWN falls through to the default branch and becomes Paint.Cap.SQUARE.
         */
        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum JoinType {
        MITER,
        ROUND,
        BEVEL;

        /**
         * New array on each call, in the same order as the ordinals.
         */
        public static JoinType[] getValues() {
            return new JoinType[]{MITER, ROUND, BEVEL};
        }

        /**
         * Each of the three constants maps to the Paint.Join of the same name.
         */
        public Paint.Join toPaintJoin() {
            switch (this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
                default:
                    return null;
            }
        }
    }

    /**
     * The arguments are stored without null checks, and the dashes list is kept by reference, so
     * later changes by the caller show through getDashes.
     */
    public StrokeModel(String name, AnimatableValue color, List<AnimatableValue> dashes, IntegerKeyframeProvider opacity, OffsetValue offset, AnimatableValue thickness, CapType capType, JoinType joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.dashes = dashes;
        this.opacity = opacity;
        this.offset = offset;
        this.thickness = thickness;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    /**
     * parseContext is not used here; each call gives a new StrokeRenderer sharing this model.
     */
    @Override
    public ContentNode createContent(LayerHost layerHost, ParseContext parseContext, CompositionScope compositionScope) {
        return new StrokeRenderer(layerHost, compositionScope, this);
    }

    public CapType getCapType() {
        return this.capType;
    }

    public IntegerKeyframeProvider getOpacity() {
        return this.opacity;
    }

    public AnimatableValue getColor() {
        return this.color;
    }

    public JoinType getJoinType() {
        return this.joinType;
    }

    public List<AnimatableValue> getDashes() {
        return this.dashes;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    public String getName() {
        return this.name;
    }

    public OffsetValue getOffset() {
        return this.offset;
    }

    public AnimatableValue getThickness() {
        return this.thickness;
    }

    /**
     * The flag is returned as given; this class does not act on it itself.
     */
    public boolean isHidden() {
        return this.hidden;
    }
}
