/*
 * Collects the views of the activity_sdlan_config layout into one holder that implements
 * ViewBinding, so it can be passed wherever that interface's getRoot is expected. The layout holds
 * two step sections, each with group, footer, background, circle and label views, with a content
 * view in step one only. It also holds a title, a next control, three lists, a name field, a
 * search field, an add button, a spinner and hint and mode description texts. inflate builds the
 * tree and always ends in bind, which looks up twenty-three ids in a fixed order and constructs
 * the holder only when every one is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_sdlan_config: the root and every view with an id.
 */
public final class ActivitySdLanConfigBinding implements ViewBinding {
    /**
     * Root of the tree, private and read through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The step views are typed as plain View, so any widget-specific call needs a cast to the
     * class the layout actually uses.
     */
    @NonNull
    public final View stepOneGroup;

    @NonNull
    public final View stepTwoGroup;

    @NonNull
    public final View stepOneContent;

    @NonNull
    public final View stepOneFooter;

    @NonNull
    public final View stepTwoFooter;

    @NonNull
    public final View stepOneBackground;

    @NonNull
    public final View stepTwoBackground;

    @NonNull
    public final View stepTwoCircle;

    @NonNull
    public final TextView stepTwoLabel;

    /**
     * Declared as TextView, so click handling goes through the listener methods it inherits from
     * View.
     */
    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView centerNodeRecycler;

    @NonNull
    public final RecyclerView nodeRecycler;

    @NonNull
    public final TextView meshHint;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final View stepOneCircle;

    @NonNull
    public final TextView stepOneLabel;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final Button addSubnetButton;

    @NonNull
    public final RecyclerView lanNetifRecycler;

    /**
     * bind only locates the spinner, so the screen has to set an adapter before it offers any
     * choices.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView modeDescription;

    /**
     * Private; bind is the only caller, and it passes each view only after that view's lookup
     * succeeded.
     */
    private ActivitySdLanConfigBinding(@NonNull LinearLayout rootView, @NonNull View stepOneGroup, @NonNull View stepTwoGroup, @NonNull View stepOneContent, @NonNull View stepOneFooter, @NonNull View stepTwoFooter, @NonNull View stepOneBackground, @NonNull View stepTwoBackground, @NonNull View stepTwoCircle, @NonNull TextView stepTwoLabel, @NonNull TextView nextButton, @NonNull TextView titleText, @NonNull RecyclerView centerNodeRecycler, @NonNull RecyclerView nodeRecycler, @NonNull TextView meshHint, @NonNull TextView hintText, @NonNull EditText nameEdit, @NonNull View stepOneCircle, @NonNull TextView stepOneLabel, @NonNull EditText searchEdit, @NonNull Button addSubnetButton, @NonNull RecyclerView lanNetifRecycler, @NonNull Spinner spinner, @NonNull TextView modeDescription) {
        this.rootView = rootView;
        this.stepOneGroup = stepOneGroup;
        this.stepTwoGroup = stepTwoGroup;
        this.stepOneContent = stepOneContent;
        this.stepOneFooter = stepOneFooter;
        this.stepTwoFooter = stepTwoFooter;
        this.stepOneBackground = stepOneBackground;
        this.stepTwoBackground = stepTwoBackground;
        this.stepTwoCircle = stepTwoCircle;
        this.stepTwoLabel = stepTwoLabel;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.centerNodeRecycler = centerNodeRecycler;
        this.nodeRecycler = nodeRecycler;
        this.meshHint = meshHint;
        this.hintText = hintText;
        this.nameEdit = nameEdit;
        this.stepOneCircle = stepOneCircle;
        this.stepOneLabel = stepOneLabel;
        this.searchEdit = searchEdit;
        this.addSubnetButton = addSubnetButton;
        this.lanNetifRecycler = lanNetifRecycler;
        this.spinner = spinner;
        this.modeDescription = modeDescription;
    }

    /**
     * Satisfies ViewBinding.getRoot with a covariant LinearLayout return, so callers get the
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySdLanConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySdLanConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself rather than the parent; the
        // attach, when asked for, is done next.
        View root = inflater.inflate(R.layout.activity_sdlan_config, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySdLanConfigBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds the id of the first view not found.
        int id;
        // Each failed lookup breaks out of this block; the return inside is reached only if all
        // twenty-three lookups succeed.
        missingId: {
            id = R.id.step_one_group;
            View stepOneGroup = ViewBindings.findChildViewById(rootView, id);
            if (stepOneGroup == null) {
                break missingId;
            }

            // Order matters only for the error: if both step groups were missing, step_one_group
            // would be reported, since it is checked first.
            id = R.id.step_two_group;
            View stepTwoGroup = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoGroup == null) {
                break missingId;
            }

            id = R.id.step_one_content;
            View stepOneContent = ViewBindings.findChildViewById(rootView, id);
            if (stepOneContent == null) {
                break missingId;
            }

            id = R.id.step_one_footer;
            View stepOneFooter = ViewBindings.findChildViewById(rootView, id);
            if (stepOneFooter == null) {
                break missingId;
            }

            id = R.id.step_two_footer;
            View stepTwoFooter = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoFooter == null) {
                break missingId;
            }

            id = R.id.step_one_background;
            View stepOneBackground = ViewBindings.findChildViewById(rootView, id);
            if (stepOneBackground == null) {
                break missingId;
            }

            id = R.id.step_two_background;
            View stepTwoBackground = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoBackground == null) {
                break missingId;
            }

            id = R.id.step_two_circle;
            View stepTwoCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoCircle == null) {
                break missingId;
            }

            id = R.id.step_two_label;
            TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoLabel == null) {
                break missingId;
            }

            id = R.id.next_button;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.center_node_recycler;
            RecyclerView centerNodeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (centerNodeRecycler == null) {
                break missingId;
            }

            id = R.id.node_recycler;
            RecyclerView nodeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nodeRecycler == null) {
                break missingId;
            }

            id = R.id.mesh_hint;
            TextView meshHint = ViewBindings.findChildViewById(rootView, id);
            if (meshHint == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            // Step one's circle and label are looked up late, after the lists and the name field,
            // so they come at that point in the order used for failure reports.
            id = R.id.step_one_circle;
            View stepOneCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepOneCircle == null) {
                break missingId;
            }

            id = R.id.step_one_label;
            TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepOneLabel == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.add_subnet_button;
            Button addSubnetButton = ViewBindings.findChildViewById(rootView, id);
            if (addSubnetButton == null) {
                break missingId;
            }

            id = R.id.lan_netif_recycler;
            RecyclerView lanNetifRecycler = ViewBindings.findChildViewById(rootView, id);
            if (lanNetifRecycler == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // Last lookup: if only mode_description is absent, the twenty-two views already found
            // are discarded and the exception names this id.
            id = R.id.mode_description;
            TextView modeDescription = ViewBindings.findChildViewById(rootView, id);
            if (modeDescription == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; another root type throws a
            // ClassCastException here.
            return new ActivitySdLanConfigBinding((LinearLayout) rootView, stepOneGroup, stepTwoGroup, stepOneContent, stepOneFooter, stepTwoFooter, stepOneBackground, stepTwoBackground, stepTwoCircle, stepTwoLabel, nextButton, titleText, centerNodeRecycler, nodeRecycler, meshHint, hintText, nameEdit, stepOneCircle, stepOneLabel, searchEdit, addSubnetButton, lanNetifRecycler, spinner, modeDescription);
        }
        // This String can share the label's name because Java keeps labels in a separate
        // namespace. getResourceName returns the package:type/entry form, for example a name
        // ending in id/spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
