/*
 * Shows one activity's details and plays its video. Seeking is limited to the farthest point the
 * user has watched, and watch progress goes back to the server through the presenter. onCreate
 * asks the presenter for the details and for the last play record. resultActivityDetail stores the
 * video URL, and playback starts from a click or from the resume dialog through initPlayer. Its
 * cache callback attaches the Surface made by the TextureView listener, prepares the player and
 * seeks to the saved position. After onPrepared starts playback, a Handler loop on
 * MSG_UPDATE_PROGRESS refreshes times and bars once a second, while message 2 hides the overlay
 * controls.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.ActivityDetailBean;
import com.calravex.bean.PlayRecordBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VideoPlaybackPre;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.VideoPlaybackView;
import unnamed.ConfirmDialog;
import unnamed.DateUtils;
import unnamed.ItemEventInformationBinding;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.MediaPlayer2;
import unnamed.PlayerListener;
import unnamed.PlayerType;
import unnamed.ActivityVideoPlaybackBinding;
import unnamed.VideoPlayer;

/**
 * 视频播放
 * */
public class VideoPlaybackActivity extends BaseActivity<VideoPlaybackPre> implements VideoPlaybackView {

    private ActivityVideoPlaybackBinding binding;//组件管理类
    /**活动id*/
    private int activityId = 0;
    /**活动细节图*/
    private final List<String> detailedPicture = new ArrayList<>();
    /**活动视频adapter*/
    public VideoPlaybackAdapter videoPlaybackAdapter;
    /**活动是否被收藏*/
    private boolean isSubscribe;

    /**
     * Null until initPlayer runs, and null again after doReleasePlayer; a play click while it is
     * null schedules a fresh initPlayer instead of playing.
     */
    private VideoPlayer mPlayer;//播放视频
    /**权限请求码*/
    private static final int REQUEST_PERMISSION_OK = 1;
    /**读写权限*/
    private static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**播放状态  1 完成播放 0 进行中 正常退出*/
    private int playStatus = 0;
    /**活动观看时间*/
    private String viewDuration = null;
    /**上次播放进度*/
    private long play_record = 0;
    /**
     * Farthest watched position in milliseconds, loaded from the server record and raised by
     * updateProgressView whenever playback passes it; drags and forward jumps beyond it are
     * refused.
     */
    private long max_record = 0;//最多观看
    /**
     * The seek bar and the max-record bar use a 0..1000 scale, so a position p in ms maps to p *
     * 1000 / mDuration; for a 600000 ms video, 150000 ms is 250.
     */
    private static final int MAX_PROGRESS = 1000;
    /**
     * Total length in ms, read from the player in doPlayVideo; it stays 0 until playback first
     * starts.
     */
    private long mDuration = 0;
    /**
     * Download cache percentage 0..100 from the cache listener, forced to 100 when caching
     * finishes.
     */
    private int mPercent = 0;
    /**
     * Set from the activity details and passed to initPlayer, so it is null until
     * resultActivityDetail supplies a URL.
     */
    private String videoUrl = null;
    /**
     * Wraps the TextureView's SurfaceTexture and is released with it; onCacheReady cannot attach
     * video output while it is null.
     */
    private Surface mSurface;//视频画面
    private int mSurfaceHeight;//视频框高度
    private int screenWidth;//屏幕宽度
    private int screenHeight;//屏幕高度
    /**
     * True means the small portrait layout; fullScreen(true) sets it to false when switching to
     * landscape.
     */
    private boolean isFullScreen = true;//是否为小屏（非全屏）
    private RotateAnimation mRotateAnimation;//加载动画
    private LoadingPopup mLoadingUpView;//加载中动画
    /**
     * Cycles through 1, 1.25, 1.5, 2, 3 and 0.5 on speed clicks and is handed to the player in
     * onCacheReady and in the speed click handler.
     */
    private float play_multiple = 1;//播放倍数
    /**
     * Message code for hiding the overlay controls, handled by the case 2 branch of mHandler and
     * usually posted with a 5 s delay.
     */
    private int HIDE = 2;//隐藏控制
    /**
     * Flips on each tap of the video, so taps alternate between showing and hiding the controls.
     */
    private boolean isclick = false;//是否点击
    /**
     * High-water mark of the buffered bar on the 0..1000 scale, so the secondary progress never
     * moves backward.
     */
    private int played_progress = 0;//已缓存进度
    private boolean is_storage = false;//存储权限
    /**
     * Set once the video size callback has resized the views; until then is_show(true) shows
     * nothing.
     */
    private boolean is_ready = false;//视频尺寸已就绪
    /**
     * Set only by the pause button; onResume restarts playback only while this is false, and
     * updateProgressView keeps the spinner closed while it is true.
     */
    private boolean isPaused = false;//用户暂停

    @Override
    public VideoPlaybackPre getPresenter() {
        // Builds a new presenter bound to this activity both as context and as the view that
        // receives its results.
        return new VideoPlaybackPre(this, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Width in pixels from the current display metrics; onCreate captures it once, so later
     * rotations do not update screenWidth.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS: {
                    updateProgressView();
                    break;
                }
                // Same value as HIDE; usually arrives 5 s after the controls were shown.
                case 2: {
                    is_show(false);
                    break;
                }
            }
        }
    };

    /**
     * Showing requires is_ready, so no controls appear over a video that has not been sized yet.
     * The full-screen bar is only touched in landscape, where isFullScreen is false. Hiding leaves
     * the rewind and forward buttons as they are.
     */
    private void is_show(boolean is_show) {
        if (is_show) {
            if (is_ready) {
                binding.layoutProgressBar.setVisibility(View.VISIBLE);
                binding.ivRewind.setVisibility(View.VISIBLE);
                binding.ivForward.setVisibility(View.VISIBLE);
                if (!isFullScreen) {
                    binding.layoutFullScreenBar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.layoutProgressBar.setVisibility(View.GONE);
            if (!isFullScreen) {
                binding.layoutFullScreenBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新进度条
     */
    private void updateProgressView() {
        if (mPlayer != null) {
            long currentPosition = mPlayer.getCurrentPosition();
            viewDuration = getVideoTimeString(currentPosition);//设置已播放
            binding.tvCurrentTime.setText(viewDuration);
            binding.tvTotalTime.setText(getVideoTimeString(mDuration));
            // Example: at 150000 ms of 600000 ms the thumb goes to 250 out of 1000.
            binding.seekBar.setProgress((int) ((currentPosition * MAX_PROGRESS) * 1.0F / mDuration));
            // The max-record bar keeps the historical farthest point until the playhead passes it.
            // After that, max_record follows the playhead, which also widens the range a drag may
            // reach.
            if (currentPosition < max_record) {
                binding.pbMaxRecord.setProgress((int) ((max_record * MAX_PROGRESS) * 1.0F / mDuration));//历史最多观看时长
            } else {
                binding.pbMaxRecord.setProgress((int) ((currentPosition * MAX_PROGRESS) * 1.0F / mDuration));
                max_record = currentPosition;
            }
            //视频缓存进度 0-100
            int progress = (int) (mPercent * 1.0F / 100 * MAX_PROGRESS);
            // Example: mPercent 40 gives 400, but if played_progress is already 450, the bar stays
            // at 450.
            if (played_progress <= progress) {
                binding.seekBar.setSecondaryProgress(progress);
                played_progress = progress;
            } else {
                binding.seekBar.setSecondaryProgress(played_progress);
            }
            /* 进行中的播放, 加载状态指示 */
            if (isPaused) {
                close_loading();
                return;
            }
            // When the user has not paused, a player that is not playing is treated as buffering
            // and shows the spinner.
            if (!mPlayer.isPlaying()) {
                show_loading();
            } else {
                close_loading();
            }
        }
        // This reschedules itself every second, even when mPlayer is null. Only
        // removeMessages(MSG_UPDATE_PROGRESS) or a user pause stops the loop.
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }

    /**
     * -----显示加载动画-----
     */
    private void show_loading() {
        LogUtils.log("------show_loading-----");
        binding.layoutPlayControl.setVisibility(View.GONE);
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the icon spins around its own centre, one
        // turn every 800 ms at a linear rate; each call replaces the field with a new animation.
        mRotateAnimation = new RotateAnimation(0, 359, 1, 0.5F, 1, 0.5F);
        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE);
        mRotateAnimation.setDuration(800);
        LinearInterpolator lir = new LinearInterpolator();
        mRotateAnimation.setInterpolator(lir);
        binding.ivLoading.setAnimation(mRotateAnimation);
        mRotateAnimation.start();
    }

    /**
     * ----关闭加载动画-----
     */
    private void close_loading() {
        LogUtils.log("------close_loading-----");
        // The loading layout is hidden only while an animation exists, so repeated calls from the
        // progress loop do nothing after the first.
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
            mRotateAnimation = null;
            binding.layoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Despite the local names, the three parts are hours within a day, minutes and seconds:
     * 3725000 ms gives 3725 s and the string 01:02:05.
     */
    public static String getVideoTimeString(long time) {
        long allSeconds = time / 1000;

        long day = allSeconds % (60 * 60 * 24) / (60 * 60);
        long hour = allSeconds % (60 * 60) / 60;
        long min = allSeconds % 60;

        String showTime = "";
        showTime += String.format("%02d:", day);
        showTime += String.format("%02d:", hour);
        showTime += String.format("%02d", min);
        String.format("%2d:", day);
        return showTime;
    }

    /**
     * 视频加载接口
     */
    private final MediaPlayer2.CacheListener mOnLocalProxyCacheListener = new MediaPlayer2.CacheListener() {

        @Override
        public void onCacheSpeedChanged(MediaPlayer2 mp, float speed) {

        }

        @Override
        public void onCacheProgressChanged(MediaPlayer2 mp, int percent, long cachedBytes) {
            // Only stored here; updateProgressView turns it into the secondary progress on its
            // next tick.
            mPercent = percent;
        }

        @Override
        public void onCacheReady(MediaPlayer2 mp, final String cachedFilePath) {
            LogUtils.log("----缓存就绪，准备播放----");
            // Playback reads the cached file path delivered here; mPlayer already exists because
            // initPlayer attached this listener to it.
            Uri uri = Uri.parse(cachedFilePath);
            try {
                mPlayer.setDataSource(VideoPlaybackActivity.this, uri);
            } catch (IOException e) {
                e.printStackTrace();
                close_loading();
                showToast("Failed to load.");
                return;
            }

            // Without a Surface the video has nowhere to render, so setup stops before prepare and
            // onPrepared never fires.
            if (mSurface == null) {
                showToast("Failed to load.");
                return;
            }
            mPlayer.setSurface(mSurface);
            mPlayer.setOnPreparedListener(mPreparedListener);
            mPlayer.setOnInfoListener(mVideoSizeChangeListener);
            mPlayer.setOnErrorListener(mErrorListener);
            mPlayer.setOnCompletionListener(mPlaybackStateChanged);  //播放状态
            // The later seek to play_record starts from the saved point, which is 0 when no record
            // exists or the user declined the resume dialog.
            mPlayer.prepare();
            mPlayer.setVolume(play_multiple);
            mPlayer.seekTo(play_record);
        }

        @Override
        public void onCacheForbidden(MediaPlayer2 mp, String url) {
            LogUtils.log("onCacheForbidden url = " + url);
        }

        @Override
        public void onCacheFinished(MediaPlayer2 mp) {
            mPercent = 100;
        }
    };

    /**
     * 视频播放完成
     */
    private final MediaPlayer2.StateListener mPlaybackStateChanged = new MediaPlayer2.StateListener() {
        @Override
        public void onStateEnded(MediaPlayer2 mp) {
            LogUtils.log("--------播放结束---------");
            binding.ivPlayState.setBackgroundResource(R.mipmap.play_state);
            binding.ivPlay.setBackgroundResource(R.mipmap.img_play);
            // Status 1 marks a completed viewing for the upload. The player is then released, so
            // the next play click rebuilds it through initPlayer.
            playStatus = 1;
            addPlayRecord();
            doReleasePlayer();
            mHandler.removeMessages(MSG_UPDATE_PROGRESS);
        }
    };

    /**
     * 视频播放错误
     */
    private final MediaPlayer2.ErrorListener mErrorListener = (mp, whatError, messageError) -> Toast.makeText(VideoPlaybackActivity.this,
            "Play Error", Toast.LENGTH_SHORT).show();

    /**
     * 视频可播放
     */
    private final MediaPlayer2.PreparedListener mPreparedListener = new MediaPlayer2.PreparedListener() {

        @Override
        public void onPrepared(MediaPlayer2 mp) {
            // Queues the controls to hide 5 s after playback becomes possible, then starts
            // playback, which also reads the duration and starts the progress loop.
            binding.ivCover.setVisibility(View.GONE);
            binding.ivPlayState.setBackgroundResource(R.mipmap.paused_state);
            binding.layoutPlayControl.setVisibility(View.GONE);
            binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
            mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            close_loading();
            doPlayVideo();
        }
    };

    /**
     * 视频长宽
     */
    private final MediaPlayer2.VideoSizeListener mVideoSizeChangeListener = new MediaPlayer2.VideoSizeListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer2 mp, int videoWidth, int videoHeight, int vpr, float mDarRatio, float mMarRatio) {
            //视频进行适应缩放
            LogUtils.log("PlayerActivity onVideoSizeChanged width=" + videoWidth + ", height=" + videoHeight + ", mDarRatio = " + mMarRatio);
            // Scales the video to the screen width and keeps its aspect ratio: a 1920x1080 video
            // on a 1080 px wide screen gets 1080 * 1080 / 1920 = 607 px.
            mSurfaceHeight = (int) (screenWidth * videoHeight * 1.0f / videoWidth);
            LogUtils.log("------宽度------：" + screenWidth + "------高度------：" + mSurfaceHeight);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, mSurfaceHeight);
            binding.layoutVideo.setLayoutParams(lp);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, mSurfaceHeight);
            binding.textureView.setLayoutParams(layoutParams);
            is_ready = true;
        }
    };

    /**
     * 播放视频
     */
    private void doPlayVideo() {
        // Clears isPaused and reads the duration only after start, then starts the progress loop
        // right away instead of waiting a second.
        if (mPlayer != null) {
            binding.layoutBottomBar.setVisibility(View.VISIBLE);
            binding.layoutPlayControl.setVisibility(View.VISIBLE);
            mPlayer.start();
            isPaused = false;
            binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
            mDuration = mPlayer.getDuration();
            LogUtils.log("total duration =" + mDuration + ", timeString=" + getVideoTimeString(mDuration));
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        }
    }

    /**
     * Stops and releases the player and clears the field, so later null checks treat playback as
     * not started.
     */
    private void doReleasePlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    private static final int MSG_UPDATE_PROGRESS = 0x01;
    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar seekbar) {
            // Progress ticks stop during a drag so the loop does not move the thumb under the
            // finger; the starting position is kept for the rejection case on release.
            if (mPlayer != null) {
                mHandler.removeMessages(MSG_UPDATE_PROGRESS);
            }
            int progress = binding.seekBar.getProgress();//%
            start_progress = progress;
            long duration = mDuration;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
            if (mPlayer != null) {
                int progress = binding.seekBar.getProgress();
                int progress_position = 0;
                // A drop at or before the farthest watched position is accepted; anything past it
                // snaps back to where the drag began. Example: a 600000 ms video with max_record
                // 120000 ms gives a limit of 200, and a drop at 300 seeks back to start_progress.
                if (progress <= (int) (max_record * MAX_PROGRESS * 1.0F / mDuration)) {
                    progress_position = (int) ((progress * 1.0F / MAX_PROGRESS) * mDuration);
                    binding.ivCover.setVisibility(View.GONE);
                    binding.ivPlayState.setBackgroundResource(R.mipmap.paused_state);
                    binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
                } else {
                    progress_position = (int) (start_progress * 1.0F / MAX_PROGRESS *mDuration);
                    showToast("Can't fast forward to get learning points.");
                }
                mPlayer.seekTo(progress_position);
                // Any seek counts as unfinished viewing, so the next upload reports status 0; the
                // loop stopped on drag start is restarted.
                playStatus = 0;
                mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {

        }
    };

    private int start_progress = 0;//开始拖动的位置

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        // Replaces any earlier Surface so only one wraps the current texture; onCacheReady reads
        // this field when the cached video is ready.
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // 创建播放用的 Surface
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = new Surface(surface);
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture itself, after the
            // Surface wrapping it has been released here.
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * 开始页面
     * id 活动id
     * */
    public static void startActivity(Context context, int id) {
        // The id extra is read in onCreate, which falls back to 0 when it is absent.
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Ignores the light flag and hides both system bars through ImmersionBar, the same call
     * onCreate makes.
     */
    public void initStatusBar(boolean light) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    /**
     * 监听横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait counts as full screen.
        tryFullScreen(!(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT));
    }

    /**
     * 页面创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // Window features must be requested before content is set, so this runs before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showLoadingUpView(mLoadingUpView);
        // Screen size is captured once here and reused by the size callback and the full-screen
        // layouts.
        screenWidth = getScreenWidth(this);
        screenHeight = getScreenHeight(this);
        binding = ActivityVideoPlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // activityId must be set before loadData and getPlayRecord, which both send it to the
        // presenter.
        activityId = getIntent().getIntExtra("id", 0);
        checkPermission();
        initActionBar();
        loadData();
        mPresenter.getPlayRecord(activityId);
        binding.textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        binding.seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        // initView runs 500 ms later through mHandler. Until then no click handlers or picture
        // adapter exist, and resultActivityDetail skips notifying the null adapter.
        mHandler.postDelayed(() -> initView(), 500);
    }

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity", "ClickableViewAccessibility"})
    private void initView() {
        adapter();
        /* 按上一次播放的时间播放 */
        binding.ivPlayState.setOnClickListener(v -> {
            // With no player yet, or after the end of playback has released it, the click builds
            // one from videoUrl after 500 ms; playback then starts from onPrepared.
            if (mPlayer == null) {
                mHandler.postDelayed(() -> initPlayer(videoUrl), 500);
                return;
            }
            if (!mPlayer.isPlaying()) {//播放状态转换
                click_play();
            } else {
                click_pause();
            }
        });
        binding.ivPlay.setOnClickListener(v -> {
            if (mPlayer == null) {
                mHandler.postDelayed(() -> initPlayer(videoUrl), 500);
                return;
            }
            if (!mPlayer.isPlaying()) {//播放状态转换
                binding.ivCover.setVisibility(View.GONE);
                binding.layoutPlayControl.setVisibility(View.GONE);
                click_play();
            } else {
                click_pause();
            }
        });
        binding.tvSpeed.setText("1.0x");
        binding.tvSpeed.setOnClickListener(v -> {
            // Exact float comparison works because only these literal values are ever assigned to
            // play_multiple.
            if (play_multiple == 1) {
                play_multiple = 1.25F;
                binding.tvSpeed.setText("1.25x");
            } else if (play_multiple == 1.25F) {
                play_multiple = 1.5F;
                binding.tvSpeed.setText("1.5x");
            } else if (play_multiple == 1.5F) {
                play_multiple = 2.0F;
                binding.tvSpeed.setText("2.0x");
            } else if (play_multiple == 2.0F) {
                play_multiple = 3.0F;
                binding.tvSpeed.setText("3.0x");
            } else if (play_multiple == 3.0F) {
                play_multiple = 0.5F;
                binding.tvSpeed.setText("0.5x");
            } else if (play_multiple == 0.5F) {
                play_multiple = 1.0F;
                binding.tvSpeed.setText("1.0x");
            }
            // 播放器尚未创建时，倍数在缓存就绪后生效
            if (mPlayer != null) {
                mPlayer.setVolume(play_multiple);
            }
        });
        // isFullScreen is true in the small layout, so a click there enters landscape and a click
        // in landscape leaves it.
        binding.ivFullScreen.setOnClickListener(v -> fullScreen(isFullScreen));
        binding.textureView.setOnClickListener(v -> {
            if (!isclick) {
                mHandler.removeMessages(HIDE);
                is_show(true);
                isclick = true;
                // The controls hide after 5 s unless tapped again; the pending hide is removed
                // first so an earlier tap's timer cannot cut this one short.
                mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            } else {
                mHandler.removeMessages(HIDE);
                is_show(false);
                isclick = false;
            }
        });
        binding.ivRewind.setOnClickListener(v -> {
            if (mPlayer != null) {
                playStatus = 0;
                if (binding.ivCover.getVisibility() == View.VISIBLE) {
                    binding.ivCover.setVisibility(View.GONE);
                    binding.ivPlayState.setBackgroundResource(R.mipmap.paused_state);
                    binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
                }
                // The current position comes from the thumb on the 0..1000 scale. A 15 s rewind
                // clamps at 0, so 10000 ms goes to 0 and 40000 ms to 25000.
                int progress = (int) ((binding.seekBar.getProgress() * 1.0F / MAX_PROGRESS) * mDuration);
                int target = 0;
                target = progress > 15 * 1000 ? progress - 15 * 1000 : 0;
                mPlayer.seekTo(target);
                mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        });
        binding.ivForward.setOnClickListener(v -> {
            if (mPlayer != null) {
                playStatus = 0;
                int progress = (int) ((binding.seekBar.getProgress() * 1.0F / MAX_PROGRESS) * mDuration);
                long target = progress + 15 * 1000;
                // The 15 s jump is capped at the duration, then refused if it passes max_record.
                // Example: at 100000 ms with max_record 110000, the target 115000 is refused.
                target = target >= mPlayer.getDuration() ? (int) mPlayer.getDuration() : target;
                if (target > max_record) {
                    showToast("Can't fast forward to get learning points.");
                    return;
                }
                mPlayer.seekTo(target);
                mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        });
        // 扩大进度条的触摸范围
        binding.layoutTouch.setOnTouchListener((v, e) -> {
            // Touches up to 500 px above or below the seek bar are forwarded to it, with y moved
            // to the bar's centre and x clamped to its width, so the bar is easier to grab.
            Rect seekbarRect = new Rect();
            binding.seekBar.getHitRect(seekbarRect);
            if (e.getY() < (seekbarRect.top - 500) || e.getY() > (seekbarRect.bottom + 500)) {
                return false;
            }
            float y = seekbarRect.top + seekbarRect.height() / 2;
            float x = e.getX() - seekbarRect.left;
            if (x < 0) {
                x = 0;
            } else if (x > seekbarRect.width()) {
                x = seekbarRect.width();
            }
            MotionEvent me = MotionEvent.obtain(e.getDownTime(), e.getEventTime(), e.getAction(), x, y, e.getMetaState());
            return binding.seekBar.onTouchEvent(me);
        });
    }

    /**
     * 开始播放
     */
    private void click_play() {
        // Resumes the existing player without reinitialising it or seeking.
        doPlayVideo();
        binding.ivPlayState.setBackgroundResource(R.mipmap.paused_state);
        binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
        mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }

    /**
     * 暂停播放
     */
    private void click_pause() {
        // isPaused keeps onResume from restarting a video the user paused, and makes the progress
        // loop close the spinner.
        mPlayer.pause();
        isPaused = true;
        if (mPlayer != null) {
            mHandler.removeMessages(MSG_UPDATE_PROGRESS);
        }
        binding.ivPlayState.setBackgroundResource(R.mipmap.play_state);
        binding.ivPlay.setBackgroundResource(R.mipmap.img_play);
    }


    /**
     * 初始化播放器
     */
    private void initPlayer(String path) {
        // Any previous player is released first, and the spinner runs until onPrepared closes it.
        // The rest of setup happens in onCacheReady of the buffering listener attached here.
        doReleasePlayer();
        show_loading();
        PlayerListener playerListener = new PlayerListener("");
        playerListener.setCacheEnabled(true);
        mPlayer = new VideoPlayer(this, PlayerType.EXO_PLAYER, playerListener);
        mPlayer.setOnBufferingUpdateListener(mOnLocalProxyCacheListener);
        mPlayer.setDataSourcePath(path);
    }

    /**
     *  标题栏按钮
     */
    private void initActionBar() {
        binding.ivBack.setOnClickListener(v -> {
            // In the small layout, back closes the activity; in landscape it only leaves full
            // screen.
            if (isFullScreen) {
                finish();
            } else {
                fullScreen(false);
            }
        });//点击返回键，退出activity或退出全屏
        // Mirrors the back arrow when the Arabic config flag is set.
        if (ConfigServer.IS_ARABIC) {
            binding.ivBack.setScaleX(-1f);
        }
        binding.ivCollect.setOnClickListener(v -> {//添加取消收藏
            // The subscribe state comes from the last details result; both calls reload the
            // details, which refreshes the icon and isSubscribe.
            if (isSubscribe) {
                mPresenter.cancelActivitySubscribe(activityId);
            } else {
                mPresenter.activitySubscribe(activityId);
            }
        });
    }

    /**
     * 切换全屏
     *
     * @param full 切换的状态
     */
    private void tryFullScreen(boolean full) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Only the portrait branch touches window flags, clearing full screen; landscape just
            // hides the action bar. Nothing happens when there is no support action bar.
            if (full) {
                supportActionBar.hide();
            } else {
                supportActionBar.show();
                setFullScreen(full);
            }
        }
    }

    /**
     * 切换全屏/小屏播放
     */
    private void fullScreen(boolean fullScreen) {
        if (fullScreen) {//全屏
            // Swaps the stored width and height so the video fills the landscape screen, then
            // queues the 5 s auto-hide and hides the detail section.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.layoutTitleBar.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenHeight, screenWidth);
            binding.layoutVideo.setLayoutParams(lp);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenHeight, screenWidth);
            binding.textureView.setLayoutParams(layoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.GONE);
            isFullScreen = false;
            binding.layoutPlayControl.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            binding.ivFullScreen.setImageResource(R.mipmap.img_zoom_out);
            binding.layoutDetail.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            binding.layoutTitleBar.setVisibility(View.VISIBLE);
            // Returning to portrait uses a fixed 815 px video height rather than the aspect-based
            // height from the size callback.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, 815);
            binding.layoutVideo.setLayoutParams(lp);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, 815);
            binding.textureView.setLayoutParams(layoutParams);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.VISIBLE);
            isFullScreen = true;
            // Cancels any pending auto-hide so the controls stay visible in the small layout.
            mHandler.removeMessages(HIDE);
            is_show(true);
            binding.layoutPlayControl.setVisibility(View.GONE);
            binding.ivFullScreen.setImageResource(R.mipmap.img_full_screen);
            binding.layoutDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全屏
     */
    private void setFullScreen(boolean fullScreen) {
        // Sets or clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together; its only caller,
        // tryFullScreen, always passes false.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {//全屏
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The record is uploaded before the player is released; it reads the seek bar and
        // mDuration, not the player.
        addPlayRecord();//活动视频播放记录
        doReleasePlayer();
        mHandler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without setting isPaused, so onResume restarts playback unless the user had
        // paused it.
        if (mPlayer != null) {
            mPlayer.pause();
            mHandler.removeMessages(MSG_UPDATE_PROGRESS);
            binding.ivPlayState.setBackgroundResource(R.mipmap.play_state);
            binding.ivPlay.setBackgroundResource(R.mipmap.img_play);
        }
        // Runs on every pause even without a player; addPlayRecord sends nothing while the bar is
        // at 0.
        addPlayRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && !isPaused) {
            mPlayer.start();
            binding.ivPlayState.setBackgroundResource(R.mipmap.paused_state);
            binding.ivPlay.setBackgroundResource(R.mipmap.img_pause);
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        mPresenter.getActivityDetail(activityId);
    }

    /**
     * -----adapter------
     */
    private void adapter() {
        // Lays the pictures out vertically; the adapter reads detailedPicture directly, so changes
        // to that list need notifyDataSetChanged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseDialog.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPictures.setLayoutManager(layoutManager);
        videoPlaybackAdapter = new VideoPlaybackAdapter(this);
        binding.rvPictures.setAdapter(videoPlaybackAdapter);
    }

    /**
     * 上传视频播放记录
     */
    private void addPlayRecord() {
        // Converts the thumb position back to whole seconds: progress 250 of a 600000 ms video
        // gives 150000 ms, sent as 150.
        int progress = binding.seekBar.getProgress();//播放进度
        int position_duration = (int) (progress * 1.0F / MAX_PROGRESS * mDuration);//播放时长
        position_duration = position_duration / 1000;//s
        LogUtils.log("-------progress------" + progress);
        LogUtils.log("-------记录本次播放进度------" + position_duration);
        if (progress > 0) {
            mPresenter.addPlayRecord(activityId, playStatus, String.valueOf(position_duration));
        }
    }

    @Override
    public void resultGetPlayRecord(PlayRecordBean data) {
        if (data == null)
            return;
        if (!TextUtils.isEmpty(data.getViewDuration())) {
            // Server values are seconds, possibly fractional; the floor is converted to ms, so
            // 95.7 becomes 95000.
            double etime = Double.parseDouble(data.getViewDuration());
            play_record = (long) Math.floor(etime) * 1000L;//毫秒
            LogUtils.log("-----上次播放进度------：" + Math.floor(etime));
            LogUtils.log("-----play_record------：" + play_record);
            // A non-zero saved position asks whether to resume. Confirming builds the player, and
            // declining resets play_record so the next play starts at 0.
            if (play_record != 0) {
                showHandoverDialog();//交接对话框
            }
        }
        if (!TextUtils.isEmpty(data.getMaxRecord())) {
            double itime = Double.parseDouble(data.getMaxRecord());
            max_record = (long) Math.floor(itime) * 1000L;
            LogUtils.log("-----历史观看最长时长------：" + Math.floor(itime));
        }
    }


    /**
     * 显示继续播放对话框
     * */
    private void showHandoverDialog() {
        // The listener is set on the instance from getInstance after the static show call has
        // opened the dialog.
        ConfirmDialog confirmDialog = ConfirmDialog.getInstance();
        ConfirmDialog.show(this, "", getString(R.string.continue_with_last_watch), getString(R.string.cancel), getString(R.string.confirm));
        confirmDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                initPlayer(videoUrl);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                play_record = 0;//不继续观看
            }
        });
    }

    /**
     * 活动详情
     *
     * @param detailBean 活动详情
     */
    @Override
    public void resultActivityDetail(ActivityDetailBean detailBean) {
        binding.tvTitle.setText(detailBean.getTitle());//活动名称
        // Keeps the first 10 characters of the converted create time.
        binding.tvCreateTime.setText(DateUtils.isoToDateTime(detailBean.getCreateTime()).substring(0, 10));//发布时间
        //活动细节图
        if (!detailBean.getDetailedPicture().equals("")) {
            String[] split = detailBean.getDetailedPicture().split(",");
            detailedPicture.clear();
            detailedPicture.addAll(Arrays.asList(split));
            if (videoPlaybackAdapter != null) {
                videoPlaybackAdapter.notifyDataSetChanged();
            }
        }
        isSubscribe = detailBean.getIsSubscribe();
        if (detailBean.getIsSubscribe()) {
            binding.ivCollect.setImageResource(R.mipmap.img_collected);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.img_not_collected);
        }
        if (!TextUtils.isEmpty(detailBean.getCoverUrl())) {
            Glide.with(this)
                    .load(detailBean.getCoverUrl())
                    .skipMemoryCache(false)
                    .into(binding.ivCover);
        }
        if (!TextUtils.isEmpty(detailBean.getVideoUrl())) {
            // An empty URL keeps the previous value.
            videoUrl = detailBean.getVideoUrl();//路径
        }
        String[] split_tag = detailBean.getTag().split(",");
        List<String> list = new ArrayList<>(Arrays.asList(split_tag));
        // Indexes 0 and 1 fill the first two tag views; every later non-empty index fills the
        // third view with the entry at index 2. Empty entries leave their view unchanged.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {//不为空
                if (i == 0) {
                    binding.tvTag1.setVisibility(View.VISIBLE);
                    binding.tvTag1.setText(list.get(0));
                } else if (i == 1) {
                    binding.tvTag2.setVisibility(View.VISIBLE);
                    binding.tvTag2.setText(list.get(1));
                } else {
                    binding.tvTag3.setVisibility(View.VISIBLE);
                    binding.tvTag3.setText(list.get(2));
                }
            }
        }
        // Closes the loading view opened in onCreate once the details are shown.
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void resultCancelActivitySubscribe(Object data) {
        // Both subscribe results reload the details instead of flipping the icon locally.
        loadData();
    }

    @Override
    public void resultActivitySubscribe(Object data) {
        loadData();
    }

    @Override
    public void resultAddPlayRecord(Object data) {

    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_OK:
                // Sets is_storage from the single requested permission; other request codes are
                // ignored.
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    is_storage = true;
                } else {
                    is_storage = false;
                }
                break;
        }
    }

    /**
     * 检查存储权限
     */
    private void checkPermission() {
        // Requests write access only when it is not already granted; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_OK);
        }
    }

    /**
     * Shows each detail picture URL from the outer activity's detailedPicture list, so it needs an
     * instance of the activity.
     */
    public class VideoPlaybackAdapter extends RecyclerView.Adapter<VideoPlaybackAdapter.ViewHolder> {

        private final Context context;

        public VideoPlaybackAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //加载布局，创建holder 并返回
            View view = View.inflate(parent.getContext(), R.layout.item_event_information, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Loads the picture at this position with Glide's memory cache skipped.
            Glide.with(context)
                    .load(detailedPicture.get(position))
                    .skipMemoryCache(true)
                    .into(holder.binding.ivPicture);
        }

        @Override
        public int getItemCount() {
            // The item count follows the shared list, which resultActivityDetail clears and
            // refills.
            return detailedPicture.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemEventInformationBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);//初始化控件
                // Binds the item layout once per holder, so onBindViewHolder only has to load the
                // image.
                binding = ItemEventInformationBinding.bind(itemView);
            }
        }
    }
}
