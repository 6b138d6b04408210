package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * {@link ConfigProvider} 用于提供配置项.
 */
public interface ConfigProvider {

    /**
     * 获取配置项类型.
     * @return 配置项类型
     */
    Class<?> getType();

    /**
     * 获取配置项列表.
     * @return 配置项列表，包含配置项的 {@link SubscriberMethod} 对象.
     */
    SubscriberMethod[] getItems();

    /**
     * 获取下一个配置提供者 (Next Provider).
     *
     * @return 下一个配置提供者 (Next Provider)
     */
    ConfigProvider getNext();

}
