/*
 * Callback that takes eight values of separate types in one call.
 */
package unnamed;

/**
 * 用于消费8个数据的消费函数接口.
 */
public interface Consumer8<T1, T2, T3, T4, T5, T6, T7, T8> {

    void call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8);

}
