/*
 * Binds activity_upgrade_firmware_guide to its root and three text views. inflate creates the
 * layout and calls bind, which checks each view in turn and throws as soon as one is missing,
 * using missing to build the message. The constructor is private, so bind is the only way to get
 * an instance. The root field is private as well and is reached through getRoot and getRootView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_upgrade_firmware_guide layout: its root and the views the screen uses.
 */
public final class UpgradeFirmwareGuideBinding {
    private final LinearLayout rootView;
    public final TextView upgradeFirmwareCorner;
    public final TextView upgradeFirmwareStep1;
    public final TextView upgradeFirmwareUpgrade;

    /**
     * Private, so every instance has passed bind's lookups.
     */
    private UpgradeFirmwareGuideBinding(LinearLayout rootView, TextView upgradeFirmwareCorner, TextView upgradeFirmwareStep1, TextView upgradeFirmwareUpgrade) {
        this.rootView = rootView;
        this.upgradeFirmwareCorner = upgradeFirmwareCorner;
        this.upgradeFirmwareStep1 = upgradeFirmwareStep1;
        this.upgradeFirmwareUpgrade = upgradeFirmwareUpgrade;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static UpgradeFirmwareGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeFirmwareGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, which bind needs. When
        // attachToParent is true the root is added to parent here.
        View root = inflater.inflate(R.layout.activity_upgrade_firmware_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static UpgradeFirmwareGuideBinding bind(View rootView) {
        TextView upgradeFirmwareCorner = ViewBindings.findChildViewById(rootView, R.id.upgrade_firmware_corner);
        if (upgradeFirmwareCorner == null) {
            throw missing(rootView, R.id.upgrade_firmware_corner);
        }
        TextView upgradeFirmwareStep1 = ViewBindings.findChildViewById(rootView, R.id.upgrade_firmware_step1);
        if (upgradeFirmwareStep1 == null) {
            throw missing(rootView, R.id.upgrade_firmware_step1);
        }
        TextView upgradeFirmwareUpgrade = ViewBindings.findChildViewById(rootView, R.id.upgrade_firmware_upgrade);
        if (upgradeFirmwareUpgrade == null) {
            throw missing(rootView, R.id.upgrade_firmware_upgrade);
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new UpgradeFirmwareGuideBinding((LinearLayout) rootView, upgradeFirmwareCorner, upgradeFirmwareStep1, upgradeFirmwareUpgrade);
    }

    /**
     * Builds the exception without throwing it, so each caller writes throw and the compiler sees
     * that branch end. The numeric id becomes its resource name in the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
