/*
 * Shows one event's detail: it reads the event id from the launching Intent, asks
 * EventInformationPre for the detail, and renders the returned ActivityDetailBean as a cover,
 * title, area, start-time text, picture list and action button. The bean's start and end times go
 * through setEvent_state, whose numeric state both labels the button and decides, on click,
 * whether to open EventSignUpActivity, open EventSignInActivity or show a toast.
 * resultActivityDetail fills the picture list and EventInformationAdapter reads it, but the
 * adapter exists only once initView has run, half a second after onCreate. loadData runs in
 * onCreate and again in every onResume, so the detail is fetched again each time the screen
 * returns to the front.
 */
package com.calravex.chart.optionsModel.activity;

import com.bumptech.glide.RequestBuilder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.ActivityDetailBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.EventInformationPre;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.EventDateUtils;
import unnamed.EventInformationBinding;
import unnamed.EventInformationView;
import unnamed.DateUtils;
import unnamed.ItemEventInformationBinding;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * @ClassName EventInformationActivity
 * @Description 活动信息
 */
public class EventInformationActivity extends BaseActivity<EventInformationPre> implements EventInformationView {

    /**
     * View binding, inflated in onCreate before anything else touches views.
     */
    private EventInformationBinding binding;
    /**
     * Picture URLs split from the bean's comma-separated string; shared with the adapter, which
     * reads its size and items directly.
     */
    private final List<String> detailedPicture = new ArrayList<>();
    /**
     * Null until initView runs on the delayed handler post, which is why resultActivityDetail
     * checks it before notifying.
     */
    public EventInformationAdapter eventInformationAdapter;
    /**
     * Event id from the Intent extra, 0 when absent; sent to the presenter and passed on to the
     * sign-up and sign-in screens.
     */
    private int activityId;
    /**
     * 0 = sign up open, 1 = inside the sign-in window, 2 = window over, 3 = before the window
     * without an application; set by setEvent_state and read by the click handler.
     */
    private int event_state;
    /**
     * Copied from the bean and handed unchanged to EventSignInActivity, which expects a "lat,lng"
     * string.
     */
    private String placeCoordinate;
    /**
     * Whether the user is already signed in, forwarded to EventSignInActivity to choose its
     * layout.
     */
    private boolean isSign;
    /**
     * Copied from the bean and passed to EventSignUpActivity.
     */
    private int getIsHaveApply;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };
    private LoadingPopup mLoadingUpView;


    /**
     * @param context    Activity
     * @param activityId 活动id
     */
    public static void startActivity(Context context, Integer activityId) {
        // The extra key must match the one read in loadData.
        Intent intent = new Intent(context, EventInformationActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadData, because a fast presenter reply writes straight
        // into its views.
        binding = EventInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        loadData();
        initActionBar();
        // Runs initView 500 ms later, so the button listener and the RecyclerView adapter are
        // attached after the first layout; a detail result arriving earlier fills detailedPicture
        // and the new adapter shows it when created.
        mHandler.postDelayed(this::initView, 500);

        mLoadingUpView = new LoadingPopup(this);

        // Shown here and dismissed only at the end of resultActivityDetail.
        showLoadingUpView(mLoadingUpView);

    }


    /**
     * 适配
     */
    private void adapter() {

        // Vertical list, one picture per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseDialog.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPictures.setLayoutManager(linearLayoutManager);

        eventInformationAdapter = new EventInformationAdapter(this);
        binding.rvPictures.setAdapter(eventInformationAdapter);

    }

    /**
     * 适配器
     */
    public class EventInformationAdapter extends RecyclerView.Adapter<EventInformationAdapter.ViewHolder> {

        private final Context context;

        public EventInformationAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with no parent, so the row ignores the RecyclerView's layout params from
            // its XML root.
            View view = View.inflate(viewGroup.getContext(), R.layout.item_event_information, null);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return detailedPicture.size();
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // skipMemoryCache(true) makes Glide bypass its in-memory cache, so each bind reloads
            // the image from disk cache or the network.
            RequestBuilder apply = com.bumptech.glide.Glide.with(context)
                    .load(detailedPicture.get(position))
                    .skipMemoryCache(true);
            apply.into(viewHolder.binding.ivPicture);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemEventInformationBinding binding;
            public ViewHolder(View view) {
                super(view);
                binding = ItemEventInformationBinding.bind(view);
            }
        }

    }

    /**
     * 初始化头部
     */
    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.event_information));

        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        // Mirrors the back arrow for right-to-left Arabic layouts.
        if (ConfigServer.IS_ARABIC) {
            ivLeft.setScaleX(-1f);
        }

        ImageView ivRight1 = findViewById(R.id.iv_title_right1);
        ivRight1.setImageResource(R.mipmap.img_share);
        // Share icon is shown, but the click does nothing.
        ivRight1.setOnClickListener(v -> {
        });

    }

    /**
     * 初始化
     */
    private void initView() {
        //报名
        binding.tvEventAction.setOnClickListener(v -> {
            // Mirrors the labels set in resultActivityDetail: state 0 opens sign-up, 1 opens
            // sign-in, 2 shows the ended toast, and any other value, which is 3 from
            // setEvent_state, shows the not-started toast.
            if (event_state == 0) {
                EventSignUpActivity.startActivity(this, activityId, getIsHaveApply);
            } else if (event_state == 1) {
                EventSignInActivity.startActivity(this, activityId, placeCoordinate, isSign);
            } else if (event_state == 2){
                ToastUtils.showResourceToast(this,R.string.activity_end_hint);
            }else{
                ToastUtils.showResourceToast(this,R.string.activity_not_started_hint);
            }
        });

        adapter();

    }

    private void loadData() {
        activityId = getIntent().getIntExtra("activityId", 0);
        // The reply arrives through resultActivityDetail.
        mPresenter.getActivityDetail(activityId);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void resultActivityDetail(ActivityDetailBean bean) {

        // When the string is empty the previous list is kept, neither cleared nor refilled.
        if (!TextUtils.isEmpty(bean.getDetailedPicture())) {
            // For example "a.jpg,b.jpg" gives two rows.
            String[] newsplit = bean.getDetailedPicture().split(",");
            detailedPicture.clear();
            detailedPicture.addAll(Arrays.asList(newsplit));

        }

        getIsHaveApply = bean.getIsHaveApply();
        placeCoordinate = bean.getPlaceCoordinate();
        isSign = bean.getIsSign();
        //封面
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            RequestBuilder apply = com.bumptech.glide.Glide.with(this)
                    .load(bean.getCoverUrl())
                    .skipMemoryCache(true);
            apply.into(binding.ivCover);
        }

        //标题
        if (!TextUtils.isEmpty(bean.getTitle())) {
            binding.tvTitle.setText(bean.getTitle());
        }

        //副标题
        if (!TextUtils.isEmpty(bean.getAdministrativeAreaLevelOne())) {
            binding.tvArea.setText(bean.getAdministrativeAreaLevelOne());
        }

        // Both stay null unless a start time is present; date also stays null if parsing fails.
        String time = null;
        String date = null;

        //“Live broadcast at” 10：00 on September 28,2021.

        if (!TextUtils.isEmpty(bean.getStartTime())) {
            // The substrings assume a "yyyy-MM-dd HH:mm" layout. For "2021-09-28 10:00": year
            // "2021", time "10:00", and (8, 10) gives "28". Only the date
            // prefix is parsed at 239.
            String dateTime = DateUtils.isoToDateTime(bean.getStartTime());
            try {
                SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date month = simpleDataFormat.parse(dateTime);
                // %tb gives the abbreviated month name in the default locale, so "2021-09-28
                // 10:00" yields "Live broadcast at 10:00 on Sep 28, 2021" in an English locale.
                date = String.format("%tb", month);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            time = dateTime.substring(11, 16);

            String event_time = "Live broadcast at " + time + " on " + date + " " + dateTime.substring(8, 10) + ", " + dateTime.substring(0, 4);

            String alat_start_time = dateTime;

            String alat_end_time = DateUtils.isoToDateTime(bean.getEndTime());

            // The state is only recomputed when a start time is present; otherwise the previous
            // value, 0 at first, drives the click handler.
            event_state = setEvent_state(alat_start_time, alat_end_time, bean.getIsApply());

            if (event_state == 0) {
                binding.tvEventAction.setText(R.string.sign_ups);
                binding.tvEventAction.setBackgroundResource(R.drawable.button_ellipse_085);
            } else if (event_state == 1) {
                binding.tvEventAction.setText(R.string.sign_in);
                binding.tvEventAction.setBackgroundResource(R.drawable.button_ellipse_085);
            } else {
                binding.tvEventAction.setText(R.string.end);
                binding.tvEventAction.setBackgroundResource(R.drawable.button_shape_yellow7c);
            }

            binding.tvTime.setText(event_time);

        }

        // The adapter may not exist yet if this result beats the delayed initView.
        if (eventInformationAdapter != null) {
            //刷新适配器
            eventInformationAdapter.notifyDataSetChanged();
        }

        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Turns the current time into an event state by comparing it with a window that runs from the
     * start shifted by -5 days to the end shifted by +3 days through EventDateUtils.addDays;
     * inside the window gives 1, before it gives 3 when isApply is 0 and 0 otherwise, and after it
     * gives 2.
     */
    private int setEvent_state(String alat_start_time, String alat_end_time, int isApply) {
        int event_state;
        /**
         * 设置起始时间的提前时间。
         * 设置结束时间的顺延时间。
         */
        String add_alat_start_time = EventDateUtils.addDays(alat_start_time, -5);
        String add_alat_end_time = EventDateUtils.addDays(alat_end_time, 3);

        /**
         * 获取当前的系统时间
         */
        SimpleDateFormat sFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.US);
        // Now is formatted and parsed back in the same pattern, which drops seconds so all three
        // dates compare at minute precision.
        Date date = new Date();
        String dateFor = sFmt.format(date);

        Date startDate = EventDateUtils.parseDate(add_alat_start_time, "yyyy-MM-dd HH:mm");
        Date endDate = EventDateUtils.parseDate(add_alat_end_time, "yyyy-MM-dd HH:mm");
        Date nowDate = EventDateUtils.parseDate(dateFor, "yyyy-MM-dd HH:mm");

        if (EventDateUtils.isBetween(startDate, endDate, nowDate)) {  //活动时间中
            LogUtils.log("--------活动时间中---------");
            event_state = 1;
        } else if (nowDate.before(startDate)) { //活动时间前
            LogUtils.log("--------活动时间前---------" + isApply);

            if (isApply == 0) {
                event_state = 3;
            } else {
                event_state = 0;
            }

        } else if (nowDate.after(endDate)) { //活动时间后
            event_state = 2;
            LogUtils.log("--------活动时间后---------");
        } else {
            // Reached only when none of the three comparisons above holds; it yields the sign-up
            // state.
            event_state = 0;
        }

        return event_state;
    }

    @Override
    public EventInformationPre getPresenter() {
        // New presenter with this activity as both its context and its view callback.
        return new EventInformationPre(this, this);
    }

    /**
     * Left empty; progress is shown through the LoadingPopup instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the detail each time the screen resumes, including right after onCreate.
        loadData();

    }

}
