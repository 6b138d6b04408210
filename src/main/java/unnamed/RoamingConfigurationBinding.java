/*
 * Holds typed references to the 38 child views of the roaming configuration screen plus its root.
 * inflate builds R.layout.activity_roaming_configuration and passes the root to bind, which finds
 * each child by id in a fixed order and constructs the holder only if none is missing. The first
 * absent id ends the search and raises NullPointerException with that id's resource name, so no
 * partly filled holder is ever returned. Nothing here sets values or listeners on the views; the
 * holder only exposes them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * All 39 fields are final and public, fixed at construction; callers read views straight from the
 * fields, and a new view tree needs another bind call for a new holder.
 */
public final class RoamingConfigurationBinding {
  /**
   * bind casts its argument to LinearLayout, so the inflated layout's root element must be a
   * LinearLayout, or bind throws ClassCastException once every child has been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bigRoom;

  /**
   * The three SeekBars bigSeek, mediumSeek and smallSeek are separate views with separate ids;
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final SeekBar bigSeek;

  @NonNull
  public final TextView categoryTip;

  @NonNull
  public final LinearLayout hotel;

  @NonNull
  public final LinearLayout house;

  @NonNull
  public final TextView mediumRoom;

  @NonNull
  public final LinearLayout mediumRoomLayout;

  @NonNull
  public final SeekBar mediumSeek;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout office;

  @NonNull
  public final LinearLayout oneLayout;

  /**
   * The three oval progress fields are TextViews, not progress widgets, so they are handled only
   * through the TextView API.
   */
  @NonNull
  public final TextView ovalProgress1;

  @NonNull
  public final TextView ovalProgress2;

  @NonNull
  public final TextView ovalProgress3;

  @NonNull
  public final RelativeLayout reBig;

  @NonNull
  public final RelativeLayout reMedium;

  @NonNull
  public final RelativeLayout reSmall;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final TextView smallRoom;

  @NonNull
  public final SeekBar smallSeek;

  /**
   * Declared as ScrollView, so the view under three_layout must be a ScrollView or a subclass of
   * it for bind's assignment to succeed.
   */
  @NonNull
  public final ScrollView threeLayout;

  @NonNull
  public final RelativeLayout threeReBig;

  @NonNull
  public final RelativeLayout threeReMedium;

  @NonNull
  public final RelativeLayout threeReSmall;

  @NonNull
  public final TextView threeTvBigRoom;

  @NonNull
  public final TextView threeTvSmallRoom;

  @NonNull
  public final TextView tvBigRoom;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvSmallRoom;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Held as plain View, so any view class with this id is accepted and only View methods are
   * available without a further cast.
   */
  @NonNull
  public final View vProgress1;

  @NonNull
  public final View vProgress2;

  @NonNull
  public final View vProgress3;

  @NonNull
  public final LinearLayout wareHouse;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. No argument is
   * checked, so building a holder directly skips the guarantee that every view is present.
   */
  public RoamingConfigurationBinding(@NonNull LinearLayout rootView, @NonNull TextView bigRoom,
      @NonNull SeekBar bigSeek, @NonNull TextView categoryTip, @NonNull LinearLayout hotel,
      @NonNull LinearLayout house, @NonNull TextView mediumRoom,
      @NonNull LinearLayout mediumRoomLayout, @NonNull SeekBar mediumSeek, @NonNull Button next,
      @NonNull LinearLayout office, @NonNull LinearLayout oneLayout, @NonNull TextView ovalProgress1,
      @NonNull TextView ovalProgress2, @NonNull TextView ovalProgress3,
      @NonNull RelativeLayout reBig, @NonNull RelativeLayout reMedium,
      @NonNull RelativeLayout reSmall, @NonNull ImageView right, @NonNull ImageView right1,
      @NonNull ImageView right2, @NonNull TextView smallRoom, @NonNull SeekBar smallSeek,
      @NonNull ScrollView threeLayout, @NonNull RelativeLayout threeReBig,
      @NonNull RelativeLayout threeReMedium, @NonNull RelativeLayout threeReSmall,
      @NonNull TextView threeTvBigRoom, @NonNull TextView threeTvSmallRoom, @NonNull TextView tvBigRoom,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull TextView tvSmallRoom, @NonNull LinearLayout twoLayout, @NonNull View vProgress1,
      @NonNull View vProgress2, @NonNull View vProgress3, @NonNull LinearLayout wareHouse) {
    this.rootView = rootView;
    this.bigRoom = bigRoom;
    this.bigSeek = bigSeek;
    this.categoryTip = categoryTip;
    this.hotel = hotel;
    this.house = house;
    this.mediumRoom = mediumRoom;
    this.mediumRoomLayout = mediumRoomLayout;
    this.mediumSeek = mediumSeek;
    this.next = next;
    this.office = office;
    this.oneLayout = oneLayout;
    this.ovalProgress1 = ovalProgress1;
    this.ovalProgress2 = ovalProgress2;
    this.ovalProgress3 = ovalProgress3;
    this.reBig = reBig;
    this.reMedium = reMedium;
    this.reSmall = reSmall;
    this.right = right;
    this.right1 = right1;
    this.right2 = right2;
    this.smallRoom = smallRoom;
    this.smallSeek = smallSeek;
    this.threeLayout = threeLayout;
    this.threeReBig = threeReBig;
    this.threeReMedium = threeReMedium;
    this.threeReSmall = threeReSmall;
    this.threeTvBigRoom = threeTvBigRoom;
    this.threeTvSmallRoom = threeTvSmallRoom;
    this.tvBigRoom = tvBigRoom;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvSmallRoom = tvSmallRoom;
    this.twoLayout = twoLayout;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vProgress3 = vProgress3;
    this.wareHouse = wareHouse;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static RoamingConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoamingConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent, when given, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_roaming_configuration, parent, false);
    if (attachToParent) {
      // Attachment happens here instead; a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // Binding runs on the already attached root, so a missing child throws after the root has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static RoamingConfigurationBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block and updated before each lookup, so once a lookup fails it
    // names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the code after
    // it that reports the missing id.
    missingId: {
      id = R.id.big_room;
      // findChildViewById searches rootView's descendants; its result is cast to TextView on
      // assignment, so a different view class under this id raises ClassCastException instead of
      // the missing-view error.
      TextView bigRoom = ViewBindings.findChildViewById(rootView, id);
      if (bigRoom == null) {
        break missingId;
      }

      id = R.id.big_seek;
      SeekBar bigSeek = ViewBindings.findChildViewById(rootView, id);
      if (bigSeek == null) {
        break missingId;
      }

      id = R.id.category_tip;
      TextView categoryTip = ViewBindings.findChildViewById(rootView, id);
      if (categoryTip == null) {
        break missingId;
      }

      id = R.id.hotel;
      LinearLayout hotel = ViewBindings.findChildViewById(rootView, id);
      if (hotel == null) {
        break missingId;
      }

      id = R.id.house;
      LinearLayout house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.medium_room;
      TextView mediumRoom = ViewBindings.findChildViewById(rootView, id);
      if (mediumRoom == null) {
        break missingId;
      }

      id = R.id.medium_room_layout;
      LinearLayout mediumRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumRoomLayout == null) {
        break missingId;
      }

      id = R.id.medium_seek;
      SeekBar mediumSeek = ViewBindings.findChildViewById(rootView, id);
      if (mediumSeek == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.office;
      LinearLayout office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.oval_progress_1;
      TextView ovalProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (ovalProgress1 == null) {
        break missingId;
      }

      id = R.id.oval_progress_2;
      TextView ovalProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (ovalProgress2 == null) {
        break missingId;
      }

      id = R.id.oval_progress_3;
      TextView ovalProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (ovalProgress3 == null) {
        break missingId;
      }

      id = R.id.re_big;
      RelativeLayout reBig = ViewBindings.findChildViewById(rootView, id);
      if (reBig == null) {
        break missingId;
      }

      id = R.id.re_medium;
      RelativeLayout reMedium = ViewBindings.findChildViewById(rootView, id);
      if (reMedium == null) {
        break missingId;
      }

      id = R.id.re_small;
      RelativeLayout reSmall = ViewBindings.findChildViewById(rootView, id);
      if (reSmall == null) {
        break missingId;
      }

      // Lookups are scoped to rootView's tree, so an id like right that other layouts also declare
      // resolves only among this layout's views.
      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      ImageView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.small_room;
      TextView smallRoom = ViewBindings.findChildViewById(rootView, id);
      if (smallRoom == null) {
        break missingId;
      }

      id = R.id.small_seek;
      SeekBar smallSeek = ViewBindings.findChildViewById(rootView, id);
      if (smallSeek == null) {
        break missingId;
      }

      id = R.id.three_layout;
      ScrollView threeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.three_re_big;
      RelativeLayout threeReBig = ViewBindings.findChildViewById(rootView, id);
      if (threeReBig == null) {
        break missingId;
      }

      id = R.id.three_re_medium;
      RelativeLayout threeReMedium = ViewBindings.findChildViewById(rootView, id);
      if (threeReMedium == null) {
        break missingId;
      }

      id = R.id.three_re_small;
      RelativeLayout threeReSmall = ViewBindings.findChildViewById(rootView, id);
      if (threeReSmall == null) {
        break missingId;
      }

      id = R.id.three_tv_big_room;
      TextView threeTvBigRoom = ViewBindings.findChildViewById(rootView, id);
      if (threeTvBigRoom == null) {
        break missingId;
      }

      id = R.id.three_tv_small_room;
      TextView threeTvSmallRoom = ViewBindings.findChildViewById(rootView, id);
      if (threeTvSmallRoom == null) {
        break missingId;
      }

      id = R.id.tv_big_room;
      TextView tvBigRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvBigRoom == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_small_room;
      TextView tvSmallRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallRoom == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      // vProgress1 to vProgress3 accept any View, so these lookups can only fail by absence, never
      // by a type mismatch.
      id = R.id.v_progress_1;
      View vProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress1 == null) {
        break missingId;
      }

      id = R.id.v_progress_2;
      View vProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress2 == null) {
        break missingId;
      }

      id = R.id.v_progress_3;
      View vProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress3 == null) {
        break missingId;
      }

      id = R.id.ware_house;
      LinearLayout wareHouse = ViewBindings.findChildViewById(rootView, id);
      if (wareHouse == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned a view. Many arguments share a type, such as the
      // three SeekBars or the many TextViews, so the order must match the constructor's parameters
      // exactly; a swap would compile and bind views to the wrong fields.
      return new RoamingConfigurationBinding((LinearLayout) rootView, bigRoom, bigSeek,
          categoryTip, hotel, house, mediumRoom, mediumRoomLayout, mediumSeek, next, office,
          oneLayout, ovalProgress1, ovalProgress2, ovalProgress3, reBig, reMedium, reSmall, right,
          right1, right2, smallRoom, smallSeek, threeLayout, threeReBig, threeReMedium,
          threeReSmall, threeTvBigRoom, threeTvSmallRoom, tvBigRoom, tvProgress1, tvProgress2,
          tvProgress3, tvSmallRoom, twoLayout, vProgress1, vProgress2, vProgress3, wareHouse);
    }
    // Turns the last assigned id into its package-qualified resource name, so a missing
    // ware_house, for example, is reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle it and
    // it propagates out of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
