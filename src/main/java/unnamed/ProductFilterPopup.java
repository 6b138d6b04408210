/*
 * Shows a right-hand side sheet of product filter groups, picked by an integer type, with each
 * group's earlier choice restored by position from a passed-in list. The constructor first fills
 * the shared filters list, then builds the adapter over that same list and wires the two buttons,
 * and finally sizes the window from the activity's content view. Reset hands the shared list to a
 * listener and then redraws it. Confirm dismisses the popup and returns the adapter's beans along
 * with the filter type. Showing the popup with showAtLocation slides it in from the right.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.bean.ProductFilterBean;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterPopup extends PopupWindow {
    /**
     * Generated view binding for the popup layout; it supplies the recycler view and the reset and
     * positive buttons used below.
     */
    public final PopupFilterBinding binding;
    public Context context;
    public OnPositiveClickListener positiveListener;
    public OnResetClickListener resetListener;

    /**
     * One list instance for the popup's whole life: buildFilters refills it in place and the
     * adapter holds the same reference, so changes made through it appear after a notify.
     */
    public final List<ProductFilterBean> filters = new ArrayList<>();

    public FilterAdapter filterAdapter;

    /**
     * The type last passed to buildFilters, sent back with the confirmed beans so the receiver
     * knows which group set they follow.
     */
    public int filterType;

    /**
     * The context must be an Activity because of the cast below. A non-empty data list must hold
     * at least as many entries as the type builds (4 for type 0, 5 for type 1, 3 otherwise), or
     * buildFilters throws IndexOutOfBoundsException.
     */
    public ProductFilterPopup(Context context, List<ProductFilterBean> data, int type) {
        super();
        this.context = context;
        binding = PopupFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The groups are filled before the adapter is created, so the adapter's first layout
        // already has them without a change notification.
        buildFilters(data, type);
        bindClickListeners();

        // The content view's bottom edge as of its last layout pass becomes the popup height, so
        // the sheet spans the activity's content area.
        Activity activity = (Activity) context;
        View conParent = activity.findViewById(android.R.id.content);
        int height = conParent.getBottom();

        // A fixed 300dp width, converted to pixels; showAtLocation also uses this width as the
        // slide-in distance.
        setWidth(dpToPx(300));
        setHeight(height);
        setFocusable(false);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 将dp转为px
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 300dp at density 2.625
        // gives 787.5 + 0.5 = 788. The density comes from the system resources, not from the
        // popup's context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The popup clears no selection itself; the redraw only shows whatever the listener changed
     * inside the shared filters list. With no listener set, it just redraws the current state.
     */
    private void onResetClicked(View v) {
        if(resetListener!=null){
            resetListener.onResetButtonClick(filters);
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * The window is dismissed first, and the listener then gets the adapter's beans plus
     * filterType; nothing is sent if no listener is set.
     */
    private void onPositiveClicked(View v) {
        dismiss();

        if (positiveListener != null) {
            positiveListener.onPositiveButtonClick(filterAdapter.getBeans(),filterType);
        }
    }

    /**
     * Replaces the groups for the given type: 0 gives four, 1 gives five, 2 gives three, and any
     * other value gives three. A group takes the filter of the data entry at its own index only
     * when data is non-empty and that filter is non-null, and otherwise starts with null.
     */
    public final void buildFilters(List<ProductFilterBean> data, int type) {
        // Clearing first means a second call replaces the groups instead of appending to them.
        filters.clear();

        this.filterType = type;

        if (type == 0) {
            ProductFilterBean port = new ProductFilterBean();
            port.setTitle(context.getString(R.string.copper_ports));
            List<String> ports = new ArrayList<>();
            ports.add("< 4");
            ports.add("4-8");
            ports.add("9-16");
            ports.add("17-24");
            ports.add("> 24");
            port.setData(ports);

            // For example, an empty data list leaves this group's filter null, while an entry 0
            // with a non-null filter copies that filter across unchanged.
            if (data.size() > 0 && data.get(0).getFilter() != null) {
                port.setFilter(data.get(0).getFilter());
            } else {
                port.setFilter(null);
            }

            ProductFilterBean management = new ProductFilterBean();
            management.setTitle(context.getString(R.string.management));
            List<String> mangement = new ArrayList<>();
            mangement.add(context.getString(R.string.unmanaged));
            mangement.add(context.getString(R.string.easy_smart));
            mangement.add("L2");
            mangement.add("L2+");
            mangement.add("L3");
            management.setData(mangement);

            if (data.size() > 0 && data.get(1).getFilter() != null) {
                management.setFilter(data.get(1).getFilter());
            } else {
                management.setFilter(null);
            }

            ProductFilterBean sfpPort = new ProductFilterBean();
            sfpPort.setTitle(context.getString(R.string.sfp_ports));
            List<String> sfpPorts = new ArrayList<>();
            sfpPorts.add("< 2");
            sfpPorts.add("2-4");
            sfpPorts.add("> 4");
            sfpPort.setData(sfpPorts);

            if (data.size() > 0 && data.get(2).getFilter() != null) {
                sfpPort.setFilter(data.get(2).getFilter());
            } else {
                sfpPort.setFilter(null);
            }

            ProductFilterBean poePort = new ProductFilterBean();
            poePort.setTitle(context.getString(R.string.poe_ports));
            List<String> poePorts = new ArrayList<>();
            poePorts.add("4");
            poePorts.add("8");
            poePorts.add("16");
            poePorts.add("24");
            poePorts.add("48");
            poePort.setData(poePorts);

            if (data.size() > 0 && data.get(3).getFilter() != null) {
                poePort.setFilter(data.get(3).getFilter());
            } else {
                poePort.setFilter(null);
            }

            // The order of these adds sets each group's index, which is the same index a later
            // call reads from data, so beans passed back from the positive listener line up again.
            filters.add(port);
            filters.add(management);
            filters.add(sfpPort);
            filters.add(poePort);
        } else if (type == 1) {
            ProductFilterBean wifiProtocol = new ProductFilterBean();
            wifiProtocol.setTitle(context.getString(R.string.wifi_protocol));
            List<String> dataProtocal = new ArrayList<>();
            dataProtocal.add("Wi-Fi 4");
            dataProtocal.add("Wi-Fi 5");
            dataProtocal.add("Wi-Fi 6");
            wifiProtocol.setData(dataProtocal);

            if (data.size() > 0 && data.get(0).getFilter() != null) {
                wifiProtocol.setFilter(data.get(0).getFilter());
            } else {
                wifiProtocol.setFilter(null);
            }

            ProductFilterBean wirelessRate = new ProductFilterBean();
            wirelessRate.setTitle(context.getString(R.string.wireless_rate));
            List<String> dataRate = new ArrayList<>();
            dataRate.add("< 300Mbps");
            dataRate.add("300-1200Mbps");
            dataRate.add("1201-1800Mbps");
            dataRate.add("> 1800Mbps");
            wirelessRate.setData(dataRate);

            if (data.size() > 0 && data.get(1).getFilter() != null) {
                wirelessRate.setFilter(data.get(1).getFilter());
            } else {
                wirelessRate.setFilter(null);
            }

            ProductFilterBean band = new ProductFilterBean();
            band.setTitle(context.getString(R.string.band));
            List<String> dataBand = new ArrayList<>();
            dataBand.add("2.4GHz");
            dataBand.add("5GHz");
            dataBand.add("2.4&5GHz");
            band.setData(dataBand);

            if (data.size() > 0 && data.get(2).getFilter() != null) {
                band.setFilter(data.get(2).getFilter());
            } else {
                band.setFilter(null);
            }

            ProductFilterBean port = new ProductFilterBean();
            port.setTitle(context.getString(R.string.lan_ports));
            List<String> ports = new ArrayList<>();
            ports.add("< 2");
            ports.add("2-4");
            ports.add("> 4");
            port.setData(ports);

            if (data.size() > 0 && data.get(3).getFilter() != null) {
                port.setFilter(data.get(3).getFilter());
            } else {
                port.setFilter(null);
            }

            ProductFilterBean portRate = new ProductFilterBean();
            portRate.setTitle(context.getString(R.string.lan_port_bandwidth));
            List<String> portRates = new ArrayList<>();
            portRates.add("100Mbps");
            portRates.add("1000Mbps");
            portRates.add("2500Mbps");
            portRate.setData(portRates);

            if (data.size() > 0 && data.get(4).getFilter() != null) {
                portRate.setFilter(data.get(4).getFilter());
            } else {
                portRate.setFilter(null);
            }

            filters.add(wifiProtocol);
            filters.add(wirelessRate);
            filters.add(band);
            filters.add(port);
            filters.add(portRate);
        } else if (type == 2) {
            ProductFilterBean wirelessRate = new ProductFilterBean();
            wirelessRate.setTitle(context.getString(R.string.wireless_rate));
            List<String> dataRate = new ArrayList<>();
            dataRate.add("300Mbps");
            dataRate.add("900Mbps");
            wirelessRate.setData(dataRate);

            if (data.size() > 0 && data.get(0).getFilter() != null) {
                wirelessRate.setFilter(data.get(0).getFilter());
            } else {
                wirelessRate.setFilter(null);
            }

            ProductFilterBean band = new ProductFilterBean();
            band.setTitle(context.getString(R.string.band));
            List<String> dataBand = new ArrayList<>();
            dataBand.add("2.4GHz");
            dataBand.add("5GHz");
            band.setData(dataBand);

            if (data.size() > 0 && data.get(1).getFilter() != null) {
                band.setFilter(data.get(1).getFilter());
            } else {
                band.setFilter(null);
            }

            ProductFilterBean distance = new ProductFilterBean();
            distance.setTitle(context.getString(R.string.distance));
            List<String> distances = new ArrayList<>();
            distances.add("2km");
            distances.add("3-5km");
            distances.add("8-10km");
            distance.setData(distances);

            if (data.size() > 0 && data.get(2).getFilter() != null) {
                distance.setFilter(data.get(2).getFilter());
            } else {
                distance.setFilter(null);
            }

            filters.add(wirelessRate);
            filters.add(band);
            filters.add(distance);
        } else {
            ProductFilterBean apManagement = new ProductFilterBean();
            apManagement.setTitle(context.getString(R.string.ap_management));
            List<String> data0 = new ArrayList<>();
            data0.add("32");
            data0.add("64");
            data0.add("150");
            data0.add("> 150");
            apManagement.setData(data0);

            if (data.size() > 0 && data.get(0).getFilter() != null) {
                apManagement.setFilter(data.get(0).getFilter());
            } else {
                apManagement.setFilter(null);
            }

            ProductFilterBean wanPort = new ProductFilterBean();
            wanPort.setTitle(context.getString(R.string.wan_ports));
            List<String> data1 = new ArrayList<>();
            data1.add("< 2");
            data1.add("2-4");
            data1.add("> 4");
            wanPort.setData(data1);

            if (data.size() > 0 && data.get(1).getFilter() != null) {
                wanPort.setFilter(data.get(1).getFilter());
            } else {
                wanPort.setFilter(null);
            }

            ProductFilterBean lanPort = new ProductFilterBean();
            lanPort.setTitle(context.getString(R.string.lan_ports));
            List<String> data2 = new ArrayList<>();
            data2.add("< 2");
            data2.add("2-4");
            data2.add("> 4");
            lanPort.setData(data2);

            if (data.size() > 0 && data.get(2).getFilter() != null) {
                lanPort.setFilter(data.get(2).getFilter());
            } else {
                lanPort.setFilter(null);
            }

            filters.add(apManagement);
            filters.add(wanPort);
            filters.add(lanPort);
        }
    }

    /**
     * Each call creates a new vertical adapter over the shared filters list, replacing any earlier
     * one.
     */
    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        filterAdapter = new FilterAdapter(context, filters);
        binding.recyclerView.setAdapter(filterAdapter);
    }

    /**
     * The reset and positive handlers both use filterAdapter, which is why the recycler view is
     * set up here before the buttons can be clicked.
     */
    public final void bindClickListeners() {
        setupRecyclerView();
        binding.resetButton.setOnClickListener(this::onResetClicked);
        binding.positiveButton.setOnClickListener(this::onPositiveClicked);
    }

    /**
     * Passing null turns off the confirm callback; the popup still dismisses when the positive
     * button is clicked.
     */
    public void setPositiveListener(OnPositiveClickListener listener) {
        this.positiveListener = listener;
    }

    /**
     * Passing null leaves reset as a plain redraw of the current list.
     */
    public void setResetListener(OnResetClickListener listener) {
        this.resetListener = listener;
    }

    /**
     * Only this show method animates; other show methods, such as showAsDropDown, display the
     * popup without the slide.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // 创建平移动画（将 PopupWindow 从屏幕右侧滑动到原位置）
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        // The content view starts shifted right by the full popup width and moves to zero over
        // 500ms, so it slides in from the right edge.
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Receives the adapter's beans and the type they were built for, after the popup has already
     * been dismissed.
     */
    public interface OnPositiveClickListener {
        void onPositiveButtonClick(List<ProductFilterBean> data,int filterType);
    }

    /**
     * Receives the popup's own filters list, so changes made to its beans are what the following
     * redraw displays.
     */
    public interface OnResetClickListener {
        void onResetButtonClick(List<ProductFilterBean> data);
    }
}
