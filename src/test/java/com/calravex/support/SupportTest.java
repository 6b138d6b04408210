/*
 * Robolectric tests of the support screens against the stub: ticket and RMA lists, ticket requests
 * and replies, RMA cancelling, the RMA form's check for a fault video, the live chat hub, form and
 * chat, and the video player. setUp saves session-1 for EMAIL both on the stub and in
 * UserSessionStore, so every screen requests as that user. ticket and rma build the JSON records
 * the stub lists, and tests read those same objects back to see changes the app caused. layout,
 * pickFirst and sendForm drive RecyclerViews and the live chat form, which the chat test reuses
 * after opening the form from the chat.
 */
package com.calravex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.SubmitDataBean;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.ChatActivity;
import com.calravex.chart.optionsModel.activity.LiveChatFormActivity;
import com.calravex.chart.optionsModel.activity.RMADetailActivity;
import com.calravex.chart.optionsModel.activity.RMAsActivity;
import com.calravex.chart.optionsModel.activity.RequestTechSupportActivity;
import com.calravex.chart.optionsModel.activity.SupportTicketsActivity;
import com.calravex.chart.optionsModel.activity.TechSupportActivity;
import com.calravex.chart.optionsModel.activity.TicketDetailActivity;
import com.calravex.chart.optionsModel.activity.VideoChatActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RequestTechSupportPre;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;


import unnamed.UserSessionStore;

/**
 * Support tickets against the stand-in: the list shows the signed-in user's tickets only, and a
 * request goes to the service, which refuses one without a subject. Live chat: the hub's unread
 * count, the consultation form, and messages and files over the stand-in's chat socket. An attached
 * video plays and pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends StubTest {
    private static final String EMAIL = "installer@example.com";

    @Before
    public void setUp() throws Exception {
        // The same session id on the stub and in UserSessionStore makes EMAIL the signed-in user
        // for every test.
        stub.sessions.put("session-1", EMAIL);
        TokenBean token = new TokenBean();
        token.setSessid("session-1");
        token.setAccount(EMAIL);
        UserSessionStore.saveToken(token);
    }

    /**
     * Builds a ticket record as the stub lists it, status 0; the id is the subject's length, so
     * "Switch reboots" gets 14 and "Mesh drops" 10, and a test opens one by that id.
     */
    private static JsonObject ticket(String owner, String subject) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", subject.length());
        ticket.addProperty("applyEmail", owner);
        ticket.addProperty("subject", subject);
        ticket.addProperty("ticketNo", "T-" + subject);
        ticket.addProperty("ticketStatus", 0);
        return ticket;
    }

    @Test
    public void ticketListShowsTheUsersOwnTickets() throws Exception {
        stub.support.tickets.add(ticket(EMAIL, "Switch reboots"));
        // One ticket belongs to another address, so the list must show exactly one row, EMAIL's.
        stub.support.tickets.add(ticket("other@example.com", "Not mine"));
        Activity screen = Robolectric.buildActivity(SupportTicketsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_support_tickets);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measure and layout create the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView subject = list.getChildAt(0).findViewById(R.id.subject_text);
        assertTrue(subject.getText().toString().endsWith("Switch reboots"));
    }

    @Test
    public void tapOnATicketsTextOpensTheTicket() throws Exception {
        stub.support.tickets.add(ticket(EMAIL, "Switch reboots"));
        Activity screen = Robolectric.buildActivity(SupportTicketsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_support_tickets);
        // Waits until the list has a laid-out row, then taps its subject text rather than the row.
        awaitTicking(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.subject_text));
        assertEquals(TicketDetailActivity.class.getName(), started(screen));
    }

    @Test
    public void requestIsStoredAndOneWithoutSubjectIsRefused() throws Exception {
        RequestTechSupportActivity screen = Robolectric.buildActivity(RequestTechSupportActivity.class).setup().get();
        // A presenter built over the screen calls ticketApply directly, without filling the form.
        RequestTechSupportPre presenter = new RequestTechSupportPre(screen, screen);
        SubmitDataBean request = new SubmitDataBean();
        request.setSubject("PoE port dead");
        presenter.ticketApply(request);
        await(() -> !stub.support.tickets.isEmpty());
        // The stub stores the request under the signed-in user's e-mail.
        assertEquals(EMAIL, stub.support.tickets.get(0).get("applyEmail").getAsString());

        // A request without a subject must come back as the stub's "subject is required" toast,
        // leaving one stored ticket.
        presenter.ticketApply(new SubmitDataBean());
        await(() -> ShadowToast.getLatestToast() != null
                && "subject is required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stub.support.tickets.size());
    }

    @Test
    public void openedTicketShowsItsSubjectTakesAReplyAndCanBeMarkedSolved() throws Exception {
        JsonObject stored = ticket(EMAIL, "Mesh drops");
        // applyName is the name the reply list is expected to show.
        stored.addProperty("applyName", "Ann Riva");
        stub.support.tickets.add(stored);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class)
                .putExtra("id", stored.get("id").getAsInt());
        Activity screen = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        TextView subject = screen.findViewById(R.id.subject_text);
        await(() -> subject.getText().toString().endsWith("Mesh drops"));
        screen.findViewById(R.id.reply_button).performClick();
        // The reply form is the application's latest popup window; name_input takes the text and
        // rename_button sends it.
        View reply = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) reply.findViewById(R.id.name_input)).setText("Still drops after a reboot");
        reply.findViewById(R.id.rename_button).performClick();
        await(() -> !stub.support.replies.isEmpty());
        assertEquals("Still drops after a reboot", stub.support.replies.get(0).get("describeContent").getAsString());
        // Opened again, the ticket lists the new reply first, under the replier's name.
        Activity again = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        RecyclerView replies = again.findViewById(R.id.reply_recycler_view);
        // The reopened list must hold two rows, the first under applyName.
        awaitTicking(() -> replies.getChildCount() == 2);
        assertEquals("Ann Riva", text(replies.getChildAt(0), R.id.reply_name_text));
        screen.findViewById(R.id.solved_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        // Marking solved goes through a confirm dialog; the test then reads ticketStatus 2 from
        // the same stored object the stub changed.
        await(() -> stored.get("ticketStatus").getAsInt() == 2);
    }

    @Test
    public void attachingAVideoOpensTheGalleryOnItsVideos() throws Exception {
        // The permission is granted up front, since the album choice is expected to start the
        // picker at once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(RequestTechSupportActivity.class).setup().get();
        screen.findViewById(R.id.btn_upload_video).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.album).performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picker.getData());
        assertEquals("video/*", picker.getType());
    }

    @Test
    public void rmaWithOnlyPicturesAsksForTheFaultVideo() throws Exception {
        JsonObject category = new JsonObject();
        category.addProperty("id", 1);
        category.addProperty("categoryName", "Switches");
        // One category and one model in it, linked by ticketProductCategoryId 1, so a search for
        // SW finds exactly SW-8P.
        stub.support.productCategories.add(category);
        JsonObject model = new JsonObject();
        model.addProperty("id", 1);
        model.addProperty("productModel", "SW-8P");
        model.addProperty("ticketProductCategoryId", 1);
        stub.support.productModels.add(model);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(RequestTechSupportActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RequestTechSupportActivity.class).putExtra("type", 1)).setup().get();
        View decor = screen.getWindow().getDecorView();
        // The product, found by its model.
        screen.findViewById(R.id.tv_product_search).performClick();
        awaitTicking(() -> decor.findViewById(R.id.search) != null);
        ((TextView) decor.findViewById(R.id.search)).setText("SW");
        RecyclerView[] models = new RecyclerView[1];
        // The one-element array lets the lambda keep the list it found for use after the wait.
        awaitTicking(() -> (models[0] = decor.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        layout(models[0]);
        models[0].getChildAt(0).performClick();
        // A serial number, with two more rows left blank, the warranty status and the fault.
        screen.findViewById(R.id.btn_add_serial_number).performClick();
        screen.findViewById(R.id.btn_add_serial_number).performClick();
        RecyclerView serials = screen.findViewById(R.id.rv_serial_numbers);
        // Layout creates the serial rows so row 0's edit_text can be filled.
        layout(serials);
        ((TextView) serials.getChildAt(0).findViewById(R.id.edit_text)).setText("SN12345");
        screen.findViewById(R.id.layout_ticket_type).performClick();
        // The popup's sure button takes its preselected warranty status.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        ((TextView) screen.findViewById(R.id.et_fault_phenomenon)).setText("Port 3 dead");
        // One picture, no video.
        screen.findViewById(R.id.btn_upload_image).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.album).performClick();
        // A small temp file is returned as the gallery's answer, so the screen has a real picture
        // to attach.
        File picked = File.createTempFile("label", ".jpg");
        Files.write(picked.toPath(), "label".getBytes(StandardCharsets.UTF_8));
        // receiveResult hands the file's URI back to the screen as the result of the picker it
        // started.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView attachments = screen.findViewById(R.id.rv_attachments);
        awaitTicking(() -> attachments.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.btn_submit).performClick();
        // A picture but no video must stop the submit with the please_upload_fault_video toast.
        assertEquals(screen.getString(R.string.please_upload_fault_video), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds an RMA record with rmaNo R-id; the cancel test uses status 0 for a pending RMA and 1
     * for a processed one.
     */
    private static JsonObject rma(String owner, int id, int status) {
        JsonObject rma = new JsonObject();
        rma.addProperty("id", id);
        rma.addProperty("applyEmail", owner);
        rma.addProperty("rmaNo", "R-" + id);
        rma.addProperty("productModel", "SW-8P");
        rma.addProperty("rmaStatus", status);
        return rma;
    }

    @Test
    public void rmaListShowsTheUsersOwnRmas() throws Exception {
        stub.support.rmas.add(rma(EMAIL, 1, 0));
        stub.support.rmas.add(rma(EMAIL, 2, 1));
        // The third RMA belongs to another address, so two of the three must be listed.
        stub.support.rmas.add(rma("other@example.com", 3, 0));
        Activity screen = Robolectric.buildActivity(RMAsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingRmaIsCancelledAndAProcessedOneIsNot() throws Exception {
        JsonObject pending = rma(EMAIL, 1, 0);
        JsonObject processed = rma(EMAIL, 2, 1);
        stub.support.rmas.add(pending);
        stub.support.rmas.add(processed);
        Activity screen = Robolectric.buildActivity(RMADetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), RMADetailActivity.class).putExtra("id", 1)).setup().get();
        screen.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Cancelling the pending RMA must set rmaStatus 5 on the stored object.
        await(() -> pending.get("rmaStatus").getAsInt() == 5);

        Activity other = Robolectric.buildActivity(RMADetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), RMADetailActivity.class).putExtra("id", 2)).setup().get();
        // The toast record is reset, then the looper runs 50 times with 10 ms sleeps, about half a
        // second, so the second detail screen has its data before cancel is pressed.
        ShadowToast.reset();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        other.findViewById(R.id.btn_cancel).performClick();
        assertEquals(other.getString(R.string.the_rma_has_been_processed_and_cannot_be_cancelled),
                ShadowToast.getTextOfLatestToast());
        // The processed RMA keeps status 1.
        assertEquals(1, processed.get("rmaStatus").getAsInt());
    }

    @Test
    public void hubShowsUnreadChatMessagesAndOpensTheChat() throws Exception {
        JsonObject fromAgent = new JsonObject();
        fromAgent.addProperty("from", "agent");
        fromAgent.addProperty("to", EMAIL);
        fromAgent.addProperty("isRead", 0);
        // One unread message from an agent to EMAIL, so the hub's badge should read 1.
        stub.support.chatMessages.add(fromAgent);
        Activity hub = Robolectric.buildActivity(TechSupportActivity.class).setup().get();
        TextView badge = hub.findViewById(R.id.notification_number);
        // The badge and the enabled live chat entry both arrive from the stub, so the test waits
        // for both.
        await(() -> "1".equals(badge.getText().toString()) && hub.findViewById(R.id.ll_live_chat).isEnabled());
        hub.findViewById(R.id.ll_live_chat).performClick();
        assertEquals(ChatActivity.class.getName(),
                Shadows.shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Measures with spec 0 (UNSPECIFIED, size 0) and lays out at 1000 by 4000, giving
     * RecyclerViews room to create the rows getChildAt reads.
     */
    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
    }

    /** Opens the row's drop-down list and picks its first entry once the list has arrived. */
    private static void pickFirst(Activity screen, int row) throws InterruptedException {
        screen.findViewById(row).performClick();
        // The drop-down opens as the application's latest popup window, whose list fills from the
        // stub.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
    }

    /** Fills the live chat form's required fields and sends it. */
    private static void sendForm(Activity form) throws InterruptedException {
        ((TextView) form.findViewById(R.id.name)).setText("Ann");
        ((TextView) form.findViewById(R.id.company)).setText("Acme");
        pickFirst(form, R.id.rl_company_identity);
        pickFirst(form, R.id.rl_country_region);
        form.findViewById(R.id.submit).performClick();
        // The form counts as sent once its screen finishes.
        await(form::isFinishing);
    }

    @Test
    public void liveChatFormIsStoredAndAnIncompleteOneRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChatFormActivity.class)
                .putExtra("userId", EMAIL).putExtra("agentServiceId", "7");
        Activity form = Robolectric.buildActivity(LiveChatFormActivity.class, intent).setup().get();
        form.findViewById(R.id.submit).performClick();
        // An empty form must be refused with the please_fill_in_the_blanks_first toast before the
        // real send.
        assertEquals(form.getString(R.string.please_fill_in_the_blanks_first), ShadowToast.getTextOfLatestToast());
        sendForm(form);
        JsonObject saved = stub.support.consultForms.get(0);
        assertEquals("Acme", saved.get("company").getAsString());
        // The first identity entry is expected to be stored as companyType 2, beside the company
        // and the userId extra as email.
        assertEquals(2, saved.get("companyType").getAsInt());
        assertEquals(EMAIL, saved.get("email").getAsString());
        // A sent form sets the static ConfigServer.COMPLETED_FORM.
        assertTrue(ConfigServer.COMPLETED_FORM);
    }

    @Test
    public void chatMessageAndFileGoOverTheSocketAndAreConfirmedByTheirRelay() throws Exception {
        ConfigServer.COMPLETED_FORM = false; // as the hub leaves it when it opens the chat
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        RecyclerView messages = chat.get().findViewById(R.id.rv_live_chat);
        // The chat opens with at least one row, whose operate_text opens the form.
        await(() -> messages.getAdapter().getItemCount() > 0);
        layout(messages);
        messages.getChildAt(0).findViewById(R.id.operate_text).performClick();
        // The intent the chat started is replayed to build the form, which sendForm fills and
        // sends.
        sendForm(Robolectric.buildActivity(LiveChatFormActivity.class,
                Shadows.shadowOf(chat.get()).getNextStartedActivity()).setup().get());
        // The chat is paused and resumed as on return from the form; the input must become enabled
        // before a message can be typed.
        chat.pause().resume();
        TextView input = chat.get().findViewById(R.id.send_message);
        await(input::isEnabled);
        // A message's sending icon turns without end: from here frames come only as the clock runs.
        ShadowChoreographer.setPaused(true);
        input.setText("PoE port 3 is dead");
        // IME_ACTION_SEND sends the text as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> !stub.support.chatMessages.isEmpty());
        assertEquals("PoE port 3 is dead", stub.support.chatMessages.get(0).get("message").getAsString());
        // The last row's read_status_icon must become visible with the im_unread picture once the
        // stub has confirmed the message.
        awaitTicking(() -> {
            layout(messages);
            View last = messages.getChildAt(messages.getChildCount() - 1);
            ImageView icon = last.findViewById(R.id.read_status_icon);
            return icon.getVisibility() == View.VISIBLE
                    && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.im_unread;
        });

        File picked = File.createTempFile("wiring", ".pdf");
        Files.write(picked.toPath(), "wiring plan".getBytes(StandardCharsets.UTF_8));
        // Media permissions are granted so the file button goes straight to the picker started for
        // result.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        chat.get().findViewById(R.id.im_chat_file).performClick();
        Shadows.shadowOf(chat.get()).receiveResult(Shadows.shadowOf(chat.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the screen starts the upload after 500 ms
        await(() -> stub.support.chatMessages.size() == 2);
        // The second chat message must name the .pdf file, and the stub's one stored file must
        // contain its text.
        assertTrue(stub.support.chatMessages.get(1).get("message").getAsString().endsWith(".pdf"));
        assertTrue(new String(stub.startAccount.files.values().iterator().next(), StandardCharsets.UTF_8).contains("wiring plan"));
        // A document has no width or height; tapped, it offers its download.
        layout(messages);
        // Tapping the document row must show a download view in the chat's window.
        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.chat_out_document_layout).performClick();
        awaitTicking(() -> chat.get().getWindow().getDecorView().findViewById(R.id.download) != null);
        // The chat is taken through pause, stop and destroy before the test ends.
        chat.pause().stop().destroy();
    }

    @Test
    public void attachedVideoPlaysAndPauses() throws Exception {
        // The loading spinner repeats without end: frames come only as the clock runs.
        ShadowChoreographer.setPaused(true);
        String url = stub.baseUrl() + "/files/unboxing.mp4";
        // Registers the URL with a 60 000 ms duration and a 0 ms preparation delay, so the player
        // can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // As a ticket's or an RMA's video attachment opens it.
        ActivityController<VideoChatActivity> video = Robolectric.buildActivity(VideoChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoChatActivity.class).putExtra("videoUrl", url)).setup();
        TextureView texture = video.get().findViewById(R.id.texture_view);
        // The surface callback is invoked by hand with a 1080 by 607 surface, so the screen gets a
        // surface to play on.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
        ProgressBar bar = video.get().findViewById(R.id.seek_bar);
        awaitTicking(() -> bar.getProgress() > 30); // 2 s of 60 s, per mille
        ImageView button = video.get().findViewById(R.id.play_button);
        // While playing, the button shows video_paused_state; a click pauses and switches it to
        // video_play_state.
        assertEquals(R.mipmap.video_paused_state, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.mipmap.video_play_state, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
