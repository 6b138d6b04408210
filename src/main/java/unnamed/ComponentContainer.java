/*
 * Holds its own copy of a list of Quirk objects and answers lookups by type, either counting
 * subclasses or requiring the exact class.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class ComponentContainer {

  public final List<Quirk> components;

  public ComponentContainer(List<Quirk> components) {
    // Copied, so later changes to the caller's list do not show up here.
    this.components = new ArrayList<>(components);
  }

  /**
   * 判断是否存在对应的组件，包括该类的派生类
   */
  public boolean hasComponent(Class<? extends Quirk> componentType) {
    for (Quirk component : components) {
      if (componentType.isAssignableFrom(component.getClass())) {
        return true;
      }
    }
    return false;
  }

  /**
   * 获取对应的组件，不包括该类的派生类 <strong>注意：对于接口类型的组件，不应通过本方法获取</strong>
   */
  public <T extends Quirk> T getComponent(Class<T> componentType) {
    for (Quirk component : components) {
      // Exact class match, so a subclass instance is not returned; the first match wins, and null
      // means none matched.
      if (component.getClass() == componentType) {
        return (T) component;
      }
    }
    return null;
  }

}
