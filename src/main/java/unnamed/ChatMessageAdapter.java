/*
 * Renders a list of chat messages as rows of a RecyclerView, all built from one item layout in
 * which three sections (chat_in, chat_out and system) are shown or hidden per row according to
 * each message's callType. onBindViewHolder carries each message from the list through time
 * formatting, avatar selection, media frame sizing, upload progress, read-state icons, HTML text,
 * nested category lists and system notices. Every tap a row produces goes through small private
 * handlers to the single ChatMessageListener, which setListener must install before any row is
 * tapped. The rotateAnimation field is the one piece of state shared across rows: each bind of a
 * sending text message replaces it, and cancelAnimation stops only the most recent one. Holders
 * are reused, so every branch sets the visibility of the views it depends on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calravex.base.BaseApplication;
import com.calravex.bean.ChatFirstCategory;
import com.calravex.bean.SocketMessageBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter with a single view type. Each bind decides which of the layout's sections are visible,
 * so a recycled holder is always reset by the branch that handles the next message.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {
    /**
     * The caller's list reference is kept as given, and positions index straight into it. The
     * caller changes the list and must tell RecyclerView through notify calls, since only notified
     * rows are bound again. getItemCount treats a null list as empty.
     */
    public final List<SocketMessageBean> messages;
    /**
     * Supplies string resources, colors, Glide requests and the display density that dpToPx uses.
     */
    public final Context context;
    /**
     * Holds only the spinner created most recently. A new spinner is assigned on each bind of a
     * text row whose isRead is 3, so earlier spinners are no longer referenced here and
     * cancelAnimation cannot reach them.
     */
    public RotateAnimation rotateAnimation;
    /**
     * Receives every click from the rows. The handlers call it without a null check, so it has to
     * be set before the list can be tapped.
     */
    public ChatMessageListener listener;

    public ChatMessageAdapter(Context context, List<SocketMessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Callbacks through which the adapter hands user actions to its owner. Each one is fired only
     * from the click handlers and the category adapter listener below.
     */
    public interface ChatMessageListener {
        /**
         * Called by the media, document and cooperation handlers with the URL to open and the
         * stored pixel size. The size is 0 only when onDocumentClick finds it missing.
         */
        void clickFile(String fileUrl, int width, int height);

        /**
         * Fired when a tapped text message consists of nothing but a URL, as isUrl decides.
         */
        void clickText(String message);

        /**
         * Fired for taps on the row background, on text that isn't a whole URL, and on system
         * notices other than the two reconnect notices.
         */
        void clickBackground();

        /**
         * Fired from a category row's "other" choice with this message's msgId and the category's
         * parentId and query.
         */
        void refreshListMessage(String msgId, Integer id, String questionText);

        /**
         * Fired when a system row showing the disconnected or connection-failed text is tapped.
         */
        void re_connect();

        /**
         * Fired when a category is picked, with its name, its id and the listType of the message
         * that holds the list.
         */
        void addMessage(String categoryName, int id, int listType);

        /**
         * Receives 0 when the operate text equals manual_service and 1 when it equals
         * service_feedback.
         */
        void clickOperate(int i);
    }

    /**
     * Every row inflates item_live_chat. Because getItemViewType is not overridden, all rows share
     * one holder pool. attachToRoot is false so that RecyclerView can add the view to the parent
     * itself.
     */
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_live_chat, parent, false);
        return new MessageViewHolder(itemView);
    }

    /**
     * Fills one row. Name and time come first, then the row branches on callType into chat_in,
     * chat_out or system. The click listeners are bound last, so each lambda captures the message
     * now at this position.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "DefaultLocale"})
    @Override
    public void onBindViewHolder(MessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SocketMessageBean bean = messages.get(position);

        // Logs the fields that decide the layout branch, which is handy when a row renders in the
        // wrong section.
        LogUtils.log("------getMessageType------" + bean.getMsgType() + "------getMessage------" + bean.getMessage() + "------getFileUrl------" + bean.getFileUrl() + "------getVideoCoverUrl------" + bean.getVideoCoverUrl());
        // The name is only overwritten when present, so an empty name leaves the text a recycled
        // holder last showed.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.binding.nameText.setText(bean.getName());
        }
        // The background tap goes straight to clickBackground whatever the message type.
        holder.binding.llBackground.setOnClickListener(v -> onBackgroundClick(v));
        // The time row is shown only when createTime is present. DateUtils.isoToDateTime converts
        // it into the string whose characters are sliced below.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            holder.binding.timeText.setVisibility(View.VISIBLE);
            String formattedTime = DateUtils.isoToDateTime(bean.getCreateTime());
            String result;
            if (DateUtils.isOlderThanOneDay(formattedTime)) {
                // For messages older than a day, characters from length-14 up to length-3 are
                // kept. For a 19-character string that is positions 5 to 15, eleven characters, so
                // the last three are dropped.
                result = formattedTime.substring(formattedTime.length() - 14, formattedTime.length() - 3);
                holder.binding.timeText.setText(result);
            } else {
                // For messages within a day, characters from length-8 up to length-3 are kept. For
                // a 19-character string that is positions 11 to 15, five characters.
                result = formattedTime.substring(formattedTime.length() - 8, formattedTime.length() - 3);
                holder.binding.timeText.setText(result);
            }
            if (!TextUtils.isEmpty(bean.getMessage())) {
                // A message containing the chat_started_at text turns the time row into that label
                // plus the trimmed time, drawn in black.
                if (bean.getMessage().contains(context.getString(R.string.chat_started_at))) {
                    holder.binding.timeText.setText(context.getString(R.string.chat_started_at) + " " +  result);
                    holder.binding.timeText.setTextColor(context.getColor(R.color.black));
                } else {
                    // The grey color is set again on each bind because a recycled holder may still
                    // carry the black set above.
                    holder.binding.timeText.setTextColor(context.getColor(R.color.color_9999));

                    // This row's time is hidden when the previous message's formatted time matches
                    // this one in everything but the last three characters.
                    if (position > 0 && !TextUtils.isEmpty(messages.get(position - 1).getCreateTime())) {
                        // Both strings drop their last three characters before being compared. Two
                        // neighbours whose formatted times differ only in those characters compare
                        // equal, and this row's time is hidden.
                        String beforeTime = DateUtils.isoToDateTime(messages.get(position - 1).getCreateTime());
                        String result1 = beforeTime.substring(0, beforeTime.length() - 3);
                        String result2 = formattedTime.substring(0, formattedTime.length() - 3);
                        if (result1.equals(result2)) {
                            holder.binding.timeText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // callType picks the section: "chat_in", "chat_out", or anything else for a system notice.
        // An empty callType skips all three branches.
        if (!TextUtils.isEmpty(bean.getCallType())) {
            if (bean.getCallType().equals("chat_in")) {
                holder.binding.chatInLayout.setVisibility(View.VISIBLE);
                holder.binding.chatOutLayout.setVisibility(View.GONE);
                holder.binding.systemMessageLayout.setVisibility(View.GONE);
                // Avatar source: an https URL goes through ImageLoader with the application
                // context, a "sampleGraph:" value picks a bundled image, any other non-empty value
                // goes through ImageLoader with the adapter context, and an empty value falls back
                // to the default head image.
                if (!TextUtils.isEmpty(ConfigServer.HEADER_URL)) {
                    if (ConfigServer.HEADER_URL.startsWith("https")) {
                        ImageLoader.loadImage(BaseApplication.getAppContext(), ConfigServer.HEADER_URL, holder.binding.chatInAvatar);
                    } else if (ConfigServer.HEADER_URL.startsWith("sampleGraph:")) {
                        // The part after the first colon chooses the image, so "sampleGraph:3"
                        // gives the suffix "3" and shows slot_03.
                        switch (ConfigServer.HEADER_URL.substring(ConfigServer.HEADER_URL.indexOf(":") + 1)) {
                            case "1":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_01);
                                break;
                            case "2":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_02);
                                break;
                            case "3":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_03);
                                break;
                            case "4":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_04);
                                break;
                            case "5":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_05);
                                break;
                            case "6":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_07);
                                break;
                            case "7":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_08);
                                break;
                            case "8":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_09);
                                break;
                            case "9":
                                holder.binding.chatInAvatar.setImageResource(R.mipmap.slot_10);
                                break;
                        }
                    } else {
                        ImageLoader.loadImage(context, ConfigServer.HEADER_URL, holder.binding.chatInAvatar);
                    }
                } else {
                    holder.binding.chatInAvatar.setImageResource(R.mipmap.head);
                }

                // chat_in rows never show the operate text; only chat_out rows set it from the
                // message.
                holder.binding.operateText.setVisibility(View.GONE);
                // An empty msgType is rendered like text by the else branch further down.
                if (!TextUtils.isEmpty(bean.getMsgType())) {
                    if (bean.getMsgType().equals("text")) {
                        holder.binding.chatInTextLayout.setVisibility(View.VISIBLE);
                        holder.binding.chatInFileLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            holder.binding.chatInText.setText(bean.getMessage());
                        }

                    } else {
                        // 文件
                        holder.binding.chatInTextLayout.setVisibility(View.GONE);
                        holder.binding.chatInFileLayout.setVisibility(View.VISIBLE);

                        // getFileType classifies the message string. Code 1 is drawn with a play
                        // icon and a duration, code 2 without them, and any other code as a
                        // document card.
                        if (FileTypeUtils.getFileType(bean.getMessage()) == 1) {
                            // 视频
                            holder.binding.chatInMediaFrame.setVisibility(View.VISIBLE);
                            holder.binding.chatInDocumentLayout.setVisibility(View.GONE);
                            holder.binding.chatInPlayIcon.setVisibility(View.VISIBLE);
                            holder.binding.chatInDuration.setVisibility(View.VISIBLE);
                            // The frame is resized only when both dimensions are known; otherwise
                            // it keeps the size it had in the layout or from an earlier bind.
                            if (bean.getFileWidth() != null && bean.getFileHeight() != null) {
                                ViewGroup.LayoutParams layoutParams = holder.binding.chatInMediaFrame.getLayoutParams();
                                if (bean.getFileHeight() <= bean.getFileWidth()) {
                                    // A landscape or square file is fixed at 139 dp wide and
                                    // scaled in height. For 1920×1080: 139 / 1920 × 1080 = 78.19,
                                    // which is truncated to 78 dp.
                                    float ratio = 139f / bean.getFileWidth() * bean.getFileHeight();
                                    layoutParams.width = dpToPx(139);
                                    layoutParams.height = dpToPx((int) (ratio));
                                    holder.binding.chatInMediaFrame.setLayoutParams(layoutParams);
                                } else {
                                    // A portrait file is fixed at 142 dp high and scaled in width.
                                    // For 1080×1920: 142 / 1920 × 1080 = 79.88, which is truncated
                                    // to 79 dp.
                                    int width = (int) (142f / bean.getFileHeight() * bean.getFileWidth());
                                    layoutParams.width = dpToPx(width);
                                    layoutParams.height = dpToPx(142);
                                    holder.binding.chatInMediaFrame.setLayoutParams(layoutParams);
                                }
                            }

                            if (!TextUtils.isEmpty(bean.getDuration())) {
                                // duration is parsed with Long.parseLong, so it has to be a plain
                                // decimal number. Anything else throws NumberFormatException
                                // during the bind.
                                String time = DateUtils.formatElapsedMillis(Long.parseLong(bean.getDuration()));
                                holder.binding.chatInDuration.setText(time);
                            }
                            // Any value other than 100 counts as an unfinished upload. The
                            // progress ring covers the frame and the play icon stays hidden until
                            // the value reaches 100.
                            if (bean.getUpdate_progress() != 100) {
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setVisibility(View.VISIBLE);
                                MessageViewHolder.getBinding(holder).chatInPlayIcon.setVisibility(View.GONE);
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setProgress(bean.getUpdate_progress());
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setBackgroundColor(context.getColor(R.color.viewfinder_mask));
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setProgressColor(context.getColor(R.color.white));
                                // The stroke width is 4 for media frames; the document card below
                                // uses 2.
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setStrokeWidth(4);
                            } else {
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setVisibility(View.GONE);
                                MessageViewHolder.getBinding(holder).chatInPlayIcon.setVisibility(View.VISIBLE);
                            }
                        } else if (FileTypeUtils.getFileType(bean.getMessage()) == 2) {
                            // 图片
                            holder.binding.chatInMediaFrame.setVisibility(View.VISIBLE);
                            holder.binding.chatInDocumentLayout.setVisibility(View.GONE);
                            holder.binding.chatInPlayIcon.setVisibility(View.GONE);
                            holder.binding.chatInDuration.setVisibility(View.GONE);
                            if (bean.getFileWidth() != null && bean.getFileHeight() != null) {
                                ViewGroup.LayoutParams layoutParams = holder.binding.chatInMediaFrame.getLayoutParams();
                                if (bean.getFileHeight() <= bean.getFileWidth()) {
                                    float ratio = 139f / bean.getFileWidth() * bean.getFileHeight();
                                    layoutParams.width = dpToPx(139);
                                    layoutParams.height = dpToPx((int) (ratio));
                                    holder.binding.chatInMediaFrame.setLayoutParams(layoutParams);
                                } else {
                                    int width = (int) (142f / bean.getFileHeight() * bean.getFileWidth());
                                    layoutParams.width = dpToPx(width);
                                    layoutParams.height = dpToPx(142);
                                    holder.binding.chatInMediaFrame.setLayoutParams(layoutParams);
                                }
                            }

                            // Images never show a play icon, so only the progress ring is toggled
                            // here.
                            if (bean.getUpdate_progress() != 100) {
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setVisibility(View.VISIBLE);
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setProgress(bean.getUpdate_progress());
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setBackgroundColor(context.getColor(R.color.viewfinder_mask));
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setProgressColor(context.getColor(R.color.white));
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setStrokeWidth(4);
                            } else {
                                MessageViewHolder.getBinding(holder).chatInMediaProgress.setVisibility(View.GONE);
                            }


                        } else {
                            // 其它文件
                            holder.binding.chatInMediaFrame.setVisibility(View.GONE);
                            holder.binding.chatInDocumentLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getFileName())) {
                                holder.binding.chatInFileName.setText(bean.getFileName());
                            }
                            // The size line is always set, even when fileName is empty.
                            holder.binding.chatInFileSize.setText(FileTypeUtils.formatFileSize(bean.getFilesize()));
                            holder.binding.chatInFileUrlName.setText(FileTypeUtils.getFileNameFromUrl(bean.getMessage()));

                            // Same progress rule as for media: the document card's own ring shows
                            // for any value other than 100.
                            if (bean.getUpdate_progress() != 100) {
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setVisibility(View.VISIBLE);
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setProgress(bean.getUpdate_progress());
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setBackgroundColor(context.getColor(R.color.viewfinder_mask));
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setProgressColor(context.getColor(R.color.white));
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setStrokeWidth(2);
                            } else {
                                MessageViewHolder.getBinding(holder).chatInFileProgress.setVisibility(View.GONE);
                            }
                        }

                    }
                } else {
                    // With no msgType the row falls back to plain text, matching the text branch
                    // above.
                    holder.binding.chatInTextLayout.setVisibility(View.VISIBLE);
                    holder.binding.chatInFileLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getMessage())) {
                        holder.binding.chatInText.setText(bean.getMessage());
                    }
                }

                // Read-state icons appear only once the upload has reached 100. Until then the
                // icon stays hidden.
                if (bean.getUpdate_progress() == 100) {
                    if (bean.getIsRead() == 0) {
                        // INVISIBLE rather than GONE keeps the icon's space for media rows, so the
                        // bubble does not shift when the Glide listener below shows the icon.
                        if (TextUtils.isEmpty(bean.getMsgType()) || bean.getMsgType().equals("text") || FileTypeUtils.getFileType(bean.getMessage()) == 0) {
                            holder.binding.readStatusIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.readStatusIcon.setVisibility(View.INVISIBLE);
                        }
                        holder.binding.sendingIcon.setVisibility(View.GONE);
                        // isRead 0, 1 and 2 differ only in which image the icon shows: im_unread,
                        // im_read or send_fail.
                        holder.binding.readStatusIcon.setImageResource(R.mipmap.im_unread);

                        // This clears only this row's spinner, which an earlier bind of the
                        // holder may have left running.
                        holder.binding.sendingIcon.clearAnimation();
                    } else if (bean.getIsRead() == 1) {
                        if (TextUtils.isEmpty(bean.getMsgType()) || bean.getMsgType().equals("text") || FileTypeUtils.getFileType(bean.getMessage()) == 0) {
                            holder.binding.readStatusIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.readStatusIcon.setVisibility(View.INVISIBLE);
                        }
                        holder.binding.sendingIcon.setVisibility(View.GONE);
                        holder.binding.readStatusIcon.setImageResource(R.mipmap.im_read);

                        holder.binding.sendingIcon.clearAnimation();
                    } else if (bean.getIsRead() == 2) {
                        if (TextUtils.isEmpty(bean.getMsgType()) || bean.getMsgType().equals("text") || FileTypeUtils.getFileType(bean.getMessage()) == 0) {
                            holder.binding.readStatusIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.readStatusIcon.setVisibility(View.INVISIBLE);
                        }
                        holder.binding.sendingIcon.setVisibility(View.GONE);
                        holder.binding.readStatusIcon.setImageResource(R.mipmap.send_fail);

                        holder.binding.sendingIcon.clearAnimation();
                    } else if (bean.getIsRead() == 3) {
                        // 只有发送文字的时候才显示正在发送
                        holder.binding.readStatusIcon.setVisibility(View.GONE);
                        // The spinner is used only for text; media rows already show upload
                        // progress in the progress ring.
                        if (bean.getMsgType().equals("text")) {
                            holder.binding.sendingIcon.setVisibility(View.VISIBLE);

                            // Rotates about the view's own centre (0.5 of its width and height).
                            // It stops at 359 degrees rather than 360, so the last frame and the
                            // first frame of the next turn are not the same angle.
                            rotateAnimation = new RotateAnimation(
                                    0f,
                                    359f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            // 2147483647 turns at 800 ms each is about 54 years, so in practice
                            // the icon spins until a later bind of this row clears it.
                            rotateAnimation.setRepeatCount(Integer.MAX_VALUE);
                            // One turn every 800 ms at constant speed. setAnimation attaches it to
                            // the icon, and start begins it.
                            rotateAnimation.setDuration(800);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            holder.binding.sendingIcon.setAnimation(rotateAnimation);
                            rotateAnimation.start();
                        } else {
                            holder.binding.sendingIcon.setVisibility(View.GONE);
                        }

                    } else {
                        // Any other isRead value shows no status icon.
                        holder.binding.readStatusIcon.setVisibility(View.GONE);
                    }
                } else {
                    // 未读全部隐藏掉
                    holder.binding.readStatusIcon.setVisibility(View.GONE);
                }

                // 如果上传成功的话 直接显示图片
                if (!TextUtils.isEmpty(bean.getMsgType())) {
                    // A second pass over finished media. It loads the uploaded file only when the
                    // message string is one that isUrl accepts; otherwise the image stays
                    // INVISIBLE.
                    if (bean.getMsgType().equals("file") && !TextUtils.isEmpty(bean.getMessage())) {
                        if (FileTypeUtils.getFileType(bean.getMessage()) == 1 || FileTypeUtils.getFileType(bean.getMessage()) == 2) {
                            if (bean.getUpdate_progress() == 100) {
                                if (isUrl(bean.getMessage())) {
                                    // The status icon is hidden while Glide loads, so it shows
                                    // only after the picture is in place.
                                    holder.binding.readStatusIcon.setVisibility(View.GONE);
                                    holder.binding.chatInMediaImage.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(bean.getMessage())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    LogUtils.log("------图片封面加载失败------");
                                                    // Returning false lets Glide carry on with its
                                                    // normal failure handling on the target. The status
                                                    // icon stays hidden.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable image, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    LogUtils.log("------图片封面加载完成" + "------" + bean.getMessage());
                                                    // Shown as VISIBLE once the image is ready,
                                                    // replacing the INVISIBLE chosen in the read-state
                                                    // block above.
                                                    holder.binding.readStatusIcon.setVisibility(View.VISIBLE);
                                                    // Returning false lets Glide put the drawable into
                                                    // chatInMediaImage itself.
                                                    return false;
                                                }
                                            })
                                            .into(MessageViewHolder.getBinding(holder).chatInMediaImage);
                                } else {
                                    holder.binding.chatInMediaImage.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                holder.binding.chatInMediaImage.setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }


            } else if (bean.getCallType().equals("chat_out")) {
                // chat_out rows branch on msgType in the switch below.
                holder.binding.chatInLayout.setVisibility(View.GONE);
                holder.binding.chatOutLayout.setVisibility(View.VISIBLE);
                holder.binding.systemMessageLayout.setVisibility(View.GONE);
                // msgType must be non-null here, because a switch on a null String throws
                // NullPointerException.
                switch (bean.getMsgType()) {
                    case "text":
                        // text
                        holder.binding.chatOutTitleLayout.setVisibility(View.GONE);
                        holder.binding.chatOutTitleLayout.setVisibility(View.GONE);
                        holder.binding.chatOutTextLayout.setVisibility(View.VISIBLE);
                        holder.binding.chatOutFileLayout.setVisibility(View.GONE);
                        holder.binding.chatOutCategoryLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            // Plain text is set directly. HTML is parsed into spans and its links
                            // are made tappable.
                            if (!NumberFormatter.isHtml(bean.getMessage())) {
                                holder.binding.chatOutText.setText(bean.getMessage());
                            } else {
                                Spanned spanned = Html.fromHtml(bean.getMessage());
                                holder.binding.chatOutText.setText(SpanUtils.formatLinks(context, spanned));
                                // LinkMovementMethod is what passes taps to the ClickableSpans
                                // created by formatLinks. Without it the links would render but do
                                // nothing.
                                holder.binding.chatOutText.setMovementMethod(LinkMovementMethod.getInstance());
                                holder.binding.chatOutText.setLinksClickable(true);
                            }
                        }

                        break;
                    // A cooperation card: a title line, a cover image from videoCoverUrl, and the
                    // play icon and duration shown every time.
                    case "cooperation":
                        // cooperation
                        holder.binding.chatOutMediaLayout.setVisibility(View.VISIBLE);
                        holder.binding.chatOutTextLayout.setVisibility(View.GONE);
                        holder.binding.chatOutFileLayout.setVisibility(View.VISIBLE);
                        holder.binding.chatOutCategoryLayout.setVisibility(View.GONE);

                        // 视频
                        LogUtils.log(bean.getMsgType() + "-----videoTime----:" + bean.getVideoCoverUrl());
                        holder.binding.chatOutTitleLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getMessage())) {
                            // The title is the title_ string, a space, then the message.
                            String text = context.getString(R.string.title_) + " " + bean.getMessage();

                            SpannableString spannableString = new SpannableString(text);

                            StyleSpan boldSpan;
                            // 设置粗体样式
                            boldSpan = new StyleSpan(Typeface.BOLD);
                            // Bolds the first six characters of the title text.
                            // INCLUSIVE_EXCLUSIVE means text inserted at index 0 would take the
                            // bold style, while text inserted at index 6 would not.
                            spannableString.setSpan(boldSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.binding.chatOutTitle.setText(spannableString);
                        }
                        if (!TextUtils.isEmpty(bean.getVideoCoverUrl())) {
                            Glide.with(context)
                                    .load(bean.getVideoCoverUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(MessageViewHolder.getBinding(holder).chatOutMediaImage);
                        }
                        holder.binding.chatOutDocumentLayout.setVisibility(View.GONE);
                        holder.binding.chatOutPlayIcon.setVisibility(View.VISIBLE);
                        holder.binding.chatOutDuration.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDuration())) {
                            String time = DateUtils.formatElapsedMillis(Long.parseLong(bean.getDuration()));
                            holder.binding.chatOutDuration.setText(time);
                        }
                        // Same sizing rule as above: 139 dp wide for landscape or square, 142 dp
                        // high for portrait.
                        if (bean.getFileWidth() != null && bean.getFileHeight() != null) {
                            ViewGroup.LayoutParams layoutParams = holder.binding.chatOutMediaFrame.getLayoutParams();
                            if (bean.getFileHeight() <= bean.getFileWidth()) {
                                float ratio = 139f / bean.getFileWidth() * bean.getFileHeight();
                                layoutParams.width = dpToPx(139);
                                layoutParams.height = dpToPx((int) (ratio));
                                holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                            } else {
                                int width = (int) (142f / bean.getFileHeight() * bean.getFileWidth());
                                layoutParams.width = dpToPx(width);
                                layoutParams.height = dpToPx(142);
                                holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                            }
                        }

                        break;
                    // A file from this side: media goes in the media frame, anything else in the
                    // document card.
                    case "file":
                        // file
                        holder.binding.chatOutTitleLayout.setVisibility(View.GONE);
                        holder.binding.chatOutMediaLayout.setVisibility(View.GONE);
                        holder.binding.chatOutTextLayout.setVisibility(View.GONE);
                        holder.binding.chatOutFileLayout.setVisibility(View.VISIBLE);
                        holder.binding.chatOutCategoryLayout.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(bean.getMsgType()) && (bean.getMsgType().equals("file")) && !TextUtils.isEmpty(bean.getMessage())) {
                            if (FileTypeUtils.getFileType(bean.getMessage()) == 1 || FileTypeUtils.getFileType(bean.getMessage()) == 2) {
                                // Glide's frame option is in microseconds, so 1000000L asks for
                                // the frame one second into a video. dontAnimate shows the result
                                // without a cross-fade.
                                Glide.with(context)
                                        .load(bean.getMessage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .apply(new RequestOptions().frame(1000000L).dontAnimate())
                                        .into(MessageViewHolder.getBinding(holder).chatOutMediaImage);
                            }
                        }

                        LogUtils.log("-----getFileMimeType----:" + bean.getMessage());
                        // Same classification as the chat_in side: code 1 adds a play icon and a
                        // duration, code 2 shows only the picture.
                        if (FileTypeUtils.getFileType(bean.getMessage()) == 1) {

                            holder.binding.chatOutMediaLayout.setVisibility(View.VISIBLE);
                            holder.binding.chatOutDocumentLayout.setVisibility(View.GONE);
                            holder.binding.chatOutPlayIcon.setVisibility(View.VISIBLE);
                            holder.binding.chatOutDuration.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(bean.getDuration())) {
                                String time = DateUtils.formatElapsedMillis(Long.parseLong(bean.getDuration()));
                                holder.binding.chatOutDuration.setText(time);
                            }

                            LogUtils.log("-----bean.getFileWidth()----:" + bean.getFileWidth() + "-----bean.getFileHeight()----:" + bean.getFileHeight());
                            // Sized only when both dimensions are present, using the 139 dp / 142
                            // dp rule.
                            if (bean.getFileWidth() != null && bean.getFileHeight() != null) {
                                ViewGroup.LayoutParams layoutParams = holder.binding.chatOutMediaFrame.getLayoutParams();
                                if (bean.getFileHeight() <= bean.getFileWidth()) {
                                    float ratio = 139f / bean.getFileWidth() * bean.getFileHeight();
                                    layoutParams.width = dpToPx(139);
                                    layoutParams.height = dpToPx((int) (ratio));
                                    holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                                } else {
                                    int width = (int) (142f / bean.getFileHeight() * bean.getFileWidth());
                                    layoutParams.width = dpToPx(width);
                                    layoutParams.height = dpToPx(142);
                                    holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                                }
                            }

                        } else if (FileTypeUtils.getFileType(bean.getMessage()) == 2) {

                            holder.binding.chatOutMediaLayout.setVisibility(View.VISIBLE);
                            holder.binding.chatOutDocumentLayout.setVisibility(View.GONE);
                            holder.binding.chatOutPlayIcon.setVisibility(View.GONE);
                            holder.binding.chatOutDuration.setVisibility(View.GONE);
                            LogUtils.log("-----bean.getFileWidth()----:" + bean.getFileWidth() + "-----bean.getFileHeight()----:" + bean.getFileHeight());
                            if (bean.getFileWidth() != null && bean.getFileHeight() != null) {
                                ViewGroup.LayoutParams layoutParams = holder.binding.chatOutMediaFrame.getLayoutParams();
                                if (bean.getFileHeight() <= bean.getFileWidth()) {
                                    float ratio = 139f / bean.getFileWidth() * bean.getFileHeight();
                                    layoutParams.width = dpToPx(139);
                                    layoutParams.height = dpToPx((int) (ratio));
                                    holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                                } else {
                                    int width = (int) (142f / bean.getFileHeight() * bean.getFileWidth());
                                    layoutParams.width = dpToPx(width);
                                    layoutParams.height = dpToPx(142);
                                    holder.binding.chatOutMediaFrame.setLayoutParams(layoutParams);
                                }
                            }
                        } else {
                            // Document card: name, formatted size and the file name taken from the
                            // URL. The URL line is set only when the message is non-empty.
                            holder.binding.chatOutMediaLayout.setVisibility(View.GONE);
                            holder.binding.chatOutDocumentLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getFileName())) {
                                holder.binding.chatOutFileName.setText(bean.getFileName());
                            }
                            holder.binding.chatOutFileSize.setText(FileTypeUtils.formatFileSize(bean.getFilesize()));
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                holder.binding.chatOutFileUrlName.setText(FileTypeUtils.getFileNameFromUrl(bean.getMessage()));
                            }
                        }
                        break;
                    // Any other msgType is drawn as a nested list of categories built from the
                    // message's ChatFirstCategory data.
                    default:
                        // other
                        holder.binding.chatOutTitleLayout.setVisibility(View.GONE);
                        holder.binding.chatOutMediaLayout.setVisibility(View.GONE);
                        holder.binding.chatOutTextLayout.setVisibility(View.GONE);
                        holder.binding.chatOutFileLayout.setVisibility(View.GONE);
                        holder.binding.chatOutCategoryLayout.setVisibility(View.VISIBLE);
                        // Clears the child views left by the previous message bound to this
                        // holder.
                        holder.binding.categoryList.removeAllViews();
                        holder.binding.categoryList.removeAllViewsInLayout();
                        // A new layout manager and a new ChatCategoryAdapter are created on every
                        // bind, so the nested list always reflects the current message.
                        holder.binding.categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        ChatCategoryAdapter categoryAdapter = new ChatCategoryAdapter(context, bean.getChatFirstCategory(), bean.getListType());
                        categoryAdapter.setListener(new ChatCategoryAdapter.CategoryClickListener() {
                            // Picking a category asks the owner to add a message with the category
                            // name and id, plus this message's listType.
                            @Override
                            public void onCategorySelected(ChatFirstCategory category) {
                                // 点击时候 直接发送文字
                                listener.addMessage(category.getCategoryName(), category.getId(), bean.getListType());
                            }

                            // The "other" choice asks the owner to refresh this message's list,
                            // passing msgId and the category's parentId and query.
                            @Override
                            public void onOtherSelected(ChatFirstCategory category) {
                                listener.refreshListMessage(bean.getMsgId(), category.getParentId(), category.getQuery());
                            }
                        });
                        holder.binding.categoryList.setAdapter(categoryAdapter);

                        break;
                }

                // The avatar is loaded only when headUrl is present, so an empty headUrl keeps the
                // image a recycled holder last showed.
                if (!TextUtils.isEmpty(bean.getHeadUrl())) {
                    ImageLoader.loadImageNoOptions(context, bean.getHeadUrl(), holder.binding.chatOutAvatar);
                }
                // The operate text shows whatever clickOperate holds. onOperateClick later
                // compares that displayed text against two string resources.
                if (!TextUtils.isEmpty(bean.getClickOperate())) {
                    holder.binding.operateText.setVisibility(View.VISIBLE);
                    holder.binding.operateText.setText(bean.getClickOperate());
                } else {
                    holder.binding.operateText.setVisibility(View.GONE);
                }

                // listType 1 is a compact row: avatar invisible but still taking its space, name
                // gone, and a 4 dp top margin. Both cases use a width of 259 dp and a height of
                // -2, which is WRAP_CONTENT.
                if (bean.getListType() == 1) {
                    holder.binding.chatOutAvatar.setVisibility(View.INVISIBLE);
                    holder.binding.nameText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(259), -2);
                    layoutParams.setMargins(0, dpToPx(4), 0, 0);
                    holder.binding.chatOutContentLayout.setLayoutParams(layoutParams);
                } else {
                    holder.binding.chatOutAvatar.setVisibility(View.VISIBLE);
                    holder.binding.nameText.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(259), -2);
                    layoutParams.setMargins(0, 0, 0, 0);
                    holder.binding.chatOutContentLayout.setLayoutParams(layoutParams);
                }
            } else {
                // 系统消息
                holder.binding.chatInLayout.setVisibility(View.GONE);
                // Any callType other than chat_in and chat_out shows only the centred system
                // notice.
                holder.binding.chatOutLayout.setVisibility(View.GONE);
                holder.binding.systemMessageLayout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(bean.getMessage())) {
                    // The literal "Chat started at" hides the notice text, because the time row
                    // above already shows that label.
                    if (bean.getMessage().contains("Chat started at")) {
                        holder.binding.systemMessageText.setVisibility(View.GONE);
                    } else {
                        holder.binding.systemMessageText.setVisibility(View.VISIBLE);
                    }
                    if (bean.getMessage().equals(context.getString(R.string.the_chat_has_been_disconnected))) {
                        SpannableString spannableString = new SpannableString(context.getString(R.string.the_chat_has_been_disconnected));

                        // The resource text must contain "Re-connect". From that index to the end
                        // it is drawn in color_ff8217, so for a notice ending "Re-connect" only
                        // that word is coloured.
                        int red = context.getString(R.string.the_chat_has_been_disconnected).indexOf("Re-connect");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff8217));
                        //这里把红色字符的start和end传进去
                        spannableString.setSpan(colorSpan, red, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.binding.systemMessageText.setText(spannableString);
                    } else if (bean.getMessage().equals(context.getString(R.string.the_connection_failed))) {
                        SpannableString spannableString = new SpannableString(context.getString(R.string.the_connection_failed));

                        int red = context.getString(R.string.the_connection_failed).indexOf("Re-connect");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff8217));
                        //这里把红色字符的start和end传进去
                        spannableString.setSpan(colorSpan, red, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.binding.systemMessageText.setText(spannableString);
                    } else {
                        holder.binding.systemMessageText.setText(bean.getMessage());
                    }
                }

                // The click listener captures this message, so onStatusClick can decide between
                // reconnecting and a background tap.
                holder.binding.systemMessageLayout.setOnClickListener(v -> onStatusClick(bean, v));
            }
        }
        // Listeners are bound again on every bind so each lambda refers to the message now shown.
        // chatInDocumentLayout is wired to onVideoClick.
        holder.binding.chatInMediaImage.setOnClickListener(v -> onImageClick(bean, v));
        holder.binding.chatInDocumentLayout.setOnClickListener(v -> onVideoClick(bean, v));
        holder.binding.chatOutMediaImage.setOnClickListener(v -> onCooperationClick(bean, v));
        holder.binding.chatOutDocumentLayout.setOnClickListener(v -> onDocumentClick(bean, v));
        holder.binding.chatInText.setOnClickListener(v -> onTextOrBackgroundClick(bean, v));
        holder.binding.chatOutText.setOnClickListener(v -> onTextContentClick(bean, v));
        holder.binding.operateText.setOnClickListener(v -> onOperateClick(holder, v));
    }

    /**
     * The chat_out text tap calls clickText only when msgType is "text" and the whole message is a
     * URL; any other tap counts as a background tap.
     */
    private void onTextContentClick(SocketMessageBean bean, View v) {
        if (bean.getMsgType().equals("text") && isUrl(bean.getMessage())) {
            listener.clickText(bean.getMessage());
        } else {
            listener.clickBackground();
        }
    }

    /**
     * Compares the row's displayed operate text with the two strings. Text equal to neither
     * produces no callback.
     */
    private void onOperateClick(MessageViewHolder holder, View v) {
        if (MessageViewHolder.getBinding(holder).operateText.getText().equals(context.getString(R.string.manual_service))) {
            listener.clickOperate(0);
        } else if (MessageViewHolder.getBinding(holder).operateText.getText().equals(context.getString(R.string.service_feedback))) {
            listener.clickOperate(1);
        }
    }

    /**
     * matches() tests the whole string: it must start with http, https, ftp or file followed by
     * "://", and it must end with a character from the shorter last set. A message ending in a
     * period or a comma therefore fails. A null input makes Pattern.matcher throw
     * NullPointerException, and the pattern is compiled again on every call.
     */
    public static boolean isUrl(String input) {
        String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";

        Pattern pattern = Pattern.compile(regex);

        // 用Pattern类的matcher()方法来构造一个Matcher对象
        Matcher matcher = pattern.matcher(input);

        // 使用Matcher对象的matches()方法验证字符串是否符合正则表达式
        return matcher.matches();
    }

    /**
     * Same rule as onTextContentClick, except that an empty msgType also counts as text.
     */
    private void onTextOrBackgroundClick(SocketMessageBean bean, View v) {
        if ((TextUtils.isEmpty(bean.getMsgType()) || bean.getMsgType().equals("text")) && isUrl(bean.getMessage())) {
            listener.clickText(bean.getMessage());
        } else {
            listener.clickBackground();
        }
    }

    /**
     * Documents may lack dimensions, so each missing value is passed as 0 instead of being
     * unboxed.
     */
    private void onDocumentClick(SocketMessageBean bean, View v) {
        // A document is sent without width and height, so a missing one is passed as 0.
        listener.clickFile(bean.getMessage(), bean.getFileWidth() == null ? 0 : bean.getFileWidth(),
                bean.getFileHeight() == null ? 0 : bean.getFileHeight());
    }

    /**
     * Replaces any earlier listener. Every click handler and every category adapter created
     * afterwards calls whichever listener is set when the tap happens.
     */
    public void setListener(ChatMessageListener listener) {
        this.listener = listener;
    }

    /**
     * A cooperation card opens fileUrl, and other media opens the message URL. Both unbox width
     * and height, so those values have to be set for these rows.
     */
    private void onCooperationClick(SocketMessageBean bean, View v) {
        if (bean.getMsgType().equals("cooperation")) {
            listener.clickFile(bean.getFileUrl(), bean.getFileWidth(), bean.getFileHeight());
        } else {
            listener.clickFile(bean.getMessage(), bean.getFileWidth(), bean.getFileHeight());
        }
    }

    /**
     * Wired to the chat_in document card. It passes the message URL and the unboxed dimensions.
     */
    private void onVideoClick(SocketMessageBean bean, View v) {
        listener.clickFile(bean.getMessage(), bean.getFileWidth(), bean.getFileHeight());
    }

    /**
     * Wired to the chat_in media image, with the same arguments as onVideoClick.
     */
    private void onImageClick(SocketMessageBean bean, View v) {
        listener.clickFile(bean.getMessage(), bean.getFileWidth(), bean.getFileHeight());
    }

    /**
     * The two reconnect notices trigger re_connect and other notices count as background taps. A
     * notice with empty text produces no callback.
     */
    private void onStatusClick(SocketMessageBean bean, View v) {
        if (!TextUtils.isEmpty(bean.getMessage())) {
            if (bean.getMessage().equals(context.getString(R.string.the_chat_has_been_disconnected)) || bean.getMessage().equals(context.getString(R.string.the_connection_failed))) {
                // 重新连接
                listener.re_connect();
            } else {
                listener.clickBackground();
            }
        }
    }

    /**
     * Used by every row's background area whatever the message type.
     */
    private void onBackgroundClick(View v) {
        LogUtils.log("------llBackground------");
        listener.clickBackground();
    }

    /**
     * A null list yields zero rows instead of an exception.
     */
    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Stops the last spinner started in onBindViewHolder and drops the reference, so a second call
     * does nothing.
     */
    public final void cancelAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

    /**
     * Binds the inflated view once, in the constructor, so that onBindViewHolder reaches each
     * child through the binding without new lookups.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemLiveChatBinding binding;

        public MessageViewHolder(View itemView) {
            super(itemView);
            binding = ItemLiveChatBinding.bind(itemView);
        }

        /**
         * Static access to the same binding the field exposes; both forms are used in
         * onBindViewHolder.
         */
        public static ItemLiveChatBinding getBinding(MessageViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Scales dp by the display density and rounds half up by adding 0.5 before truncating. At
     * density 2.75, 78 dp gives 78 × 2.75 + 0.5 = 215 px.
     */
    public int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density; // 获取屏幕密度
        return (int) (dp * density + 0.5f); // 四舍五入
    }
}
