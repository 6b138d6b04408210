/*
 * A fastjson ParseProcess that reports each key's target Type and accepts values by key.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ParseProcess;

import java.lang.reflect.Type;

public interface TypedValueStore extends ParseProcess {
  public abstract Type getType(String key);

  public abstract void put(String key, Object value);
}
