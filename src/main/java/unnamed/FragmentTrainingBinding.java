/*
 * Binds the fragment_training layout. inflate builds the tree from R.layout.fragment_training and
 * passes its root to bind, which looks up twelve required views by id in a fixed order and wraps
 * them with the root in an immutable holder. The constructor is private, so inflate and bind are
 * the only ways to get an instance. bind throws a NullPointerException naming the first id it
 * cannot find instead of returning a partial binding. The root must be a LinearLayout, as bind
 * casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_training.
 */
public final class FragmentTrainingBinding {
  /**
   * Private, unlike the view fields; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView gradeRecycler;

  @NonNull
  public final RecyclerView layoutEventList;

  @NonNull
  public final View layoutNetworkCertification;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerOverlay;

  @NonNull
  public final ImageView integralGradeImage;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so each instance comes from bind, after every field was found under the same root and
   * checked for null.
   */
  private FragmentTrainingBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView gradeRecycler, @NonNull RecyclerView layoutEventList, @NonNull View layoutNetworkCertification, @NonNull ImageView imgBanner, @NonNull ImageView imgBannerOverlay, @NonNull ImageView integralGradeImage, @NonNull LinearLayout videoLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView homeRecycler, @NonNull RecyclerView videoRecycler, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.gradeRecycler = gradeRecycler;
    this.layoutEventList = layoutEventList;
    this.layoutNetworkCertification = layoutNetworkCertification;
    this.imgBanner = imgBanner;
    this.imgBannerOverlay = imgBannerOverlay;
    this.integralGradeImage = integralGradeImage;
    this.videoLayout = videoLayout;
    this.contentLayout = contentLayout;
    this.homeRecycler = homeRecycler;
    this.videoRecycler = videoRecycler;
    this.scrollView = scrollView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container LayoutParams and is not attached.
   */
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become LayoutParams. Attaching is
    // done separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the code after the labeled block can name the view that caused
    // the break.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // A null result means no descendant of rootView has this id. A view of another class under
      // the id fails the implicit generic cast with ClassCastException instead.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.grade_recycler;
      RecyclerView gradeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradeRecycler == null) {
        break missingId;
      }

      id = R.id.layout_event_list;
      RecyclerView layoutEventList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventList == null) {
        break missingId;
      }

      id = R.id.layout_network_certification;
      View layoutNetworkCertification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkCertification == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_banner_overlay;
      ImageView imgBannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerOverlay == null) {
        break missingId;
      }

      id = R.id.integral_grade_image;
      ImageView integralGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (integralGradeImage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs a LinearLayout root.
      return new FragmentTrainingBinding((LinearLayout) rootView, refreshLayout, gradeRecycler, layoutEventList, layoutNetworkCertification, imgBanner, imgBannerOverlay, integralGradeImage, videoLayout, contentLayout, homeRecycler, videoRecycler, scrollView);
    }
    // Turns the failing id into its full resource name for the message, for example one ending in
    // id/scrollView when R.id.scrollView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
