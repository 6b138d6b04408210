package unnamed;

import com.calravex.bean.UpsTransmissionEquipmentBean;

import java.util.List;

/**
 * UPS add devices screen callbacks: the transmission equipment of one type.
 */
public interface UpsAddDevicesView extends LoadingView {
    void resultUpsTransmissionEquipment(List<UpsTransmissionEquipmentBean> list, int type);
}
