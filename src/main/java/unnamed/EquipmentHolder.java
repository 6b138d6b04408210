/*
 * Holds one UpsTransmissionEquipmentBean given at construction and returns it from getEquipment.
 */
package unnamed;

import com.calravex.bean.UpsTransmissionEquipmentBean;

public class EquipmentHolder {
    public UpsTransmissionEquipmentBean equipment;

    public EquipmentHolder(UpsTransmissionEquipmentBean equipment) {
        this.equipment = equipment;
    }

    public UpsTransmissionEquipmentBean getEquipment() {
        return this.equipment;
    }
}
