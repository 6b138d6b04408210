/*
 * Wraps the ai_bom_room_add layout. The inflate overloads inflate it, and bind looks up
 * twenty-four child views by id in a fixed order before passing them with the LinearLayout root to
 * a private constructor. The fields form three sets by name, single room, indoor and outdoor. Each
 * set has a layout view, a close view, number EditTexts with an add and a reduce view per number,
 * and a name EditText. A missing id ends the lookups at once and is reported by name in a
 * NullPointerException, so every instance has all fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds ai_bom_room_add.
 */
public final class AiBomRoomAddBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indoor set is layoutIndoor, closeIndoor, the two number EditTexts below, their add and
   * reduce views, and tvIndoorOpenAreaName.
   */
  @NonNull
  public final View layoutIndoor;

  @NonNull
  public final EditText etIndoorRoomNum;

  @NonNull
  public final EditText etIndoorClientsNum;

  /**
   * The outdoor set mirrors the indoor one: layoutOutdoor, closeOutdoor, two number EditTexts,
   * four add and reduce views, and tvOutdoorAreaName.
   */
  @NonNull
  public final View layoutOutdoor;

  @NonNull
  public final EditText etOutdoorRoomNum;

  @NonNull
  public final EditText etOutdoorClientsNum;

  /**
   * closeSingleRoom and layoutSingleRoom are declared after the outdoor number fields, and bind
   * looks them up in this same position.
   */
  @NonNull
  public final View closeSingleRoom;

  @NonNull
  public final View layoutSingleRoom;

  @NonNull
  public final View closeIndoor;

  @NonNull
  public final View closeOutdoor;

  /**
   * etSingleRoomNum is the single-room set's only number field, paired with addSingleRoom and
   * reduceSingleRoom; the indoor and outdoor sets each have two.
   */
  @NonNull
  public final EditText etSingleRoomNum;

  /**
   * The add and reduce fields are plain Views, so any View subclass with the matching id satisfies
   * the lookup.
   */
  @NonNull
  public final View addSingleRoom;

  @NonNull
  public final View reduceSingleRoom;

  @NonNull
  public final View addIndoorRoom;

  @NonNull
  public final View reduceIndoorRoom;

  @NonNull
  public final View addIndoorClients;

  @NonNull
  public final View reduceIndoorClients;

  @NonNull
  public final View addOutdoorRoom;

  @NonNull
  public final View reduceOutdoorRoom;

  @NonNull
  public final View addOutdoorClients;

  @NonNull
  public final View reduceOutdoorClients;

  /**
   * The three name fields are typed EditText despite the tv prefix. The layout's views with these
   * ids must be EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvSingleRoomName;

  @NonNull
  public final EditText tvIndoorOpenAreaName;

  @NonNull
  public final EditText tvOutdoorAreaName;

  /**
   * Takes twenty-five parameters in field order. Neighbouring parameters share types (View,
   * EditText), so passing two of them swapped would still compile and silently bind the wrong
   * views.
   */
  private AiBomRoomAddBinding(@NonNull LinearLayout rootView, @NonNull View layoutIndoor, @NonNull EditText etIndoorRoomNum, @NonNull EditText etIndoorClientsNum, @NonNull View layoutOutdoor, @NonNull EditText etOutdoorRoomNum, @NonNull EditText etOutdoorClientsNum, @NonNull View closeSingleRoom, @NonNull View layoutSingleRoom, @NonNull View closeIndoor, @NonNull View closeOutdoor, @NonNull EditText etSingleRoomNum, @NonNull View addSingleRoom, @NonNull View reduceSingleRoom, @NonNull View addIndoorRoom, @NonNull View reduceIndoorRoom, @NonNull View addIndoorClients, @NonNull View reduceIndoorClients, @NonNull View addOutdoorRoom, @NonNull View reduceOutdoorRoom, @NonNull View addOutdoorClients, @NonNull View reduceOutdoorClients, @NonNull EditText tvSingleRoomName, @NonNull EditText tvIndoorOpenAreaName, @NonNull EditText tvOutdoorAreaName) {
    this.rootView = rootView;
    this.layoutIndoor = layoutIndoor;
    this.etIndoorRoomNum = etIndoorRoomNum;
    this.etIndoorClientsNum = etIndoorClientsNum;
    this.layoutOutdoor = layoutOutdoor;
    this.etOutdoorRoomNum = etOutdoorRoomNum;
    this.etOutdoorClientsNum = etOutdoorClientsNum;
    this.closeSingleRoom = closeSingleRoom;
    this.layoutSingleRoom = layoutSingleRoom;
    this.closeIndoor = closeIndoor;
    this.closeOutdoor = closeOutdoor;
    this.etSingleRoomNum = etSingleRoomNum;
    this.addSingleRoom = addSingleRoom;
    this.reduceSingleRoom = reduceSingleRoom;
    this.addIndoorRoom = addIndoorRoom;
    this.reduceIndoorRoom = reduceIndoorRoom;
    this.addIndoorClients = addIndoorClients;
    this.reduceIndoorClients = reduceIndoorClients;
    this.addOutdoorRoom = addOutdoorRoom;
    this.reduceOutdoorRoom = reduceOutdoorRoom;
    this.addOutdoorClients = addOutdoorClients;
    this.reduceOutdoorClients = reduceOutdoorClients;
    this.tvSingleRoomName = tvSingleRoomName;
    this.tvIndoorOpenAreaName = tvIndoorOpenAreaName;
    this.tvOutdoorAreaName = tvOutdoorAreaName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiBomRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiBomRoomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_bom_room_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiBomRoomAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, if add_indoor_room is missing, the thirteen lookups
    // before it pass, id holds R.id.add_indoor_room when the block breaks, and the ten after it
    // are skipped.
    missingId: {
      id = R.id.layout_indoor;
      View layoutIndoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndoor == null) {
        break missingId;
      }

      id = R.id.et_indoor_room_num;
      EditText etIndoorRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (etIndoorRoomNum == null) {
        break missingId;
      }

      id = R.id.et_indoor_clients_num;
      EditText etIndoorClientsNum = ViewBindings.findChildViewById(rootView, id);
      if (etIndoorClientsNum == null) {
        break missingId;
      }

      id = R.id.layout_outdoor;
      View layoutOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoor == null) {
        break missingId;
      }

      id = R.id.et_outdoor_room_num;
      EditText etOutdoorRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (etOutdoorRoomNum == null) {
        break missingId;
      }

      id = R.id.et_outdoor_clients_num;
      EditText etOutdoorClientsNum = ViewBindings.findChildViewById(rootView, id);
      if (etOutdoorClientsNum == null) {
        break missingId;
      }

      id = R.id.close_single_room;
      View closeSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeSingleRoom == null) {
        break missingId;
      }

      id = R.id.layout_single_room;
      View layoutSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleRoom == null) {
        break missingId;
      }

      id = R.id.close_indoor;
      View closeIndoor = ViewBindings.findChildViewById(rootView, id);
      if (closeIndoor == null) {
        break missingId;
      }

      id = R.id.close_outdoor;
      View closeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (closeOutdoor == null) {
        break missingId;
      }

      id = R.id.et_single_room_num;
      EditText etSingleRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (etSingleRoomNum == null) {
        break missingId;
      }

      id = R.id.add_single_room;
      View addSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (addSingleRoom == null) {
        break missingId;
      }

      id = R.id.reduce_single_room;
      View reduceSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (reduceSingleRoom == null) {
        break missingId;
      }

      id = R.id.add_indoor_room;
      View addIndoorRoom = ViewBindings.findChildViewById(rootView, id);
      if (addIndoorRoom == null) {
        break missingId;
      }

      id = R.id.reduce_indoor_room;
      View reduceIndoorRoom = ViewBindings.findChildViewById(rootView, id);
      if (reduceIndoorRoom == null) {
        break missingId;
      }

      id = R.id.add_indoor_clients;
      View addIndoorClients = ViewBindings.findChildViewById(rootView, id);
      if (addIndoorClients == null) {
        break missingId;
      }

      id = R.id.reduce_indoor_clients;
      View reduceIndoorClients = ViewBindings.findChildViewById(rootView, id);
      if (reduceIndoorClients == null) {
        break missingId;
      }

      id = R.id.add_outdoor_room;
      View addOutdoorRoom = ViewBindings.findChildViewById(rootView, id);
      if (addOutdoorRoom == null) {
        break missingId;
      }

      id = R.id.reduce_outdoor_room;
      View reduceOutdoorRoom = ViewBindings.findChildViewById(rootView, id);
      if (reduceOutdoorRoom == null) {
        break missingId;
      }

      id = R.id.add_outdoor_clients;
      View addOutdoorClients = ViewBindings.findChildViewById(rootView, id);
      if (addOutdoorClients == null) {
        break missingId;
      }

      id = R.id.reduce_outdoor_clients;
      View reduceOutdoorClients = ViewBindings.findChildViewById(rootView, id);
      if (reduceOutdoorClients == null) {
        break missingId;
      }

      // The three name EditTexts come last, so a layout lacking any of them fails only after all
      // twenty-one earlier views were found.
      id = R.id.tv_single_room_name;
      EditText tvSingleRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRoomName == null) {
        break missingId;
      }

      id = R.id.tv_indoor_open_area_name;
      EditText tvIndoorOpenAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndoorOpenAreaName == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_area_name;
      EditText tvOutdoorAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorAreaName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the argument order
      // must match the constructor's parameter order exactly.
      return new AiBomRoomAddBinding((LinearLayout) rootView, layoutIndoor, etIndoorRoomNum, etIndoorClientsNum, layoutOutdoor, etOutdoorRoomNum, etOutdoorClientsNum, closeSingleRoom, layoutSingleRoom, closeIndoor, closeOutdoor, etSingleRoomNum, addSingleRoom, reduceSingleRoom, addIndoorRoom, reduceIndoorRoom, addIndoorClients, reduceIndoorClients, addOutdoorRoom, reduceOutdoorRoom, addOutdoorClients, reduceOutdoorClients, tvSingleRoomName, tvIndoorOpenAreaName, tvOutdoorAreaName);
    }
    // Reached only via break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
