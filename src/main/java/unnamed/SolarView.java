package unnamed;

/**
 * Callbacks through which BatteryConfigurationPre reports to its screen: the solar reads and
 * writes of AlarmConfiguration2View, plus the reply to a restore.
 */
public interface SolarView extends AlarmConfiguration2View {
    void resultSolarRestore(Object dataBean);
}
