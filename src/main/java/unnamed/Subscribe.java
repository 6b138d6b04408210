package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as a receiver to EventBus.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

  /**
   * 接收方法的优先级，默认为 0。
   */
  int priority() default 0;

  /**
   * 是否为粘性订阅，默认为 false。
   */
  boolean sticky() default false;

  /**
   * 指定在哪个线程调用接收方法。
   * 默认为 {@link ThreadMode#POSTING}。
   */
  ThreadMode threadMode() default ThreadMode.POSTING;
}
