/*
 * Turns the activity_mesh_router layout into one object whose public final fields point at its
 * typed child views, so callers reach each view without their own id lookups. The one-argument
 * inflate forwards to the three-argument inflate, which builds the view tree with LayoutInflater,
 * optionally adds it to the parent, and hands the root to bind. bind finds each required child by
 * its R.id and passes them all to the constructor, which only stores them. A binding refers to
 * exactly one view tree and cannot be repointed, so a fresh tree needs a fresh inflate or bind
 * call. A missing child, or a root that is not a LinearLayout, makes bind throw instead of
 * returning a binding with gaps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Declared final and holding only final fields, so an instance cannot be subclassed or changed
 * after construction; it keeps every bound view strongly reachable for as long as the binding
 * itself is referenced.
 */
public final class MeshRouterBinding {

    /**
     * Root of the layout, the same object bind received, narrowed to LinearLayout there;
     * getRootView returns it, and every other field is a view that bind found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Each bt_ field except btNext is typed TextView; bind assigns the looked-up view to that
     * type, so a layout that puts a view not assignable to TextView under such an id makes bind
     * fail with ClassCastException rather than return.
     */
    @NonNull
    public final TextView btConfirm;
    @NonNull
    public final TextView btDisable;
    @NonNull
    public final TextView btDisables;
    @NonNull
    public final TextView btEnable;
    @NonNull
    public final TextView btEnables;
    /**
     * The only Button among the bt_ fields; since Button extends TextView, code written against
     * the TextView fields, such as setting text or click listeners, also works on this one, but
     * not the reverse.
     */
    @NonNull
    public final Button btNext;
    @NonNull
    public final TextView btNext2;
    @NonNull
    public final TextView btReconnect;
    @NonNull
    public final TextView btSkip;
    /**
     * First of eight EditText fields, looked up under the et_key and et_ssid ids and their
     * variants; a field name drops the underscores of its id and upper-cases the letter after each
     * one, so et_key_guest_2g becomes etKeyGuest2g.
     */
    @NonNull
    public final EditText etKey;
    @NonNull
    public final EditText etKeyGuest2g;
    @NonNull
    public final EditText etKeyGuest5g;
    @NonNull
    public final EditText etKeys;
    @NonNull
    public final EditText etSsid;
    @NonNull
    public final EditText etSsidGuest2g;
    @NonNull
    public final EditText etSsidGuest5g;
    @NonNull
    public final EditText etSsids;
    /**
     * First of ten ImageView fields; imCheck1 to imCheck5 come from five separate ids, im_check1
     * to im_check5, each checked on its own, so removing any one of them from the layout breaks
     * bind even if the others stay.
     */
    @NonNull
    public final ImageView imCheck1;
    @NonNull
    public final ImageView imCheck2;
    @NonNull
    public final ImageView imCheck3;
    @NonNull
    public final ImageView imCheck4;
    @NonNull
    public final ImageView imCheck5;
    @NonNull
    public final ImageView imLine1;
    @NonNull
    public final ImageView imLine2;
    @NonNull
    public final ImageView imMeshRouterSketchMap;
    @NonNull
    public final ImageView imRefresh;
    @NonNull
    public final ImageView imTip;
    /**
     * First of eighteen LinearLayout children; the root is also a LinearLayout but is held in
     * rootView instead, and bind never searches for it by id.
     */
    @NonNull
    public final LinearLayout llCheck1;
    @NonNull
    public final LinearLayout llCheck2;
    @NonNull
    public final LinearLayout llCheck3;
    @NonNull
    public final LinearLayout llCheck4;
    @NonNull
    public final LinearLayout llCheck5;
    @NonNull
    public final LinearLayout llConnectedBt;
    @NonNull
    public final LinearLayout llGuest2g;
    @NonNull
    public final LinearLayout llGuest2gTitle;
    @NonNull
    public final LinearLayout llGuest5g;
    @NonNull
    public final LinearLayout llGuest5gTitle;
    @NonNull
    public final LinearLayout llSlidingTab;
    @NonNull
    public final LinearLayout llStep1;
    @NonNull
    public final LinearLayout llStep2;
    @NonNull
    public final LinearLayout llStep3;
    @NonNull
    public final LinearLayout llStep4;
    @NonNull
    public final LinearLayout llStep5;
    @NonNull
    public final LinearLayout llWifiBottomButton;
    @NonNull
    public final LinearLayout llWifiSuccessfully;
    /**
     * Four ToggleButton fields; the id pwdEye is already camel-cased, so its field keeps the same
     * spelling, while pwdEye_guest_2g becomes pwdEyeGuest2g by the same underscore rule as the
     * other fields.
     */
    @NonNull
    public final ToggleButton pwdEye;
    @NonNull
    public final ToggleButton pwdEyeGuest2g;
    @NonNull
    public final ToggleButton pwdEyeGuest5g;
    @NonNull
    public final ToggleButton pwdEyes;
    /**
     * First of nine RelativeLayout fields, from rl_bottom_button through rl_encryptions; like
     * every field here they are filled only as a group, because bind returns nothing until all
     * lookups have succeeded.
     */
    @NonNull
    public final RelativeLayout rlBottomButton;
    @NonNull
    public final RelativeLayout rlCountry;
    @NonNull
    public final RelativeLayout rlCountrys;
    @NonNull
    public final RelativeLayout rlEnable;
    @NonNull
    public final RelativeLayout rlEnables;
    @NonNull
    public final RelativeLayout rlEncryption;
    @NonNull
    public final RelativeLayout rlEncryptionGuest2g;
    @NonNull
    public final RelativeLayout rlEncryptionGuest5g;
    @NonNull
    public final RelativeLayout rlEncryptions;
    /**
     * Typed by the app's own SlidingTabLayout class, so the view under R.id.sliding_tab must be an
     * instance of it; this is a different field from llSlidingTab, which bind finds under
     * ll_sliding_tab as a LinearLayout.
     */
    @NonNull
    public final SlidingTabLayout slidingTab;
    /**
     * First of twenty-two TextView fields whose ids start with tv_; tv_one, tv_two and tv_three
     * are ids separate from tv_step1 to tv_step3, and each of the six must be present.
     */
    @NonNull
    public final TextView tvConnectionStatus;
    @NonNull
    public final TextView tvCopyPassword;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvCountrys;
    @NonNull
    public final TextView tvEnable;
    @NonNull
    public final TextView tvEnables;
    @NonNull
    public final TextView tvEncryption;
    @NonNull
    public final TextView tvEncryptionGuest2g;
    @NonNull
    public final TextView tvEncryptionGuest5g;
    @NonNull
    public final TextView tvEncryptions;
    @NonNull
    public final TextView tvKeyHint;
    @NonNull
    public final TextView tvKeyHintGuest2g;
    @NonNull
    public final TextView tvKeyHintGuest5g;
    @NonNull
    public final TextView tvKeyHints;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvWifiSuccessfully;
    /**
     * Bound under R.id.viewPager, the last id bind checks, so a missing viewPager is reported only
     * when every earlier view was found.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores one reference per field and does nothing else; bind calls it with the views it found.
     * The argument order must match the parameter list exactly, and because many neighbouring
     * parameters share a type, such as the run of TextViews, swapping two of them still compiles
     * but ties each field to the wrong view.
     */
    public MeshRouterBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
            @NonNull TextView btDisable, @NonNull TextView btDisables, @NonNull TextView btEnable,
            @NonNull TextView btEnables, @NonNull Button btNext, @NonNull TextView btNext2,
            @NonNull TextView btReconnect, @NonNull TextView btSkip, @NonNull EditText etKey,
            @NonNull EditText etKeyGuest2g, @NonNull EditText etKeyGuest5g,
            @NonNull EditText etKeys, @NonNull EditText etSsid, @NonNull EditText etSsidGuest2g,
            @NonNull EditText etSsidGuest5g, @NonNull EditText etSsids,
            @NonNull ImageView imCheck1, @NonNull ImageView imCheck2,
            @NonNull ImageView imCheck3, @NonNull ImageView imCheck4,
            @NonNull ImageView imCheck5, @NonNull ImageView imLine1, @NonNull ImageView imLine2,
            @NonNull ImageView imMeshRouterSketchMap, @NonNull ImageView imRefresh,
            @NonNull ImageView imTip, @NonNull LinearLayout llCheck1,
            @NonNull LinearLayout llCheck2, @NonNull LinearLayout llCheck3,
            @NonNull LinearLayout llCheck4, @NonNull LinearLayout llCheck5,
            @NonNull LinearLayout llConnectedBt, @NonNull LinearLayout llGuest2g,
            @NonNull LinearLayout llGuest2gTitle, @NonNull LinearLayout llGuest5g,
            @NonNull LinearLayout llGuest5gTitle, @NonNull LinearLayout llSlidingTab,
            @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
            @NonNull LinearLayout llStep3, @NonNull LinearLayout llStep4,
            @NonNull LinearLayout llStep5, @NonNull LinearLayout llWifiBottomButton,
            @NonNull LinearLayout llWifiSuccessfully, @NonNull ToggleButton pwdEye,
            @NonNull ToggleButton pwdEyeGuest2g, @NonNull ToggleButton pwdEyeGuest5g,
            @NonNull ToggleButton pwdEyes, @NonNull RelativeLayout rlBottomButton,
            @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlCountrys,
            @NonNull RelativeLayout rlEnable, @NonNull RelativeLayout rlEnables,
            @NonNull RelativeLayout rlEncryption, @NonNull RelativeLayout rlEncryptionGuest2g,
            @NonNull RelativeLayout rlEncryptionGuest5g, @NonNull RelativeLayout rlEncryptions,
            @NonNull SlidingTabLayout slidingTab, @NonNull TextView tvConnectionStatus,
            @NonNull TextView tvCopyPassword, @NonNull TextView tvCountry,
            @NonNull TextView tvCountrys, @NonNull TextView tvEnable,
            @NonNull TextView tvEnables, @NonNull TextView tvEncryption,
            @NonNull TextView tvEncryptionGuest2g, @NonNull TextView tvEncryptionGuest5g,
            @NonNull TextView tvEncryptions, @NonNull TextView tvKeyHint,
            @NonNull TextView tvKeyHintGuest2g, @NonNull TextView tvKeyHintGuest5g,
            @NonNull TextView tvKeyHints, @NonNull TextView tvOne, @NonNull TextView tvStep1,
            @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvText2,
            @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvWifiSuccessfully,
            @NonNull ViewPager viewPager) {
        // Plain assignments with no null checks; @NonNull informs tooling and Kotlin callers but
        // is not a runtime check, so a null passed in directly is stored as is and only fails when
        // that field is used.
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btDisable = btDisable;
        this.btDisables = btDisables;
        this.btEnable = btEnable;
        this.btEnables = btEnables;
        this.btNext = btNext;
        this.btNext2 = btNext2;
        this.btReconnect = btReconnect;
        this.btSkip = btSkip;
        this.etKey = etKey;
        this.etKeyGuest2g = etKeyGuest2g;
        this.etKeyGuest5g = etKeyGuest5g;
        this.etKeys = etKeys;
        this.etSsid = etSsid;
        this.etSsidGuest2g = etSsidGuest2g;
        this.etSsidGuest5g = etSsidGuest5g;
        this.etSsids = etSsids;
        this.imCheck1 = imCheck1;
        this.imCheck2 = imCheck2;
        this.imCheck3 = imCheck3;
        this.imCheck4 = imCheck4;
        this.imCheck5 = imCheck5;
        this.imLine1 = imLine1;
        this.imLine2 = imLine2;
        this.imMeshRouterSketchMap = imMeshRouterSketchMap;
        this.imRefresh = imRefresh;
        this.imTip = imTip;
        this.llCheck1 = llCheck1;
        this.llCheck2 = llCheck2;
        this.llCheck3 = llCheck3;
        this.llCheck4 = llCheck4;
        this.llCheck5 = llCheck5;
        this.llConnectedBt = llConnectedBt;
        this.llGuest2g = llGuest2g;
        this.llGuest2gTitle = llGuest2gTitle;
        this.llGuest5g = llGuest5g;
        this.llGuest5gTitle = llGuest5gTitle;
        this.llSlidingTab = llSlidingTab;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.llStep4 = llStep4;
        this.llStep5 = llStep5;
        this.llWifiBottomButton = llWifiBottomButton;
        this.llWifiSuccessfully = llWifiSuccessfully;
        this.pwdEye = pwdEye;
        this.pwdEyeGuest2g = pwdEyeGuest2g;
        this.pwdEyeGuest5g = pwdEyeGuest5g;
        this.pwdEyes = pwdEyes;
        this.rlBottomButton = rlBottomButton;
        this.rlCountry = rlCountry;
        this.rlCountrys = rlCountrys;
        this.rlEnable = rlEnable;
        this.rlEnables = rlEnables;
        this.rlEncryption = rlEncryption;
        this.rlEncryptionGuest2g = rlEncryptionGuest2g;
        this.rlEncryptionGuest5g = rlEncryptionGuest5g;
        this.rlEncryptions = rlEncryptions;
        this.slidingTab = slidingTab;
        this.tvConnectionStatus = tvConnectionStatus;
        this.tvCopyPassword = tvCopyPassword;
        this.tvCountry = tvCountry;
        this.tvCountrys = tvCountrys;
        this.tvEnable = tvEnable;
        this.tvEnables = tvEnables;
        this.tvEncryption = tvEncryption;
        this.tvEncryptionGuest2g = tvEncryptionGuest2g;
        this.tvEncryptionGuest5g = tvEncryptionGuest5g;
        this.tvEncryptions = tvEncryptions;
        this.tvKeyHint = tvKeyHint;
        this.tvKeyHintGuest2g = tvKeyHintGuest2g;
        this.tvKeyHintGuest5g = tvKeyHintGuest5g;
        this.tvKeyHints = tvKeyHints;
        this.tvOne = tvOne;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvText2 = tvText2;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvWifiSuccessfully = tvWifiSuccessfully;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout stored at construction; when the binding came from inflate with
     * attachToParent true, this is the inflated layout root, not the parent it was added to.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false, so
     * the tree is built detached; with no parent, LayoutInflater has nothing to build LayoutParams
     * from, so layout_ attributes on the root element are not turned into LayoutParams.
     */
    @NonNull
    public static MeshRouterBinding inflate(@NonNull LayoutInflater inflater) {
        // Because attachToParent is false, the null parent is never dereferenced, so this path
        // cannot throw from parent.addView; any failure comes from inflation or from bind.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the call reaches parent.addView and throws NullPointerException.
     */
    @NonNull
    public static MeshRouterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot even when the caller wants attachment: with true,
        // LayoutInflater returns the parent instead of the new layout, and bind would then be
        // handed the wrong root. Passing the parent still lets the inflater build LayoutParams for
        // the root from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_mesh_router, parent, false);
        // Attaches by hand only after inflation, which keeps root pointing at the layout's own top
        // view; the view is added as the parent's last child, using the LayoutParams set during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Even a freshly inflated tree goes through bind, so a layout that lacks a required id
        // fails here with the same exception as a binding made over an existing view.
        return bind(root);
    }

    /**
     * Builds a binding over a view tree that already exists; it neither inflates nor attaches
     * anything, and it either returns a binding with every field set or throws. rootView must be a
     * LinearLayout holding all required ids among its descendants.
     */
    @NonNull
    public static MeshRouterBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block gives every failed lookup a single exit: break missingId jumps past
        // the return to the error code below, which is reached only by such a break.
        missingId: {
            // id is written before each lookup so that, at a break, it still names the lookup that
            // failed; a new lookup added without this assignment would make a failure report the
            // previous id.
            id = R.id.bt_confirm;
            // findChildViewById returns a View subtype inferred from the variable, so the type
            // check happens at this assignment; a view of the wrong class throws
            // ClassCastException here, not the missing-view exception.
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id was not found among rootView's children; breaking here
            // skips all later lookups, so with both im_check2 and tv_one missing, only im_check2
            // appears in the message.
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.bt_disable;
            TextView btDisable = ViewBindings.findChildViewById(rootView, id);
            if (btDisable == null) {
                break missingId;
            }

            id = R.id.bt_disables;
            TextView btDisables = ViewBindings.findChildViewById(rootView, id);
            if (btDisables == null) {
                break missingId;
            }

            id = R.id.bt_enable;
            TextView btEnable = ViewBindings.findChildViewById(rootView, id);
            if (btEnable == null) {
                break missingId;
            }

            id = R.id.bt_enables;
            TextView btEnables = ViewBindings.findChildViewById(rootView, id);
            if (btEnables == null) {
                break missingId;
            }

            id = R.id.bt_next;
            // Typed Button while its neighbours are TextView; a plain TextView under bt_next would
            // satisfy the other bt_ lookups but throws ClassCastException at this one.
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.bt_next2;
            TextView btNext2 = ViewBindings.findChildViewById(rootView, id);
            if (btNext2 == null) {
                break missingId;
            }

            id = R.id.bt_reconnect;
            TextView btReconnect = ViewBindings.findChildViewById(rootView, id);
            if (btReconnect == null) {
                break missingId;
            }

            id = R.id.bt_skip;
            TextView btSkip = ViewBindings.findChildViewById(rootView, id);
            if (btSkip == null) {
                break missingId;
            }

            id = R.id.et_key;
            EditText etKey = ViewBindings.findChildViewById(rootView, id);
            if (etKey == null) {
                break missingId;
            }

            id = R.id.et_key_guest_2g;
            EditText etKeyGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (etKeyGuest2g == null) {
                break missingId;
            }

            id = R.id.et_key_guest_5g;
            EditText etKeyGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (etKeyGuest5g == null) {
                break missingId;
            }

            id = R.id.et_keys;
            EditText etKeys = ViewBindings.findChildViewById(rootView, id);
            if (etKeys == null) {
                break missingId;
            }

            id = R.id.et_ssid;
            EditText etSsid = ViewBindings.findChildViewById(rootView, id);
            if (etSsid == null) {
                break missingId;
            }

            id = R.id.et_ssid_guest_2g;
            EditText etSsidGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (etSsidGuest2g == null) {
                break missingId;
            }

            id = R.id.et_ssid_guest_5g;
            EditText etSsidGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (etSsidGuest5g == null) {
                break missingId;
            }

            id = R.id.et_ssids;
            EditText etSsids = ViewBindings.findChildViewById(rootView, id);
            if (etSsids == null) {
                break missingId;
            }

            id = R.id.im_check1;
            ImageView imCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck1 == null) {
                break missingId;
            }

            id = R.id.im_check2;
            ImageView imCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck2 == null) {
                break missingId;
            }

            id = R.id.im_check3;
            ImageView imCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck3 == null) {
                break missingId;
            }

            id = R.id.im_check4;
            ImageView imCheck4 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck4 == null) {
                break missingId;
            }

            id = R.id.im_check5;
            ImageView imCheck5 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck5 == null) {
                break missingId;
            }

            id = R.id.im_line1;
            ImageView imLine1 = ViewBindings.findChildViewById(rootView, id);
            if (imLine1 == null) {
                break missingId;
            }

            id = R.id.im_line2;
            ImageView imLine2 = ViewBindings.findChildViewById(rootView, id);
            if (imLine2 == null) {
                break missingId;
            }

            id = R.id.im_mesh_router_sketch_map;
            ImageView imMeshRouterSketchMap = ViewBindings.findChildViewById(rootView, id);
            if (imMeshRouterSketchMap == null) {
                break missingId;
            }

            id = R.id.im_refresh;
            ImageView imRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imRefresh == null) {
                break missingId;
            }

            id = R.id.im_tip;
            ImageView imTip = ViewBindings.findChildViewById(rootView, id);
            if (imTip == null) {
                break missingId;
            }

            id = R.id.ll_check1;
            LinearLayout llCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck1 == null) {
                break missingId;
            }

            id = R.id.ll_check2;
            LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck2 == null) {
                break missingId;
            }

            id = R.id.ll_check3;
            LinearLayout llCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck3 == null) {
                break missingId;
            }

            id = R.id.ll_check4;
            LinearLayout llCheck4 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck4 == null) {
                break missingId;
            }

            id = R.id.ll_check5;
            LinearLayout llCheck5 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck5 == null) {
                break missingId;
            }

            id = R.id.ll_connected_bt;
            LinearLayout llConnectedBt = ViewBindings.findChildViewById(rootView, id);
            if (llConnectedBt == null) {
                break missingId;
            }

            id = R.id.ll_guest_2g;
            LinearLayout llGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (llGuest2g == null) {
                break missingId;
            }

            id = R.id.ll_guest_2g_title;
            LinearLayout llGuest2gTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGuest2gTitle == null) {
                break missingId;
            }

            id = R.id.ll_guest_5g;
            LinearLayout llGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (llGuest5g == null) {
                break missingId;
            }

            id = R.id.ll_guest_5g_title;
            LinearLayout llGuest5gTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGuest5gTitle == null) {
                break missingId;
            }

            id = R.id.ll_sliding_tab;
            LinearLayout llSlidingTab = ViewBindings.findChildViewById(rootView, id);
            if (llSlidingTab == null) {
                break missingId;
            }

            id = R.id.ll_step1;
            LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
            if (llStep1 == null) {
                break missingId;
            }

            id = R.id.ll_step2;
            LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
            if (llStep2 == null) {
                break missingId;
            }

            id = R.id.ll_step3;
            LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
            if (llStep3 == null) {
                break missingId;
            }

            id = R.id.ll_step4;
            LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
            if (llStep4 == null) {
                break missingId;
            }

            id = R.id.ll_step5;
            LinearLayout llStep5 = ViewBindings.findChildViewById(rootView, id);
            if (llStep5 == null) {
                break missingId;
            }

            id = R.id.ll_wifi_bottom_button;
            LinearLayout llWifiBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llWifiBottomButton == null) {
                break missingId;
            }

            id = R.id.ll_wifi_successfully;
            LinearLayout llWifiSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (llWifiSuccessfully == null) {
                break missingId;
            }

            id = R.id.pwdEye;
            ToggleButton pwdEye = ViewBindings.findChildViewById(rootView, id);
            if (pwdEye == null) {
                break missingId;
            }

            id = R.id.pwdEye_guest_2g;
            ToggleButton pwdEyeGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (pwdEyeGuest2g == null) {
                break missingId;
            }

            id = R.id.pwdEye_guest_5g;
            ToggleButton pwdEyeGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (pwdEyeGuest5g == null) {
                break missingId;
            }

            id = R.id.pwdEyes;
            ToggleButton pwdEyes = ViewBindings.findChildViewById(rootView, id);
            if (pwdEyes == null) {
                break missingId;
            }

            id = R.id.rl_bottom_button;
            RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomButton == null) {
                break missingId;
            }

            id = R.id.rl_country;
            RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
            if (rlCountry == null) {
                break missingId;
            }

            id = R.id.rl_countrys;
            RelativeLayout rlCountrys = ViewBindings.findChildViewById(rootView, id);
            if (rlCountrys == null) {
                break missingId;
            }

            id = R.id.rl_enable;
            RelativeLayout rlEnable = ViewBindings.findChildViewById(rootView, id);
            if (rlEnable == null) {
                break missingId;
            }

            id = R.id.rl_enables;
            RelativeLayout rlEnables = ViewBindings.findChildViewById(rootView, id);
            if (rlEnables == null) {
                break missingId;
            }

            id = R.id.rl_encryption;
            RelativeLayout rlEncryption = ViewBindings.findChildViewById(rootView, id);
            if (rlEncryption == null) {
                break missingId;
            }

            id = R.id.rl_encryption_guest_2g;
            RelativeLayout rlEncryptionGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (rlEncryptionGuest2g == null) {
                break missingId;
            }

            id = R.id.rl_encryption_guest_5g;
            RelativeLayout rlEncryptionGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (rlEncryptionGuest5g == null) {
                break missingId;
            }

            id = R.id.rl_encryptions;
            RelativeLayout rlEncryptions = ViewBindings.findChildViewById(rootView, id);
            if (rlEncryptions == null) {
                break missingId;
            }

            // The view under sliding_tab must be a SlidingTabLayout or a subclass of it; any other
            // class there fails at this assignment.
            id = R.id.sliding_tab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.tv_connection_status;
            TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionStatus == null) {
                break missingId;
            }

            id = R.id.tv_copy_password;
            TextView tvCopyPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyPassword == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_countrys;
            TextView tvCountrys = ViewBindings.findChildViewById(rootView, id);
            if (tvCountrys == null) {
                break missingId;
            }

            id = R.id.tv_enable;
            TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
                break missingId;
            }

            id = R.id.tv_enables;
            TextView tvEnables = ViewBindings.findChildViewById(rootView, id);
            if (tvEnables == null) {
                break missingId;
            }

            id = R.id.tv_encryption;
            TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
            if (tvEncryption == null) {
                break missingId;
            }

            id = R.id.tv_encryption_guest_2g;
            TextView tvEncryptionGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (tvEncryptionGuest2g == null) {
                break missingId;
            }

            id = R.id.tv_encryption_guest_5g;
            TextView tvEncryptionGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (tvEncryptionGuest5g == null) {
                break missingId;
            }

            id = R.id.tv_encryptions;
            TextView tvEncryptions = ViewBindings.findChildViewById(rootView, id);
            if (tvEncryptions == null) {
                break missingId;
            }

            id = R.id.tv_key_hint;
            TextView tvKeyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyHint == null) {
                break missingId;
            }

            id = R.id.tv_key_hint_guest_2g;
            TextView tvKeyHintGuest2g = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyHintGuest2g == null) {
                break missingId;
            }

            id = R.id.tv_key_hint_guest_5g;
            TextView tvKeyHintGuest5g = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyHintGuest5g == null) {
                break missingId;
            }

            id = R.id.tv_key_hints;
            TextView tvKeyHints = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyHints == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_wifi_successfully;
            TextView tvWifiSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSuccessfully == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, every local passed to the constructor below is
            // non-null.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // class is not detected until every child has been found, and then throws
            // ClassCastException instead of the missing-view exception. The arguments follow the
            // constructor's parameter order one to one.
            return new MeshRouterBinding((LinearLayout) rootView, btConfirm, btDisable, btDisables,
                    btEnable, btEnables, btNext, btNext2, btReconnect, btSkip, etKey, etKeyGuest2g,
                    etKeyGuest5g, etKeys, etSsid, etSsidGuest2g, etSsidGuest5g, etSsids, imCheck1,
                    imCheck2, imCheck3, imCheck4, imCheck5, imLine1, imLine2, imMeshRouterSketchMap,
                    imRefresh, imTip, llCheck1, llCheck2, llCheck3, llCheck4, llCheck5,
                    llConnectedBt, llGuest2g, llGuest2gTitle, llGuest5g, llGuest5gTitle,
                    llSlidingTab, llStep1, llStep2, llStep3, llStep4, llStep5, llWifiBottomButton,
                    llWifiSuccessfully, pwdEye, pwdEyeGuest2g, pwdEyeGuest5g, pwdEyes,
                    rlBottomButton, rlCountry, rlCountrys, rlEnable, rlEnables, rlEncryption,
                    rlEncryptionGuest2g, rlEncryptionGuest5g, rlEncryptions, slidingTab,
                    tvConnectionStatus, tvCopyPassword, tvCountry, tvCountrys, tvEnable, tvEnables,
                    tvEncryption, tvEncryptionGuest2g, tvEncryptionGuest5g, tvEncryptions,
                    tvKeyHint, tvKeyHintGuest2g, tvKeyHintGuest5g, tvKeyHints, tvOne, tvStep1,
                    tvStep2, tvStep3, tvText2, tvThree, tvTwo, tvWifiSuccessfully, viewPager);
        }
        // Turns the failing numeric id into its full resource name, in the form package:id/entry,
        // so for a missing ll_step3 the message ends with id/ll_step3; getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the name appended by concat; because lookups stop
        // at the first gap, fixing that view in the layout may reveal the next missing one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
