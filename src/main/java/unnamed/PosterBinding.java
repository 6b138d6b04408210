/*
 * Holds the views of fragment_poster: a TagFlowLayout and a nested content layout wrapped in its
 * own ContentBinding. Both inflate overloads end in bind, which finds each required child by id
 * and throws, naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds fragment_poster.
 */
public final class PosterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ContentBinding content;

  /**
   * Private, so instances come only from bind.
   */
  private PosterBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout tagFlowLayout, @NonNull ContentBinding content) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false and attaches by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested layout is bound through its own binding, whose bind checks that subtree.
      ContentBinding content = ContentBinding.bind(contentView);

      // The cast assumes the root of fragment_poster is a LinearLayout.
      return new PosterBinding((LinearLayout) rootView, tagFlowLayout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
