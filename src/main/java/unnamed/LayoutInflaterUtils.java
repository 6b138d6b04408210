package unnamed;

import android.view.LayoutInflater;

import java.lang.reflect.Field;

/**
 * Installs a Factory2 on an inflater that may already have one. LayoutInflater allows a factory to
 * be set only once, so the "already set" flag is cleared first.
 */
public class LayoutInflaterUtils {

    public static void setFactory(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        try {
            Field field = LayoutInflater.class.getDeclaredField("mFactorySet");
            field.setAccessible(true);
            field.setBoolean(inflater, false);
        } catch (Exception e) {
            // Without access to the flag the factory is set only if none was set before.
            if (inflater.getFactory() != null) {
                return;
            }
        }
        inflater.setFactory2(factory);
    }
}
