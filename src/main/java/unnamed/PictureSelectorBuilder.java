/*
 * Sets up a PictureSelectionConfig for one mime type and opens the camera-only picker fragment.
 * The constructor takes the config from PictureSelectionConfig.b() and sets its fields. The
 * setters write either fields of that config or static fields of PictureSelectionConfig, so
 * engines and the result listener are shared by every builder. openCamera checks the host activity
 * and the listener, stores the listener and gets a fragment manager from the activity type. If l0
 * returns a fragment for the picker's tag, it runs q().s(instance).k() on it. FragmentReplacer
 * then installs PictureOnlyCameraFragment.t1().
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

public final class PictureSelectorBuilder {
    public final SelectorHost host;
    public final PictureSelectionConfig config;

    public PictureSelectorBuilder(SelectorHost host, int mimeType) {
        this.host = host;
        config = PictureSelectionConfig.b();
        config.d = mimeType;
        config.e = true;
        config.A0 = false;
        config.M = false;
        config.N = false;
        config.O = false;
    }

    public PictureSelectorBuilder setImageEngine(ImageLoadEngine engine) {
        PictureSelectionConfig.M0 = engine;
        config.v0 = true;
        return this;
    }

    public PictureSelectorBuilder setLoaderEngine(MediaLoadEngine engine) {
        PictureSelectionConfig.O0 = engine;
        return this;
    }

    public PictureSelectorBuilder setMinSelectNum(int selectMin) {
        config.x = selectMin;
        return this;
    }

    public PictureSelectorBuilder setMaxSelectNum(int selectNum) {
        config.E = selectNum;
        return this;
    }


    /**
     * Opens the camera-only picker and delivers its result to the listener.
     *
     * @param listener result listener, must not be null
     */
    public void openCamera(ResultCallback<LocalMedia> listener) {
        // A throttled click returns silently: no check runs and no fragment opens.
        if (!ClickThrottle.isFastClick()) {
            Activity activity = host.getActivity();
            if (activity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            if (null == listener) {
                throw new NullPointerException("OnResultCallbackListener cannot be null");
            }
            // set OnResultCallbackListener
            config.s0 = true;
            config.u0 = false;
            PictureSelectionConfig.W0 = listener;

            FragmentManager fragmentManager = null;
            // Only AppCompatActivity and BaseFragmentActivity hosts give a fragment manager; any
            // other activity ends in the NullPointerException below.
            if (activity instanceof AppCompatActivity) {
                fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            } else if (activity instanceof BaseFragmentActivity) {
                fragmentManager = ((BaseFragmentActivity) activity).getSupportFragmentManager();
            }
            if (null == fragmentManager) {
                throw new NullPointerException("FragmentManager cannot be null");
            }
            String fragmentTag = PictureOnlyCameraFragment.p;
            Fragment instance = fragmentManager.l0(fragmentTag);
            if (instance != null) {
                fragmentManager.q().s(instance).k();
            }
            FragmentReplacer.replaceFragmentInManager(fragmentManager, fragmentTag, PictureOnlyCameraFragment.t1());
        }
    }
}
