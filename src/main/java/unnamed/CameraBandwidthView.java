package unnamed;

/**
 * Camera bandwidth screen; its presenter only records the visit and reports nothing back.
 */
public interface CameraBandwidthView extends BaseView {
}
