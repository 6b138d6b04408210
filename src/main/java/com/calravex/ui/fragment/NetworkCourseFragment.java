/*
 * Shows one certification category's video courses with an overall watch-progress bar, plus a test
 * button whose action depends on whether the user may take the test, has taken it or already holds
 * the certificate. newInstance packs the category, level name and medal list into arguments.
 * onCreateView inflates the view, registers with EventBus and calls loadArguments, which wires the
 * button and calls loadVideos. loadVideos asks the presenter for the videos and, 100 ms later, for
 * test info. onVideoListLoaded runs showVideos, which sets certificationLocked and the progress,
 * and onTestInfoLoaded derives testStatus from the test, videos and medals. The click handlers
 * read certificationLocked, test, testStatus and certificateUrl at tap time.
 */
package com.calravex.ui.fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.bean.TestInfoBean;
import com.calravex.bean.VideoListByAppBean;
import com.calravex.chart.optionsModel.activity.ExamReportActivity;
import com.calravex.chart.optionsModel.activity.VideoCoursesActivity;
import com.calravex.chart.optionsModel.activity.WtcnaExamActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.NetworkCourseFragmentPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CategoryRefreshEvent;
import unnamed.CertificateDialog;
import unnamed.DateUtils;
import unnamed.ImageUtils;
import unnamed.ItemVideoCoursesBinding;
import unnamed.LogUtils;
import unnamed.NetworkCourseBinding;
import unnamed.NetworkCourseFragmentView;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class NetworkCourseFragment extends BaseFragment<NetworkCourseFragmentPre> implements NetworkCourseFragmentView {

    public NetworkCourseBinding binding;
    public List<MyMedalBean> medals = new ArrayList<>();
    public FirstCategoryBean category;
    /**
     * Set only by a CategoryRefreshEvent; while it is null, onResume does not reload.
     */
    public Integer medalRefreshId;
    public List<VideoListByAppBean> videos = new ArrayList<>();
    /**
     * Last test info from the presenter. While it is null, the exam cannot be started and video
     * rows show the not-available toast.
     */
    public TestInfoBean test;
    /**
     * Null until test info loads. 0 means the exam can be started, 1 that a score exists so the
     * report opens, 2 that an offline certificate is held and a dialog shows it, and 3 that not
     * every video has been played. onCertificateClick handles 3 the same way as 0.
     */
    public Integer testStatus;
    /**
     * 未取得上一级证书时锁定
     */
    public boolean certificationLocked = false;
    /**
     * Taken from the matching offline medal in onTestInfoLoaded and passed to CertificateDialog.
     */
    public String certificateUrl;
    /**
     * Kept in a field because, below Android 10, the snapshot is taken later in
     * onPermissionResult, after the permission prompt returns.
     */
    public View pictureView;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    };

    private void loadTestInfo(int id) {
        mPresenter.getTestInfo(id);
    }


    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Sets the global CERTIFICATE_TYPE to the part of the category name after the first dash, so
     * WTCNA-CCTV gives CCTV, or to the whole name if there is no dash. It then acts on testStatus.
     */
    private void onCertificateClick(String levelName, View view) {
        LogUtils.log("-------isExistenceTest------:" + testStatus);

        if (!TextUtils.isEmpty(category.getCategoryName())) {
            if (category.getCategoryName().contains("-")) {
                String[] list = category.getCategoryName().split("-");
                ConfigServer.CERTIFICATE_TYPE = list[1];
            } else {
                ConfigServer.CERTIFICATE_TYPE = category.getCategoryName();
            }
        }
        ConfigServer.CERTIFICATE_NAME = levelName;

        // A null testStatus means test info has not arrived yet, so the test is reported as
        // unavailable.
        if (testStatus != null) {
            if (testStatus == 1) {
                ExamReportActivity.startActivity(getContext(), category.getId(), category.getCategoryName());
            } else if (testStatus == 2) {
                showSaveDialog();
            } else {
                // Reached for testStatus 0 and 3. The lock is checked before the test, so a locked
                // category never opens the exam.
                if (certificationLocked) {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.certification_first));
                } else if (test != null) {
                    WtcnaExamActivity.startActivity(getContext(), category.getCategoryName(), category.getId(), test.getTestName(), test.getId(), null);
                } else {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.this_test_is_not_available_yet));
                }
            }
        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.this_test_is_not_available_yet));
        }
    }

    /**
     * medals must be a Serializable list to fit in the Bundle. The category and medals are stored
     * under their class names as keys, which loadArguments reads back.
     */
    public static NetworkCourseFragment newInstance(FirstCategoryBean category, String levelName, List<MyMedalBean> medals) {
        NetworkCourseFragment fragment = new NetworkCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("levelName", levelName);
        bundle.putSerializable(FirstCategoryBean.class.getName(), category);
        bundle.putSerializable(MyMedalBean.class.getName(), (Serializable) medals);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NetworkCourseFragmentPre getPresenter() {
        return new NetworkCourseFragmentPre(getActivity(), this);
    }

    /**
     * The test-info request is posted 100 ms after the video request, but the two replies can
     * still arrive in either order.
     */
    public final void loadVideos(int id) {
        mPresenter.getVideoListByApp(id);
        handler.postDelayed(() -> loadTestInfo(id), 100);
    }

    /**
     * Needs binding inflated and arguments set by newInstance. category must be non-null because
     * its id is read at the end.
     */
    public final void loadArguments() {
        category = (FirstCategoryBean) SerializableUtils.cast(getArguments().getSerializable(FirstCategoryBean.class.getName()));
        medals = (List<MyMedalBean>) SerializableUtils.cast(getArguments().getSerializable(MyMedalBean.class.getName()));
        String levelName = getArguments().getString("levelName");
        //设置进度条样式
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.progress_bar5);
        binding.progressBar.setProgressDrawable(drawable);

        // levelName is captured by the lambda and passed to onCertificateClick on each press.
        binding.testButton.setOnClickListener(view -> onCertificateClick(levelName, view));
        loadVideos(category.getId());
    }

    @SuppressLint("SetTextI18n")
    public final void showVideos(List<VideoListByAppBean> videos) {
        // Clears child views and installs a new layout manager and adapter on each call, so every
        // reload rebuilds the list.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();

        //设置rv
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        // With no medals each P- or E-level category stays locked. Each P-level category needs the
        // A-level medal of the same track and each E-level the P-level, e.g. WTCNE-WLAN unlocks
        // only with a WTCNP-WLAN medal. Other categories are never locked.
        if (medals != null) {
            if (category.getCategoryName().equals("WTCNP-CCTV") || category.getCategoryName().equals("WTCNP-WLAN") || category.getCategoryName().equals("WTCNE-CCTV") || category.getCategoryName().equals("WTCNE-WLAN")) {
                certificationLocked = true;
                // The loop checks every medal and can only clear the flag, so a single matching
                // medal is enough to unlock.
                for (int i = 0; i < medals.size(); i++) {
                    LogUtils.log(category.getCategoryName() + "---myMedalBeans---:" + medals.get(i).getCategoryName());
                    if (category.getCategoryName().equals("WTCNP-CCTV")) {
                        if (medals.get(i).getCategoryName().equals("WTCNA-CCTV")) {
                            certificationLocked = false;
                        }
                    }
                    if (category.getCategoryName().equals("WTCNP-WLAN")) {
                        if (medals.get(i).getCategoryName().equals("WTCNA-WLAN")) {
                            certificationLocked = false;
                        }
                    }
                    if (category.getCategoryName().equals("WTCNE-CCTV")) {
                        if (medals.get(i).getCategoryName().equals("WTCNP-CCTV")) {
                            certificationLocked = false;
                        }
                    }
                    if (category.getCategoryName().equals("WTCNE-WLAN")) {
                        if (medals.get(i).getCategoryName().equals("WTCNP-WLAN")) {
                            certificationLocked = false;
                        }
                    }
                }
            } else {
                certificationLocked = false;
            }
        }

        // When medals is null, the lock step above is skipped and certificationLocked keeps its
        // previous value, which is false on first load.
        if (videos != null && !videos.isEmpty()) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        // The adapter gets the list passed in, which onVideoListLoaded also stores in the videos
        // field.
        VideoCoursesAdapter adapter = new VideoCoursesAdapter(getContext(), videos);
        binding.recyclerView.setAdapter(adapter);

        /**进度**/
        final float[] videoTotalDuration = {0.0f, 0.0f};
        for (int i = 0; videos != null && i < videos.size(); i++) {
            if (videos.get(i).getVideoDuration() != null) {
                videoTotalDuration[0] += Double.valueOf(Double.parseDouble(videos.get(i).getVideoDuration())).intValue();
            }
            if (videos.get(i).getViewDuration() != null) {
                videoTotalDuration[1] += Double.valueOf(Double.parseDouble(videos.get(i).getViewDuration())).intValue();
            }
        }
        // A zero total gives 0 instead of dividing by zero, and watched time above the total is
        // capped at 100.
        int progress = videoTotalDuration[0] == 0 ? 0 : (int) (videoTotalDuration[1] / videoTotalDuration[0] * 100);
        if (progress > 100) {
            progress = 100;
        }
        binding.progressBar.setProgress(progress);
        binding.progressText.setText(progress + "%");
    }

    public final void showSaveDialog() {
        // certificateUrl comes from the offline medal found in onTestInfoLoaded, the only place
        // where testStatus becomes 2.
        CertificateDialog dialog = new CertificateDialog(getContext(), certificateUrl);
        dialog.show();
        dialog.setOnButtonClickListener(new CertificateDialog.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                pictureView = view;
                //Android 10及以上使用分区存储,无需申请写入权限
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //版本低于Android 10，申请写入权限
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(pictureView));
                        ToastUtils.showToast(getContext(), getString(R.string.saved_successfully));
                    }
                } else {//Android 10及以上
                    ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(pictureView));
                    ToastUtils.showToast(getContext(), getString(R.string.saved_successfully));
                }
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CategoryRefreshEvent message) {
        if (message != null) {
            medalRefreshId = message.getCategoryId();
            loadVideos(message.getCategoryId());
        }
    }

    /**
     * Callback for permissionLauncher; it snapshots the view stored by the dialog's positive
     * click.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(pictureView));
            ToastUtils.showToast(getContext(), getString(R.string.saved_successfully));
        } else {
            ToastUtils.showToast(getContext(), "You denied the permission and could not save the picture!");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = NetworkCourseBinding.inflate(getLayoutInflater());

        // onCreateView runs again each time the view is recreated, while the fragment stays
        // registered until onDestroy. The check avoids the exception EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow the inflate above because loadArguments writes to binding.
        loadArguments();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a CategoryRefreshEvent; the first load comes from loadArguments.
        if (medalRefreshId != null) loadVideos(medalRefreshId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onVideoListLoaded(List<VideoListByAppBean> videoListByAppBeans) {
        // The field is set before showVideos so that onTestInfoLoaded and the video-row clicks see
        // the new list.
        videos = videoListByAppBeans;
        showVideos(videoListByAppBeans);
        // Test info may have arrived first; recompute its state with the fresh videos and lock.
        if (testStatus != null) {
            onTestInfoLoaded(test);
        }
    }

    @Override
    public void onTestInfoLoaded(TestInfoBean testInfoBean) {
        // testStatus is decided in stages, and each later stage overrides the earlier ones: first
        // the test and its score, then unplayed videos, then an offline medal.
        test = testInfoBean;

        //显示考试按钮
        binding.testButton.setVisibility(View.VISIBLE);
        // The background follows certificationLocked as showVideos last set it.
        if (certificationLocked) {
            binding.testButton.setBackgroundResource(R.drawable.button_shape_7c);
        } else {
            binding.testButton.setBackgroundResource(R.drawable.button_shape_085);
        }

        if (testInfoBean == null || testInfoBean.getId() == 0) {
            binding.testButton.setText(getString(R.string.test));
            testStatus = 0;
        } else {
            binding.testButton.setText(getString(R.string.test));
            testStatus = 0;
            // A score of 0 counts as taken, so a score of 0 already switches the button to the
            // report.
            if (testInfoBean.getScore() != null && testInfoBean.getScore() >= 0) {
                binding.testButton.setText(getString(R.string.view_exam_report));
                testStatus = 1;
            }
        }

        //判断是否看完视频
        if (videos != null && !videos.isEmpty()) {
            // Any video with playStatus 0 marks the set as unplayed. Status 3 is then replaced by
            // 1 when a score exists, so only an unscored test keeps 3.
            boolean played = true;
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getPlayStatus()==0){
                    played = false;
                }
            }
            if (!played){
                testStatus = 3;
                //如果有考试成绩，则显示考试报告
                if (test != null && test.getScore() != null && test.getScore() >= 0) {
                    binding.testButton.setText(getString(R.string.view_exam_report));
                    testStatus = 1;
                }

            }

        }

        //如果存在线下证书,并且没考线上试就显示证书
        if (!medals.isEmpty() && testInfoBean != null) {
            // A medal for this same category with testSource 1 overrides the earlier status when
            // the online score is null or at most 0. For example, a score of 0 first gives 1, then
            // becomes 2 here because 0 is both >= 0 and <= 0. If several medals match, the last
            // one's URL is kept.
            for (int i = 0; i < medals.size(); i++) {
                if (medals.get(i).getCategoryName().equals(category.getCategoryName())) {
                    if (medals.get(i).getTestSource() == 1) {
                        if (testInfoBean.getScore() == null || testInfoBean.getScore() <= 0) {
                            LogUtils.log("-----线下考试获得证书------");
                            binding.testButton.setText(getString(R.string.view_certification));
                            binding.testButton.setBackgroundResource(R.drawable.button_shape_085);
                            certificateUrl = medals.get(i).getCertificateUrl();
                            testStatus = 2;
                        }
                    }
                }
            }
        }
        LogUtils.log("-------isExistenceTest------:" + testStatus);
    }

    public class VideoCoursesAdapter extends RecyclerView.Adapter<VideoCoursesAdapter.VideoCourseViewHolder> {
        /**
         * Keeps the list it was given. A row's click reads the fragment's certificationLocked,
         * test and testStatus when tapped, not when bound.
         */
        public final Context context;
        public final List<VideoListByAppBean> videos;

        public VideoCoursesAdapter(Context context, List<VideoListByAppBean> videos) {
            this.context = context;
            this.videos = videos;
        }

        @NonNull
        @Override
        public VideoCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_courses, parent, false);
            return new VideoCourseViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull VideoCourseViewHolder holder, int position1) {
            VideoListByAppBean video = videos.get(position1);
            //显示缩略图
            if (!TextUtils.isEmpty(video.getCoverUrl())) {
                com.bumptech.glide.Glide.with(context).load(video.getCoverUrl()).into(VideoCourseViewHolder.getBinding(holder).coverImage);
            }

            if (!TextUtils.isEmpty(video.getVideoTitle())) {
                VideoCourseViewHolder.getBinding(holder).titleText.setText(video.getVideoTitle());
            }
            float videoTotalTime = 0f;
            if (video.getVideoDuration() != null) {
                videoTotalTime = Float.parseFloat(video.getVideoDuration());
                VideoCourseViewHolder.getBinding(holder).durationText.setText(DateUtils.formatDuration((int) videoTotalTime, false));
                // Sets the duration badge background to alpha 150 out of 255.
                VideoCourseViewHolder.getBinding(holder).durationText.getBackground().setAlpha(150);
            }

            float learnedTime = 0f;
            if (video.getViewDuration() != null) {
                learnedTime = Float.parseFloat(video.getViewDuration());
                VideoCourseViewHolder.getBinding(holder).learnedTimeText.setText(context.getString(R.string.learned_time) + DateUtils.formatDuration((int) learnedTime, true));
            } else {
                VideoCourseViewHolder.getBinding(holder).learnedTimeText.setText(context.getString(R.string.learned_time) + DateUtils.formatDuration(0, true));
            }

            // Per-item progress uses the full float values and is not capped, unlike the overall
            // total; for example, 45 watched of 180 gives 25.
            if (video.getVideoDuration() != null && video.getViewDuration() != null) {
                int p = 0;
                if (videoTotalTime != 0) {
                    LogUtils.log("-----单个已播放总时常------:" + learnedTime + "-----单个视频总时常------:" + videoTotalTime);
                    p = (int) (learnedTime / videoTotalTime * 100);
                }
                VideoCourseViewHolder.getBinding(holder).progressBar.setProgress(p);
            }
            // A copy of the position for the click lambda. The list passed to VideoCoursesActivity
            // is this adapter's list.
            int position = position1;
            VideoCourseViewHolder.getBinding(holder).itemLayout.setOnClickListener(view -> {
                if (certificationLocked) {
                    ToastUtils.showToast(context, context.getString(R.string.certification_first));
                } else {
                    if (test != null) {
                        VideoCoursesActivity.startActivity(getContext(), category.getCategoryName(), category.getId(), videos, position, test, testStatus);
                    } else {
                        ToastUtils.showToast(getContext(), context.getString(R.string.this_test_is_not_available_yet));
                    }
                }
            });

            // The lock overlay is shown with background alpha 80 when locked and hidden otherwise.
            // It is set on every bind, so recycled rows follow the current flag.
            if (certificationLocked) {
                VideoCourseViewHolder.getBinding(holder).lockLayout.setVisibility(View.VISIBLE);
                VideoCourseViewHolder.getBinding(holder).lockLayout.getBackground().setAlpha(80);
            } else {
                VideoCourseViewHolder.getBinding(holder).lockLayout.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, matching the empty layout that showVideos shows.
            return videos != null ? videos.size() : 0;
        }

        public class VideoCourseViewHolder extends RecyclerView.ViewHolder {

            public ItemVideoCoursesBinding binding;

            public VideoCourseViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemVideoCoursesBinding.bind(itemView);
            }

            public static ItemVideoCoursesBinding getBinding(VideoCourseViewHolder holder) {
                return holder.binding;
            }
        }
    }
}
