/*
 * Binds activity_my_invitation_letter. inflate creates the layout, and bind finds its empty-state
 * layout, refresh container and invitation list among the root's descendants and keeps them with
 * the root. The constructor is private, so bind is the only way in. bind throws a
 * NullPointerException with the resource name of the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_my_invitation_letter.
 */
public final class MyInvitationLetterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView invitationList;

  private MyInvitationLetterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView invitationList) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.invitationList = invitationList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvitationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvitationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind expects. attachToParent
    // adds it afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invitation_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvitationLetterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block carries the id of the
    // absent view into the exception below.
    missingId: {
      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.invitation_list;
      RecyclerView invitationList = ViewBindings.findChildViewById(rootView, id);
      if (invitationList == null) {
        break missingId;
      }

      return new MyInvitationLetterBinding((LinearLayout) rootView, noDataLayout, refreshLayout, invitationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
