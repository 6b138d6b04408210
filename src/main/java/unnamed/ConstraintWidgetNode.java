/*
 * Resolves one widget's position and size along a single axis as a node in a dependency graph of
 * ResolutionNode anchors. connectSingle and connectCentered add edges, recording each target on
 * the dependent node and the dependent on each target. Once both anchors the widget is constrained
 * to are resolved, resolveBetween computes the available span. It then lets applyMatchConstraints
 * fix the size for match-constraint widgets and places start and end by the widget's bias.
 * Subclasses supply the per-axis work through applyToWidget, update, resolve and isSolved.
 */
package unnamed;

public abstract class ConstraintWidgetNode implements NodeDependency {
    public ConstraintWidget widget; // the associated widget
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour; // the associated dimension behaviour
    /**
     * Size along this axis; getResolvedValue and resolveBetween test its resolved flag, not the
     * resolved field below.
     */
    public DimensionNode resolvedDimension = new DimensionNode(this);
    public int resolvedOffset = 0;
    public boolean resolved = false;
    public NodeGroup runGroup;
    public ResolutionNode startTarget = new ResolutionNode(this);
    public ResolutionNode endTarget = new ResolutionNode(this);
    public enum Alignment {NONE, START, END, CENTER}
    public Alignment anchorType = Alignment.NONE;
    /**
     * Chooses the branch in applyMatchConstraints; any value other than 0 to 3 matches no case, so
     * the size stays unresolved.
     */
    public int resolutionState;

    public ConstraintWidgetNode(ConstraintWidget widget) {
        this.widget = widget;
    }

    public final void connectSingle(ResolutionNode start, ResolutionNode target, int offset) {
        // start -> target + offset
        start.targets.add(target);
        // margin is overwritten rather than added, so a second call for the same start keeps only
        // the latest offset while both targets stay in its list.
        start.margin = offset;
        target.dependents.add(start);
    }

    public final void connectCentered(ResolutionNode start, ResolutionNode end, int offsetA, DimensionNode dimension) {
        // start -> end, also depending on this node's resolved dimension and the given dimension
        start.targets.add(end);
        start.targets.add(this.resolvedDimension);
        start.marginFactor = offsetA;
        start.marginDependency = dimension;
        end.dependents.add(start);
        dimension.dependents.add(start);
    }

    public final void applyMatchConstraints(int orientation, int worth) {
        int value = worth;
        switch (resolutionState) {
            case 0: {
                // the given size, clamped to the limits
                value = clampToLimits(value, orientation);
                resolvedDimension.resolve(value);
                break;
            }
            case 1: {
                // the clamped wrap size, capped by the given size
                int max = clampToLimits(resolvedDimension.wrapValue, orientation);
                // Example: wrap 120, limits 50..200 and given size 100 give min(120, 100) = 100.
                resolvedDimension.resolve(Math.min(max, worth));
                break;
            }
            case 2: {
                // a percentage of the parent's size
                ConstraintWidget parent = widget.getParent();
                if (parent != null) {
                    ResolutionNode end = (orientation == 0 ? parent.horizontalRun.resolvedDimension : parent.verticalRun.resolvedDimension);
                    // If the parent's size is not yet resolved, nothing happens and the size stays
                    // unresolved until a later call finds the parent resolved.
                    if (end.resolved) {
                        ConstraintWidget widget = this.widget;
                        float ratio = (orientation == 0 ? widget.matchConstraintPercentWidth : widget.matchConstraintPercentHeight);
                        // Adding 0.5 before the int cast rounds to the nearest pixel for positive
                        // sizes: a parent of 401 at 0.5 gives 200.5 + 0.5 = 201.
                        value = (int) (end.value * ratio + 0.5f);
                        value = clampToLimits(value, orientation);
                        resolvedDimension.resolve(value);
                    }
                }
                break;
            }
            case 3: {
                // derived from the other dimension through the dimension ratio
                ConstraintWidgetNode horizontalRun = widget.horizontalRun;
                // When both axes are match-constraint with ratio sizing, neither can be derived
                // from the other, so the method returns without resolving.
                if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && horizontalRun.resolutionState == 3) {
                    ConstraintWidgetNode verticalRun = widget.verticalRun;
                    if (verticalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && verticalRun.resolutionState == 3) {
                        return;
                    }
                }
                ConstraintWidgetNode otherNode = (orientation == 0 ? widget.verticalRun : widget.horizontalRun);
                if (otherNode.resolvedDimension.resolved) {
                    float ratio = widget.getDimensionRatio();
                    // The ratio is width over height: width 300 with ratio 1.5 gives height
                    // (int)(300 / 1.5 + 0.5) = 200, while the horizontal branch multiplies
                    // instead.
                    if (orientation == 1) {
                        value = (int) (otherNode.resolvedDimension.value / ratio + 0.5f);
                    } else {
                        value = (int) (ratio * otherNode.resolvedDimension.value + 0.5f);
                    }
                    resolvedDimension.resolve(value);
                }
                break;
            }
        }
    }

    /**
     * Raises value to the axis minimum and lowers it to the maximum only when that maximum is
     * positive, so 0 means no upper limit. Example: min 50, max 200 and value 300 give 200, and
     * with max 0 it stays 300. If the minimum exceeds a positive maximum, the maximum wins because
     * it is applied last.
     */
    public final int clampToLimits(int value, int orientation) {
        int result = value;
        if (orientation == 0) {
            final int max = widget.matchConstraintMaxWidth;
            result = Math.max(widget.matchConstraintMinWidth, result);
            if (max > 0) {
                result = Math.min(max, result);
            }
            if (result != value) {
                value = result;
            }
        } else {
            final int max = widget.matchConstraintMaxHeight;
            result = Math.max(widget.matchConstraintMinHeight, result);
            if (max > 0) {
                result = Math.min(max, result);
            }
            if (result != value) {
                value = result;
            }
        }
        return value;
    }

    /**
     * Maps the anchor this one is connected to onto the matching node of the target widget's runs;
     * returns null when the anchor is unconnected or for types outside the five listed.
     */
    public final ResolutionNode getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.owner;
        ConstraintAnchor.Type targetType = target.type;
        ResolutionNode node = null;
        switch (targetType) {
            case LEFT: {
                node = targetWidget.horizontalRun.startTarget;
                break;
            }
            case RIGHT: {
                node = targetWidget.horizontalRun.endTarget;
                break;
            }
            case TOP: {
                node = targetWidget.verticalRun.startTarget;
                break;
            }
            case BASELINE: {
                node = targetWidget.verticalRun.baseline;
                break;
            }
            case BOTTOM: {
                node = targetWidget.verticalRun.endTarget;
                break;
            }
            default: {
                break;
            }
        }
        return node;
    }

    /**
     * Like getTargetAnchor, but picks the run by the given axis and maps only edge types, so a
     * baseline or other target yields null.
     */
    public final ResolutionNode getTargetAnchorForAxis(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.owner;
        final ConstraintWidgetNode targetRun;
        if (orientation == 0) {
            targetRun = targetWidget.horizontalRun;
        } else {
            targetRun = targetWidget.verticalRun;
        }
        ConstraintAnchor.Type targetType = target.type;
        switch (targetType) {
            case LEFT:
            case TOP: {
                return targetRun.startTarget;
            }
            case RIGHT:
            case BOTTOM: {
                return targetRun.endTarget;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns 0 while unresolved, which callers cannot tell apart from a resolved size of 0.
     */
    public long getResolvedValue() {
        if (resolvedDimension.resolved) {
            return resolvedDimension.value;
        }
        return 0;
    }

    public boolean isResolved() {
        return resolved;
    }

    @Override
    public void onResolved(NodeDependency dependency) {

    }

    /**
     * Does nothing until both target anchors exist and are resolved. Example: a start anchor at 0
     * with margin 10 and an end anchor at 500 with margin 10 give a 480 span. A size of 200 with
     * bias 0.5 then places start at (int)(10 + 0.5 + 280 * 0.5) = 150 and end at 350.
     */
    public void resolveBetween(NodeDependency dependency, ConstraintAnchor start, ConstraintAnchor end, int orientation) {
        ResolutionNode startAnchor = getTargetAnchor(start);
        ResolutionNode endAnchor = getTargetAnchor(end);
        if (startAnchor != null && endAnchor != null && startAnchor.resolved && endAnchor.resolved) {
            int startPadding = startAnchor.value + start.getMargin();
            int endPadding = endAnchor.value - end.getMargin();
            int size = endPadding - startPadding;
            // A match-constraint size may be derived from the span here, before it is compared
            // with the span below.
            if (!resolvedDimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                applyMatchConstraints(orientation, size);
            }
            if (!resolvedDimension.resolved) {
                return;
            }
            // When the size exactly fills the span, the edges sit on the padded anchors and the
            // bias plays no part.
            if (resolvedDimension.value == size) {
                startTarget.resolve(startPadding);
                endTarget.resolve(endPadding);
                return;
            }
            float biasPercent = (orientation == 0 ? widget.getHorizontalBiasPercent() : widget.getVerticalBiasPercent());
            // When both edges are tied to the same anchor, the margins are dropped and the widget
            // is centered on that point.
            if (startAnchor == endAnchor) {
                startPadding = startAnchor.value;
                endPadding = endAnchor.value;
                biasPercent = 0.5f;
            }
            startTarget.resolve((int) (startPadding + 0.5f + (endPadding - startPadding - resolvedDimension.value) * biasPercent));
            // End is derived from start, so the two edges always differ by exactly the resolved
            // size.
            endTarget.resolve(startTarget.value + resolvedDimension.value);
        }
    }

    public void onDependencyAdded(NodeDependency node) {

    }

    public void onDependencyRemoved(NodeDependency node) {

    }

    public abstract void applyToWidget();

    public abstract void update();

    public abstract void resolve();

    public abstract boolean isSolved();
}
