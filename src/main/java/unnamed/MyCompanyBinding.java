/*
 * Inflates the activity_my_company layout or binds an existing view tree of it, looking up twenty
 * required child views by ID in a fixed order. bind stops at the first ID it cannot find and
 * throws a NullPointerException carrying that ID's resource name; when all are found it passes
 * them, with the root cast to LinearLayout, to the constructor. inflate only adds the root to a
 * parent after inflating, then delegates to bind, so both paths perform the same checks. Every
 * field is public and final, set once, and always non-null in a returned binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * activity_my_company 布局的视图绑定类，持有布局中各个视图的引用。
 */
public final class MyCompanyBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  public final LinearLayout rootView;

  public final RelativeLayout becomeLayout;

  /**
   * Filled from the ID become_master_d; the field name does not follow the ID.
   */
  public final TextView becomeMasterLabel;

  /**
   * Filled from the ID bind_master_a_d, again under a different field name.
   */
  public final TextView bindMasterLabel;

  public final RelativeLayout companyLayout;

  public final TextView companyName;

  public final RelativeLayout employeeListLayout;

  public final TextView employeeManagement;

  public final RelativeLayout employeeManagementLayout;

  public final TextView handoverCompany;

  public final RelativeLayout handoverLayout;

  public final ImageView logo;

  public final RelativeLayout mastLayout;

  public final LinearLayout oneselfLayout;

  public final LinearLayout otherLayout;

  public final RelativeLayout quitLayout;

  /**
   * rightArrow through rightArrow4 are filled from the IDs right and right1 to right4, in that
   * order.
   */
  public final ImageView rightArrow;

  public final ImageView rightArrow1;

  public final ImageView rightArrow2;

  public final ImageView rightArrow3;

  public final ImageView rightArrow4;

  /**
   * Stores the references as given without checking them; bind calls it only after every lookup
   * has returned a view.
   */
  public MyCompanyBinding(LinearLayout rootView, RelativeLayout becomeLayout,
      TextView becomeMasterLabel, TextView bindMasterLabel,
      RelativeLayout companyLayout, TextView companyName,
      RelativeLayout employeeListLayout, TextView employeeManagement,
      RelativeLayout employeeManagementLayout, TextView handoverCompany,
      RelativeLayout handoverLayout, ImageView logo,
      RelativeLayout mastLayout, LinearLayout oneselfLayout,
      LinearLayout otherLayout, RelativeLayout quitLayout,
      ImageView rightArrow, ImageView rightArrow1, ImageView rightArrow2,
      ImageView rightArrow3, ImageView rightArrow4) {
    this.rootView = rootView;
    this.becomeLayout = becomeLayout;
    this.becomeMasterLabel = becomeMasterLabel;
    this.bindMasterLabel = bindMasterLabel;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.employeeListLayout = employeeListLayout;
    this.employeeManagement = employeeManagement;
    this.employeeManagementLayout = employeeManagementLayout;
    this.handoverCompany = handoverCompany;
    this.handoverLayout = handoverLayout;
    this.logo = logo;
    this.mastLayout = mastLayout;
    this.oneselfLayout = oneselfLayout;
    this.otherLayout = otherLayout;
    this.quitLayout = quitLayout;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy itself.
   */
  public static MyCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the layout root that bind expects; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCompanyBinding bind(View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after any break it names the first
    // missing view; later IDs are not checked.
    missingId: {
      id = R.id.become_layout;
      RelativeLayout becomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (becomeLayout == null) {
        break missingId;
      }

      id = R.id.become_master_d;
      TextView becomeMasterLabel = ViewBindings.findChildViewById(rootView, id);
      if (becomeMasterLabel == null) {
        break missingId;
      }

      id = R.id.bind_master_a_d;
      TextView bindMasterLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindMasterLabel == null) {
        break missingId;
      }

      id = R.id.company_layout;
      RelativeLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.employee_list_layout;
      RelativeLayout employeeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeListLayout == null) {
        break missingId;
      }

      id = R.id.employee_management;
      TextView employeeManagement = ViewBindings.findChildViewById(rootView, id);
      if (employeeManagement == null) {
        break missingId;
      }

      id = R.id.employee_management_layout;
      RelativeLayout employeeManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeManagementLayout == null) {
        break missingId;
      }

      id = R.id.handover_company;
      TextView handoverCompany = ViewBindings.findChildViewById(rootView, id);
      if (handoverCompany == null) {
        break missingId;
      }

      id = R.id.handover_layout;
      RelativeLayout handoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (handoverLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mast_layout;
      RelativeLayout mastLayout = ViewBindings.findChildViewById(rootView, id);
      if (mastLayout == null) {
        break missingId;
      }

      id = R.id.oneself_layout;
      // The lookup result is assigned to a LinearLayout, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-ID path; the same holds for every
      // typed lookup here.
      LinearLayout oneselfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneselfLayout == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.quit_layout;
      RelativeLayout quitLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.right2;
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.right3;
      ImageView rightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.right4;
      ImageView rightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow4 == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding any other kind of root throws
      // ClassCastException even when all twenty children exist.
      return new MyCompanyBinding((LinearLayout) rootView, becomeLayout, becomeMasterLabel, bindMasterLabel,
          companyLayout, companyName, employeeListLayout, employeeManagement,
          employeeManagementLayout, handoverCompany, handoverLayout, logo, mastLayout, oneselfLayout,
          otherLayout, quitLayout, rightArrow, rightArrow1, rightArrow2, rightArrow3, rightArrow4);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
