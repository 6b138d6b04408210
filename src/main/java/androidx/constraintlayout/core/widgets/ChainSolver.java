/*
 * Turns each chain of widgets linked end-to-begin along one axis into bounds, equalities and
 * centerings in the LinearSystem. applyChains picks the container's horizontal or vertical
 * ChainHead array, calls define() on each head and passes the selected ones to applyConstraints
 * with an anchor offset, so that anchors side and side + 1 are a widget's begin and end on that
 * axis. applyConstraints first ties each linked widget's begin anchor to its target while walking
 * the chain, then bounds the chain's end and the wrap-content size, relates weighted
 * match-constraint widgets, and finally places the widgets by the head's chain style.
 */
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;

/**
 * Utilities for Solving Chains.
 */
public class ChainSolver {

    /**
     * Reads only fields that ChainHead.define() computes, so define() must have run on chainInfo
     * first; side is 0 for horizontal and 2 for vertical, as applyChains passes it. Adds
     * constraints to system and returns nothing.
     */
    public static void applyConstraints(ConstraintWidgetContainer container, LinearSystem system,
                                         int orientation, int side, ChainHead chainInfo) {
        boolean chainIsWrapContent;
        boolean spreadChain;
        boolean spreadInsideChain;
        boolean packedChain;

        // widget is the cursor for the first walk; biasWidget, the head, supplies the chain style
        // and the bias for this axis.
        ConstraintWidget widget = chainInfo.mFirst;
        ConstraintWidget previousMatchConstraintsWidget = null;
        ConstraintWidget chainFirstWidget = chainInfo.mFirst;
        ConstraintWidget chainFirstVisibleWidget = chainInfo.mFirstVisibleWidget;
        ConstraintWidget lastWidget = chainInfo.mLast;
        ConstraintWidget chainLastVisibleWidget = chainInfo.mLastVisibleWidget;
        ConstraintWidget biasWidget = chainInfo.mHead;
        float totalWeights = chainInfo.mTotalWeight;

        // When the container wraps its content on this axis, extra bounds below tie every widget's
        // begin to the container's begin and the container's end to the last widget.
        chainIsWrapContent = container.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

        // Style values are 0 spread, 1 spread inside and 2 packed; any other value leaves all
        // three flags false, so the only placement left is the single-visible centering further
        // down.
        if (orientation == 0) {
            int chainStyle = biasWidget.mHorizontalChainStyle;
            spreadChain = chainStyle == 0;
            spreadInsideChain = chainStyle == 1;
            packedChain = chainStyle == 2;
        } else {
            int chainStyle = biasWidget.mVerticalChainStyle;
            spreadChain = chainStyle == 0;
            spreadInsideChain = chainStyle == 1;
            packedChain = chainStyle == 2;
        }
        boolean done = false;

        while (!done) {
            ConstraintWidget nextWidget = null;
            ConstraintAnchor begin = widget.mListAnchors[side];
            // Starting strength of the begin equality, 1 for packed and 4 otherwise; the checks
            // below may replace it for this widget.
            int strength = packedChain ? 1 : 4;
            int margin = begin.getMargin();
            // A match-constraint widget counts here only when its resolved default for this axis
            // is 0.
            boolean begMatchConstraint =
                    widget.mListDimensionBehaviors[orientation]
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.mResolvedMatchConstraintDefault[orientation] == 0;
            ConstraintAnchor beginTarget = begin.mTarget;
            // For each widget after the first, the begin target is an anchor of the previous
            // widget, since the walk only advances through mutual links, so that anchor's margin
            // joins the gap: an end margin of 4 and a begin margin of 8 give 12.
            if (beginTarget != null && widget != chainFirstWidget) {
                margin += beginTarget.getMargin();
            }

            // In a packed chain only the first and first visible widgets keep strength 1; every
            // later widget gets 8.
            if (packedChain && widget != chainFirstWidget && widget != chainFirstVisibleWidget) {
                strength = 8;
            }

            if (beginTarget != null) {
                if ((widget == chainFirstVisibleWidget)) {
                    // A greater-than bound with the summed margin precedes the equality, at
                    // strength 6 for the first visible widget and 8 for all others.
                    system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 6);
                } else {
                    system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 8);
                }

                // In spread and spread-inside chains a match-constraint widget's begin equality
                // uses strength 5; packed chains keep the value chosen above.
                if (begMatchConstraint && !packedChain) {
                    strength = 5;
                }
                // The first visible widget of a packed chain also gets 5 when isInBarrier reports
                // it for this axis.
                if (widget == chainFirstVisibleWidget
                        && packedChain
                        && widget.isInBarrier(orientation)) {
                    strength = 5;
                }

                system.addEquality(begin.mSolverVariable, begin.mTarget.mSolverVariable,
                        margin, strength);
            }

            // A visible match-constraint widget gets its end bounded from below by its own begin
            // with zero margin at strength 5; the begin bound against the container is added for
            // every widget, GONE ones included.
            if (chainIsWrapContent) {
                if (widget.getVisibility() != ConstraintWidget.GONE
                        && widget.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    system.addGreaterThan(widget.mListAnchors[side + 1].mSolverVariable,
                            widget.mListAnchors[side].mSolverVariable, 0, 5);
                }
                system.addGreaterThan(widget.mListAnchors[side].mSolverVariable,
                        container.mListAnchors[side].mSolverVariable,
                        0, 8);
            }

            // the next widget is the one whose begin anchor points back to this widget
            ConstraintAnchor end = widget.mListAnchors[side + 1].mTarget;
            // The walk ends at a widget whose end has no target, or whose target's owner does not
            // point its begin anchor back at this widget.
            if (end != null) {
                ConstraintWidget targetWidget = end.mOwner;
                if (targetWidget.mListAnchors[side].mTarget != null
                        && targetWidget.mListAnchors[side].mTarget.mOwner == widget) {
                    nextWidget = targetWidget;
                }
            }
            if (nextWidget != null) {
                widget = nextWidget;
            } else {
                done = true;
            }
        }

        // The last visible widget may stand before trailing GONE widgets, yet its end is bounded
        // against the end target of the chain's last widget; nothing is added when that target is
        // missing.
        if (chainLastVisibleWidget != null) {
            if (lastWidget.mListAnchors[side + 1].mTarget != null) {
                ConstraintAnchor begin = chainLastVisibleWidget.mListAnchors[side + 1];
                boolean endMatchConstraint =
                        chainLastVisibleWidget.mListDimensionBehaviors[orientation]
                                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                                && chainLastVisibleWidget.mResolvedMatchConstraintDefault[orientation] == 0;
                // A match-constraint last visible widget (default 0) ending on the container gets
                // an equality of strength 5 outside packed chains; a packed chain ending on the
                // container uses 4. The margin is negated, so a margin of 16 becomes an offset of
                // -16.
                if (endMatchConstraint && !packedChain && begin.mTarget.mOwner == container) {
                    system.addEquality(begin.mSolverVariable, begin.mTarget.mSolverVariable,
                            -begin.getMargin(), 5);
                } else if (packedChain) {
                    if (begin.mTarget.mOwner == container) {
                        system.addEquality(begin.mSolverVariable, begin.mTarget.mSolverVariable,
                                -begin.getMargin(), 4);
                    }
                }
                // Within this block the less-than bound at strength 6 is added for every chain
                // style.
                system.addLowerThan(begin.mSolverVariable,
                        lastWidget.mListAnchors[side + 1].mTarget.mSolverVariable,
                        -begin.getMargin(), 6);
            }
        }

        // The container's end is bounded by the last widget's end plus that anchor's margin, at
        // strength 8, even when that widget is GONE.
        if (chainIsWrapContent) {
            system.addGreaterThan(container.mListAnchors[side + 1].mSolverVariable,
                    lastWidget.mListAnchors[side + 1].mSolverVariable,
                    lastWidget.mListAnchors[side + 1].getMargin(),
                    8);
        }

        // With fewer than two weighted widgets there is no pair to relate, so this whole section
        // adds nothing.
        ArrayList<ConstraintWidget> widgets = chainInfo.mWeightedMatchConstraintsWidgets;
        if (widgets != null) {
            int count = widgets.size();
            if (count > 1) {
                // When undefined weights exist and mHasComplexMatchWeights is false, the total is
                // mWidgetsMatchCount, each widget counting as weight 1, so two such widgets give
                // 2; otherwise the head's mTotalWeight is used.
                float totalWeight = (chainInfo.mHasUndefinedWeights && !chainInfo.mHasComplexMatchWeights) ? chainInfo.mWidgetsMatchCount : totalWeights;
                float previousWeight = 0;
                for (int i = 0; i < count; i++) {
                    widget = widgets.get(i);
                    float weight = widget.mWeight[orientation];
                    // A negative weight is handled as unset: with complex weights the widget's end
                    // is set equal to its begin at strength 4 and it is skipped, otherwise it
                    // counts as 1.
                    if (weight < 0) {
                        if (chainInfo.mHasComplexMatchWeights) {
                            system.addEquality(widget.mListAnchors[side + 1].mSolverVariable,
                                    widget.mListAnchors[side].mSolverVariable, 0,
                                    4);
                            continue;
                        }
                        weight = 1;
                    }
                    // Weight 0 sets the widget's end equal to its begin at strength 8; zero-weight
                    // and skipped widgets never become the previous widget, so the rows below link
                    // only widgets with positive weight.
                    if (weight == 0) {
                        system.addEquality(widget.mListAnchors[side + 1].mSolverVariable,
                                widget.mListAnchors[side].mSolverVariable, 0,
                                8);
                        continue;
                    }
                    // Each positive-weight widget after the first gets one row relating its begin
                    // and end to the previous one's through both weights and the total, so n such
                    // widgets give n - 1 rows.
                    if (previousMatchConstraintsWidget != null) {
                        // get the solver variables...
                        SolverVariable begin1 = previousMatchConstraintsWidget.mListAnchors[side].mSolverVariable;
                        SolverVariable end1 = previousMatchConstraintsWidget.mListAnchors[side + 1].mSolverVariable;
                        SolverVariable begin2 = widget.mListAnchors[side].mSolverVariable;
                        SolverVariable end2 = widget.mListAnchors[side + 1].mSolverVariable;

                        // write the chain equation
                        ArrayRow row = system.createRow();
                        row.createRowEqualMatchDimensions(previousWeight, totalWeight, weight, begin1,
                                end1, begin2, end2);
                        system.addConstraint(row);
                    }
                    previousMatchConstraintsWidget = widget;
                    previousWeight = weight;
                }
            }
        }

        // Packed chains, and chains with one visible widget, are placed as one block: the span
        // from the first visible begin to the last visible end is centered between the first
        // widget's begin target and the last widget's end target with the head's bias, at strength
        // 7.
        if (chainFirstVisibleWidget != null
                && (chainFirstVisibleWidget == chainLastVisibleWidget || packedChain)) {
            ConstraintAnchor begin = chainFirstWidget.mListAnchors[side];
            ConstraintAnchor end = lastWidget.mListAnchors[side + 1];
            SolverVariable beginTarget = begin.mTarget != null ? begin.mTarget.mSolverVariable : null;
            SolverVariable endTarget = end.mTarget != null ? end.mTarget.mSolverVariable : null;
            ConstraintAnchor firstVisibleBegin = chainFirstVisibleWidget.mListAnchors[side];
            ConstraintAnchor lastVisibleEnd = end;
            // Without a last visible widget, lastVisibleEnd stays on the last widget's end anchor.
            if (chainLastVisibleWidget != null) {
                lastVisibleEnd = chainLastVisibleWidget.mListAnchors[side + 1];
            }
            // A chain with either outer target missing gets no block centering.
            if (beginTarget != null && endTarget != null) {
                float bias = orientation == 0
                        ? biasWidget.mHorizontalBiasPercent : biasWidget.mVerticalBiasPercent;
                int beginMargin = firstVisibleBegin.getMargin();
                int endMargin = lastVisibleEnd.getMargin();
                system.addCentering(firstVisibleBegin.mSolverVariable,
                        beginTarget, beginMargin,
                        bias, endTarget, lastVisibleEnd.mSolverVariable,
                        endMargin, 7);
            }
        } else if (spreadChain && chainFirstVisibleWidget != null) {
            // True only when there is at least one match-constraint widget and every widget is
            // one; each widget's centering then uses strength 8 instead of 5.
            boolean isChainSpread = chainInfo.mWidgetsMatchCount > 0 && chainInfo.mWidgetsCount == chainInfo.mWidgetsMatchCount;
            // We spread out widgets in the full available space
            ConstraintWidget previousVisibleWidget = chainFirstVisibleWidget;
            ConstraintWidget nextWidget;
            // Only visible widgets are placed: the inner while skips GONE widgets and
            // previousVisibleWidget moves only past visible ones, so with A, a GONE widget and C,
            // C's begin is centered from A's end.
            for (widget = chainFirstVisibleWidget; widget != null; widget = nextWidget) {
                nextWidget = widget.mNextChainWidget[orientation];
                while (nextWidget != null
                        && nextWidget.getVisibility() == ConstraintWidget.GONE) {
                    nextWidget = nextWidget.mNextChainWidget[orientation];
                }
                if (nextWidget != null || widget == chainLastVisibleWidget) {
                    // get the connections
                    ConstraintAnchor begin = widget.mListAnchors[side];
                    SolverVariable beginVariable = begin.mSolverVariable;
                    SolverVariable beginTarget = begin.mTarget != null
                            ? begin.mTarget.mSolverVariable : null;
                    // The first visible widget takes the first widget's begin target, which
                    // reaches past leading GONE widgets; every later widget takes the previous
                    // visible widget's end.
                    if (previousVisibleWidget != widget) {
                        beginTarget = previousVisibleWidget.mListAnchors[side + 1].mSolverVariable;
                    } else if (widget == chainFirstVisibleWidget) {
                        beginTarget = chainFirstWidget.mListAnchors[side].mTarget != null
                                ? chainFirstWidget.mListAnchors[side].mTarget.mSolverVariable : null;
                    }
                    int beginMargin = begin.getMargin();

                    int endMargin = widget.mListAnchors[side + 1].getMargin();
                    ConstraintAnchor endAnchor;
                    SolverVariable endTarget;
                    // The end target is the next visible widget's begin, or for the last visible
                    // widget the last widget's end target, which may be null and then prevents the
                    // centering.
                    if (nextWidget != null) {
                        endAnchor = nextWidget.mListAnchors[side];
                        endTarget = endAnchor.mSolverVariable;
                    } else {
                        endAnchor = lastWidget.mListAnchors[side + 1].mTarget;
                        endTarget = endAnchor != null ? endAnchor.mSolverVariable : null;
                    }
                    SolverVariable endVariable = widget.mListAnchors[side + 1].mSolverVariable;
                    if (endAnchor != null) {
                        endMargin += endAnchor.getMargin();
                    }
                    // Margins on both sides of a gap add up, e.g. a previous end margin of 4 and a
                    // begin margin of 8 give 12; the first visible widget uses only its own begin
                    // margin and the last visible only its own end margin.
                    int margin = beginMargin
                            + previousVisibleWidget.mListAnchors[side + 1].getMargin();
                    if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                        if (widget == chainFirstVisibleWidget) {
                            margin = chainFirstVisibleWidget.mListAnchors[side].getMargin();
                        }
                        int centeringEndMargin = widget == chainLastVisibleWidget
                                ? chainLastVisibleWidget.mListAnchors[side + 1].getMargin()
                                : endMargin;
                        system.addCentering(beginVariable, beginTarget, margin, 0.5f,
                                endTarget, endVariable, centeringEndMargin,
                                isChainSpread ? 8 : 5);
                    }
                }
                if (widget.getVisibility() != ConstraintWidget.GONE) {
                    previousVisibleWidget = widget;
                }
            }
        } else if (spreadInsideChain && chainFirstVisibleWidget != null) {
            // Same test as for spread; all-match-constraint chains use strength 8 here, others 4.
            boolean isChainSpreadInside = (chainInfo.mWidgetsMatchCount > 0)
                    && (chainInfo.mWidgetsCount == chainInfo.mWidgetsMatchCount);

            // Connect the visible widgets of the chain..
            ConstraintWidget previousVisibleWidget = chainFirstVisibleWidget;
            ConstraintWidget nextWidget;
            for (widget = chainFirstVisibleWidget; widget != null; widget = nextWidget) {
                nextWidget = widget.mNextChainWidget[orientation];
                while (nextWidget != null
                        && nextWidget.getVisibility() == ConstraintWidget.GONE) {
                    nextWidget = nextWidget.mNextChainWidget[orientation];
                }
                // This loop places interior visible widgets only; the first and last visible ones
                // are tied to the chain's outer targets after it.
                if (widget != chainFirstVisibleWidget
                        && widget != chainLastVisibleWidget && nextWidget != null) {

                    // also ends the loop after this widget
                    if (nextWidget == chainLastVisibleWidget) {
                        nextWidget = null;
                    }

                    // get the connections
                    ConstraintAnchor begin = widget.mListAnchors[side];
                    SolverVariable beginVariable = begin.mSolverVariable;
                    SolverVariable beginTarget = begin.mTarget != null
                            ? begin.mTarget.mSolverVariable : null;

                    ConstraintAnchor previousEnd = previousVisibleWidget.mListAnchors[side + 1];
                    SolverVariable previousEndTarget = previousEnd.mSolverVariable;

                    int margin = begin.getMargin();
                    int endMargin = widget.mListAnchors[side + 1].getMargin();

                    ConstraintAnchor endAnchor;
                    SolverVariable endVariable;
                    SolverVariable endVariableOpt;
                    // With a next widget, the end pair is that widget's begin anchor and its
                    // target; otherwise the last visible widget's begin and this widget's own end
                    // are used.
                    if (nextWidget != null) {
                        endAnchor = nextWidget.mListAnchors[side];
                        endVariable = endAnchor.mSolverVariable;
                        endVariableOpt = endAnchor.mTarget != null
                                ? endAnchor.mTarget.mSolverVariable : null;
                    } else {
                        endAnchor = chainLastVisibleWidget.mListAnchors[side];
                        endVariable = endAnchor != null ? endAnchor.mSolverVariable : null;
                        endVariableOpt = widget.mListAnchors[side + 1].mSolverVariable;
                    }

                    if (endAnchor != null) {
                        endMargin += endAnchor.getMargin();
                    }
                    // The gap before this widget sums the previous visible end margin and its own
                    // begin margin, e.g. 4 + 8 = 12.
                    int beginMargin = previousVisibleWidget.mListAnchors[side + 1].getMargin() + margin;
                    int strength = isChainSpreadInside ? 8 : 4;
                    if (beginVariable != null && previousEndTarget != null && endVariable != null
                            && endVariableOpt != null) {
                        system.addCentering(beginVariable, previousEndTarget, beginMargin, 0.5f, endVariable,
                                endVariableOpt, endMargin, strength);
                    }
                }

                if (widget.getVisibility() != ConstraintWidget.GONE) {
                    previousVisibleWidget = widget;
                }
            }

            // Connect the ends of the chain
            ConstraintAnchor begin = chainFirstVisibleWidget.mListAnchors[side];
            ConstraintAnchor beginTarget = chainFirstWidget.mListAnchors[side].mTarget;
            ConstraintAnchor end = chainLastVisibleWidget.mListAnchors[side + 1];
            ConstraintAnchor endTarget = lastWidget.mListAnchors[side + 1].mTarget;
            // With two or more visible widgets, the first visible begin is set equal to the first
            // widget's begin target plus its margin, at strength 5.
            if (beginTarget != null) {
                if (chainFirstVisibleWidget != chainLastVisibleWidget) {
                    system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable,
                            begin.getMargin(), 5);
                } else {
                    if (endTarget != null) {
                        // Connect the (begin to end) to the center of the chain
                        system.addCentering(begin.mSolverVariable, beginTarget.mSolverVariable,
                                begin.getMargin(), 0.5f,
                                end.mSolverVariable, endTarget.mSolverVariable,
                                end.getMargin(),
                                5);
                    }
                }
            }
            // The last visible end is set equal to the last widget's end target with the margin
            // negated, also at strength 5.
            if (endTarget != null && chainFirstVisibleWidget != chainLastVisibleWidget) {
                system.addEquality(end.mSolverVariable, endTarget.mSolverVariable, -end.getMargin(),
                        5);
            }
        }

        // Center the visible part of the chain between the chain's outer targets
        if ((spreadChain || spreadInsideChain)
                && chainFirstVisibleWidget != null
                && chainFirstVisibleWidget != chainLastVisibleWidget) {

            ConstraintWidget widgetBegin = chainFirstVisibleWidget;
            ConstraintWidget widgetEnd = chainLastVisibleWidget != null
                    ? chainLastVisibleWidget : chainFirstVisibleWidget;

            ConstraintAnchor begin = widgetBegin.mListAnchors[side];
            ConstraintAnchor end = widgetEnd.mListAnchors[side + 1];

            // The begin target here is the first visible widget's own target, while the end target
            // switches to the last widget's end target when GONE widgets trail the last visible
            // one.
            SolverVariable beginTarget = begin.mTarget != null ? begin.mTarget.mSolverVariable : null;
            SolverVariable endTarget = end.mTarget != null ? end.mTarget.mSolverVariable : null;
            if (lastWidget != widgetEnd) {
                endTarget = lastWidget.mListAnchors[side + 1].mTarget != null
                        ? lastWidget.mListAnchors[side + 1].mTarget.mSolverVariable : null;
            }

            // With no last visible widget, the first visible widget supplies both ends of the
            // span.
            if (widgetBegin == widgetEnd) {
                end = widgetBegin.mListAnchors[side + 1];
            }
            if (beginTarget != null && endTarget != null) {
                system.addCentering(begin.mSolverVariable, beginTarget, begin.getMargin(),
                        0.5f, endTarget, end.mSolverVariable,
                        widgetEnd.mListAnchors[side + 1].getMargin(),
                        5);
            }
        }
    }

    /**
     * Applies every chain on the given axis when widgets is null, otherwise only the chains whose
     * first widget is in that list.
     */
    public static void applyChains(ConstraintWidgetContainer container, LinearSystem system,
                                    ArrayList<ConstraintWidget> widgets, int orientation) {
        int offset = 0;
        int chainsSize = 0;
        ChainHead[] chainList = null;

        if (orientation == 0) {
            chainsSize = container.mHorizontalChainsSize;
            chainList = container.mHorizontalChainsArray;
            offset = 0;
        } else { // VERTICAL
            chainsSize = container.mVerticalChainsSize;
            chainList = container.mVerticalChainsArray;
            offset = 2; // to access the top->mListAnchors
        }
        for (int i = 0; i < chainsSize; i++) {
            ChainHead chain = chainList[i];
            // define() runs on each head, including heads filtered out below, before
            // applyConstraints reads its fields.
            chain.define();
            if (widgets == null || widgets.contains(chain.mFirst)) {
                applyConstraints(container, system, orientation, offset, chain);
            }
        }
    }
}
