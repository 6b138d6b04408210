/*
 * Holds typed references to the activity_mesh_network layout's views, so the screen needs no
 * lookups of its own. The private constructor finds each view by id once. bind then checks the
 * views in declaration order and throws a NullPointerException naming the first id not found.
 * inflate creates the tree and hands it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

/**
 * Views of R.layout.activity_mesh_network, as MeshNetworkActivity uses them; bind() fails when a view is missing.
 */
public final class MeshNetworkBinding {
    public final LinearLayout rootView;
    public final ImageView checkBox1;
    public final ImageView checkBox2;
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, so any widget class at these ids is accepted; only presence is checked.
     */
    public final View checkLayout1;
    public final View checkLayout2;
    public final TextView nextButton;
    public final View cancelButton;
    public final View skipButton;
    public final TextView tipText;
    public final View emptyView;
    /**
     * Must be a LoopAnimationView in the layout, because the generic findViewById result is cast
     * to this type on assignment.
     */
    public final LoopAnimationView loadingView;
    public final View startLayout;
    public final View matchingLayout;
    public final View contentLayout;
    public final TextView progressText;
    public final ImageView meshImage;
    public final View meshTip;

    /**
     * Each assignment casts to the field's type, so a view of another class at one of these ids
     * fails here with ClassCastException, before any of bind's null checks.
     */
    private MeshNetworkBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.checkBox1 = rootView.findViewById(R.id.check_box1);
        this.checkBox2 = rootView.findViewById(R.id.check_box2);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.checkLayout1 = rootView.findViewById(R.id.check_layout1);
        this.checkLayout2 = rootView.findViewById(R.id.check_layout2);
        this.nextButton = rootView.findViewById(R.id.next_button);
        this.cancelButton = rootView.findViewById(R.id.cancel_button);
        this.skipButton = rootView.findViewById(R.id.skip_button);
        this.tipText = rootView.findViewById(R.id.tip_text);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.startLayout = rootView.findViewById(R.id.start_layout);
        this.matchingLayout = rootView.findViewById(R.id.matching_layout);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.progressText = rootView.findViewById(R.id.progress_text);
        this.meshImage = rootView.findViewById(R.id.mesh_image);
        this.meshTip = rootView.findViewById(R.id.mesh_tip);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MeshNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached; with attachToParent true the root is added afterwards, which needs a
     * non-null parent.
     */
    public static MeshNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mesh_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeshNetworkBinding bind(View rootView) {
        // The cast needs a LinearLayout root; a root of another class fails at this point.
        MeshNetworkBinding binding = new MeshNetworkBinding((LinearLayout) rootView);
        // The checks run in field order and stop at the first null, so one exception reports only
        // one absent id, and fixing it may reveal the next.
        if (binding.checkBox1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_box1));
        }
        if (binding.checkBox2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_box2));
        }
        if (binding.recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        if (binding.checkLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_layout1));
        }
        if (binding.checkLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_layout2));
        }
        if (binding.nextButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.next_button));
        }
        if (binding.cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel_button));
        }
        if (binding.skipButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.skip_button));
        }
        if (binding.tipText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tip_text));
        }
        if (binding.emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.empty_view));
        }
        // The loading view is checked like the other views; a missing one fails here, not later
        // when its animation is started.
        if (binding.loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_view));
        }
        if (binding.startLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.start_layout));
        }
        if (binding.matchingLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.matching_layout));
        }
        if (binding.contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_layout));
        }
        if (binding.progressText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_text));
        }
        if (binding.meshImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mesh_image));
        }
        // The last check; meshTip is required like every other field.
        if (binding.meshTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mesh_tip));
        }
        // Reached only when every id resolved, so no field of the returned binding is null.
        return binding;
    }
}
