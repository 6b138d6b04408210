/*
 * Constraint-solver widget for a zero-thickness guide line. The line sits at a fixed offset from
 * the parent's start, a fixed offset from its end, or a percent of the parent's end position.
 * Orientation 1 makes a vertical line tied to the left anchor, and 0 makes a horizontal one tied
 * to the top; that one anchor fills every anchor slot. addToSolver turns the chosen mode into
 * equations, and updateFromSolver reads the solved position back and stretches the line across the
 * parent.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.HashMap;

public class Guideline extends ConstraintWidget {
    /**
     * Only one of percent, begin and end is in use at a time; -1 marks the others unset, and the
     * setters keep it that way.
     */
    public float percent = -1f;
    public int begin = -1;
    public int end = -1;
    public boolean relativeMode = true;
    public ConstraintAnchor anchor = mTop;
    public int orientation = 0;
    public int position = 0;

    /**
     * Set by setAnchorMargin and cleared by the next addToSolver, which then pins the anchor to
     * its final value.
     */
    public boolean needsUpdate;

    /**
     * Replaces the inherited anchor list so only the guide anchor takes part in solving.
     */
    public Guideline() {
        mAnchors.clear();
        mAnchors.add(anchor);
        final int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public int getBeginPosition() {
        return begin;
    }

    public int getEndPosition() {
        return end;
    }

    public float getGuidePercent() {
        return percent;
    }

    public int getOrientation() {
        return orientation;
    }

    public ConstraintAnchor getGuideAnchor() {
        return anchor;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // The break after each inner if makes a side that does not match the orientation return
        // null instead of falling into the next case.
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
            }
            break;
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> widgets) {
        super.copy(src, widgets);
        // setOrientation runs last so the anchor and anchor lists follow the copied orientation.
        Guideline that = (Guideline) src;
        percent = that.percent;
        begin = that.begin;
        end = that.end;
        relativeMode = that.relativeMode;
        setOrientation(that.orientation);
    }

    public void setAnchorMargin(int margin) {
        anchor.setFinalValue(margin);
        needsUpdate = true;
    }

    public void setGuideBegin(int margin) {
        // A negative margin is ignored and the current mode is kept.
        if (margin > -1) {
            percent = -1f;
            begin = margin;
            end = -1;
        }
    }

    public void setGuideEnd(int margin) {
        if (margin > -1) {
            percent = -1f;
            begin = -1;
            end = margin;
        }
    }

    public void setGuidePercent(float value) {
        if (value > -1f) {
            percent = value;
            begin = -1;
            end = -1;
        }
    }

    public void setOrientation(int orientation) {
        // Returning early leaves the anchor lists untouched when nothing changes.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        final int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system, boolean optimizeFor) {
        if (getParent() == null) {
            return;
        }
        // For orientation 1 the solved value becomes x and the height spans the parent; otherwise
        // it becomes y and the width spans the parent.
        int value = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimizeFor) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        // left and right are the parent's start and end along the guide's axis; for orientation 0
        // they become top and bottom.
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);

        ConstraintWidget parentWidget = mParent;
        // When the parent wraps its content on that axis, extra inequalities of strength 5 keep
        // the guide between the parent's edges.
        boolean hasCapture = parentWidget != null && parentWidget.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            hasCapture = parentWidget != null && parentWidget.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }

        // A fixed margin wins over the mode fields; needsUpdate is cleared so later passes fall
        // back to the begin, end or percent equations.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable var = system.createObjectVariable(anchor);
            int value = anchor.getFinalValue();
            system.addEquality(var, value);
            if (begin != -1) {
                if (hasCapture) {
                    system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
                }
            } else if (end != -1) {
                if (hasCapture) {
                    SolverVariable end = system.createObjectVariable(right);
                    system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(end, var, 0, 5);
                }
            }
            needsUpdate = false;
        } else if (begin != -1) {
            SolverVariable var = system.createObjectVariable(anchor);
            // begin 20 gives anchor = parent start + 20, at strength 8.
            system.addEquality(var, system.createObjectVariable(left), begin, 8);
            if (hasCapture) {
                system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
            }
        } else if (end != -1) {
            SolverVariable var = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            // end 30 with a parent end at 300 puts the anchor at 270.
            system.addEquality(var, end, -this.end, 8);
            if (hasCapture) {
                system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(end, var, 0, 5);
            }
        } else if (percent != -1) {
            SolverVariable var1 = system.createObjectVariable(anchor);
            SolverVariable var2 = system.createObjectVariable(right);
            // Ties the anchor to percent times the parent's end; 0.5 with the end at 400 gives
            // 200.
            system.addConstraint(LinearSystem.createRowDimensionPercent(system, var1, var2, percent));
        }
    }

    @Override
    public boolean isResolvedHorizontally() {
        // Both report needsUpdate, so the guide counts as resolved only between setAnchorMargin
        // and the next addToSolver.
        return needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }
}
