/*
 * Connects the views of the activity_alarm_configuration layout to typed fields, so callers can
 * reach each TextView and SwitchButton without doing their own id lookups. A binding comes from
 * inflate, which builds the view tree from that layout, or from bind, which takes a tree that
 * already exists. Both paths end in bind, which finds every child by id, casts the root to
 * LinearLayout and passes all the views to the constructor. The views form rows of one TextView
 * plus two SwitchButtons whose names end in EmailBtn and EnableBtn; the email and enable TextViews
 * stand alone. When any id is absent, bind throws instead of returning, so a binding produced by
 * bind never holds a null field, and the class keeps no other state, registers no listeners and
 * changes none of the views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suke.widget.SwitchButton;
import com.calravex.cloud.R;

/**
 * Declared final, so no subclass can add views to it; a layout change that adds or removes a view
 * means editing the fields, the constructor and bind together.
 */
public final class AlarmConfigurationBinding {
  /**
   * Every view field is public and final and is written only by the constructor, so a binding
   * stays tied to the tree it was made from; to work with another tree, call bind again. Each name
   * is the camel-case form of the id bind looks it up with, for example cpuEmailBtn for
   * R.id.cpu_email_btn.
   */
  @NonNull
  public final TextView cpu;

  /**
   * The two switches of a row are kept as separate fields. Nothing here links them to their
   * TextView or keeps their checked states in step, so any such pairing belongs to the code that
   * reads these fields.
   */
  @NonNull
  public final SwitchButton cpuEmailBtn;

  @NonNull
  public final SwitchButton cpuEnableBtn;

  @NonNull
  public final TextView device;

  @NonNull
  public final SwitchButton deviceEmailBtn;

  @NonNull
  public final SwitchButton deviceEnableBtn;

  @NonNull
  public final TextView deviceOff;

  @NonNull
  public final SwitchButton deviceOffEmailBtn;

  @NonNull
  public final SwitchButton deviceOffEnableBtn;

  @NonNull
  public final TextView deviceOn;

  @NonNull
  public final SwitchButton deviceOnEmailBtn;

  @NonNull
  public final SwitchButton deviceOnEnableBtn;

  @NonNull
  public final TextView deviceReboot;

  @NonNull
  public final SwitchButton deviceRebootEmailBtn;

  @NonNull
  public final SwitchButton deviceRebootEnableBtn;

  /**
   * The email TextView and the enable TextView below are the only TextViews without an EmailBtn
   * and EnableBtn switch of their own. bind still requires both ids, so deleting either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView enable;

  @NonNull
  public final TextView flow;

  @NonNull
  public final SwitchButton flowEmailBtn;

  @NonNull
  public final SwitchButton flowEnableBtn;

  @NonNull
  public final TextView groupOff;

  @NonNull
  public final SwitchButton groupOffEmailBtn;

  @NonNull
  public final SwitchButton groupOffEnableBtn;

  @NonNull
  public final TextView loop;

  @NonNull
  public final SwitchButton loopEmailBtn;

  @NonNull
  public final SwitchButton loopEnableBtn;

  @NonNull
  public final TextView mac;

  @NonNull
  public final SwitchButton macEmailBtn;

  @NonNull
  public final SwitchButton macEnableBtn;

  @NonNull
  public final TextView member;

  @NonNull
  public final SwitchButton memberEmailBtn;

  @NonNull
  public final SwitchButton memberEnableBtn;

  @NonNull
  public final TextView pkt;

  @NonNull
  public final SwitchButton pktEmailBtn;

  @NonNull
  public final SwitchButton pktEnableBtn;

  @NonNull
  public final TextView poeChipFailure;

  @NonNull
  public final SwitchButton poeChipFailureEmailBtn;

  @NonNull
  public final SwitchButton poeChipFailureEnableBtn;

  @NonNull
  public final TextView poeOnOff;

  @NonNull
  public final SwitchButton poeOnOffEmailBtn;

  @NonNull
  public final SwitchButton poeOnOffEnableBtn;

  @NonNull
  public final TextView poeOverload;

  @NonNull
  public final SwitchButton poeOverloadEmailBtn;

  @NonNull
  public final SwitchButton poeOverloadEnableBtn;

  /**
   * Field order follows name order, so poePower's own switches, poePowerEmailBtn and
   * poePowerEnableBtn, appear after the three poePowerAbnormal fields rather than next to this
   * one; match rows by name, not by position.
   */
  @NonNull
  public final TextView poePower;

  @NonNull
  public final TextView poePowerAbnormal;

  @NonNull
  public final SwitchButton poePowerAbnormalEmailBtn;

  @NonNull
  public final SwitchButton poePowerAbnormalEnableBtn;

  @NonNull
  public final SwitchButton poePowerEmailBtn;

  @NonNull
  public final SwitchButton poePowerEnableBtn;

  @NonNull
  public final TextView poeStatus;

  @NonNull
  public final SwitchButton poeStatusEmailBtn;

  @NonNull
  public final SwitchButton poeStatusEnableBtn;

  @NonNull
  public final TextView portFlowHigh;

  @NonNull
  public final SwitchButton portFlowHighEmailBtn;

  @NonNull
  public final SwitchButton portFlowHighEnableBtn;

  @NonNull
  public final TextView portFlowLow;

  @NonNull
  public final SwitchButton portFlowLowEmailBtn;

  @NonNull
  public final SwitchButton portFlowLowEnableBtn;

  @NonNull
  public final TextView portStatusDown;

  @NonNull
  public final SwitchButton portStatusDownEmailBtn;

  @NonNull
  public final SwitchButton portStatusDownEnableBtn;

  @NonNull
  public final TextView portStatusUp;

  @NonNull
  public final SwitchButton portStatusUpEmailBtn;

  @NonNull
  public final SwitchButton portStatusUpEnableBtn;

  @NonNull
  public final TextView reboot;

  @NonNull
  public final SwitchButton rebootEmailBtn;

  @NonNull
  public final SwitchButton rebootEnableBtn;

  @NonNull
  public final TextView sdn;

  @NonNull
  public final SwitchButton sdnEmailBtn;

  @NonNull
  public final SwitchButton sdnEnableBtn;

  @NonNull
  public final TextView sensorTooHigh;

  @NonNull
  public final SwitchButton sensorTooHighEmailBtn;

  @NonNull
  public final SwitchButton sensorTooHighEnableBtn;

  @NonNull
  public final TextView sensorTooLow;

  @NonNull
  public final SwitchButton sensorTooLowEmailBtn;

  @NonNull
  public final SwitchButton sensorTooLowEnableBtn;

  @NonNull
  public final TextView strom;

  @NonNull
  public final SwitchButton stromEmailBtn;

  @NonNull
  public final SwitchButton stromEnableBtn;

  /**
   * root is not looked up by id. It is the very view that bind received, cast to LinearLayout, so
   * it is the top of the inflated layout when the binding came from inflate.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Stores views that have already been found; it does no lookup and no null check, and the
   * NonNull annotations are hints for tools, not runtime checks. After root, the parameters follow
   * the same name order as the fields. Most share the type SwitchButton or TextView, so passing
   * two of them in swapped order still compiles and silently binds each field to the wrong view.
   * bind calls this only after resolving every argument.
   */
  public AlarmConfigurationBinding(@NonNull LinearLayout root, @NonNull TextView cpu,
      @NonNull SwitchButton cpuEmailBtn, @NonNull SwitchButton cpuEnableBtn,
      @NonNull TextView device, @NonNull SwitchButton deviceEmailBtn,
      @NonNull SwitchButton deviceEnableBtn, @NonNull TextView deviceOff,
      @NonNull SwitchButton deviceOffEmailBtn, @NonNull SwitchButton deviceOffEnableBtn,
      @NonNull TextView deviceOn, @NonNull SwitchButton deviceOnEmailBtn,
      @NonNull SwitchButton deviceOnEnableBtn, @NonNull TextView deviceReboot,
      @NonNull SwitchButton deviceRebootEmailBtn, @NonNull SwitchButton deviceRebootEnableBtn,
      @NonNull TextView email, @NonNull TextView enable, @NonNull TextView flow,
      @NonNull SwitchButton flowEmailBtn, @NonNull SwitchButton flowEnableBtn,
      @NonNull TextView groupOff, @NonNull SwitchButton groupOffEmailBtn,
      @NonNull SwitchButton groupOffEnableBtn, @NonNull TextView loop,
      @NonNull SwitchButton loopEmailBtn, @NonNull SwitchButton loopEnableBtn,
      @NonNull TextView mac, @NonNull SwitchButton macEmailBtn,
      @NonNull SwitchButton macEnableBtn, @NonNull TextView member,
      @NonNull SwitchButton memberEmailBtn, @NonNull SwitchButton memberEnableBtn,
      @NonNull TextView pkt, @NonNull SwitchButton pktEmailBtn,
      @NonNull SwitchButton pktEnableBtn, @NonNull TextView poeChipFailure,
      @NonNull SwitchButton poeChipFailureEmailBtn, @NonNull SwitchButton poeChipFailureEnableBtn,
      @NonNull TextView poeOnOff, @NonNull SwitchButton poeOnOffEmailBtn,
      @NonNull SwitchButton poeOnOffEnableBtn, @NonNull TextView poeOverload,
      @NonNull SwitchButton poeOverloadEmailBtn, @NonNull SwitchButton poeOverloadEnableBtn,
      @NonNull TextView poePower, @NonNull TextView poePowerAbnormal,
      @NonNull SwitchButton poePowerAbnormalEmailBtn, @NonNull SwitchButton poePowerAbnormalEnableBtn,
      @NonNull SwitchButton poePowerEmailBtn, @NonNull SwitchButton poePowerEnableBtn,
      @NonNull TextView poeStatus, @NonNull SwitchButton poeStatusEmailBtn,
      @NonNull SwitchButton poeStatusEnableBtn, @NonNull TextView portFlowHigh,
      @NonNull SwitchButton portFlowHighEmailBtn, @NonNull SwitchButton portFlowHighEnableBtn,
      @NonNull TextView portFlowLow, @NonNull SwitchButton portFlowLowEmailBtn,
      @NonNull SwitchButton portFlowLowEnableBtn, @NonNull TextView portStatusDown,
      @NonNull SwitchButton portStatusDownEmailBtn, @NonNull SwitchButton portStatusDownEnableBtn,
      @NonNull TextView portStatusUp, @NonNull SwitchButton portStatusUpEmailBtn,
      @NonNull SwitchButton portStatusUpEnableBtn, @NonNull TextView reboot,
      @NonNull SwitchButton rebootEmailBtn, @NonNull SwitchButton rebootEnableBtn,
      @NonNull TextView sdn, @NonNull SwitchButton sdnEmailBtn,
      @NonNull SwitchButton sdnEnableBtn, @NonNull TextView sensorTooHigh,
      @NonNull SwitchButton sensorTooHighEmailBtn, @NonNull SwitchButton sensorTooHighEnableBtn,
      @NonNull TextView sensorTooLow, @NonNull SwitchButton sensorTooLowEmailBtn,
      @NonNull SwitchButton sensorTooLowEnableBtn, @NonNull TextView strom,
      @NonNull SwitchButton stromEmailBtn, @NonNull SwitchButton stromEnableBtn) {
    this.root = root;
    this.cpu = cpu;
    this.cpuEmailBtn = cpuEmailBtn;
    this.cpuEnableBtn = cpuEnableBtn;
    this.device = device;
    this.deviceEmailBtn = deviceEmailBtn;
    this.deviceEnableBtn = deviceEnableBtn;
    this.deviceOff = deviceOff;
    this.deviceOffEmailBtn = deviceOffEmailBtn;
    this.deviceOffEnableBtn = deviceOffEnableBtn;
    this.deviceOn = deviceOn;
    this.deviceOnEmailBtn = deviceOnEmailBtn;
    this.deviceOnEnableBtn = deviceOnEnableBtn;
    this.deviceReboot = deviceReboot;
    this.deviceRebootEmailBtn = deviceRebootEmailBtn;
    this.deviceRebootEnableBtn = deviceRebootEnableBtn;
    this.email = email;
    this.enable = enable;
    this.flow = flow;
    this.flowEmailBtn = flowEmailBtn;
    this.flowEnableBtn = flowEnableBtn;
    this.groupOff = groupOff;
    this.groupOffEmailBtn = groupOffEmailBtn;
    this.groupOffEnableBtn = groupOffEnableBtn;
    this.loop = loop;
    this.loopEmailBtn = loopEmailBtn;
    this.loopEnableBtn = loopEnableBtn;
    this.mac = mac;
    this.macEmailBtn = macEmailBtn;
    this.macEnableBtn = macEnableBtn;
    this.member = member;
    this.memberEmailBtn = memberEmailBtn;
    this.memberEnableBtn = memberEnableBtn;
    this.pkt = pkt;
    this.pktEmailBtn = pktEmailBtn;
    this.pktEnableBtn = pktEnableBtn;
    this.poeChipFailure = poeChipFailure;
    this.poeChipFailureEmailBtn = poeChipFailureEmailBtn;
    this.poeChipFailureEnableBtn = poeChipFailureEnableBtn;
    this.poeOnOff = poeOnOff;
    this.poeOnOffEmailBtn = poeOnOffEmailBtn;
    this.poeOnOffEnableBtn = poeOnOffEnableBtn;
    this.poeOverload = poeOverload;
    this.poeOverloadEmailBtn = poeOverloadEmailBtn;
    this.poeOverloadEnableBtn = poeOverloadEnableBtn;
    // Each assignment pairs a field with the parameter of the same name, so the order of these
    // lines has no effect. poePowerEmailBtn and poePowerEnableBtn are set further down, after the
    // poePowerAbnormal pair.
    this.poePower = poePower;
    this.poePowerAbnormal = poePowerAbnormal;
    this.poePowerAbnormalEmailBtn = poePowerAbnormalEmailBtn;
    this.poePowerAbnormalEnableBtn = poePowerAbnormalEnableBtn;
    this.poePowerEmailBtn = poePowerEmailBtn;
    this.poePowerEnableBtn = poePowerEnableBtn;
    this.poeStatus = poeStatus;
    this.poeStatusEmailBtn = poeStatusEmailBtn;
    this.poeStatusEnableBtn = poeStatusEnableBtn;
    this.portFlowHigh = portFlowHigh;
    this.portFlowHighEmailBtn = portFlowHighEmailBtn;
    this.portFlowHighEnableBtn = portFlowHighEnableBtn;
    this.portFlowLow = portFlowLow;
    this.portFlowLowEmailBtn = portFlowLowEmailBtn;
    this.portFlowLowEnableBtn = portFlowLowEnableBtn;
    this.portStatusDown = portStatusDown;
    this.portStatusDownEmailBtn = portStatusDownEmailBtn;
    this.portStatusDownEnableBtn = portStatusDownEnableBtn;
    this.portStatusUp = portStatusUp;
    this.portStatusUpEmailBtn = portStatusUpEmailBtn;
    this.portStatusUpEnableBtn = portStatusUpEnableBtn;
    this.reboot = reboot;
    this.rebootEmailBtn = rebootEmailBtn;
    this.rebootEnableBtn = rebootEnableBtn;
    this.sdn = sdn;
    this.sdnEmailBtn = sdnEmailBtn;
    this.sdnEnableBtn = sdnEnableBtn;
    this.sensorTooHigh = sensorTooHigh;
    this.sensorTooHighEmailBtn = sensorTooHighEmailBtn;
    this.sensorTooHighEnableBtn = sensorTooHighEnableBtn;
    this.sensorTooLow = sensorTooLow;
    this.sensorTooLowEmailBtn = sensorTooLowEmailBtn;
    this.sensorTooLowEnableBtn = sensorTooLowEnableBtn;
    this.strom = strom;
    this.stromEmailBtn = stromEmailBtn;
    this.stromEnableBtn = stromEnableBtn;
  }

  /**
   * Returns the object stored by the constructor, the same one on every call; no new view is
   * created. Adding it to a second parent while it still has one throws, as with any Android view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the new tree is left unattached. With no parent, the
   * inflater does not turn the root's layout attributes from the XML into layout params; use the
   * three-argument form with a parent when those attributes matter.
   */
  @NonNull
  public static AlarmConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the activity_alarm_configuration layout and binds it. When attachToParent
   * is true, parent must be non-null, because it is used directly for addView. When a parent is
   * given, the inflater also builds the root's layout params for that parent's type.
   */
  @NonNull
  public static AlarmConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, the inflater would return the
    // parent instead of the new root, and bind below would then cast the parent to LinearLayout
    // and search the wrong tree. Attaching by hand afterwards keeps root pointing at the inflated
    // view.
    View root = inflater.inflate(R.layout.activity_alarm_configuration, parent, false);
    if (attachToParent) {
      // addView without explicit params uses the layout params the inflater set from parent above,
      // and appends root as the parent's last child.
      parent.addView(root);
    }
    // Any view id the layout lacks surfaces here as the NullPointerException thrown by bind. If
    // attachToParent was true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks that rootView contains every view this class needs and wraps them; it works on any
   * tree, whether or not it came from inflate. rootView itself must be a LinearLayout, because the
   * return statement casts it. Any other type raises ClassCastException, and only after all
   * lookups have succeeded.
   */
  @NonNull
  public static AlarmConfigurationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // The labeled block holds every lookup. A break skips the return and lands on the throw below,
    // and because id is declared outside the block it still holds the id of the view that failed.
    // The view locals are scoped to the block, so none of them can reach the error path.
    missingId: {
      // id is updated before each lookup, never after, which lets the throw name the right view.
      // If cpu is found but cpu_email_btn is not, the break happens with id set to
      // R.id.cpu_email_btn, and the message names that entry.
      id = R.id.cpu;
      // findChildViewById searches the children of rootView, so a match on rootView's own id does
      // not count. The result type is inferred from the variable and the cast inside that call is
      // unchecked. A view of the wrong class under this id therefore fails with ClassCastException
      // at this assignment, not through the break.
      TextView cpu = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing. Visibility is not checked, so a view that exists but is
      // hidden or gone still binds.
      if (cpu == null) {
        break missingId;
      }

      id = R.id.cpu_email_btn;
      SwitchButton cpuEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpuEmailBtn == null) {
        break missingId;
      }

      id = R.id.cpu_enable_btn;
      SwitchButton cpuEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpuEnableBtn == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.device_email_btn;
      SwitchButton deviceEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmailBtn == null) {
        break missingId;
      }

      id = R.id.device_enable_btn;
      SwitchButton deviceEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceEnableBtn == null) {
        break missingId;
      }

      id = R.id.device_off;
      TextView deviceOff = ViewBindings.findChildViewById(rootView, id);
      if (deviceOff == null) {
        break missingId;
      }

      id = R.id.device_off_email_btn;
      SwitchButton deviceOffEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOffEmailBtn == null) {
        break missingId;
      }

      id = R.id.device_off_enable_btn;
      SwitchButton deviceOffEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOffEnableBtn == null) {
        break missingId;
      }

      id = R.id.device_on;
      TextView deviceOn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOn == null) {
        break missingId;
      }

      id = R.id.device_on_email_btn;
      SwitchButton deviceOnEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOnEmailBtn == null) {
        break missingId;
      }

      id = R.id.device_on_enable_btn;
      SwitchButton deviceOnEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceOnEnableBtn == null) {
        break missingId;
      }

      id = R.id.device_reboot;
      TextView deviceReboot = ViewBindings.findChildViewById(rootView, id);
      if (deviceReboot == null) {
        break missingId;
      }

      id = R.id.device_reboot_email_btn;
      SwitchButton deviceRebootEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceRebootEmailBtn == null) {
        break missingId;
      }

      id = R.id.device_reboot_enable_btn;
      SwitchButton deviceRebootEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceRebootEnableBtn == null) {
        break missingId;
      }

      // Lookups search the whole subtree, so email, like every view here, may sit at any depth
      // under rootView; only its presence and class are checked.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enable;
      TextView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.flow;
      TextView flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow_email_btn;
      SwitchButton flowEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowEmailBtn == null) {
        break missingId;
      }

      id = R.id.flow_enable_btn;
      SwitchButton flowEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowEnableBtn == null) {
        break missingId;
      }

      id = R.id.group_off;
      TextView groupOff = ViewBindings.findChildViewById(rootView, id);
      if (groupOff == null) {
        break missingId;
      }

      id = R.id.group_off_email_btn;
      SwitchButton groupOffEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOffEmailBtn == null) {
        break missingId;
      }

      id = R.id.group_off_enable_btn;
      SwitchButton groupOffEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOffEnableBtn == null) {
        break missingId;
      }

      id = R.id.loop;
      TextView loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.loop_email_btn;
      SwitchButton loopEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loopEmailBtn == null) {
        break missingId;
      }

      id = R.id.loop_enable_btn;
      SwitchButton loopEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (loopEnableBtn == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.mac_email_btn;
      SwitchButton macEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (macEmailBtn == null) {
        break missingId;
      }

      id = R.id.mac_enable_btn;
      SwitchButton macEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (macEnableBtn == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.member_email_btn;
      SwitchButton memberEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberEmailBtn == null) {
        break missingId;
      }

      id = R.id.member_enable_btn;
      SwitchButton memberEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberEnableBtn == null) {
        break missingId;
      }

      id = R.id.pkt;
      TextView pkt = ViewBindings.findChildViewById(rootView, id);
      if (pkt == null) {
        break missingId;
      }

      id = R.id.pkt_email_btn;
      SwitchButton pktEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (pktEmailBtn == null) {
        break missingId;
      }

      id = R.id.pkt_enable_btn;
      SwitchButton pktEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (pktEnableBtn == null) {
        break missingId;
      }

      id = R.id.poe_chip_failure;
      TextView poeChipFailure = ViewBindings.findChildViewById(rootView, id);
      if (poeChipFailure == null) {
        break missingId;
      }

      id = R.id.poe_chip_failure_email_btn;
      SwitchButton poeChipFailureEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeChipFailureEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_chip_failure_enable_btn;
      SwitchButton poeChipFailureEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeChipFailureEnableBtn == null) {
        break missingId;
      }

      id = R.id.poe_on_off;
      TextView poeOnOff = ViewBindings.findChildViewById(rootView, id);
      if (poeOnOff == null) {
        break missingId;
      }

      id = R.id.poe_on_off_email_btn;
      SwitchButton poeOnOffEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeOnOffEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_on_off_enable_btn;
      SwitchButton poeOnOffEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeOnOffEnableBtn == null) {
        break missingId;
      }

      id = R.id.poe_overload;
      TextView poeOverload = ViewBindings.findChildViewById(rootView, id);
      if (poeOverload == null) {
        break missingId;
      }

      id = R.id.poe_overload_email_btn;
      SwitchButton poeOverloadEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeOverloadEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_overload_enable_btn;
      SwitchButton poeOverloadEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeOverloadEnableBtn == null) {
        break missingId;
      }

      // poePower's switches are looked up only after the full poePowerAbnormal row. So when
      // poePower's switches and a poePowerAbnormal view are both absent, the poePowerAbnormal one
      // is the one reported.
      id = R.id.poe_power;
      TextView poePower = ViewBindings.findChildViewById(rootView, id);
      if (poePower == null) {
        break missingId;
      }

      id = R.id.poe_power_abnormal;
      TextView poePowerAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (poePowerAbnormal == null) {
        break missingId;
      }

      id = R.id.poe_power_abnormal_email_btn;
      SwitchButton poePowerAbnormalEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poePowerAbnormalEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_power_abnormal_enable_btn;
      SwitchButton poePowerAbnormalEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poePowerAbnormalEnableBtn == null) {
        break missingId;
      }

      id = R.id.poe_power_email_btn;
      SwitchButton poePowerEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poePowerEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_power_enable_btn;
      SwitchButton poePowerEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poePowerEnableBtn == null) {
        break missingId;
      }

      id = R.id.poe_status;
      TextView poeStatus = ViewBindings.findChildViewById(rootView, id);
      if (poeStatus == null) {
        break missingId;
      }

      id = R.id.poe_status_email_btn;
      SwitchButton poeStatusEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeStatusEmailBtn == null) {
        break missingId;
      }

      id = R.id.poe_status_enable_btn;
      SwitchButton poeStatusEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (poeStatusEnableBtn == null) {
        break missingId;
      }

      id = R.id.port_flow_high;
      TextView portFlowHigh = ViewBindings.findChildViewById(rootView, id);
      if (portFlowHigh == null) {
        break missingId;
      }

      id = R.id.port_flow_high_email_btn;
      SwitchButton portFlowHighEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (portFlowHighEmailBtn == null) {
        break missingId;
      }

      id = R.id.port_flow_high_enable_btn;
      SwitchButton portFlowHighEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (portFlowHighEnableBtn == null) {
        break missingId;
      }

      id = R.id.port_flow_low;
      TextView portFlowLow = ViewBindings.findChildViewById(rootView, id);
      if (portFlowLow == null) {
        break missingId;
      }

      id = R.id.port_flow_low_email_btn;
      SwitchButton portFlowLowEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (portFlowLowEmailBtn == null) {
        break missingId;
      }

      id = R.id.port_flow_low_enable_btn;
      SwitchButton portFlowLowEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (portFlowLowEnableBtn == null) {
        break missingId;
      }

      id = R.id.port_status_down;
      TextView portStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (portStatusDown == null) {
        break missingId;
      }

      id = R.id.port_status_down_email_btn;
      SwitchButton portStatusDownEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (portStatusDownEmailBtn == null) {
        break missingId;
      }

      id = R.id.port_status_down_enable_btn;
      SwitchButton portStatusDownEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (portStatusDownEnableBtn == null) {
        break missingId;
      }

      // The order of these checks decides only which id is named when several are absent. It has
      // no effect on a successful bind, since every view must be found anyway.
      id = R.id.port_status_up;
      TextView portStatusUp = ViewBindings.findChildViewById(rootView, id);
      if (portStatusUp == null) {
        break missingId;
      }

      id = R.id.port_status_up_email_btn;
      SwitchButton portStatusUpEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (portStatusUpEmailBtn == null) {
        break missingId;
      }

      id = R.id.port_status_up_enable_btn;
      SwitchButton portStatusUpEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (portStatusUpEnableBtn == null) {
        break missingId;
      }

      id = R.id.reboot;
      TextView reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.reboot_email_btn;
      SwitchButton rebootEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebootEmailBtn == null) {
        break missingId;
      }

      id = R.id.reboot_enable_btn;
      SwitchButton rebootEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebootEnableBtn == null) {
        break missingId;
      }

      id = R.id.sdn;
      TextView sdn = ViewBindings.findChildViewById(rootView, id);
      if (sdn == null) {
        break missingId;
      }

      id = R.id.sdn_email_btn;
      SwitchButton sdnEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdnEmailBtn == null) {
        break missingId;
      }

      id = R.id.sdn_enable_btn;
      SwitchButton sdnEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdnEnableBtn == null) {
        break missingId;
      }

      id = R.id.sensor_too_high;
      TextView sensorTooHigh = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooHigh == null) {
        break missingId;
      }

      id = R.id.sensor_too_high_email_btn;
      SwitchButton sensorTooHighEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooHighEmailBtn == null) {
        break missingId;
      }

      id = R.id.sensor_too_high_enable_btn;
      SwitchButton sensorTooHighEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooHighEnableBtn == null) {
        break missingId;
      }

      id = R.id.sensor_too_low;
      TextView sensorTooLow = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooLow == null) {
        break missingId;
      }

      id = R.id.sensor_too_low_email_btn;
      SwitchButton sensorTooLowEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooLowEmailBtn == null) {
        break missingId;
      }

      id = R.id.sensor_too_low_enable_btn;
      SwitchButton sensorTooLowEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (sensorTooLowEnableBtn == null) {
        break missingId;
      }

      // Adding a row means a new field, a constructor parameter and assignment, a lookup block
      // here with its own id and break, and an argument in the matching slot of the return below.
      // The compiler catches a local that was never declared, but not an argument put in the wrong
      // slot among same-typed ones.
      id = R.id.strom;
      TextView strom = ViewBindings.findChildViewById(rootView, id);
      if (strom == null) {
        break missingId;
      }

      id = R.id.strom_email_btn;
      SwitchButton stromEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (stromEmailBtn == null) {
        break missingId;
      }

      id = R.id.strom_enable_btn;
      SwitchButton stromEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (stromEnableBtn == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local is non-null. The argument list mirrors
      // the constructor's parameter list name for name; keep them aligned when editing, because
      // position, not name, decides which field each view lands in.
      return new AlarmConfigurationBinding((LinearLayout) rootView, cpu, cpuEmailBtn, cpuEnableBtn,
          device, deviceEmailBtn, deviceEnableBtn, deviceOff, deviceOffEmailBtn, deviceOffEnableBtn,
          deviceOn, deviceOnEmailBtn, deviceOnEnableBtn, deviceReboot, deviceRebootEmailBtn,
          deviceRebootEnableBtn, email, enable, flow, flowEmailBtn, flowEnableBtn, groupOff,
          groupOffEmailBtn, groupOffEnableBtn, loop, loopEmailBtn, loopEnableBtn, mac, macEmailBtn,
          macEnableBtn, member, memberEmailBtn, memberEnableBtn, pkt, pktEmailBtn, pktEnableBtn,
          poeChipFailure, poeChipFailureEmailBtn, poeChipFailureEnableBtn, poeOnOff,
          poeOnOffEmailBtn, poeOnOffEnableBtn, poeOverload, poeOverloadEmailBtn, poeOverloadEnableBtn,
          poePower, poePowerAbnormal, poePowerAbnormalEmailBtn, poePowerAbnormalEnableBtn,
          poePowerEmailBtn, poePowerEnableBtn, poeStatus, poeStatusEmailBtn, poeStatusEnableBtn,
          portFlowHigh, portFlowHighEmailBtn, portFlowHighEnableBtn, portFlowLow,
          portFlowLowEmailBtn, portFlowLowEnableBtn, portStatusDown, portStatusDownEmailBtn,
          portStatusDownEnableBtn, portStatusUp, portStatusUpEmailBtn, portStatusUpEnableBtn, reboot,
          rebootEmailBtn, rebootEnableBtn, sdn, sdnEmailBtn, sdnEnableBtn, sensorTooHigh,
          sensorTooHighEmailBtn, sensorTooHighEnableBtn, sensorTooLow, sensorTooLowEmailBtn,
          sensorTooLowEnableBtn, strom, stromEmailBtn, stromEnableBtn);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // carries the id's name rather than a bare number. It throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers either get a binding whose fields are all set or no binding at
    // all. The exception type is NullPointerException, so code that handles this failure must
    // catch that type, not a view-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
