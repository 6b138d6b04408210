/*
 * Extends the CameraX CameraControl with a lower-level interface for submitting capture requests,
 * handling session config and preview size, reading the crop rect, and flash, torch and reset
 * actions. DEFAULT is a do-nothing implementation whose futures are already complete, so callers
 * can hold a control before a real camera exists. CaptureCallback reports the result of a capture
 * batch, and CameraControlException carries a CameraCaptureFailure.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

/**
 * Camera 相关的控制机制.
 */
public interface InternalCameraControl extends CameraControl {

    /**
     * Default control that does nothing.
     */
    InternalCameraControl DEFAULT = new InternalCameraControl() {
        @Override
        public void setFlashMode(int flashMode) {

        }

        @Override
        public ListenableFuture<List<Void>> submitCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            // Completes at once with an empty list, so code waiting on all requests goes on
            // without any capture taking place.
            return Futures.immediateFuture(Collections.emptyList());
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // emptyInstance stands for a focus result in which no focus or metering took place.
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            // Void futures complete with null as their only possible value.
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // Always reports index 0 whatever value was asked for.
            return Futures.immediateFuture(0);
        }

        @Override
        public void setPreviewSize(Size sessionConfig, SessionConfig.Builder template) {

        }

        @Override
        public void setSessionConfig(Config sessionConfig) {

        }

        @Override
        public Config getSessionConfig() {
            // Returns null, so callers of getSessionConfig must handle a missing config.
            return null;
        }

        @Override
        public Rect getCropRect() {
            // An empty Rect rather than null, so callers can read its bounds without a null check.
            return new Rect();
        }

        @Override
        public void setTorch(boolean torch) {
        }

        @Override
        public void resetCapture() {

        }
    };

    /**
     * Unlike enableTorch, this returns no future, so callers get no sign of whether it worked.
     */
    void setTorch(boolean torch);

    void setFlashMode(int flashMode);

    /**
     * 提交CaptureRequest列表
     *
     * @param captureConfigs CaptureConfig列表
     * @param captureMode    拍照模式
     * @param flashType      闪光灯类型
     * @return 状态Future对象
     * */
    ListenableFuture<List<Void>> submitCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType);

    /**
     * 设置预览大小
     * @param sizeDimension 预览大小
     * @param template 拍照模式
     */
    void setPreviewSize(Size sizeDimension, SessionConfig.Builder template);

    /**
     * 设置会话配置
     * @param config 会话配置
     */
    void setSessionConfig(Config config);

    /**
     * @return 当前会话配置
     * */
    Config getSessionConfig();

    /**
     * 裁剪区域.
     * @return 裁剪区域
     */
    Rect getCropRect();

    void resetCapture();

    /**
     * 拍摄的回调
     */
    interface CaptureCallback {

        /**
         * Receives the capture configs that were handled together as one batch.
         */
        void onCaptured(List<CaptureConfig> atomicCapture);

        void onCancelled();

    }


    /**
     * Exception class for actions related to camera control
     */
    final class CameraControlException extends Exception {
        /**
         * Public and non-final, so the failure can be read or replaced after the exception is
         * built.
         */
        public CameraCaptureFailure mErrorCode;

        public CameraControlException(CameraCaptureFailure errorCode) {
            mErrorCode = errorCode;
        }
    }

}
