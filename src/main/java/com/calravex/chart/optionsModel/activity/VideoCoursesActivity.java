/*
 * Plays one video from a course list passed in the Intent and records how far it was watched.
 * Playback starts in a chain: initActionBar asks the presenter for the saved record,
 * resultGetPlayRecord calls initPlayer, the cache listener sets the proxy URL as data source and
 * prepares the player, and onPrepared starts playback and the once-per-second progress loop on
 * mHandler. The furthest position reached, max_record, is shared by that loop, the seek bar and
 * the skip buttons, which refuse to move past it. addPlayRecord reports progress on pause, destroy
 * and completion. On completion it also offers the next unwatched video or, once all are watched,
 * the exam.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.base.BaseActivity;
import com.calravex.bean.PlayRecordBean;
import com.calravex.bean.TestInfoBean;
import com.calravex.bean.VideoListByAppBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VideoCoursesPre;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVideoCoursesBinding;
import unnamed.ConfirmationDialog;
import unnamed.ItemEventInformationBinding;
import unnamed.LearningCompletionDialog;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.PlayRecordView;
import unnamed.MediaPlayer2;
import unnamed.PlayerListener;
import unnamed.PlayerType;
import unnamed.SerializableUtils;
import unnamed.VideoPlayer;

/**
 * Serves as the PlayRecordView for VideoCoursesPre, so the presenter's results come back through
 * resultGetPlayRecord and resultAddPlayRecord below.
 */
public class VideoCoursesActivity extends BaseActivity<VideoCoursesPre> implements PlayRecordView
{
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Request code passed to requestPermissions in checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_OK = 1;
    private boolean isSubscribe;
    public VideoPlaybackAdapter videoPlaybackAdapter;
    private final List<String> detailedPicture = new ArrayList<>();
    private ActivityVideoCoursesBinding binding;
    private int screenWidth, screenHeight;

    private RotateAnimation mRotateAnimation;
    private VideoPlayer mPlayer;
    private Surface mSurface;
    /**
     * Last playback position in milliseconds, refreshed only by updateProgressView. addPlayRecord
     * reads it after the player is released, so it must hold the last polled value.
     */
    private long currentPosition;
    private int mSurfaceHeight;
    private int activityId = 0;
    private int getHeight, getWidth;
    private int position;
    private List<VideoListByAppBean> videoListByAppBeans;
    private TestInfoBean testInfoBean;
    private int isExistenceTest;
    private int playStatus = 0;
    private String viewDuration = null;
    /**
     * Last viewed position from the saved record, in milliseconds. It is stored but playback
     * resumes from max_record instead.
     */
    private long play_record = 0;
    /**
     * Furthest position watched, in milliseconds. It is loaded from the record, raised by
     * updateProgressView whenever playback passes it, and used as the ceiling for every forward
     * seek.
     */
    private long max_record = 0;
    private long mDuration = 0;
    /**
     * Cache progress from the proxy, from 0 to 100. It is scaled to the seek bar's 0–1000 range
     * for the secondary progress.
     */
    private int mPercent = 0;
    private String categoryName;
    private int id;
    private String videoUrl = null;
    /**
     * True while the player is in the portrait layout. fullScreen() switches to landscape when
     * this is true and sets it to false, and the reverse.
     */
    private boolean isFullScreen = true;
    /**
     * Multiplier cycled by the speed label. The same value is also passed to the player right
     * after prepare.
     */
    private float play_multiple = 1.0f;
    /**
     * Message code that hides the bottom controls. It must stay equal to the literal case 2 in
     * mHandler.
     */
    private int HIDE = 2;
    /**
     * Tracks whether the last tap on the video showed the controls, so the next tap hides them.
     */
    private boolean isclick = false;
    /**
     * Highest secondary (cache) progress shown so far. It keeps the buffered bar from moving
     * backwards if mPercent drops.
     */
    private int played_progress = 0;
    private boolean is_storage = false;
    /**
     * Set only by click_pause and cleared by doPlayVideo. onResume restarts playback only when the
     * user did not pause, and updateProgressView hides the spinner while paused.
     */
    private boolean isPaused = false;

    private ConfirmationDialog textConfirmationDialog;
    private LearningCompletionDialog learningCompletionDialog;

    private LoadingPopup mLoadingUpView;

    /**
     * Set once the video size is known. Until then is_show(true) only toggles the back button and
     * keeps the control bars hidden.
     */
    private boolean is_ready = false;

    /**
     * Hides the status and navigation bars through ImmersionBar when true, and shows them again
     * when false.
     */
    public void initStatusBar(boolean isfull) {
        ImmersionBar mac = ImmersionBar.with(this);
        if (isfull) {
            mac.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }else {
            mac.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    /**
     * Width of the display in pixels at the time of the call. onCreate caches it, so later
     * rotations do not update screenWidth.
     */
    public int getScreenWidth(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        return width;
    }

    public int getScreenHeight(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        return height;
    }

    /**
     * Seek bar value captured when a drag starts. A drag that ends past the allowed point jumps
     * back to it.
     */
    private int start_progress = 0;
    // 设置进度条变化监听
    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        // The progress loop is stopped while dragging so it does not overwrite the thumb position
        // under the user's finger.
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mPlayer != null) {
                mHandler.removeMessages(1);
            }
            start_progress = binding.seekBar.getProgress();
            long duration = mDuration;
        }

        // Seek bar values run from 0 to 1000. A drop is accepted only up to max_record's share of
        // mDuration. Example: mDuration 200000 ms and max_record 50000 ms give a limit of 250.
        // Dropping at 200 seeks to 40000 ms. Dropping at 300 seeks back to start_progress and
        // shows the toast.
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mPlayer != null) {
                int pos;
                int seekbar_progress = binding.seekBar.getProgress();
                if (seekbar_progress <= (int) (max_record * 1000 * 1.0f / mDuration)) {
                    pos = (int) (seekbar_progress * 1.0f / 1000 * mDuration);
                    binding.pauseCover.setVisibility(View.GONE);
                    binding.playStateButton.setImageResource(R.mipmap.paused_state);
                    binding.playButton.setImageResource(R.mipmap.img_pause);
                } else {
                    pos = (int) (start_progress * 1.0f / 1000 * mDuration);
                    showToast("Can't fast forward to get learning points.");
                }
                mPlayer.seekTo(pos);
                // Dropping playStatus back to 0 marks the video as not finished for the next
                // addPlayRecord. Restarting message 1 resumes the loop stopped in
                // onStartTrackingTouch.
                playStatus = 0;
                mHandler.sendEmptyMessage(1);
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean mIsLand;
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            mIsLand = true;
        } else {
            mIsLand = false;
        }
        tryFullScreen(mIsLand);
    }

    /**
     * Does nothing when there is no support action bar. When going full screen it only hides the
     * bar. When leaving it, it also clears the window flags.
     */
    private void tryFullScreen(boolean fullScreen) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            }
            else {
                actionBar.show();
                setFullScreen(fullScreen);
            }
        }
    }

    /**
     * Toggles FLAG_FULLSCREEN through the window attributes and, together with it,
     * FLAG_LAYOUT_NO_LIMITS so the layout may extend under the system bars.
     */
    private void setFullScreen(boolean fullScreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Listens to the caching proxy. Progress callbacks feed mPercent for the buffered bar, and
     * onCacheReady is where the player actually gets its data source.
     */
    private final MediaPlayer2.CacheListener mOnLocalProxyCacheListener = new MediaPlayer2.CacheListener() {
        @Override
        public void onCacheProgressChanged(MediaPlayer2 mp, int cacheProgress, long cacheSize) {
            mPercent = cacheProgress;
        }

        @Override
        public void onCacheFinished(MediaPlayer2 mp) {
            mPercent = 100;
        }

        @Override
        public void onCacheForbidden(MediaPlayer2 mp, String uriString) {
            LogUtils.log("onCacheForbidden url = " + uriString);
        }

        @Override
        public void onCacheSpeedChanged(MediaPlayer2 mp, float bytePerMillis) {
        }

        // The local proxy URL becomes the data source. A surface from the texture listener must
        // already exist, otherwise loading stops with a toast. The player is prepared and positioned
        // at max_record, so it resumes at the furthest point watched rather than at the last
        // position viewed.
        @Override
        public void onCacheReady(MediaPlayer2 mp, String localProxyUrl) {
            if (mPlayer == null) {
                return;
            }
            Uri uri = Uri.parse(localProxyUrl);
            LogUtils.log(mPlayer + "----缓存就绪，准备播放----" + uri);
            try {
                mPlayer.setDataSource(VideoCoursesActivity.this, uri);
            } catch (IOException e) {
                e.printStackTrace();
                close_loading();
                showToast("Failed to load.");
                return;
            }
            if (mSurface == null) {
                showToast("Failed to load.");
                return;
            }
            mPlayer.setSurface(mSurface);
            mPlayer.setOnPreparedListener(mPreparedListener);
            mPlayer.setOnInfoListener(mVideoSizeChangeListener);
            mPlayer.setOnCompletionListener(mPlaybackStateChanged);
            mPlayer.prepare();
            mPlayer.setVolume(play_multiple);
            // Resumes slightly before the furthest point. Example: max_record 60000 ms becomes
            // 59500 ms. Values of 1500 ms or less are kept as they are, so a fresh video starts at
            // its saved point or at 0.
            if (max_record > 1500) {
                max_record = max_record - 500;
            }
            mPlayer.seekTo(max_record);
            LogUtils.log("----seekTo----" + max_record);
        }
    };

    /**
     * Keeps one Surface wrapping the TextureView's texture. Any earlier Surface is released before
     * a new one replaces it, and onCacheReady needs it to be non-null.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = new Surface(surface);
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        // Returning true tells the framework it may release the SurfaceTexture itself.
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private final MediaPlayer2.ErrorListener mErrorListener = (mp, what, message) -> Toast.makeText(this, "Play Error", Toast.LENGTH_SHORT).show();

    /**
     * Registered through setOnInfoListener in onCacheReady. It scales the video to the cached
     * screen width. Example: 1920x1080 video on a 1080 px wide screen gives 1080*1080/1920 = 607
     * px. It also sets is_ready so the controls can appear.
     */
    private final MediaPlayer2.VideoSizeListener mVideoSizeChangeListener = new MediaPlayer2.VideoSizeListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer2 mp, int width, int height, int rotation, float pixelRatio, float mDarRatio) {
            LogUtils.log("PlayerActivity onVideoSizeChanged width=" + width + ", height=" + height + ", mDarRatio = " + mDarRatio);
            mSurfaceHeight = (int) (screenWidth * height * 1.0f / width);

            LogUtils.log("------宽度------：" + screenWidth + "------高度------：" + mSurfaceHeight);
            is_ready = true;
        }
    };

    /**
     * Once prepared, the cover and loading spinner are removed, the controls are scheduled to hide
     * after 5 s, and doPlayVideo starts playback and reads the duration.
     */
    private final MediaPlayer2.PreparedListener mPreparedListener = new MediaPlayer2.PreparedListener() {
        @Override
        public void onPrepared(MediaPlayer2 mp) {
            binding.pauseCover.setVisibility(View.GONE);
            binding.playStateButton.setImageResource(R.mipmap.paused_state);
            binding.middleControlLayout.setVisibility(View.GONE);
            binding.playButton.setImageResource(R.mipmap.img_pause);
            mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            close_loading();
            doPlayVideo();
        }
    };

    private final MediaPlayer2.StateListener mPlaybackStateChanged = new MediaPlayer2.StateListener() {
        // On completion the UI is set to the finished state: play icons, full time and a full bar
        // at 1000. playStatus becomes 1 so addPlayRecord(true) reports the video as finished. The
        // progress loop is then stopped.
        @Override
        public void onStateEnded(MediaPlayer2 mp) {
            LogUtils.log("--------播放结束---------");
            binding.playStateButton.setImageResource(R.mipmap.play_state);
            binding.playButton.setImageResource(R.mipmap.img_play);
            playStatus = 1;
            binding.currentTimeText.setText(getVideoTimeString(mDuration));

            binding.seekBar.setProgress(1000);
            addPlayRecord(true);
            mHandler.removeMessages(1);
        }
    };

    private static final int MAX_PROGRESS = 1000;
    private static final int MSG_UPDATE_PROGRESS = 1;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    updateProgressView();
                    break;
                case 2:
                    is_show(false);
                    break;
            }
        }
    };

    /**
     * Formats milliseconds as HH:MM:SS. Example: 3725000 ms is 3725 s, giving 01:02:05. Hours wrap
     * every 24 h because of the modulo by 86400.
     */
    public static String getVideoTimeString(long incomingTime) {
        long s = incomingTime / 1000;
        long h = (s % 86400) / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        String sh = String.format("%02d:", h);
        String sm = String.format("%02d:", m);
        String sss = String.format("%02d", ss);
        String timeString = sh + sm + sss;
        String.format("%2d:", h);
        return timeString;
    }

    @SuppressLint("SetTextI18n")
    private void updateProgressView() {
        if (mPlayer != null) {
            currentPosition = mPlayer.getCurrentPosition();
            viewDuration = getVideoTimeString(currentPosition);
            binding.currentTimeText.setText(viewDuration);

            if (mDuration < 0) {
                binding.totalTimeText.setText(getVideoTimeString(0));
            } else {
                binding.totalTimeText.setText(getVideoTimeString(mDuration));
            }
            int progress = (int) (currentPosition * 1000 * 1.0f / mDuration);
            int fast_progress;

            binding.seekBar.setProgress(progress);

            // The max bar shows the furthest point reached. When the current position passes
            // max_record, max_record moves up with it. This is how the seek limit grows during
            // normal playback.
            if (currentPosition < max_record) {
                fast_progress = (int) (max_record * 1000 * 1.0f / mDuration);
            } else {
                fast_progress = (int) (currentPosition * 1000 * 1.0f / mDuration);
                max_record = currentPosition;
            }

            binding.maxProgressBar.setProgress(fast_progress);
            // mPercent 40 maps to 400 on the 0–1000 bar. The larger of this and the earlier value
            // is shown, so the bar never shrinks.
            int played_progress_temp = (int) (mPercent * 1.0f / 100 * 1000);
            if (played_progress <= played_progress_temp) {
                binding.seekBar.setSecondaryProgress(played_progress_temp);
                played_progress = played_progress_temp;
            } else {
                binding.seekBar.setSecondaryProgress(played_progress);
            }


            if (isPaused) {
                close_loading();
                return;
            }
            // While not paused, a player that is not playing is treated as buffering and shows the
            // spinner.
            if (mPlayer.isPlaying()) {
                close_loading();
            } else {
                show_loading();
            }
        }
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }

    /**
     * A new RotateAnimation is created on each call. It spins the loading image about its centre
     * every 800 ms and repeats for as long as close_loading has not been called.
     */
    private void show_loading() {
        binding.middleControlLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        mRotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE);
        mRotateAnimation.setDuration(800);
        LinearInterpolator lin = new LinearInterpolator();
        mRotateAnimation.setInterpolator(lin);
        binding.loadingImage.setAnimation(mRotateAnimation);
        mRotateAnimation.start();
    }

    /**
     * The loading layout is hidden only when an animation exists. Calling this twice in a row
     * leaves the second call as a no-op.
     */
    private void close_loading() {
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
            mRotateAnimation = null;
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The extra keys here must match the ones initActionBar reads. The list travels as
     * Serializable, so its element type must be serializable too.
     */
    public static void startActivity(Context context, String categoryName, int id, List<VideoListByAppBean> videoListByAppBeans, int position, TestInfoBean testInfoBean, int isExistenceTest) {
        Intent intent = new Intent(context, VideoCoursesActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("id", id);
        intent.putExtra(VideoListByAppBean.class.getName(), (Serializable) videoListByAppBeans);
        intent.putExtra("position", position);
        intent.putExtra(TestInfoBean.class.getName(), testInfoBean);
        intent.putExtra("isExistenceTest", isExistenceTest);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        screenWidth = getScreenWidth(this);
        screenHeight = getScreenHeight(this);

        getWidth = getScreenWidth(this);
        getHeight = getScreenHeight(this);

        checkPermission();

        binding.textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        binding.seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        initActionBar();
        initView();
    }

    /**
     * With true, the back button follows the layout: hidden in portrait, shown in landscape. The
     * control bars appear only after is_ready. With false, only the bottom bar is hidden.
     */
    private void is_show(boolean is_bottom){
        if(is_bottom){
            if(isFullScreen){
                binding.playerBackButton.setVisibility(View.GONE);
            }
            else{
                binding.playerBackButton.setVisibility(View.VISIBLE);
            }
            if(is_ready){
                binding.bottomControlLayout.setVisibility(View.VISIBLE);
                binding.topControlLayout.setVisibility(View.VISIBLE);
                binding.middleControlLayout.setVisibility(View.VISIBLE);
            }
        }
        else{
            binding.bottomControlLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity", "ClickableViewAccessibility"})
    private void initView() {
        // In portrait the back button closes the screen after releasing the player. In landscape
        // it returns to portrait instead.
        binding.playerBackButton.setOnClickListener(v->{
            if(isFullScreen){
                doReleasePlayer();
                finish();
            }
            else{
                fullScreen();
            }
        });

        binding.playStateButton.setOnClickListener(v-> {
            if (mPlayer == null) {
                return;
            }
            if (mPlayer.isPlaying() == false) //准备好，没有播放
            {
                // When stopped within 2 s of the end, playback restarts from 0 instead of resuming
                // at the end.
                if(Math.abs(mPlayer.getCurrentPosition() - mPlayer.getDuration()) < 2000 ){
                    mPlayer.seekTo(0);
                }

                click_play();
            } else {
                click_pause();
            }
        });

        binding.playButton.setOnClickListener(v-> {
            if (mPlayer == null) {
                return;
            }
            if (mPlayer.isPlaying() == false) //准备好，没有播放
            {
                if(Math.abs(mPlayer.getCurrentPosition() - mPlayer.getDuration()) < 2000 ){
                    mPlayer.seekTo(0);
                }
                binding.pauseCover.setVisibility(View.GONE);
                binding.middleControlLayout.setVisibility(View.GONE);
                click_play();
            } else {
                click_pause();
            }
        });

        binding.speedText.setText("1.0x");
        // Each tap moves through 1.0, 1.25, 1.5, 2.0, 3.0, 0.5 and back to 1.0, and the label
        // follows. Exact float comparisons hold here because every value in the cycle is exactly
        // representable.
        binding.speedText.setOnClickListener(v->{
            if(play_multiple == 1){
                play_multiple = 1.25f;
                binding.speedText.setText("1.25x");
            }
            else if(play_multiple == 1.25f){
                play_multiple = 1.5f;
                binding.speedText.setText("1.5x");
            }
            else if(play_multiple == 1.5f){
                play_multiple = 2;
                binding.speedText.setText("2.0x");
            }
            else if(play_multiple == 2){
                play_multiple = 3;
                binding.speedText.setText("3.0x");
            }
            else if(play_multiple == 3){
                play_multiple = 0.5f;
                binding.speedText.setText("0.5x");
            }
            else if(play_multiple == 0.5f){
                play_multiple = 1;
                binding.speedText.setText("1.0x");
            }

            mPlayer.setVolume(play_multiple);
        });

        binding.fullScreenButton.setOnClickListener(v-> {
            fullScreen();
        });

        // Alternate taps show and hide the controls. Showing them cancels any pending hide and
        // schedules a new one 5 s later.
        binding.textureView.setOnClickListener(v-> {
            if (isclick == false) {
                mHandler.removeMessages(HIDE);
                is_show(true);
                isclick = true;
                mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            } else {
                mHandler.removeMessages(HIDE);
                is_show(false);
                isclick = false;
            }
        });

        // Seeks 15 s back from the bar position, clamped at 0. Example: bar 100 on a 200000 ms
        // video is 20000 ms, which becomes 5000 ms. Rewinding is always allowed, since it cannot
        // pass max_record.
        binding.rewindButton.setOnClickListener(v-> {
            if (mPlayer != null) {
                int progress;
                playStatus = 0;
                if (binding.pauseCover.getVisibility() == View.VISIBLE) {
                    binding.pauseCover.setVisibility(View.GONE);
                    binding.playStateButton.setImageResource(R.mipmap.paused_state);
                    binding.playButton.setImageResource(R.mipmap.img_pause);
                }

                progress = (int) (binding.seekBar.getProgress() * 1.0f / 1000 * mDuration);

                if (progress > 15 * 1000) {
                    progress = progress - 15 * 1000;
                } else {
                    progress = 0;
                }
                mPlayer.seekTo(progress);
                mHandler.sendEmptyMessage(1);
            }
        });

        // Adds 15 s to the bar position and clamps to the duration. The seek is refused when the
        // target passes max_record. Example: 20000 + 15000 = 35000 ms is refused if max_record is
        // 30000.
        binding.fastForwardButton.setOnClickListener(v-> {
            if (mPlayer != null) {
                playStatus = 0;
                int progress = (int) (binding.seekBar.getProgress() * 1.0f / 1000 * mDuration) + 15 * 1000;
                if (progress >= mPlayer.getDuration()) {
                    progress = (int) mPlayer.getDuration();

                }
                if (progress > max_record) {
                    showToast("Can't fast forward to get learning points.");
                } else {
                    mPlayer.seekTo(progress);
                    mHandler.sendEmptyMessage(1);
                }
            }
        });

        // Forwards touches near the seek bar to it, clamped to its bounds
        binding.seekBarTouchLayout.setOnTouchListener((v, event) -> {
            // Touches more than 500 px above or below the seek bar are ignored. The rest are
            // re-issued at the bar's vertical centre, with x made relative to its left edge and
            // clamped to its width, so a loose touch still drags the thumb.
            Rect seekRect = new Rect();
            binding.seekBar.getHitRect(seekRect);
            if (event.getY() < (seekRect.top - 500) || event.getY() > (seekRect.bottom + 500)) {
                return false;
            }
            float y = seekRect.top + (seekRect.height() / 2);
            float x = event.getX() - seekRect.left;
            if (x < 0) {
                x = 0;
            } else if (x > seekRect.width()) {
                x = seekRect.width();

            }
            MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                    event.getAction(), x, y, event.getMetaState());

            return binding.seekBar.onTouchEvent(me);
        });

    }

    /**
     * Stops the progress loop so the time labels freeze. isPaused keeps onResume from restarting
     * playback.
     */
    private void click_pause() {
        mPlayer.pause();
        isPaused = true;
        if (mPlayer != null) {
            mHandler.removeMessages(1);
        }
        binding.playStateButton.setImageResource(R.mipmap.play_state);
        binding.playButton.setImageResource(R.mipmap.img_play);
    }

    /**
     * Starts playback through doPlayVideo and switches both buttons to their pause icons.
     */
    private void click_play() {
        doPlayVideo();
        binding.playStateButton.setImageResource(R.mipmap.paused_state);
        binding.playButton.setImageResource(R.mipmap.img_pause);
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_OK);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_OK:
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    is_storage = true;
                } else {
                    is_storage = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the Intent extras into fields. A play-record request goes out only when the list
     * exists and the entry at position has a URL, and that request is what eventually creates the
     * player. Otherwise nothing plays.
     */
    private void initActionBar() {
        categoryName = getIntent().getStringExtra("categoryName");
        id = getIntent().getIntExtra("id", 0);
        videoListByAppBeans = (List<VideoListByAppBean>) SerializableUtils.unwrap(getIntent().getSerializableExtra(VideoListByAppBean.class.getName()));
        position = getIntent().getIntExtra("position", 0);
        testInfoBean = (TestInfoBean) SerializableUtils.unwrap(getIntent().getSerializableExtra(TestInfoBean.class.getName()));
        isExistenceTest = getIntent().getIntExtra("isExistenceTest", 0);
        if (videoListByAppBeans != null && !TextUtils.isEmpty(videoListByAppBeans.get(position).getVideoUrl())) {
            videoUrl = videoListByAppBeans.get(position).getVideoUrl();
            LogUtils.log("-------videoUrl------" + videoUrl);
            videoId = videoListByAppBeans.get(position).getVideoId();

            binding.videoTitleText.setText(videoListByAppBeans.get(position).getVideoTitle());
            mPresenter.getPlayRecord(videoId, 1);
        }
        ((TextView) findViewById(R.id.tv_title_center)).setText(categoryName);
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            doReleasePlayer();
            finish();
        });
        // Mirrors the back arrow for right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }
    }

    private int videoId;

    /**
     * Toggles between layouts. Landscape swaps the cached width and height, because the screen
     * rotates, and hides the details and action bar. Portrait restores a 810 px tall player,
     * centred, and shows the details again.
     */
    private void fullScreen() {
        if (isFullScreen) {
            initStatusBar(true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(screenHeight, screenWidth);
            binding.playerLayout.setLayoutParams(linearParams);

            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(screenHeight, screenWidth);
            binding.textureView.setLayoutParams(linearParams2);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.GONE);
            isFullScreen = false;
            binding.middleControlLayout.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(HIDE, 5000);
            binding.detailLayout.setVisibility(View.GONE);
            binding.playerBackButton.setVisibility(View.VISIBLE);
            binding.fullScreenButton.setImageResource(R.mipmap.img_zoom_out);
        } else {
            initStatusBar(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(screenWidth, 810);
            linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.playerLayout.setLayoutParams(linearParams);

            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(screenWidth, 810);
            linearParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.textureView.setLayoutParams(linearParams2);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.VISIBLE);
            isFullScreen = true;
            mHandler.removeMessages(HIDE);
            is_show(true);
            binding.middleControlLayout.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.VISIBLE);
            binding.fullScreenButton.setImageResource(R.mipmap.img_full_screen);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
            binding.playStateButton.setImageResource(R.mipmap.play_state);
            binding.playButton.setImageResource(R.mipmap.img_play);
        }
        addPlayRecord(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && !isPaused) {
            mPlayer.start();
            binding.playStateButton.setImageResource(R.mipmap.paused_state);
            binding.playButton.setImageResource(R.mipmap.img_pause);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doReleasePlayer();
        addPlayRecord(false);

        mHandler.removeMessages(1);
        if (learningCompletionDialog != null) {
            learningCompletionDialog.dismiss();
            learningCompletionDialog.cancel();
            learningCompletionDialog = null;
        }

        if (textConfirmationDialog != null) {
            textConfirmationDialog.dismiss();
            textConfirmationDialog.cancel();
            textConfirmationDialog = null;
        }
    }

    /**
     * Reads the duration only once playback starts. Before that mDuration is 0, and the seek and
     * progress arithmetic divide by it.
     */
    private void doPlayVideo() {
        if (mPlayer != null) {
            mPlayer.start();
            isPaused = false;
            binding.playButton.setImageResource(R.mipmap.img_pause);
            mDuration = mPlayer.getDuration();
            LogUtils.log("00---total duration =" + mDuration + ", timeString=" + getVideoTimeString(mDuration));
            LogUtils.log("11---total duration =" + mPlayer.getDuration() + ", timeString=" + getVideoTimeString(mPlayer.getDuration()));
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        }
    }

    private void doReleasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer.stop();
            mPlayer = null;
        }
    }

    /**
     * Resets cache progress for the new video and shows the spinner. The player streams through a
     * caching proxy, and onCacheReady sets its data source. click_play runs again after 1 s as a
     * fallback start.
     */
    private void initPlayer(String videoUrl) {
        played_progress = 0;
        mPercent = 0;
        show_loading();
        PlayerListener playListener = new PlayerListener("");
        playListener.setCacheEnabled(true);
        mPlayer = new VideoPlayer(this, PlayerType.EXO_PLAYER, playListener);
        mPlayer.setDataSourcePath(videoUrl);
        mPlayer.setOnBufferingUpdateListener(mOnLocalProxyCacheListener);
        mHandler.postDelayed(() -> click_play(), 1000);
    }

    /**
     * Reports the position in seconds, or the listed duration when isEnd. Nothing is sent for
     * under 1 s or for more than 10 s past the listed duration. When there is no test
     * (isExistenceTest neither 1 nor 2) and the video ended, it marks the entry watched and offers
     * the next unwatched one or the exam.
     */
    private void addPlayRecord(boolean isEnd) {
        float playDuration = currentPosition * 1.0f / 1000;
        if (isEnd)
            playDuration = Float.parseFloat(videoListByAppBeans.get(position).getVideoDuration());
        if (playDuration < 1 || (playDuration - Float.parseFloat(videoListByAppBeans.get(position).getVideoDuration())) > 10)
            return;
        LogUtils.log("-------currentPosition------" + currentPosition);
        LogUtils.log("-------记录本次播放进度------" + playDuration);
        LogUtils.log("-------数据位置------：" + position);
        if (videoListByAppBeans != null) {
            mPresenter.addPlayRecord(videoListByAppBeans.get(position).getVideoId(), 1, playStatus, String.valueOf(playDuration));
            if (isExistenceTest != 1 && isExistenceTest != 2) {
                LogUtils.log("-------isEnd------" + isEnd);
                if (isEnd) {
                    videoListByAppBeans.get(position).setPlayStatus(1);
                    boolean isAfterWatchingvideo = true;
                    for (int i = 0; i < videoListByAppBeans.size(); i++) {
                        if (videoListByAppBeans.get(i).getPlayStatus() == 0) {
                            isAfterWatchingvideo = false;
                        }
                    }
                    LogUtils.log("-------isAfterWatchingvideo------" + isAfterWatchingvideo);
                    if (!isAfterWatchingvideo) {
                        showWatchNextOneDialog();
                    } else {
                        showCongratulationsDialog();
                    }
                }
            }
        }
    }

    /**
     * Shown only after every video in the list has play status 1. Its positive button releases the
     * player and opens the exam screen for this category's test.
     */
    private void showCongratulationsDialog() {
        learningCompletionDialog = new LearningCompletionDialog(this, getString(R.string.congratulations), getString(R.string.watched_all_the_video_courses), getString(R.string.start_exam));
        learningCompletionDialog.create();
        learningCompletionDialog.show();
        LogUtils.log("------showCongratulationsDialog------");
        learningCompletionDialog.setListener(new LearningCompletionDialog.Listener() {
            @Override
            public void onPositiveButtonClick() {
                doReleasePlayer();
                wtcnaExamActivity();
                finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void wtcnaExamActivity() {
        WtcnaExamActivity.startActivity(this, categoryName, id, testInfoBean.getTestName(), testInfoBean.getId(), null);
    }

    /**
     * Yes walks forward from the current entry to the next one with play status 0. If it reaches
     * the last entry and that one is watched, it takes the first unwatched entry from index 0.
     * Example: statuses [0,1,1,1] with current 1 select index 0. The old player is released, and
     * the new record request starts the next video.
     */
    private void showWatchNextOneDialog() {
        textConfirmationDialog = new ConfirmationDialog(this, null, getString(R.string.watch_the_next_one), getString(R.string.no), getString(R.string.yes), 0);
        textConfirmationDialog.create();
        textConfirmationDialog.show();
        textConfirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                for (int i = position; i < videoListByAppBeans.size(); i++) {
                    if (position == videoListByAppBeans.size() - 1) {
                        if (videoListByAppBeans.get(i).getPlayStatus() == 0) {
                            position = i;
                            videoId = videoListByAppBeans.get(position).getVideoId();
                            videoUrl = videoListByAppBeans.get(position).getVideoUrl();
                            break;
                        }
                        for (int j = 0; j < videoListByAppBeans.size(); j++) {
                            if (videoListByAppBeans.get(j).getPlayStatus() == 0) {
                                position = j;
                                videoId = videoListByAppBeans.get(position).getVideoId();
                                videoUrl = videoListByAppBeans.get(position).getVideoUrl();
                                break;
                            }
                        }
                    } else {
                        position++;
                        if (videoListByAppBeans.get(position).getPlayStatus() == 0) {
                            videoId = videoListByAppBeans.get(position).getVideoId();
                            videoUrl = videoListByAppBeans.get(position).getVideoUrl();
                            break;
                        }
                    }
                }
                doReleasePlayer();
                binding.videoTitleText.setText(videoListByAppBeans.get(position).getVideoTitle());
                mPresenter.getPlayRecord(videoId, 1);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    @Override
    public VideoCoursesPre getPresenter() {
        return new VideoCoursesPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultAddPlayRecord(Object result) {

    }

    @Override
    public void resultGetPlayRecord(PlayRecordBean playRecordBean) {
        if (playRecordBean == null) {
            play_record = 0;
            max_record = 0;
            initPlayer(videoUrl);
            return;
        }
        if (!TextUtils.isEmpty(playRecordBean.getViewDuration())) {
            play_record = (long) Math.floor(Float.parseFloat(playRecordBean.getViewDuration())) * 1000;
            LogUtils.log("-----上次播放进度------：" + play_record);
        }
        if (!TextUtils.isEmpty(playRecordBean.getMaxRecord())) {
            max_record = (long) Math.floor(Float.parseFloat(playRecordBean.getMaxRecord())) * 1000;
            LogUtils.log("-----历史观看最长时长------：" + max_record);
        }
        initPlayer(videoUrl);
    }

    /**
     * RecyclerView adapter over detailedPicture. Each row loads one image URL into
     * item_event_information.
     */
    public class VideoPlaybackAdapter extends RecyclerView.Adapter<VideoPlaybackAdapter.ViewHolder> {
        private final Context context;

        public VideoPlaybackAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return detailedPicture.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Loads the image without using Glide's memory cache, so each bind fetches from the
            // disk or network.
            Glide.with(context).load(detailedPicture.get(position)).skipMemoryCache(true)
                    .into(holder.binding.image);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_event_information, null);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemEventInformationBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemEventInformationBinding.bind(itemView);
            }
        }
    }
}
