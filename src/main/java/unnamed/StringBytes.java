package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * String编码相关.
 */
public class StringBytes {

    /**
     * 根据字符集合编码字符串.
     * @param string 字符串
     * @param charset 字符集合
     * @return 字节数组
     */
    public static byte[] encode(String string, Charset charset) {
        // A null input passes through as null instead of throwing, so callers must expect null.
        if (string == null) {
            return null;
        }
        return string.getBytes(charset);
    }

    /**
     * UTF-8编码字符串.
     * @param string 字符串
     * @return UTF-8编码后的字节数组
     */
    public static byte[] encodeUtf8(String string) {
        return encode(string, StandardCharsets.UTF_8);
    }

    /**
     * 根据字符集合解码字符串.
     * @param bytes 字节数组
     * @param charset 字符集合
     * @return 字符串
     */
    public static String decode(byte[] bytes, Charset charset) {
        // Null stays null. Malformed bytes become replacement characters rather than an exception.
        return bytes == null ? null : new String(bytes, charset);
    }

    /**
     * UTF-8解码字节数组.
     * @param bytes 字节数组
     * @return 字符串
     */
    public static String decodeUtf8(byte[] bytes) {
        return decode(bytes, StandardCharsets.UTF_8);
    }

}
