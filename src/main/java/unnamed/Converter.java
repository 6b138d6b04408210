/*
 * Single-method function from an ARG value to a V result.
 */
package unnamed;

/**
 * 类型转换接口
 */
public interface Converter<ARG, V> {

    V apply(ARG arg);
}
