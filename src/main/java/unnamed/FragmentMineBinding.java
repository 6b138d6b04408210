/*
 * Inflates fragment_mine and binds 25 required child views (plain View rows, ImageViews and
 * TextViews) into public final fields beside the LinearLayout root. Both inflate overloads end in
 * bind, which looks the ids up in alphabetical order of their names. bind returns only when every
 * id is found. The first absent id stops the walk, and its resource name goes into a
 * NullPointerException, so a caller gets either a complete binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for fragment_mine; every field holds a required child view and is never null. */
public final class FragmentMineBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Row fields typed as View accept any widget kind from the layout; a caller that needs a
     * specific type has to cast.
     */
    @NonNull
    public final View accountItem;

    @NonNull
    public final View cameraBandwidthItem;

    @NonNull
    public final View companyItem;

    @NonNull
    public final View cpeToolItem;

    /**
     * firstMirroredIcon and secondMirroredIcon are separate required ImageViews, looked up at
     * different points in the alphabetical walk.
     */
    @NonNull
    public final ImageView firstMirroredIcon;

    @NonNull
    public final ImageView ivAuthBadge;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCpeToolGif;

    @NonNull
    public final ImageView ivRoleBadge;

    @NonNull
    public final ImageView ivUpsWizardGif;

    @NonNull
    public final View personalInfoItem;

    @NonNull
    public final View poeCalculatorItem;

    @NonNull
    public final View profileItem;

    @NonNull
    public final View quickStartItem;

    @NonNull
    public final View roamingTestItem;

    @NonNull
    public final View sdLanItem;

    @NonNull
    public final ImageView secondMirroredIcon;

    @NonNull
    public final View storagePermissionItem;

    @NonNull
    public final View techSupportItem;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvRoleAction;

    /**
     * The binding itself sets no text or visibility on this or any other field.
     */
    @NonNull
    public final TextView tvUnreadNum;

    @NonNull
    public final View upsWizardItem;

    @NonNull
    public final TextView versionTip;

    public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull View accountItem, @NonNull View cameraBandwidthItem, @NonNull View companyItem, @NonNull View cpeToolItem, @NonNull ImageView firstMirroredIcon, @NonNull ImageView ivAuthBadge, @NonNull ImageView ivAvatar, @NonNull ImageView ivCpeToolGif, @NonNull ImageView ivRoleBadge, @NonNull ImageView ivUpsWizardGif, @NonNull View personalInfoItem, @NonNull View poeCalculatorItem, @NonNull View profileItem, @NonNull View quickStartItem, @NonNull View roamingTestItem, @NonNull View sdLanItem, @NonNull ImageView secondMirroredIcon, @NonNull View storagePermissionItem, @NonNull View techSupportItem, @NonNull TextView tvAccount, @NonNull TextView tvCompanyName, @NonNull TextView tvRoleAction, @NonNull TextView tvUnreadNum, @NonNull View upsWizardItem, @NonNull TextView versionTip) {
        this.rootView = rootView;
        this.accountItem = accountItem;
        this.cameraBandwidthItem = cameraBandwidthItem;
        this.companyItem = companyItem;
        this.cpeToolItem = cpeToolItem;
        this.firstMirroredIcon = firstMirroredIcon;
        this.ivAuthBadge = ivAuthBadge;
        this.ivAvatar = ivAvatar;
        this.ivCpeToolGif = ivCpeToolGif;
        this.ivRoleBadge = ivRoleBadge;
        this.ivUpsWizardGif = ivUpsWizardGif;
        this.personalInfoItem = personalInfoItem;
        this.poeCalculatorItem = poeCalculatorItem;
        this.profileItem = profileItem;
        this.quickStartItem = quickStartItem;
        this.roamingTestItem = roamingTestItem;
        this.sdLanItem = sdLanItem;
        this.secondMirroredIcon = secondMirroredIcon;
        this.storagePermissionItem = storagePermissionItem;
        this.techSupportItem = techSupportItem;
        this.tvAccount = tvAccount;
        this.tvCompanyName = tvCompanyName;
        this.tvRoleAction = tvRoleAction;
        this.tvUnreadNum = tvUnreadNum;
        this.upsWizardItem = upsWizardItem;
        this.versionTip = versionTip;
    }

    /**
     * Returns the same root that bind received. This class does not declare ViewBinding, so
     * callers use the concrete type.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. The attach is done by
        // hand next, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a view is missing, the exception comes
            // after the root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id that was not
        // found.
        int id;
        // Each lookup sets id and then breaks on null. The block therefore either returns a full
        // binding or exits with id naming one absent view, and no view after a break is searched.
        missingId: {
            // account_item is typed as plain View, so any widget kind with this id passes and only
            // absence can fail it. Because it is checked first, a layout missing it reports
            // account_item even if other views are missing too.
            id = R.id.account_item;
            View accountItem = ViewBindings.findChildViewById(rootView, id);
            if (accountItem == null) {
                break missingId;
            }

            id = R.id.camera_bandwidth_item;
            View cameraBandwidthItem = ViewBindings.findChildViewById(rootView, id);
            if (cameraBandwidthItem == null) {
                break missingId;
            }

            id = R.id.company_item;
            View companyItem = ViewBindings.findChildViewById(rootView, id);
            if (companyItem == null) {
                break missingId;
            }

            id = R.id.cpe_tool_item;
            View cpeToolItem = ViewBindings.findChildViewById(rootView, id);
            if (cpeToolItem == null) {
                break missingId;
            }

            // ImageView lookups cast findChildViewById's result on assignment. An id carried by a
            // different widget kind therefore throws ClassCastException here rather than the
            // missing-view error.
            id = R.id.first_mirrored_icon;
            ImageView firstMirroredIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstMirroredIcon == null) {
                break missingId;
            }

            id = R.id.iv_auth_badge;
            ImageView ivAuthBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthBadge == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cpe_tool_gif;
            ImageView ivCpeToolGif = ViewBindings.findChildViewById(rootView, id);
            if (ivCpeToolGif == null) {
                break missingId;
            }

            id = R.id.iv_role_badge;
            ImageView ivRoleBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivRoleBadge == null) {
                break missingId;
            }

            id = R.id.iv_ups_wizard_gif;
            ImageView ivUpsWizardGif = ViewBindings.findChildViewById(rootView, id);
            if (ivUpsWizardGif == null) {
                break missingId;
            }

            // Back to View-typed rows, personal_info_item through tech_support_item, with
            // second_mirrored_icon among them. A row hidden by visibility is still found, since
            // bind only checks presence.
            id = R.id.personal_info_item;
            View personalInfoItem = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoItem == null) {
                break missingId;
            }

            id = R.id.poe_calculator_item;
            View poeCalculatorItem = ViewBindings.findChildViewById(rootView, id);
            if (poeCalculatorItem == null) {
                break missingId;
            }

            id = R.id.profile_item;
            View profileItem = ViewBindings.findChildViewById(rootView, id);
            if (profileItem == null) {
                break missingId;
            }

            id = R.id.quick_start_item;
            View quickStartItem = ViewBindings.findChildViewById(rootView, id);
            if (quickStartItem == null) {
                break missingId;
            }

            id = R.id.roaming_test_item;
            View roamingTestItem = ViewBindings.findChildViewById(rootView, id);
            if (roamingTestItem == null) {
                break missingId;
            }

            id = R.id.sd_lan_item;
            View sdLanItem = ViewBindings.findChildViewById(rootView, id);
            if (sdLanItem == null) {
                break missingId;
            }

            id = R.id.second_mirrored_icon;
            ImageView secondMirroredIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondMirroredIcon == null) {
                break missingId;
            }

            id = R.id.storage_permission_item;
            View storagePermissionItem = ViewBindings.findChildViewById(rootView, id);
            if (storagePermissionItem == null) {
                break missingId;
            }

            id = R.id.tech_support_item;
            View techSupportItem = ViewBindings.findChildViewById(rootView, id);
            if (techSupportItem == null) {
                break missingId;
            }

            // TextView lookups start here. If tv_role_action and tv_unread_num are both absent,
            // tv_role_action comes first alphabetically, so the message names it.
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_role_action;
            TextView tvRoleAction = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleAction == null) {
                break missingId;
            }

            id = R.id.tv_unread_num;
            TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadNum == null) {
                break missingId;
            }

            id = R.id.ups_wizard_item;
            View upsWizardItem = ViewBindings.findChildViewById(rootView, id);
            if (upsWizardItem == null) {
                break missingId;
            }

            // version_tip is the 25th and last lookup; passing it means every required view was
            // found.
            id = R.id.version_tip;
            TextView versionTip = ViewBindings.findChildViewById(rootView, id);
            if (versionTip == null) {
                break missingId;
            }

            // The root cast is the one check outside the missing-id path: a root that is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentMineBinding((LinearLayout) rootView, accountItem, cameraBandwidthItem, companyItem, cpeToolItem, firstMirroredIcon, ivAuthBadge, ivAvatar, ivCpeToolGif, ivRoleBadge, ivUpsWizardGif, personalInfoItem, poeCalculatorItem, profileItem, quickStartItem, roamingTestItem, sdLanItem, secondMirroredIcon, storagePermissionItem, techSupportItem, tvAccount, tvCompanyName, tvRoleAction, tvUnreadNum, upsWizardItem, versionTip);
        }
        // getResourceName turns the saved id into package:id/name form, so a missing sd_lan_item
        // yields a message ending in id/sd_lan_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
