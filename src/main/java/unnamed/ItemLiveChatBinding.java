/*
 * Binds item_live_chat, a row layout carrying three groups of views at once: views whose ids start
 * with chat_in, views whose ids start with chat_out, and a system message pair, plus others such
 * as the name and time texts. Bind resolves all forty-two child ids in one fixed order and builds
 * the binding only when every one is present, so any layout used with this class must contain all
 * three groups. The constructor is private, so inflate and bind are the only ways in, and each
 * final field keeps the view it was given.
 */
package unnamed;

import android.view.LayoutInflater;
import com.calravex.dao.view.CircleProgressBarView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.calravex.dao.view.CircleProgressBarView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

/**
 * Binds item_live_chat.
 */
public final class ItemLiveChatBinding {
  /**
   * Private and exposed only through getRoot; it is always the object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout chatInLayout;

  @NonNull
  public final ImageView chatInAvatar;

  @NonNull
  public final TextView chatInText;

  /**
   * Typed as plain View, so any view class under chat_in_media_frame passes bind; the same holds
   * for chatOutMediaFrame.
   */
  @NonNull
  public final View chatInMediaFrame;

  @NonNull
  public final ImageView chatInPlayIcon;

  @NonNull
  public final TextView chatInDuration;

  @NonNull
  public final TextView chatInFileName;

  @NonNull
  public final TextView chatInFileSize;

  @NonNull
  public final TextView chatInFileUrlName;

  @NonNull
  public final ImageView chatInMediaImage;

  @NonNull
  public final LinearLayout chatOutLayout;

  @NonNull
  public final TextView chatOutText;

  @NonNull
  public final TextView chatOutTitle;

  @NonNull
  public final ImageView chatOutMediaImage;

  @NonNull
  public final ImageView chatOutPlayIcon;

  @NonNull
  public final TextView chatOutDuration;

  @NonNull
  public final View chatOutMediaFrame;

  @NonNull
  public final TextView chatOutFileName;

  @NonNull
  public final TextView chatOutFileSize;

  @NonNull
  public final TextView chatOutFileUrlName;

  @NonNull
  public final ImageView chatOutAvatar;

  /**
   * Held together with systemMessageText; bind requires both even though the row also carries both
   * chat groups.
   */
  @NonNull
  public final LinearLayout systemMessageLayout;

  @NonNull
  public final TextView systemMessageText;

  @NonNull
  public final TextView operateText;

  @NonNull
  public final LinearLayout chatInTextLayout;

  @NonNull
  public final LinearLayout chatInFileLayout;

  @NonNull
  public final LinearLayout chatInDocumentLayout;

  /**
   * CircleProgressBarView is a project view class; the layout must place that class or a subclass
   * under chat_in_media_progress and chat_in_file_progress, otherwise the implicit cast during
   * lookup throws ClassCastException.
   */
  @NonNull
  public final CircleProgressBarView chatInMediaProgress;

  @NonNull
  public final CircleProgressBarView chatInFileProgress;

  @NonNull
  public final ImageView readStatusIcon;

  /**
   * A LottieAnimationView from the Lottie library; the layout must declare that view type under
   * sending_icon for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView sendingIcon;

  @NonNull
  public final LinearLayout chatOutTitleLayout;

  @NonNull
  public final LinearLayout chatOutTextLayout;

  @NonNull
  public final LinearLayout chatOutFileLayout;

  @NonNull
  public final LinearLayout chatOutCategoryLayout;

  @NonNull
  public final LinearLayout chatOutMediaLayout;

  @NonNull
  public final LinearLayout chatOutDocumentLayout;

  /**
   * A RecyclerView nested in the row; this class only fetches it and gives it no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView categoryList;

  /**
   * Looked up last in bind, so it is reported missing only when the other forty-one ids were all
   * found.
   */
  @NonNull
  public final LinearLayout chatOutContentLayout;

  /**
   * Forty-three positional parameters, many of the same type; bind must pass arguments in exactly
   * this order, since swapping two TextView or LinearLayout arguments compiles but points fields
   * at the wrong views.
   */
  private ItemLiveChatBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull LinearLayout llBackground, @NonNull TextView timeText, @NonNull LinearLayout chatInLayout, @NonNull ImageView chatInAvatar, @NonNull TextView chatInText, @NonNull View chatInMediaFrame, @NonNull ImageView chatInPlayIcon, @NonNull TextView chatInDuration, @NonNull TextView chatInFileName, @NonNull TextView chatInFileSize, @NonNull TextView chatInFileUrlName, @NonNull ImageView chatInMediaImage, @NonNull LinearLayout chatOutLayout, @NonNull TextView chatOutText, @NonNull TextView chatOutTitle, @NonNull ImageView chatOutMediaImage, @NonNull ImageView chatOutPlayIcon, @NonNull TextView chatOutDuration, @NonNull View chatOutMediaFrame, @NonNull TextView chatOutFileName, @NonNull TextView chatOutFileSize, @NonNull TextView chatOutFileUrlName, @NonNull ImageView chatOutAvatar, @NonNull LinearLayout systemMessageLayout, @NonNull TextView systemMessageText, @NonNull TextView operateText, @NonNull LinearLayout chatInTextLayout, @NonNull LinearLayout chatInFileLayout, @NonNull LinearLayout chatInDocumentLayout, @NonNull CircleProgressBarView chatInMediaProgress, @NonNull CircleProgressBarView chatInFileProgress, @NonNull ImageView readStatusIcon, @NonNull LottieAnimationView sendingIcon, @NonNull LinearLayout chatOutTitleLayout, @NonNull LinearLayout chatOutTextLayout, @NonNull LinearLayout chatOutFileLayout, @NonNull LinearLayout chatOutCategoryLayout, @NonNull LinearLayout chatOutMediaLayout, @NonNull LinearLayout chatOutDocumentLayout, @NonNull RecyclerView categoryList, @NonNull LinearLayout chatOutContentLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.llBackground = llBackground;
    this.timeText = timeText;
    this.chatInLayout = chatInLayout;
    this.chatInAvatar = chatInAvatar;
    this.chatInText = chatInText;
    this.chatInMediaFrame = chatInMediaFrame;
    this.chatInPlayIcon = chatInPlayIcon;
    this.chatInDuration = chatInDuration;
    this.chatInFileName = chatInFileName;
    this.chatInFileSize = chatInFileSize;
    this.chatInFileUrlName = chatInFileUrlName;
    this.chatInMediaImage = chatInMediaImage;
    this.chatOutLayout = chatOutLayout;
    this.chatOutText = chatOutText;
    this.chatOutTitle = chatOutTitle;
    this.chatOutMediaImage = chatOutMediaImage;
    this.chatOutPlayIcon = chatOutPlayIcon;
    this.chatOutDuration = chatOutDuration;
    this.chatOutMediaFrame = chatOutMediaFrame;
    this.chatOutFileName = chatOutFileName;
    this.chatOutFileSize = chatOutFileSize;
    this.chatOutFileUrlName = chatOutFileUrlName;
    this.chatOutAvatar = chatOutAvatar;
    this.systemMessageLayout = systemMessageLayout;
    this.systemMessageText = systemMessageText;
    this.operateText = operateText;
    this.chatInTextLayout = chatInTextLayout;
    this.chatInFileLayout = chatInFileLayout;
    this.chatInDocumentLayout = chatInDocumentLayout;
    this.chatInMediaProgress = chatInMediaProgress;
    this.chatInFileProgress = chatInFileProgress;
    this.readStatusIcon = readStatusIcon;
    this.sendingIcon = sendingIcon;
    this.chatOutTitleLayout = chatOutTitleLayout;
    this.chatOutTextLayout = chatOutTextLayout;
    this.chatOutFileLayout = chatOutFileLayout;
    this.chatOutCategoryLayout = chatOutCategoryLayout;
    this.chatOutMediaLayout = chatOutMediaLayout;
    this.chatOutDocumentLayout = chatOutDocumentLayout;
    this.categoryList = categoryList;
    this.chatOutContentLayout = chatOutContentLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it; the root
    // joins parent only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out, the code after the block can name exactly that view.
    int id;
    missingId: {
      // With forty-two lookups in sequence only the first missing id is reported, so a layout
      // lacking both name_text and chat_out_avatar reports name_text alone.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      // time_text is also an id name used by ItemHistoryListBinding; each binding searches only
      // under its own root, so the shared name does not cross layouts.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The chat_in group starts here; its container, avatar, text and media views are checked
      // before any chat_out view.
      id = R.id.chat_in_layout;
      LinearLayout chatInLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInLayout == null) {
        break missingId;
      }

      id = R.id.chat_in_avatar;
      ImageView chatInAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatInAvatar == null) {
        break missingId;
      }

      id = R.id.chat_in_text;
      TextView chatInText = ViewBindings.findChildViewById(rootView, id);
      if (chatInText == null) {
        break missingId;
      }

      // Found as plain View, so no cast constrains the frame's class.
      id = R.id.chat_in_media_frame;
      View chatInMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatInMediaFrame == null) {
        break missingId;
      }

      id = R.id.chat_in_play_icon;
      ImageView chatInPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatInPlayIcon == null) {
        break missingId;
      }

      id = R.id.chat_in_duration;
      TextView chatInDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatInDuration == null) {
        break missingId;
      }

      id = R.id.chat_in_file_name;
      TextView chatInFileName = ViewBindings.findChildViewById(rootView, id);
      if (chatInFileName == null) {
        break missingId;
      }

      id = R.id.chat_in_file_size;
      TextView chatInFileSize = ViewBindings.findChildViewById(rootView, id);
      if (chatInFileSize == null) {
        break missingId;
      }

      id = R.id.chat_in_file_url_name;
      TextView chatInFileUrlName = ViewBindings.findChildViewById(rootView, id);
      if (chatInFileUrlName == null) {
        break missingId;
      }

      id = R.id.chat_in_media_image;
      ImageView chatInMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (chatInMediaImage == null) {
        break missingId;
      }

      // Bind has no branch that skips a group: the chat_out views are required alongside the
      // chat_in ones, and a missing one aborts the whole binding.
      id = R.id.chat_out_layout;
      LinearLayout chatOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutLayout == null) {
        break missingId;
      }

      id = R.id.chat_out_text;
      TextView chatOutText = ViewBindings.findChildViewById(rootView, id);
      if (chatOutText == null) {
        break missingId;
      }

      id = R.id.chat_out_title;
      TextView chatOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatOutTitle == null) {
        break missingId;
      }

      id = R.id.chat_out_media_image;
      ImageView chatOutMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (chatOutMediaImage == null) {
        break missingId;
      }

      id = R.id.chat_out_play_icon;
      ImageView chatOutPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatOutPlayIcon == null) {
        break missingId;
      }

      id = R.id.chat_out_duration;
      TextView chatOutDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatOutDuration == null) {
        break missingId;
      }

      id = R.id.chat_out_media_frame;
      View chatOutMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatOutMediaFrame == null) {
        break missingId;
      }

      id = R.id.chat_out_file_name;
      TextView chatOutFileName = ViewBindings.findChildViewById(rootView, id);
      if (chatOutFileName == null) {
        break missingId;
      }

      id = R.id.chat_out_file_size;
      TextView chatOutFileSize = ViewBindings.findChildViewById(rootView, id);
      if (chatOutFileSize == null) {
        break missingId;
      }

      id = R.id.chat_out_file_url_name;
      TextView chatOutFileUrlName = ViewBindings.findChildViewById(rootView, id);
      if (chatOutFileUrlName == null) {
        break missingId;
      }

      id = R.id.chat_out_avatar;
      ImageView chatOutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatOutAvatar == null) {
        break missingId;
      }

      // System message views are fetched after both chat groups and before the chat_in
      // sub-layouts, so the lookup order does not follow the field groups.
      id = R.id.system_message_layout;
      LinearLayout systemMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      id = R.id.system_message_text;
      TextView systemMessageText = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageText == null) {
        break missingId;
      }

      id = R.id.operate_text;
      TextView operateText = ViewBindings.findChildViewById(rootView, id);
      if (operateText == null) {
        break missingId;
      }

      // A missing chat_in_text_layout is reported only after every chat_out and system id has been
      // found, because the chat_in sub-layouts come late in the order.
      id = R.id.chat_in_text_layout;
      LinearLayout chatInTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInTextLayout == null) {
        break missingId;
      }

      id = R.id.chat_in_file_layout;
      LinearLayout chatInFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInFileLayout == null) {
        break missingId;
      }

      id = R.id.chat_in_document_layout;
      LinearLayout chatInDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInDocumentLayout == null) {
        break missingId;
      }

      // The generic lookup casts to CircleProgressBarView at this assignment, so a view of any
      // other class under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      id = R.id.chat_in_media_progress;
      CircleProgressBarView chatInMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatInMediaProgress == null) {
        break missingId;
      }

      id = R.id.chat_in_file_progress;
      CircleProgressBarView chatInFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatInFileProgress == null) {
        break missingId;
      }

      id = R.id.read_status_icon;
      ImageView readStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (readStatusIcon == null) {
        break missingId;
      }

      // A plain ImageView under sending_icon would fail the cast at this assignment; the view must
      // be a LottieAnimationView.
      id = R.id.sending_icon;
      LottieAnimationView sendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendingIcon == null) {
        break missingId;
      }

      id = R.id.chat_out_title_layout;
      LinearLayout chatOutTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutTitleLayout == null) {
        break missingId;
      }

      id = R.id.chat_out_text_layout;
      LinearLayout chatOutTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutTextLayout == null) {
        break missingId;
      }

      id = R.id.chat_out_file_layout;
      LinearLayout chatOutFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutFileLayout == null) {
        break missingId;
      }

      // chat_out_category_layout has no chat_in counterpart among the fetched ids.
      id = R.id.chat_out_category_layout;
      LinearLayout chatOutCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutCategoryLayout == null) {
        break missingId;
      }

      id = R.id.chat_out_media_layout;
      LinearLayout chatOutMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutMediaLayout == null) {
        break missingId;
      }

      id = R.id.chat_out_document_layout;
      LinearLayout chatOutDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutDocumentLayout == null) {
        break missingId;
      }

      // category_list must be a RecyclerView or subclass; it is the only list view this binding
      // fetches.
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, all forty-two children are non-null.
      id = R.id.chat_out_content_layout;
      LinearLayout chatOutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOutContentLayout == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor's parameters; the root
      // cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemLiveChatBinding((LinearLayout) rootView, nameText, llBackground, timeText, chatInLayout, chatInAvatar, chatInText, chatInMediaFrame, chatInPlayIcon, chatInDuration, chatInFileName, chatInFileSize, chatInFileUrlName, chatInMediaImage, chatOutLayout, chatOutText, chatOutTitle, chatOutMediaImage, chatOutPlayIcon, chatOutDuration, chatOutMediaFrame, chatOutFileName, chatOutFileSize, chatOutFileUrlName, chatOutAvatar, systemMessageLayout, systemMessageText, operateText, chatInTextLayout, chatInFileLayout, chatInDocumentLayout, chatInMediaProgress, chatInFileProgress, readStatusIcon, sendingIcon, chatOutTitleLayout, chatOutTextLayout, chatOutFileLayout, chatOutCategoryLayout, chatOutMediaLayout, chatOutDocumentLayout, categoryList, chatOutContentLayout);
    }
    // Builds the message from the resource name of the id left by the failed lookup, giving the
    // package:type/entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
