/*
 * Plays one video from a URL passed in the launching Intent on a TextureView scaled to fit the
 * screen, with play/pause, a seek bar, a full-screen toggle and a download button. Startup is
 * staged. The TextureView supplies a Surface, and a posted task builds the player with caching on.
 * The cache-ready callback then attaches the data source, surface and listeners and prepares the
 * player, and a later posted task starts playback. One main-thread Handler drives a
 * once-per-second progress loop and a 3-second auto-hide of the control bars; play, pause, seek,
 * end of playback and destroy cancel or restart them. Fields such as mPlayer, mDuration,
 * max_record and is_ready are shared among these callbacks.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;

import java.io.IOException;

import unnamed.ActivityVideoChatBinding;
import unnamed.BasePresenter;
import unnamed.FileDownloader;
import unnamed.LogUtils;
import unnamed.MediaPlayer2;
import unnamed.PlayerListener;
import unnamed.PlayerType;
import unnamed.ToastUtils;
import unnamed.VideoPlayer;

public class VideoChatActivity extends BaseActivity {
    private ActivityVideoChatBinding binding;
    private String videoUrl;
    /**
     * Source video size from onVideoSizeChanged; both stay 0 until that callback runs, and
     * fullScreen divides by them.
     */
    private int videoHeight, videoWidth;
    private boolean isPlay = false;
    private long currentPosition = 0;
    private long mDuration = 0; //当前视频总时长

    private VideoPlayer mPlayer;
    private Surface mSurface;

    /**
     * Set to 1 by onStateEnded and back to 0 by a seek or by the play button, which first seeks to
     * 0 when it sees 1.
     */
    private int playStatus = 0; //视频播放状态 1：结束..
    /**
     * Passed to setVolume once the player is prepared in onCacheReady; nothing in this class
     * changes it from 1.
     */
    private float play_multiple = 1;
    /**
     * Cache progress from 0 to 100 reported by the cache listener, shown as the seek bar's
     * secondary progress.
     */
    private int mPercent = 0;
    /**
     * Farthest playback position seen by updateProgressView; onStopTrackingTouch refuses seeks
     * beyond it.
     */
    private long max_record = 0;
    /**
     * High-water mark of the secondary progress on the 0..MAX_PROGRESS scale, so the buffered bar
     * never moves back.
     */
    private int played_progress = 0;

    /**
     * Portrait size of the video area, computed in onVideoSizeChanged and reused when leaving full
     * screen.
     */
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    /**
     * Becomes true in onCacheReady after prepare; until then is_show(true) leaves the control bars
     * as they are.
     */
    private boolean is_ready = false; //是否准备好了

    private boolean isclick = false; //是否点击了屏幕

    /**
     * The visibility check means the spinner is only cancelled on an actual transition, since
     * updateProgressView calls this every second.
     */
    private void close_loading() {
        if (binding.loadingLayout.getVisibility() == View.VISIBLE) {
            if (mRotateAnimation != null) {
                mRotateAnimation.cancel();
            }
            binding.loadingLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only switches views and restarts the spinner when the overlay is currently GONE, so repeated
     * calls while paused do not restart the animation.
     */
    private void show_loading() {
        if (binding.loadingLayout.getVisibility() == View.GONE) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            if (mRotateAnimation != null) {
                mRotateAnimation.start();
            }
        }
    }

    private RotateAnimation mRotateAnimation;

    /**
     * Starts playback, refreshes mDuration, kicks off the progress loop and schedules the control
     * bars to hide after 3 seconds. Does nothing if the player has not been built yet.
     */
    private void doPlayVideo() {
        if (mPlayer != null) {
            mPlayer.start();
            mDuration = mPlayer.getDuration();
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            mHandler.sendEmptyMessageDelayed(HIDE, 3000);
            binding.playButton.setImageResource(R.mipmap.video_paused_state);
        }
    }

    /**
     * Called from onDestroy; nulling mPlayer makes the listeners, the progress loop and the click
     * handlers skip their player work afterwards.
     */
    private void doReleasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer.stop();
            mPlayer = null;
        }
    }

    /**
     * 播放器监听回调
     **/
    private final MediaPlayer2.PreparedListener mPreparedListener = mp -> {
        // Preparation finished, so the loading overlay gives way to the video content.
        LogUtils.log("------视频准备-------");
        close_loading();
    };

    private final MediaPlayer2.StateListener mPlaybackStateChanged = new MediaPlayer2.StateListener() {

        // At end of playback the button shows play, the bar is pinned at MAX_PROGRESS, the
        // progress loop stops and the controls are shown; playStatus 1 makes the next play press
        // restart from 0.
        @Override
        public void onStateEnded(MediaPlayer2 mp) {
            LogUtils.log("--------播放结束---------");
            binding.playButton.setImageResource(R.mipmap.video_play_state);
            playStatus = 1;
            binding.seekBar.setProgress(MAX_PROGRESS);
            mHandler.removeMessages(MSG_UPDATE_PROGRESS);
            is_show(true);
        }

    };

    private final MediaPlayer2.ErrorListener mErrorListener = (mp, what, extra) -> LogUtils.log("----Play Error----:" + extra);

    private final MediaPlayer2.VideoSizeListener mVideoSizeChangeListener = new MediaPlayer2.VideoSizeListener() {
        // Fits the video to the screen width keeping its aspect; if that is taller than the
        // screen, fits the height instead. Example on a 1080x1920 screen with a 720x1440 video:
        // height 1080/720*1440 = 2160 exceeds 1920, so height becomes 1920 and width 1920/1440*720
        // = 960.
        @Override
        public void onVideoSizeChanged(final MediaPlayer2 mp, final int width, final int height, int sarNum, final float pixelRatio, final float darRatio) {
            LogUtils.log("PlayerActivity onVideoSizeChanged width=" + width + ", height=" + height + ", pixelRatio = " + pixelRatio + ", mDarRatio = " + darRatio);
            videoWidth = width;
            videoHeight = height;
            mSurfaceWidth = screenWidth;
            mSurfaceHeight = (int) ((float) screenWidth / width * height);
            if(mSurfaceHeight>screenHeight){
                mSurfaceHeight = screenHeight;
                mSurfaceWidth = (int) ((float) screenHeight / height * width);
            }
            LogUtils.log("------宽度------："+mSurfaceWidth+"------高度------："+mSurfaceHeight);
            // Centres the video container at the computed size.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.videoLayout.setLayoutParams(layoutParams);
        }
    };
    /**
     * Display size in pixels, read once in onCreate.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Message code for auto-hiding the control bars; its value 2 is what the handler's case 2
     * handles.
     */
    private int HIDE = 2;

    /**
     * Launch entry point; the URL travels in the videoUrl extra that initView reads back.
     */
    public static void startActivity(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoChatActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    /**
     * Callbacks from the player's caching layer: progress feeds mPercent, and onCacheReady is
     * where playback is actually wired up.
     */
    private final MediaPlayer2.CacheListener mOnLocalProxyCacheListener = new MediaPlayer2.CacheListener() {
        @Override
        public void onCacheForbidden(final MediaPlayer2 mp, String path) {
            LogUtils.log("onCacheForbidden url = " + path);
        }

        @Override
        public void onCacheProgressChanged(final MediaPlayer2 mp, int percent, long sizeKb) {
            mPercent = percent;
        }

        @Override
        public void onCacheSpeedChanged(MediaPlayer2 mp, float speed) {

        }

        @Override
        public void onCacheFinished(final MediaPlayer2 mp) {
            mPercent = 100;
        }

        // Receives the local path the cached stream is read from and configures the player on it.
        // The Surface must already exist from the TextureView callback; if it does not, or the
        // data source fails, a toast is shown and the player stays unprepared, so is_ready remains
        // false.
        @Override
        public void onCacheReady(MediaPlayer2 mp, String path) {
            if (mPlayer == null) {
                return;
            }
            Uri uri = Uri.parse(path);
            LogUtils.log(mPlayer + "----缓存就绪，准备播放----" + uri);
            try {
                mPlayer.setDataSource(VideoChatActivity.this, uri);
            } catch (IOException e) {
                e.printStackTrace();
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
            mPlayer.setOnErrorListener(mErrorListener);
            mPlayer.setOnCompletionListener(mPlaybackStateChanged);
            // Volume is set after prepare, and is_ready then marks that the control bars may be
            // shown.
            mPlayer.prepare();
            mPlayer.setVolume(play_multiple);
            is_ready = true;
        }
    };

    /**
     * Builds the ExoPlayer-backed player with caching on and registers the cache listener; the
     * data source, surface and playback listeners are attached later in onCacheReady.
     */
    private void initPlayer(String videoUrl) {
        LogUtils.log("------mUrl-----:" + videoUrl);
        PlayerListener listener = new PlayerListener("");
        listener.setCacheEnabled(true);
        mPlayer = new VideoPlayer(VideoChatActivity.this, PlayerType.EXO_PLAYER, listener);
        mPlayer.setDataSourcePath(videoUrl);
        mPlayer.setOnBufferingUpdateListener(mOnLocalProxyCacheListener);
    }

    /**
     * Only availability matters: it creates the Surface that onCacheReady hands to the player.
     * Returning true from onSurfaceTextureDestroyed lets the TextureView release the texture
     * itself.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
            mSurface = new Surface(st);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture st) {
        }
    };

    /**
     * Seek bar range: playback positions are mapped onto 0..1000.
     */
    private static final int MSG_UPDATE_PROGRESS = 1;
    private static final int MAX_PROGRESS = 1000;
    private int start_progress = 0;
    /**
     * Main-thread message loop: MSG_UPDATE_PROGRESS refreshes the bar and reschedules itself, and
     * HIDE hides the control bars.
     */
    public Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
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

    @SuppressLint("SetTextI18n")
    private void updateProgressView() {
        if (mPlayer != null) {
            currentPosition = mPlayer.getCurrentPosition();
            mDuration = mPlayer.getDuration();
            if (currentPosition > max_record) {
                max_record = currentPosition;
            }
            // Position as a fraction of MAX_PROGRESS: 30000 of 120000 gives 250. While the
            // duration is still 0 the float division gives NaN or infinity, which the int cast
            // turns into 0 or Integer.MAX_VALUE.
            binding.seekBar.setProgress((int) (MAX_PROGRESS * currentPosition * 1.0f / mDuration));
            // Cache percent scaled to the bar: 40 becomes 400. The secondary bar only moves
            // forward, keeping played_progress when the cache reports less.
            int percent = (int) (mPercent * 1.0f / 100 * MAX_PROGRESS);
            if (played_progress <= percent) {
                binding.seekBar.setSecondaryProgress(percent);
                played_progress = percent;
            } else {
                binding.seekBar.setSecondaryProgress(played_progress);
            }
            if (mPlayer.isPlaying()) {
                close_loading();
            } else {
                show_loading();
            }
        }
        //每秒刷新一次进度条
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }

    /**
     * Dragging stops the progress loop so it does not overwrite the thumb; release seeks, limited
     * to the farthest point already played.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean isDragByUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mPlayer != null) {
                mHandler.removeMessages(MSG_UPDATE_PROGRESS);
            }
            // Remembers where the drag started so a refused seek can snap back to it.
            int process = binding.seekBar.getProgress();
            start_progress = process;
            long lParam = mDuration;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mPlayer != null) {
                int process = binding.seekBar.getProgress();
                int pro;
                // The limit is max_record on the 0..1000 scale. With max_record 60000 of 120000
                // the limit is 500: releasing at 300 seeks to 0.3*120000 = 36000, while releasing
                // at 700 resets the bar to the start point and seeks there instead.
                if (process <= (int) (max_record * 1000 * 1.0f / mDuration)) {
                    pro = (int) (process * 1.0f / (float) MAX_PROGRESS * mDuration); //选中进度时，获得视频定位
                    if (mPlayer.isPlaying()) {
                        binding.playButton.setImageResource(R.mipmap.video_paused_state);
                    }
                } else {
                    pro = (int) (start_progress * 1.0f / (float) MAX_PROGRESS * mDuration);
                    binding.seekBar.setProgress(start_progress);
                    showToast("Can't fast forward to get learning points.");
                }
                mPlayer.seekTo(pro);
                // Any seek clears the ended state, so the play button does not rewind to 0.
                playStatus = 0;
                // Restarts the refresh loop that onStartTrackingTouch stopped, unless paused.
                if (mPlayer.isPlaying()) {
                    mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        super.onCreate(savedInstanceState);
        binding = ActivityVideoChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        screenWidth = getScreenWidth(this);
        screenHeight = getScreenHeight(this);
        binding.textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        initView();
    }

    public int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 设置状态栏是否全屏化
     */
    public void initStatusBar(boolean isFullScreen) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        if (isFullScreen) {
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else {
            mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    /**
     * True while in the normal layout; fullScreen enters full screen when it is true and then
     * flips it.
     */
    private boolean isFullScreen = true; // 当前是否处于竖屏

    /**
     * Toggles between landscape full screen and the normal layout. Entering computes a landscape
     * fit with screenHeight as the width. Leaving restores the portrait size saved in the fields
     * by onVideoSizeChanged and shows the controls again.
     */
    private void fullScreen() {
        if (isFullScreen) {
            initStatusBar(true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.GONE);
            isFullScreen = false;
            binding.fullScreenIcon.setImageResource(R.mipmap.img_zoom_out);
            // These locals shadow the fields so the portrait size survives for the way back.
            // Example: with a 1080x2340 screen and a 1920x1080 video, height 2340/1920*1080 = 1316
            // exceeds 1080, so the size becomes 1920x1080.
            int mSurfaceWidth = screenHeight;
            int mSurfaceHeight = (int) ((float) screenHeight / videoWidth * videoHeight);
            if(mSurfaceHeight>screenWidth){
                mSurfaceWidth = (int) ((float) screenWidth / videoHeight * videoWidth);
                mSurfaceHeight = screenWidth;
            }
            LogUtils.log("-----横屏-----mSurfaceWidth:"+mSurfaceWidth+",mSurfaceHeight:"+mSurfaceHeight);
            // Height is the computed mSurfaceHeight, at most the short side of the screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.videoLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.textureView.setLayoutParams(layoutParams2);
            binding.textureView.setVideoSize(mSurfaceWidth, mSurfaceHeight);
        } else {
            initStatusBar(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.VISIBLE);
            isFullScreen = true;
            // Drops a pending auto-hide and shows the controls, which re-arms the 3-second hide.
            mHandler.removeMessages(HIDE);
            is_show(true);
            binding.fullScreenIcon.setImageResource(R.mipmap.img_full_screen);
            LogUtils.log("-----竖屏-----mSurfaceWidth:"+mSurfaceWidth+",mSurfaceHeight:"+mSurfaceHeight);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.videoLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mSurfaceWidth, mSurfaceHeight);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.textureView.setLayoutParams(layoutParams2);
            binding.textureView.setVideoSize(mSurfaceWidth, mSurfaceHeight);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        LogUtils.log("----------videoHeight:"+videoHeight+",videoWidth:"+videoWidth);
        mHandler.postDelayed(() -> initPlayer(videoUrl), 500);
        mHandler.postDelayed(() -> doPlayVideo(), 1000);
        //加载视频指示动画
        mRotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//实例化RotateAnimation对象
        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE); //动画无限循环
        mRotateAnimation.setDuration(800);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        binding.loadingImage.setAnimation(mRotateAnimation);
        // Play press: if the last run ended, it rewinds to 0 before starting, and the loading
        // overlay stays until updateProgressView sees the player playing. Pause stops the progress
        // loop.
        binding.playButton.setOnClickListener(v -> {
            if (mPlayer != null) {
                if (!mPlayer.isPlaying()) {
                    binding.playButton.setImageResource(R.mipmap.video_paused_state);
                    show_loading();
                    if (playStatus == 1) {
                        mPlayer.seekTo(0);
                        playStatus = 0;
                    }
                    doPlayVideo();
                } else {
                    binding.playButton.setImageResource(R.mipmap.video_play_state);
                    if (mPlayer != null) {
                        mPlayer.pause();
                        mHandler.removeMessages(MSG_UPDATE_PROGRESS);
                    }
                }
            }
        });
        // Back leaves full screen first; only in the normal layout does it close the activity.
        binding.backButton.setOnClickListener(v -> {
            if (isFullScreen) {
                finish();
            } else {
                fullScreen();
            }
        });
        binding.closeButton.setOnClickListener(v -> finish());
        // Tapping the video toggles the control bars; hiding has no effect while paused, because
        // is_show(false) keeps them visible then.
        binding.textureView.setOnClickListener(v -> {
            if (binding.topBar.getVisibility() != View.VISIBLE) {
                is_show(true);
                isclick = true;
            } else {
                is_show(false);
                isclick = false;
            }
        });
        binding.downloadButton.setOnClickListener(v -> {
            LogUtils.log("-----下载视频-----");
            permission_application_domn();
        });
        binding.fullScreenButton.setOnClickListener(v -> fullScreen());
    }

    /**
     * 显示或隐藏播放控制栏
     */
    private void is_show(boolean b) {
        // Showing needs is_ready and re-arms the 3-second hide. Hiding only takes effect while
        // playing. When paused or with no player the bars stay, and the hide is re-armed so the
        // check repeats every 3 seconds.
        if (b) {
            if (is_ready) {
                binding.topBar.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
                mHandler.removeMessages(HIDE);
                mHandler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        } else {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    binding.topBar.setVisibility(View.GONE);
                    binding.bottomBar.setVisibility(View.GONE);
                } else {
                    binding.topBar.setVisibility(View.VISIBLE);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    mHandler.removeMessages(HIDE);
                    mHandler.sendEmptyMessageDelayed(HIDE, 3000);
                }
            } else {
                binding.topBar.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
                mHandler.removeMessages(HIDE);
                mHandler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        }

    }

    /**
     * Below Android 10 (API 29), writing to shared storage needs WRITE_EXTERNAL_STORAGE, so it is
     * requested first and the download waits for onRequestPermissionsResult. Otherwise the
     * download starts at once.
     */
    private void permission_application_domn() {
        if ((android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE_10087);
        } else {
            domn();
        }
    }

    private void domn() {
        // Downloads the same URL that is playing into the public Downloads directory.
        FileDownloader.download(this, videoUrl, Environment.DIRECTORY_DOWNLOADS);
    }

    private static final int REQUEST_PERMISSION_CODE_10087 = 10087;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 处理权限请求结果
        if (requestCode == REQUEST_PERMISSION_CODE_10087) {
            // Only a grant of the first requested permission starts the download; an empty result
            // array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                domn();
            } else {
                // 用户拒绝了权限，可以给出提示或者采取其他措施
                ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
            }
        }
    }

    /**
     * Fits a video into a surface keeping its aspect ratio, filling whichever dimension binds.
     * Example: 1920x1080 into 1080x1920 gives ratios 1.78 and 0.56, so width is 1080 and height
     * 1080/1.78 = 607.
     */
    public Point calculateScaleSize(int lWidth, int lHeight, int surWidth, int surHeight) {
        int dstWidth, dstHeight; // 目标尺寸
        double videoRatio;
        double surfaceRatio;

        videoRatio = (double) lWidth / lHeight;
        surfaceRatio = (double) surWidth / surHeight;
        if (videoRatio > surfaceRatio) {  // 宽度满屏，按宽度比例缩放
            dstWidth = surWidth;
            dstHeight = (int) (surWidth / videoRatio);
        } else {  // 高度满屏，按高度比例缩放
            dstHeight = surHeight;
            dstWidth = (int) (surHeight * videoRatio);
        }

        return new Point(dstWidth, dstHeight);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, then stops the progress loop and all pending tasks so none runs
        // for this activity.
        doReleasePlayer();
        mHandler.removeCallbacksAndMessages(null);
    }
}
