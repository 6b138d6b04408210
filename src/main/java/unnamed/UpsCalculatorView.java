package unnamed;

/**
 * Inner UPS calculator tab; its presenter reports nothing back.
 */
public interface UpsCalculatorView extends BaseView {
}
