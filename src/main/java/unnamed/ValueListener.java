/*
 * A fastjson ParseProcess with one callback taking an object, a string and a value.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ParseProcess;

public interface ValueListener extends ParseProcess {

    void onValueChanged(Object object, String str, Object value);
}
