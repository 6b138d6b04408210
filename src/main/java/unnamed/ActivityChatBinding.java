/*
 * Holds typed references to the views of the chat activity layout so callers avoid repeated
 * lookups. Either inflate creates R.layout.activity_chat and hands the new root to bind, and bind
 * can also be called on a view inflated elsewhere. Bind finds each required child by id and builds
 * the binding. A missing child stops bind with a NullPointerException naming the first absent id.
 * The root must be a LinearLayout, since bind casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class ActivityChatBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imChatFile;

  @NonNull
  public final ImageView imChatPicture;

  @NonNull
  public final ImageView imIncrease;

  @NonNull
  public final ImageView imManualService;

  @NonNull
  public final ImageView imSendMessage;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContent and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llBottomModular;

  @NonNull
  public final LinearLayout llChatDialogueInterface;

  @NonNull
  public final LinearLayout llPictureFile;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvLiveChat;

  @NonNull
  public final EditText sendMessage;

  @NonNull
  public final TextView tvCreateCheckTicket;

  /**
   * Only stores the views and performs no checks, so any caller other than bind must supply views
   * taken from the same layout.
   */
  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imChatFile,
      @NonNull ImageView imChatPicture, @NonNull ImageView imIncrease,
      @NonNull ImageView imManualService, @NonNull ImageView imSendMessage,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llBottomModular,
      @NonNull LinearLayout llChatDialogueInterface, @NonNull LinearLayout llPictureFile,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvLiveChat, @NonNull EditText sendMessage,
      @NonNull TextView tvCreateCheckTicket) {
    this.rootView = rootView;
    this.imChatFile = imChatFile;
    this.imChatPicture = imChatPicture;
    this.imIncrease = imIncrease;
    this.imManualService = imManualService;
    this.imSendMessage = imSendMessage;
    this.llContent = llContent;
    this.llBottomModular = llBottomModular;
    this.llChatDialogueInterface = llChatDialogueInterface;
    this.llPictureFile = llPictureFile;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.rvLiveChat = rvLiveChat;
    this.sendMessage = sendMessage;
    this.tvCreateCheckTicket = tvCreateCheckTicket;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent still
    // supplies the root's layout params, and the explicit addView below does the attaching. A true
    // flag with a null parent therefore throws on parent.addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Lookups run in field order, so if both im_chat_file and
    // send_message are absent, only im_chat_file is reported.
    missingId: {
      id = R.id.im_chat_file;
      ImageView imChatFile = ViewBindings.findChildViewById(rootView, id);
      if (imChatFile == null) {
        break missingId;
      }

      id = R.id.im_chat_picture;
      ImageView imChatPicture = ViewBindings.findChildViewById(rootView, id);
      if (imChatPicture == null) {
        break missingId;
      }

      id = R.id.im_increase;
      ImageView imIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imIncrease == null) {
        break missingId;
      }

      id = R.id.im_manual_service;
      ImageView imManualService = ViewBindings.findChildViewById(rootView, id);
      if (imManualService == null) {
        break missingId;
      }

      id = R.id.im_send_message;
      ImageView imSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imSendMessage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_bottom_modular;
      LinearLayout llBottomModular = ViewBindings.findChildViewById(rootView, id);
      if (llBottomModular == null) {
        break missingId;
      }

      id = R.id.ll_chat_dialogue_interface;
      LinearLayout llChatDialogueInterface = ViewBindings.findChildViewById(rootView, id);
      if (llChatDialogueInterface == null) {
        break missingId;
      }

      id = R.id.ll_picture_file;
      LinearLayout llPictureFile = ViewBindings.findChildViewById(rootView, id);
      if (llPictureFile == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      RecyclerView rvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChat == null) {
        break missingId;
      }

      id = R.id.send_message;
      EditText sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.tv_create_check_ticket;
      TextView tvCreateCheckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCheckTicket == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views.
      return new ActivityChatBinding((LinearLayout) rootView, imChatFile, imChatPicture, imIncrease,
          imManualService, imSendMessage, llContent, llBottomModular, llChatDialogueInterface,
          llPictureFile, llTitle, rlContent, rvLiveChat, sendMessage, tvCreateCheckTicket);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
