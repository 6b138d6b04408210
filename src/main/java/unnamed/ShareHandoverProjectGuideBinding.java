/*
 * Binds the activity_share_handover_project_guide layout, giving typed access to four text views
 * under a LinearLayout root. The inflate overloads produce the view tree and call bind. bind looks
 * up each id in turn and either builds the binding or throws with the name of the first missing
 * id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

/**
 * class des: 分享交接项目引导页
 */
public final class ShareHandoverProjectGuideBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view with id share_handover_project_b_step2.
     */
    @NonNull
    public final TextView shareHandoverProjectBStep2;

    /**
     * Holds the view with id share_handover_project_note.
     */
    @NonNull
    public final TextView shareHandoverProjectNote;

    /**
     * Holds the view with id share_handover_project_step4.
     */
    @NonNull
    public final TextView shareHandoverProjectStep4;

    /**
     * Holds the view with id share_handover_project_tip.
     */
    @NonNull
    public final TextView shareHandoverProjectTip;

    /**
     * Stores the views as given, without checking them; bind is the path that verifies each view
     * exists.
     */
    public ShareHandoverProjectGuideBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView shareHandoverProjectBStep2,
                                             @NonNull TextView shareHandoverProjectNote,
                                             @NonNull TextView shareHandoverProjectStep4,
                                             @NonNull TextView shareHandoverProjectTip) {
        this.rootView = rootView;
        this.shareHandoverProjectBStep2 = shareHandoverProjectBStep2;
        this.shareHandoverProjectNote = shareHandoverProjectNote;
        this.shareHandoverProjectStep4 = shareHandoverProjectStep4;
        this.shareHandoverProjectTip = shareHandoverProjectTip;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareHandoverProjectGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareHandoverProjectGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate. The root is added to parent below, which
        // requires a non-null parent when attaching.
        View root = inflater.inflate(R.layout.activity_share_handover_project_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareHandoverProjectGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.share_handover_project_b_step2;
            // findChildViewById searches below the root. The assignment target makes a view of any
            // other type fail with ClassCastException.
            TextView shareHandoverProjectBStep2 = ViewBindings.findChildViewById(rootView, id);
            if (shareHandoverProjectBStep2 == null) {
                break missingId;
            }

            id = R.id.share_handover_project_note;
            TextView shareHandoverProjectNote = ViewBindings.findChildViewById(rootView, id);
            if (shareHandoverProjectNote == null) {
                break missingId;
            }

            id = R.id.share_handover_project_step4;
            TextView shareHandoverProjectStep4 = ViewBindings.findChildViewById(rootView, id);
            if (shareHandoverProjectStep4 == null) {
                break missingId;
            }

            id = R.id.share_handover_project_tip;
            TextView shareHandoverProjectTip = ViewBindings.findChildViewById(rootView, id);
            if (shareHandoverProjectTip == null) {
                break missingId;
            }

            return new ShareHandoverProjectGuideBinding((LinearLayout) rootView,
                    shareHandoverProjectBStep2, shareHandoverProjectNote, shareHandoverProjectStep4,
                    shareHandoverProjectTip);
        }
        // id still holds the lookup that broke out, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
