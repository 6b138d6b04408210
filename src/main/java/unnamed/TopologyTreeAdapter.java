/*
 * Turns tree items holding Animal records into node views and supplies the line style drawn
 * between nodes. onCreateViewHolder inflates one ItemTopologyBinding layout per item. bind looks
 * up the child views and fills them from the Animal: portrait, name, an earth icon for ID 0, and,
 * for nodes with client data, channel, signal, rates, link lines and a signal rating. getStyle
 * returns the dashed divider when the next target is an offline Animal. Clicks on the item
 * background go to the optional listener, and release clears the context so later binds leave
 * views unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.bean.Animal;
import com.calravex.cloud.R;

public class TopologyTreeAdapter extends BaseItemAdapter<Animal> {
    public Context context;
    /**
     * A single dashed gray style instance, returned by getStyle for every offline node.
     */
    public LineStyle divider = new DashLineStyle(Color.parseColor("#CCCCCC"), 2);
    public OnItemClickListener listener;
    /**
     * Read on each bind of a client node: true shows the llClient block with the vertical line,
     * false shows rlClientEnd instead. Changing it affects only views bound afterwards.
     */
    public boolean showConnectingLine = true;

    public TopologyTreeAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Item<Animal> item);
    }

    /**
     * Does nothing until setListener supplies a listener.
     */
    private void notifyItemClick(Item<Animal> item, View view) {
        if (listener != null) {
            listener.onItemClick(view, item);
        }
    }

    @Override
    public ItemViewHolder<Animal> onCreateViewHolder(ViewGroup parent, Item<Animal> item) {
        // Inflated without attaching; the holder keeps the root view and the item it was created
        // for.
        ItemTopologyBinding binding =
                ItemTopologyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder<>(binding.getRoot(), item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(ItemViewHolder<Animal> holder) {
        View view = holder.getView();
        Item<Animal> item = holder.getItem();
        // Child views are looked up by ID on every bind rather than cached in the holder.
        final TextView name = view.findViewById(R.id.name);
        ImageView portrait = view.findViewById(R.id.portrait);
        LinearLayout llItemBg = view.findViewById(R.id.ll_item_background);
        LinearLayout llPortrait = view.findViewById(R.id.ll_portrait);
        LinearLayout llName = view.findViewById(R.id.ll_name);
        ImageView imEarth = view.findViewById(R.id.im_earth);
        FrameLayout llClient = view.findViewById(R.id.ll_client);
        TextView tvChannel = view.findViewById(R.id.tv_channel);
        TextView tvSignal = view.findViewById(R.id.tv_signal);
        TextView tvReceiveRate = view.findViewById(R.id.tv_receive_rate);
        TextView tvTransmitRate = view.findViewById(R.id.tv_transmit_rate);
        View verticalConnectingLine = view.findViewById(R.id.vertical_connecting_line);
        TextView tvSignalIntensity = view.findViewById(R.id.tv_signal_intensity);
        ImageView imSignalIntensity = view.findViewById(R.id.im_signal_intensity);
        View verticalConnectingLines = view.findViewById(R.id.vertical_connecting_lines);
        RelativeLayout rlClientEnd = view.findViewById(R.id.rl_client_end);
        TextView tvChannels = view.findViewById(R.id.tv_channels);
        TextView tvSignals = view.findViewById(R.id.tv_signals);
        TextView tvReceiveRates = view.findViewById(R.id.tv_receive_rates);
        TextView tvTransmitRates = view.findViewById(R.id.tv_transmit_rates);
        TextView tvSignalIntensitys = view.findViewById(R.id.tv_signal_intensitys);
        ImageView imSignalIntensitys = view.findViewById(R.id.im_signal_intensitys);
        Animal animal = item.value;
        LogUtils.log(context + "---TopologyTreeViewAdapter------animal.headId-----:" + animal);
        // If the item has no Animal, or release() has cleared the context, no view is changed and
        // no click listener is set.
        if (animal != null && context != null) {
            if (TextUtils.isEmpty(animal.headId)) {
                // INVISIBLE keeps the portrait's space in the layout, unlike the name row below,
                // which collapses with GONE.
                llPortrait.setVisibility(View.INVISIBLE);
            } else {
                llPortrait.setVisibility(View.VISIBLE);
                // headId is passed to Glide as the image source.
                com.bumptech.glide.Glide.with(context)
                        .load(animal.headId)
                        .into(portrait);
            }

            if (TextUtils.isEmpty(animal.name)) {
                llName.setVisibility(View.GONE);
            } else {
                llName.setVisibility(View.VISIBLE);
                name.setText(animal.name);
            }

            // ID 0 is drawn as the earth icon alone: the portrait and the background row are
            // hidden, although the background resource is still set. Every other ID shows the
            // background row and hides the earth icon.
            if (animal.getID() == 0) {
                portrait.setVisibility(View.GONE);
                llItemBg.setBackgroundResource(R.mipmap.internet_online);
                llItemBg.setVisibility(View.GONE);
                imEarth.setVisibility(View.VISIBLE);
            } else {
                llItemBg.setVisibility(View.VISIBLE);
                imEarth.setVisibility(View.GONE);
            }

            if (animal.getClient() != null) {
                llClient.setVisibility(View.VISIBLE);
                // Each value goes to two parallel views (tvChannel and tvChannels, tvSignal and
                // tvSignals, and so on), so both sets stay in step.
                tvChannel.setText(
                        context.getResources().getString(R.string.channel_) + " " + animal.getClient().getChannel());
                // Signal gets a dBm suffix; for example, -60 is shown as the signal label followed
                // by " -60dBm".
                tvSignal.setText(context.getResources()
                        .getString(R.string.signal_) + " " + animal.getClient().getSignal() + "dBm");

                tvChannels.setText(
                        context.getResources().getString(R.string.channel_) + " " + animal.getClient().getChannel());
                tvSignals.setText(context.getResources()
                        .getString(R.string.signal_) + " " + animal.getClient().getSignal() + "dBm");

                // Rates are written only when non-empty, with a Mbps suffix; an empty or null rate
                // leaves both views holding whatever text they had.
                if (!TextUtils.isEmpty(animal.getClient().getRxrate())) {
                    tvReceiveRate.setText(context.getResources()
                            .getString(R.string.receive_rate_) + " " + animal.getClient().getRxrate() + "Mbps");
                    tvReceiveRates.setText(context.getResources()
                            .getString(R.string.receive_rate_) + " " + animal.getClient().getRxrate() + "Mbps");
                }

                if (!TextUtils.isEmpty(animal.getClient().getTxrate())) {
                    tvTransmitRate.setText(context.getResources()
                            .getString(R.string.transmit_rate_) + " " + animal.getClient().getTxrate() + "Mbps");
                    tvTransmitRates.setText(context.getResources()
                            .getString(R.string.transmit_rate_) + " " + animal.getClient().getTxrate() + "Mbps");
                }

                // Online nodes get solid blue connecting lines, offline ones dashed gray lines.
                if (animal.isOnline()) {
                    verticalConnectingLine.setBackgroundResource(R.drawable.line_blue);
                    verticalConnectingLines.setBackgroundResource(R.drawable.line_blue_horizontal);
                } else {
                    verticalConnectingLine.setBackgroundResource(R.drawable.dash_line_grey);
                    verticalConnectingLines.setBackgroundResource(R.drawable.dash_line_grey_horizontal);
                }

                // A signal in (-72, 0] is rated normal from just above -72 up to -65 and excellent
                // above -65; anything above 0, or at or below -72, is weak. For example, -70 gives
                // normal, -50 gives excellent and -72 gives weak.
                if (animal.getClient().getSignal() <= 0 && animal.getClient().getSignal() > -72) {
                    if (animal.getClient().getSignal() <= -65) {
                        imSignalIntensity.setImageResource(R.mipmap.im_normals);
                        tvSignalIntensity.setText(context.getResources().getString(R.string.normals));
                        tvSignalIntensity.setTextColor(context.getResources().getColor(R.color.color_ff8217));

                        imSignalIntensitys.setImageResource(R.mipmap.im_normals);
                        tvSignalIntensitys.setText(context.getResources().getString(R.string.normals));
                        tvSignalIntensitys.setTextColor(context.getResources().getColor(R.color.color_ff8217));
                    } else {
                        imSignalIntensity.setImageResource(R.mipmap.im_excellent);
                        tvSignalIntensity.setText(context.getResources().getString(R.string.excellent));
                        tvSignalIntensity.setTextColor(context.getResources().getColor(R.color.color_7bc70c));

                        imSignalIntensitys.setImageResource(R.mipmap.im_excellent);
                        tvSignalIntensitys.setText(context.getResources().getString(R.string.excellent));
                        tvSignalIntensitys.setTextColor(context.getResources().getColor(R.color.color_7bc70c));
                    }
                } else {
                    imSignalIntensity.setImageResource(R.mipmap.im_weak);
                    tvSignalIntensity.setText(context.getResources().getString(R.string.weak));
                    tvSignalIntensity.setTextColor(context.getResources().getColor(R.color.color_e70404));

                    imSignalIntensitys.setImageResource(R.mipmap.im_weak);
                    tvSignalIntensitys.setText(context.getResources().getString(R.string.weak));
                    tvSignalIntensitys.setTextColor(context.getResources().getColor(R.color.color_e70404));
                }

                // When showConnectingLine is false, this overrides the llClient VISIBLE set at the
                // top of this branch.
                if (showConnectingLine) {
                    verticalConnectingLine.setVisibility(View.VISIBLE);
                    llClient.setVisibility(View.VISIBLE);
                    rlClientEnd.setVisibility(View.GONE);
                } else {
                    llClient.setVisibility(View.GONE);
                    rlClientEnd.setVisibility(View.VISIBLE);
                    verticalConnectingLine.setVisibility(View.GONE);
                }

            } else {
                // Without client data only llClient is hidden; rlClientEnd and the vertical line
                // keep their current visibility.
                llClient.setVisibility(View.GONE);
            }
            // Each bind replaces the previous listener, so a click reports the item this view is
            // currently bound to.
            llItemBg.setOnClickListener(clicked -> {
                notifyItemClick(item, clicked);
            });
        }
    }

    @Override
    public LineStyle getStyle(CanvasState state) {
        // Styles the line by the next target node: only an offline Animal gets the divider, and
        // other values or online Animals return null.
        Object value = state.getNextTarget().getItem().getValue();
        if (value instanceof Animal) {
            Animal animal = (Animal) value;
            if (!animal.isOnline()) {
                return divider;
            }
        }

        return null;
    }

    public void release() {
        // Afterwards every bind leaves its views unchanged because of the null-context check.
        context = null;
    }

    public void setShowConnectingLine(boolean showConnectingLine) {
        // No refresh is triggered here; the new value applies to views bound after the call.
        this.showConnectingLine = showConnectingLine;
    }

    public void setListener(OnItemClickListener listener) {
        // Passing null stops click reporting.
        this.listener = listener;
    }
}
