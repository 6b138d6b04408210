/*
 * Holds typed references to the views of the activity_roaming_optimization layout. inflate builds
 * that layout, optionally adds it to a parent, and hands it to bind, which finds twenty-two
 * required children by id one after another and throws naming the first missing id. When all are
 * found, they go with the root to the constructor. Fields are final and never reassigned, and
 * getRoot returns the root as a LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.calravex.cloud.R;

public final class RoamingOptimizationBinding {
    /**
     * bigRoom, mediumRoom and smallRoom are TextViews from big_room, medium_room and small_room;
     * tvBigRoom and tvSmallRoom are separate TextViews with the tv_ prefix.
     */
    public final TextView bigRoom;
    /**
     * The three SeekBars, big, medium and small, are bound from big_seek, medium_seek and
     * small_seek in that order.
     */
    public final SeekBar bigSeek;
    /**
     * A ScrollView bound from R.id.config, the third lookup in bind.
     */
    public final ScrollView config;
    public final TextView mediumRoom;
    /**
     * Apart from the root, the only LinearLayouts are this one and startConfig.
     */
    public final LinearLayout mediumRoomLayout;
    public final SeekBar mediumSeek;
    /**
     * The only SwitchButton here, bound from optimization_btn.
     */
    public final SwitchButton optimizationBtn;
    /**
     * reBig, reMedium and reSmall are RelativeLayouts from re_big, re_medium and re_small.
     */
    public final RelativeLayout reBig;
    public final RelativeLayout reMedium;
    public final RelativeLayout reSmall;
    /**
     * right, right1 and right2 are ImageViews from ids of the same names; select is a fourth
     * ImageView.
     */
    public final ImageView right;
    public final ImageView right1;
    public final ImageView right2;
    /**
     * The layout's top-level view, cast from the View given to bind; here a LinearLayout rather
     * than a RelativeLayout.
     */
    public final LinearLayout root;
    /**
     * save and start are the two Buttons; save comes first in both lookup and argument order.
     */
    public final Button save;
    public final ImageView select;
    public final TextView smallRoom;
    public final SeekBar smallSeek;
    /**
     * Bound from R.id.spinner; the binding sets no adapter or items on it.
     */
    public final Spinner spinner;
    public final Button start;
    public final LinearLayout startConfig;
    /**
     * No tv_medium_room is bound; only the big and small tv_ texts exist here.
     */
    public final TextView tvBigRoom;
    public final TextView tvSmallRoom;

    /**
     * Stores twenty-three arguments positionally without checks. Parameter numbering differs from
     * bind's locals: here linearLayout is the root and linearLayout2 is mediumRoomLayout, whereas
     * in bind the local linearLayout holds medium_room_layout.
     */
    public RoamingOptimizationBinding(LinearLayout linearLayout, TextView textView, SeekBar seekBar, ScrollView scrollView, TextView textView2, LinearLayout linearLayout2, SeekBar seekBar2, SwitchButton switchButton, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, Button button, ImageView imageView4, TextView textView3, SeekBar seekBar3, Spinner spinner, Button button2, LinearLayout linearLayout3, TextView textView4, TextView textView5) {
        this.root = linearLayout;
        this.bigRoom = textView;
        this.bigSeek = seekBar;
        this.config = scrollView;
        // textView2, the second TextView argument, becomes mediumRoom; textView3 later becomes
        // smallRoom.
        this.mediumRoom = textView2;
        this.mediumRoomLayout = linearLayout2;
        this.mediumSeek = seekBar2;
        this.optimizationBtn = switchButton;
        this.reBig = relativeLayout;
        this.reMedium = relativeLayout2;
        this.reSmall = relativeLayout3;
        // imageView through imageView3 fill right, right1 and right2, and imageView4 fills select.
        this.right = imageView;
        this.right1 = imageView2;
        this.right2 = imageView3;
        this.save = button;
        this.select = imageView4;
        this.smallRoom = textView3;
        this.smallSeek = seekBar3;
        this.spinner = spinner;
        this.start = button2;
        this.startConfig = linearLayout3;
        // textView4 and textView5 are the last two arguments, for tv_big_room and tv_small_room.
        this.tvBigRoom = textView4;
        this.tvSmallRoom = textView5;
    }

    /**
     * Looks up every required child in id order and returns a full binding, or throws for the
     * first id that is missing.
     */
    public static RoamingOptimizationBinding bind(View view) {
        // i tracks the id being looked up so the final throw can name it.
        int i = R.id.big_room;
        // A view with this id that is not a TextView fails with ClassCastException at this
        // assignment, before the null check.
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.big_seek;
            SeekBar seekBar = ViewBindings.findChildViewById(view, i);
            if (seekBar != null) {
                i = R.id.config;
                ScrollView scrollView = ViewBindings.findChildViewById(view, i);
                if (scrollView != null) {
                    i = R.id.medium_room;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.medium_room_layout;
                        // This local linearLayout holds medium_room_layout and is passed as the
                        // constructor's linearLayout2, because the root takes the first
                        // LinearLayout slot.
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.medium_seek;
                            SeekBar seekBar2 = ViewBindings.findChildViewById(view, i);
                            if (seekBar2 != null) {
                                i = R.id.optimization_btn;
                                SwitchButton switchButton = ViewBindings.findChildViewById(view, i);
                                if (switchButton != null) {
                                    i = R.id.re_big;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        i = R.id.re_medium;
                                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout2 != null) {
                                            i = R.id.re_small;
                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout3 != null) {
                                                i = R.id.right;
                                                // right, right1 and right2 are looked up one after
                                                // another; if right1 is missing, right1 is reported
                                                // even when right2 is missing too.
                                                ImageView imageView = ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = R.id.right1;
                                                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.right2;
                                                        ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                                                        if (imageView3 != null) {
                                                            i = R.id.save;
                                                            Button button = ViewBindings.findChildViewById(view, i);
                                                            if (button != null) {
                                                                i = R.id.select;
                                                                ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                                                if (imageView4 != null) {
                                                                    i = R.id.small_room;
                                                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = R.id.small_seek;
                                                                        SeekBar seekBar3 = ViewBindings.findChildViewById(view, i);
                                                                        if (seekBar3 != null) {
                                                                            i = R.id.spinner;
                                                                            Spinner spinner = ViewBindings.findChildViewById(view, i);
                                                                            if (spinner != null) {
                                                                                i = R.id.start;
                                                                                Button button2 = ViewBindings.findChildViewById(view, i);
                                                                                if (button2 != null) {
                                                                                    i = R.id.start_config;
                                                                                    // The local linearLayout2 holds start_config and
                                                                                    // becomes the constructor's linearLayout3.
                                                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout2 != null) {
                                                                                        i = R.id.tv_big_room;
                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.tv_small_room;
                                                                                            TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                                            if (textView5 != null) {
                                                                                                // The argument list must follow the constructor's
                                                                                                // positional order; the (LinearLayout) cast throws
                                                                                                // ClassCastException if the root is another class.
                                                                                                return new RoamingOptimizationBinding((LinearLayout) view, textView, seekBar, scrollView, textView2, linearLayout, seekBar2, switchButton, relativeLayout, relativeLayout2, relativeLayout3, imageView, imageView2, imageView3, button, imageView4, textView3, seekBar3, spinner, button2, linearLayout2, textView4, textView5);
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
        // Example: with small_seek absent, i was last set to R.id.small_seek before that lookup
        // returned null, so the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and no attachment, so root layout attributes that need a parent are not
     * applied.
     */
    public static RoamingOptimizationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RoamingOptimizationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching; a non-null viewGroup only supplies LayoutParams for the
        // root.
        View inflate = layoutInflater.inflate(R.layout.activity_roaming_optimization, viewGroup, false);
        // z true requires a non-null viewGroup, otherwise addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing view throws while the tree is already attached.
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
