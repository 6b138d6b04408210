package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Stand-in for uCrop (com.yalantis.ucrop, the PictureSelector fork; not served on Maven Central).
 * Own code written from the app's callers: builds the intent for UCropActivity, which crops the
 * source image to the asked aspect ratio and writes it to the destination. The short option
 * setters keep the names the app calls them by.
 */
public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    /** Kept for the crop screen's previews; this stand-in shows none and decodes the file itself. */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public static UCropImageEngine getImageEngine() {
        return imageEngine;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    /** Opens the crop screen; its result comes back to the fragment under requestCode. */
    @SuppressWarnings("deprecation")
    public void start(Activity activity, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(activity), requestCode);
    }

    /** The crop screen's settings, under the short names the app calls. */
    public static class Options {
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
        public static final String EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
        public static final String EXTRA_CROP_DIALOG = "com.yalantis.ucrop.CropDialog";
        public static final String EXTRA_SKIP_CROP_MIME_TYPE = "com.yalantis.ucrop.SkipCropMimeType";
        public static final String EXTRA_STATUS_BAR_THEMED = "com.yalantis.ucrop.StatusBarThemed";
        public static final String EXTRA_TOOLBAR_THEMED = "com.yalantis.ucrop.ToolbarThemed";
        public static final String EXTRA_MAX_SCALE = "com.yalantis.ucrop.MaxScaleMultiplier";
        public static final String EXTRA_DARK_STATUS_BAR = "com.yalantis.ucrop.DarkStatusBar";
        public static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        public static final String EXTRA_NAVIGATION_BAR_COLOR = "com.yalantis.ucrop.NavBarColor";
        public static final String EXTRA_TITLE_BAR_COLOR = "com.yalantis.ucrop.TitleBarColor";

        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        /** Whether the bottom tool bar is shown. */
        public void h(boolean show) {
            bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, !show);
        }

        /** Whether the crop frame can be moved and resized freely. */
        public void g(boolean enabled) {
            bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        /** Whether the crop frame is drawn. */
        public void j(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        /** Whether the crop grid is drawn. */
        public void k(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        /** Whether the dimmed layer has a round hole (avatar crop). */
        public void f(boolean circle) {
            bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        /** Aspect ratio x:y of the crop; values of 0 or less keep the image's own shape. */
        public void p(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /** Whether a dialog is shown while cropping. */
        public void b(boolean show) {
            bundle.putBoolean(EXTRA_CROP_DIALOG, show);
        }

        /** Mime types that are passed through without cropping. */
        public void l(String... mimeTypes) {
            bundle.putStringArray(EXTRA_SKIP_CROP_MIME_TYPE, mimeTypes);
        }

        /** Whether the status bar follows the app theme. */
        public void d(boolean themed) {
            bundle.putBoolean(EXTRA_STATUS_BAR_THEMED, themed);
        }

        /** Whether the tool bar follows the app theme. */
        public void e(boolean themed) {
            bundle.putBoolean(EXTRA_TOOLBAR_THEMED, themed);
        }

        /** How far the image may be zoomed in. */
        public void i(float multiplier) {
            bundle.putFloat(EXTRA_MAX_SCALE, multiplier);
        }

        /** Whether the status bar uses dark icons. */
        public void c(boolean dark) {
            bundle.putBoolean(EXTRA_DARK_STATUS_BAR, dark);
        }

        public void m(int color) {
            bundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void n(int color) {
            bundle.putInt(EXTRA_NAVIGATION_BAR_COLOR, color);
        }

        public void o(int color) {
            bundle.putInt(EXTRA_TITLE_BAR_COLOR, color);
        }
    }
}
