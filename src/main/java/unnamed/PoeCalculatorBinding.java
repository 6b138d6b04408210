/*
 * Holds typed references to the views of the activity_poe_calculator layout. inflate creates that
 * layout, optionally adds it to a parent, and hands its root to bind. bind looks up twenty-four
 * required child views by id in a fixed order and builds the binding only if every one is found;
 * otherwise it throws, naming the first missing id. The root itself must be a FrameLayout, because
 * it is cast and stored twice, as rootView and as container.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

/**
 * Every field is final and set once by the constructor, so a binding reflects the view tree as it
 * was when bind ran.
 */
public final class PoeCalculatorBinding {
    /**
     * Root of the inflated layout; getRoot returns it.
     */
    public final FrameLayout rootView;
    /**
     * Same object as rootView: bind casts the root view itself rather than looking up a child.
     */
    public final FrameLayout container;
    public final LinearLayout addLayout;
    public final TextView addOtherDevices;
    public final ImageView back;
    public final Button calculate;
    public final ImageView calculateBack;
    public final LinearLayout calculateLayout;
    public final TextView fold;
    public final LinearLayout foldLayout;
    public final ImageView ivFold;
    /**
     * line, line1 and lineFold are typed as plain View, so any view class under those ids
     * satisfies the lookup.
     */
    public final View line;
    public final View line1;
    public final View lineFold;
    public final RelativeLayout mergerStatus;
    public final LinearLayout otherLayout;
    /**
     * The RecyclerView and NestedScrollView fields are androidx types, so the layout must use
     * those classes or the assignment in bind fails with a ClassCastException.
     */
    public final RecyclerView otherRecycler;
    public final ImageView poeBack;
    public final RelativeLayout poeMainLayout;
    public final TextView power;
    public final NestedScrollView scrollView;
    public final TextView start;
    public final RelativeLayout startLayout;
    public final RelativeLayout titleBar;
    public final LinearLayout calravexLayout;
    public final RecyclerView calravexRecycler;

    /**
     * Parameter order differs from field order: container comes after lineFold here, so callers
     * must pass arguments by this list. The constructor checks nothing; bind is the path that
     * guarantees every reference is non-null.
     */
    public PoeCalculatorBinding(FrameLayout rootView, LinearLayout addLayout,
            TextView addOtherDevices, ImageView back, Button calculate, ImageView calculateBack,
            LinearLayout calculateLayout, TextView fold, LinearLayout foldLayout, ImageView ivFold,
            View line, View line1, View lineFold, FrameLayout container, RelativeLayout mergerStatus,
            LinearLayout otherLayout, RecyclerView otherRecycler, ImageView poeBack,
            RelativeLayout poeMainLayout, TextView power, NestedScrollView scrollView, TextView start,
            RelativeLayout startLayout, RelativeLayout titleBar, LinearLayout calravexLayout,
            RecyclerView calravexRecycler) {
        this.rootView = rootView;
        this.container = container;
        this.addLayout = addLayout;
        this.addOtherDevices = addOtherDevices;
        this.back = back;
        this.calculate = calculate;
        this.calculateBack = calculateBack;
        this.calculateLayout = calculateLayout;
        this.fold = fold;
        this.foldLayout = foldLayout;
        this.ivFold = ivFold;
        this.line = line;
        this.line1 = line1;
        this.lineFold = lineFold;
        this.mergerStatus = mergerStatus;
        this.otherLayout = otherLayout;
        this.otherRecycler = otherRecycler;
        this.poeBack = poeBack;
        this.poeMainLayout = poeMainLayout;
        this.power = power;
        this.scrollView = scrollView;
        this.start = start;
        this.startLayout = startLayout;
        this.titleBar = titleBar;
        this.calravexLayout = calravexLayout;
        this.calravexRecycler = calravexRecycler;
    }

    /**
     * Returns the same FrameLayout instance that rootView and container hold.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent here, so the root gets no parent layout params and is not attached anywhere.
     */
    public static PoeCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static PoeCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater still use parent for the root's
        // layout params. It also makes it return the layout's own root, whereas attaching here
        // would return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_poe_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any attachment, so a missing id throws even though the root may
        // already have been added to parent.
        return bind(root);
    }

    public static PoeCalculatorBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nesting, the error message names exactly that view.
        int id = R.id.add_layout;
        // findChildViewById returns null when no descendant has the id; each null ends the chain
        // at once, and the remaining ids are never checked.
        LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
        if (addLayout != null) {
            // Every later step repeats this pattern: record the id, search, and descend only on
            // non-null. The order fixes which view is reported when several are missing; if both
            // back and power are absent, back is reported.
            id = R.id.add_other_devices;
            TextView addOtherDevices = ViewBindings.findChildViewById(rootView, id);
            if (addOtherDevices != null) {
                id = R.id.back;
                ImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.calculate;
                    // The calculate id must map to a Button or a subclass; any other view class
                    // throws at this assignment.
                    Button calculate = ViewBindings.findChildViewById(rootView, id);
                    if (calculate != null) {
                        id = R.id.calculate_back;
                        ImageView calculateBack = ViewBindings.findChildViewById(rootView, id);
                        if (calculateBack != null) {
                            id = R.id.calculate_layout;
                            LinearLayout calculateLayout = ViewBindings.findChildViewById(rootView, id);
                            if (calculateLayout != null) {
                                id = R.id.fold;
                                TextView fold = ViewBindings.findChildViewById(rootView, id);
                                if (fold != null) {
                                    id = R.id.fold_layout;
                                    LinearLayout foldLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (foldLayout != null) {
                                        id = R.id.iv_fold;
                                        ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
                                        if (ivFold != null) {
                                            id = R.id.line;
                                            View line = ViewBindings.findChildViewById(rootView, id);
                                            if (line != null) {
                                                id = R.id.line1;
                                                View line1 = ViewBindings.findChildViewById(rootView, id);
                                                if (line1 != null) {
                                                    id = R.id.line_fold;
                                                    View lineFold = ViewBindings.findChildViewById(rootView, id);
                                                    if (lineFold != null) {
                                                        // A cast, not a lookup: the root is itself the
                                                        // container, so a root that is not a FrameLayout
                                                        // throws ClassCastException here, after the first
                                                        // twelve lookups have passed.
                                                        FrameLayout container = (FrameLayout) rootView;
                                                        id = R.id.mergerStatus;
                                                        RelativeLayout mergerStatus = ViewBindings.findChildViewById(rootView, id);
                                                        if (mergerStatus != null) {
                                                            id = R.id.other_layout;
                                                            LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (otherLayout != null) {
                                                                id = R.id.other_recycler;
                                                                RecyclerView otherRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                if (otherRecycler != null) {
                                                                    id = R.id.poe_back;
                                                                    ImageView poeBack = ViewBindings.findChildViewById(rootView, id);
                                                                    if (poeBack != null) {
                                                                        id = R.id.poe_main_layout;
                                                                        RelativeLayout poeMainLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (poeMainLayout != null) {
                                                                            id = R.id.power;
                                                                            TextView power = ViewBindings.findChildViewById(rootView, id);
                                                                            if (power != null) {
                                                                                id = R.id.scrollView;
                                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (scrollView != null) {
                                                                                    id = R.id.start;
                                                                                    TextView start = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (start != null) {
                                                                                        id = R.id.start_layout;
                                                                                        RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (startLayout != null) {
                                                                                            id = R.id.title_bar;
                                                                                            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleBar != null) {
                                                                                                id = R.id.calravex_layout;
                                                                                                LinearLayout calravexLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (calravexLayout != null) {
                                                                                                    id = R.id.calravex_recycler;
                                                                                                    RecyclerView calravexRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (calravexRecycler != null) {
                                                                                                        // Reached only when all twenty-four lookups returned
                                                                                                        // non-null, so every field of the new binding is
                                                                                                        // set.
                                                                                                        return new PoeCalculatorBinding((FrameLayout) rootView, addLayout, addOtherDevices,
                                                                                                                back, calculate, calculateBack, calculateLayout, fold, foldLayout, ivFold,
                                                                                                                line, line1, lineFold, container, mergerStatus, otherLayout, otherRecycler, poeBack,
                                                                                                                poeMainLayout, power, scrollView, start, startLayout, titleBar, calravexLayout,
                                                                                                                calravexRecycler);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns the numeric id into its
        // package:type/name text, so for example a missing power view is reported by its resource
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, and both inflate overloads pass it
        // on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
