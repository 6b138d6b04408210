/*
 * Holds typed references to the eleven child views of the activity_network_certification layout,
 * whose root is a LinearLayout. These include a pull-to-refresh container, two RecyclerViews, a
 * Lottie animation view and title-bar images. inflate builds the tree detached, adds it to the
 * parent only when asked, and then calls bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first missing one. Field names differ from the layout
 * ids, so the bind method is the place that links each field to its id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calravex.cloud.R;

public final class NetworkCertificationBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is bound to the view with id im_certification_study_guide.
   */
  @NonNull
  public final ImageView studyGuideImage;

  /**
   * This is a LottieAnimationView bound to id iv_arrow, not a plain ImageView, even though the id
   * suggests an image.
   */
  @NonNull
  public final LottieAnimationView arrowView;

  @NonNull
  public final ImageView titleLeft;

  /**
   * This field is bound to id iv_title_right1.
   */
  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final LinearLayout llView;

  /**
   * This is the pull-to-refresh container from the layout, bound to id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout studyGuideLayout;

  /**
   * This list is bound to id rv_certified_network_course.
   */
  @NonNull
  public final RecyclerView certifiedCourseList;

  @NonNull
  public final RecyclerView receivedMedalsList;

  /**
   * This field is bound to id tv_not_medal_yet.
   */
  @NonNull
  public final TextView noMedalText;

  @NonNull
  public final TextView titleCenter;

  public NetworkCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studyGuideImage, @NonNull LottieAnimationView arrowView,
      @NonNull ImageView titleLeft, @NonNull ImageView titleRightIcon,
      @NonNull LinearLayout llView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout studyGuideLayout, @NonNull RecyclerView certifiedCourseList,
      @NonNull RecyclerView receivedMedalsList, @NonNull TextView noMedalText,
      @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.studyGuideImage = studyGuideImage;
    this.arrowView = arrowView;
    this.titleLeft = titleLeft;
    this.titleRightIcon = titleRightIcon;
    this.llView = llView;
    this.refreshLayout = refreshLayout;
    this.studyGuideLayout = studyGuideLayout;
    this.certifiedCourseList = certifiedCourseList;
    this.receivedMedalsList = receivedMedalsList;
    this.noMedalText = noMedalText;
    this.titleCenter = titleCenter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. When attachToParent is true, parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_network_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of the lookups decides which missing view gets reported. For example, if ll_view
    // and tv_title_center were both absent, the loop would break at ll_view and the message would
    // name only that id.
    missingId: {
      id = R.id.im_certification_study_guide;
      ImageView studyGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (studyGuideImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The lookup is typed by the variable, so a view with this id of a different class would
      // fail with a ClassCastException, not a null.
      LottieAnimationView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right1;
      ImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout must be a descendant of the root for findChildViewById to return
      // it.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_certification_study_guide;
      RelativeLayout studyGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyGuideLayout == null) {
        break missingId;
      }

      id = R.id.rv_certified_network_course;
      RecyclerView certifiedCourseList = ViewBindings.findChildViewById(rootView, id);
      if (certifiedCourseList == null) {
        break missingId;
      }

      id = R.id.rv_received_medals;
      RecyclerView receivedMedalsList = ViewBindings.findChildViewById(rootView, id);
      if (receivedMedalsList == null) {
        break missingId;
      }

      id = R.id.tv_not_medal_yet;
      TextView noMedalText = ViewBindings.findChildViewById(rootView, id);
      if (noMedalText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type causes a ClassCastException here.
      return new NetworkCertificationBinding((LinearLayout) rootView, studyGuideImage, arrowView,
          titleLeft, titleRightIcon, llView, refreshLayout, studyGuideLayout, certifiedCourseList,
          receivedMedalsList, noMedalText, titleCenter);
    }
    // The numeric id kept by the failed step becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
