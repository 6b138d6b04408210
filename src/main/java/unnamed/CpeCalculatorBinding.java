/*
 * Binds activity_cpecalculator, exposing the result list, the reselect and export controls, the
 * recommended-solutions block and the no-programme block. inflate always ends in bind, which looks
 * up each of the six children in declaration order and throws naming the first one absent, so a
 * returned instance has no null field even though the fields carry no annotations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_cpecalculator. */
public final class CpeCalculatorBinding {
    /**
     * Returned by both getRoot and getRootView.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final View reSelect;
    public final View exportToExcel;
    public final TextView btReSelects;
    public final RelativeLayout rlRecommendedSolutions;
    public final LinearLayout llNoProgramme;

    /**
     * Takes the views as given; unlike bind it checks nothing.
     */
    public CpeCalculatorBinding(LinearLayout rootView, RecyclerView recyclerView, View reSelect, View exportToExcel, TextView btReSelects, RelativeLayout rlRecommendedSolutions, LinearLayout llNoProgramme) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.reSelect = reSelect;
        this.exportToExcel = exportToExcel;
        this.btReSelects = btReSelects;
        this.rlRecommendedSolutions = rlRecommendedSolutions;
        this.llNoProgramme = llNoProgramme;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static CpeCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpeCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that a given parent only lends layout parameters to the
        // root; it is added on the line below only when requested.
        View root = inflater.inflate(R.layout.activity_cpecalculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpeCalculatorBinding bind(View rootView) {
        int id;
        // id holds the id most recently looked up; a break jumps past the return, so the code
        // after the block reports that id.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // reSelect and exportToExcel are plain Views, so any widget type carrying these ids
            // passes.
            id = R.id.re_select;
            View reSelect = ViewBindings.findChildViewById(rootView, id);
            if (reSelect == null) {
                break missingId;
            }
            id = R.id.export_to_excel;
            View exportToExcel = ViewBindings.findChildViewById(rootView, id);
            if (exportToExcel == null) {
                break missingId;
            }
            id = R.id.bt_re_selects;
            TextView btReSelects = ViewBindings.findChildViewById(rootView, id);
            if (btReSelects == null) {
                break missingId;
            }
            id = R.id.rl_recommended_solutions;
            RelativeLayout rlRecommendedSolutions = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommendedSolutions == null) {
                break missingId;
            }
            id = R.id.ll_no_programme;
            LinearLayout llNoProgramme = ViewBindings.findChildViewById(rootView, id);
            if (llNoProgramme == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast.
            return new CpeCalculatorBinding((LinearLayout) rootView, recyclerView, reSelect, exportToExcel, btReSelects, rlRecommendedSolutions, llNoProgramme);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
