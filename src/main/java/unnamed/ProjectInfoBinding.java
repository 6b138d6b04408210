/*
 * Holds typed references to the views of the activity_project_info layout so callers avoid
 * repeated findViewById calls. inflate creates the layout, optionally adds it to a parent, and
 * hands it to bind. bind looks up each required child by id in a fixed order, builds a nested
 * TitleBarBinding for the action bar, and either returns a fully populated instance or throws
 * naming the first id it could not find. Every field is final and set once by the constructor,
 * whose positional parameters must line up with the lookups in bind.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dorvalin.treeview.GysoTreeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.cloud.R;
import com.calravex.dao.view.BottomView;

/**
 * Declared final and holding only final fields, so an instance is a fixed snapshot of the
 * references bind found.
 */
public final class ProjectInfoBinding {
    /**
     * A nested binding object rather than a View: the title bar's children are reached through its
     * fields, and it is the second constructor argument.
     */
    public final TitleBarBinding actionbar;
    /**
     * Bound from R.id.bottomView; bind fails with ClassCastException if that id belongs to a view
     * of another class.
     */
    public final BottomView bottomView;
    /**
     * Looked up from bt_option1; despite the bt prefix, this field and btOption2 are typed
     * LinearLayout, so the layout must declare them as LinearLayout or a subclass.
     */
    public final LinearLayout btOption1;
    public final LinearLayout btOption2;
    /**
     * chart and chart1 share the AAChartView type, so exchanging them in the constructor call
     * would still compile; their order follows the lookups of ids chart, then chart1.
     */
    public final AAChartView chart;
    public final AAChartView chart1;
    /**
     * Fed by linearLayout3 from chart_upload_layout; chartUserLayout below gets linearLayout4 from
     * chart_user_layout.
     */
    public final LinearLayout chartUploadLayout;
    public final LinearLayout chartUserLayout;
    /**
     * Bound from the camel-case id dragView as the fifth LinearLayout argument.
     */
    public final LinearLayout dragView;
    /**
     * imOption1 and imOption2 are the only ImageView fields, taken from im_option1 and im_option2
     * in that order.
     */
    public final ImageView imOption1;
    public final ImageView imOption2;
    /**
     * Bound from R.id.line as linearLayout6, the sixth LinearLayout argument.
     */
    public final LinearLayout line;
    /**
     * The nine ll-prefixed fields take linearLayout7 through linearLayout15 in alphabetical id
     * order, from ll_centrals to ll_wireless.
     */
    public final LinearLayout llCentrals;
    public final LinearLayout llLoopPrevention;
    public final LinearLayout llNavigationBar;
    public final LinearLayout llNetwork;
    /**
     * No ll_option1 is looked up; llOption2 is the only ll option row bound here.
     */
    public final LinearLayout llOption2;
    public final LinearLayout llSdLan;
    public final LinearLayout llShareUser;
    public final LinearLayout llSwitch;
    public final LinearLayout llWireless;
    /**
     * offline and online are the first two TextView arguments, textView and textView2, ahead of
     * the nine tv-prefixed fields.
     */
    public final TextView offline;
    public final TextView online;
    /**
     * The layout's top-level view itself, cast from the View given to bind and returned by
     * getRoot; declared among the fields but passed first to the constructor.
     */
    public final RelativeLayout root;
    /**
     * Bound from the camel-case id refreshLayout, placed between the online text and the two
     * RecyclerViews in argument order.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Both RecyclerView fields share a type, so the compiler cannot catch a swap: recyclerView
     * from rv_action_sheet must come before recyclerView2 from rv_wireless.
     */
    public final RecyclerView rvActionSheet;
    public final RecyclerView rvWireless;
    /**
     * sharedList and topologyLayout take linearLayout16 and linearLayout17, the last LinearLayouts
     * before the tree view.
     */
    public final LinearLayout sharedList;
    public final LinearLayout topologyLayout;
    /**
     * Bound from tree_view; as the only GysoTreeView, its argument position is the one the
     * compiler can check.
     */
    public final GysoTreeView treeView;
    /**
     * The nine tv-prefixed TextViews take textView3 through textView11 in field order, tv_device
     * first and tv_wireless_terminal last.
     */
    public final TextView tvDevice;
    public final TextView tvInternet;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvShareAuthority;
    public final TextView tvShareTime;
    public final TextView tvShareUserId;
    public final TextView tvSharedNumber;
    /**
     * A TextView distinct from the LinearLayout wirelessTerminal below; the two ids differ only by
     * the tv_ prefix.
     */
    public final TextView tvWirelessTerminal;
    /**
     * Last constructor argument, linearLayout18, from wireless_terminal.
     */
    public final LinearLayout wirelessTerminal;

    /**
     * Stores forty arguments positionally with no null or type checks; bind is what guarantees
     * every one is non-null.
     */
    public ProjectInfoBinding(RelativeLayout relativeLayout, TitleBarBinding actionBarBinding, BottomView bottomView, LinearLayout linearLayout, LinearLayout linearLayout2, AAChartView aAChartView, AAChartView aAChartView2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView, ImageView imageView2, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, TextView textView, TextView textView2, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout16, LinearLayout linearLayout17, GysoTreeView gysoTreeView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, LinearLayout linearLayout18) {
        // Assigned from the first parameter; the remaining parameters follow the ids' alphabetical
        // order, the same order in which bind looks them up.
        this.root = relativeLayout;
        this.actionbar = actionBarBinding;
        this.bottomView = bottomView;
        // LinearLayout parameters are numbered by position among LinearLayouts, so linearLayout
        // and linearLayout2 are simply the first two, not tied to an id by name.
        this.btOption1 = linearLayout;
        this.btOption2 = linearLayout2;
        this.chart = aAChartView;
        this.chart1 = aAChartView2;
        this.chartUploadLayout = linearLayout3;
        this.chartUserLayout = linearLayout4;
        this.dragView = linearLayout5;
        this.imOption1 = imageView;
        this.imOption2 = imageView2;
        // linearLayout6 through linearLayout15 fill line and then the nine ll fields in order.
        this.line = linearLayout6;
        this.llCentrals = linearLayout7;
        this.llLoopPrevention = linearLayout8;
        this.llNavigationBar = linearLayout9;
        this.llNetwork = linearLayout10;
        this.llOption2 = linearLayout11;
        this.llSdLan = linearLayout12;
        this.llShareUser = linearLayout13;
        this.llSwitch = linearLayout14;
        this.llWireless = linearLayout15;
        // The first two TextView parameters go to offline and online.
        this.offline = textView;
        this.online = textView2;
        this.refreshLayout = smartRefreshLayout;
        this.rvActionSheet = recyclerView;
        this.rvWireless = recyclerView2;
        this.sharedList = linearLayout16;
        this.topologyLayout = linearLayout17;
        this.treeView = gysoTreeView;
        // textView3 through textView11 map one to one onto the tv fields in declaration order.
        this.tvDevice = textView3;
        this.tvInternet = textView4;
        this.tvOption1 = textView5;
        this.tvOption2 = textView6;
        this.tvShareAuthority = textView7;
        this.tvShareTime = textView8;
        this.tvShareUserId = textView9;
        this.tvSharedNumber = textView10;
        this.tvWirelessTerminal = textView11;
        // linearLayout18 is the final parameter, after all eleven TextViews.
        this.wirelessTerminal = linearLayout18;
    }

    /**
     * Resolves every required child of view by id and either returns a complete binding or throws;
     * no partially filled instance is ever returned.
     */
    public static ProjectInfoBinding bind(View view) {
        // i is overwritten with each id just before its lookup, so after any failed null check it
        // still names the missing view for the message at the end.
        int i = R.id.actionbar;
        // findChildViewById returns null when the id is absent; its generic result is cast to the
        // declared variable type, so a view of another class throws ClassCastException here
        // instead of reaching the null check.
        View actionbarView = ViewBindings.findChildViewById(view, i);
        // Each null check guards all later lookups; one failure skips the rest of the nesting and
        // falls through to the throw.
        if (actionbarView != null) {
            // The action bar gets its own binding at this point, so a child missing from the
            // action bar throws from TitleBarBinding.bind before any later lookup here runs.
            TitleBarBinding bind = TitleBarBinding.bind(actionbarView);
            i = R.id.bottomView;
            // A missing bottomView is reported only after TitleBarBinding.bind has already
            // succeeded, because lookups run strictly in this order.
            BottomView bottomView = ViewBindings.findChildViewById(view, i);
            if (bottomView != null) {
                i = R.id.bt_option1;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.bt_option2;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.chart;
                        // chart is checked before chart1, so a layout lacking both reports chart.
                        AAChartView aAChartView = ViewBindings.findChildViewById(view, i);
                        if (aAChartView != null) {
                            i = R.id.chart1;
                            AAChartView aAChartView2 = ViewBindings.findChildViewById(view, i);
                            if (aAChartView2 != null) {
                                i = R.id.chart_upload_layout;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = R.id.chart_user_layout;
                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout4 != null) {
                                        i = R.id.dragView;
                                        // If the dragView id is renamed in the layout without
                                        // updating this constant, this line stops compiling
                                        // because R.id.dragView no longer exists.
                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout5 != null) {
                                            i = R.id.im_option1;
                                            ImageView imageView = ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = R.id.im_option2;
                                                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                                if (imageView2 != null) {
                                                    i = R.id.line;
                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout6 != null) {
                                                        i = R.id.ll_centrals;
                                                        // ll_centrals begins the run of nine ll_ lookups
                                                        // that ends at ll_wireless.
                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout7 != null) {
                                                            i = R.id.ll_loop_prevention;
                                                            LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout8 != null) {
                                                                i = R.id.ll_navigation_bar;
                                                                LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout9 != null) {
                                                                    i = R.id.ll_network;
                                                                    LinearLayout linearLayout10 = ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout10 != null) {
                                                                        i = R.id.ll_option2;
                                                                        LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout11 != null) {
                                                                            i = R.id.ll_sd_lan;
                                                                            LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout12 != null) {
                                                                                i = R.id.ll_share_user;
                                                                                LinearLayout linearLayout13 = ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout13 != null) {
                                                                                    i = R.id.ll_switch;
                                                                                    LinearLayout linearLayout14 = ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout14 != null) {
                                                                                        i = R.id.ll_wireless;
                                                                                        LinearLayout linearLayout15 = ViewBindings.findChildViewById(view, i);
                                                                                        if (linearLayout15 != null) {
                                                                                            i = R.id.offline;
                                                                                            // offline and online are the first TextView lookups;
                                                                                            // their order here must match the textView and
                                                                                            // textView2 arguments.
                                                                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                                                                            if (textView != null) {
                                                                                                i = R.id.online;
                                                                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                                                                if (textView2 != null) {
                                                                                                    i = R.id.refreshLayout;
                                                                                                    // Lookups follow the alphabetical order of the id
                                                                                                    // names, so refreshLayout sits between online and
                                                                                                    // rv_action_sheet.
                                                                                                    SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, i);
                                                                                                    if (smartRefreshLayout != null) {
                                                                                                        i = R.id.rv_action_sheet;
                                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                                                                                        if (recyclerView != null) {
                                                                                                            i = R.id.rv_wireless;
                                                                                                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, i);
                                                                                                            if (recyclerView2 != null) {
                                                                                                                i = R.id.shared_list;
                                                                                                                LinearLayout linearLayout16 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (linearLayout16 != null) {
                                                                                                                    i = R.id.topology_layout;
                                                                                                                    LinearLayout linearLayout17 = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (linearLayout17 != null) {
                                                                                                                        i = R.id.tree_view;
                                                                                                                        // tree_view is the last non-text lookup before the
                                                                                                                        // nine tv_ lookups.
                                                                                                                        GysoTreeView gysoTreeView = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (gysoTreeView != null) {
                                                                                                                            i = R.id.tv_device;
                                                                                                                            // tv_device starts the TextViews that feed textView3
                                                                                                                            // onward.
                                                                                                                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = R.id.tv_internet;
                                                                                                                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = R.id.tv_option1;
                                                                                                                                    TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = R.id.tv_option2;
                                                                                                                                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = R.id.tv_share_authority;
                                                                                                                                            TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = R.id.tv_share_time;
                                                                                                                                                TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.tv_share_user_id;
                                                                                                                                                    TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = R.id.tv_shared_number;
                                                                                                                                                        TextView textView10 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            i = R.id.tv_wireless_terminal;
                                                                                                                                                            TextView textView11 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                i = R.id.wireless_terminal;
                                                                                                                                                                // wireless_terminal is the final lookup; reaching it
                                                                                                                                                                // means all thirty-eight earlier lookups, the action
                                                                                                                                                                // bar included, succeeded.
                                                                                                                                                                LinearLayout linearLayout18 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (linearLayout18 != null) {
                                                                                                                                                                    // Arguments are positional and many share a type, so
                                                                                                                                                                    // the order here must match the constructor exactly;
                                                                                                                                                                    // the (RelativeLayout) cast throws
                                                                                                                                                                    // ClassCastException if the bound root is another
                                                                                                                                                                    // layout class.
                                                                                                                                                                    return new ProjectInfoBinding((RelativeLayout) view, bind, bottomView, linearLayout, linearLayout2, aAChartView, aAChartView2, linearLayout3, linearLayout4, linearLayout5, imageView, imageView2, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, textView, textView2, smartRefreshLayout, recyclerView, recyclerView2, linearLayout16, linearLayout17, gysoTreeView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, linearLayout18);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if im_option2 is absent, i was last
        // set to R.id.im_option2, so getResourceName puts that view's full resource name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and no attachment, so layout attributes on the root that need a
     * parent's LayoutParams are not applied.
     */
    public static ProjectInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProjectInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false; a non-null viewGroup only supplies LayoutParams
        // for the root, and attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_project_info, viewGroup, false);
        // With z true, viewGroup must be non-null, otherwise addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // while the inflated tree is already attached to viewGroup.
        return bind(inflate);
    }

    /**
     * The same object that was passed to bind, typed as its RelativeLayout root.
     */
    public RelativeLayout getRoot() {
        return this.root;
    }
}
