/*
 * Captures a generic type from an anonymous subclass's type argument and interns it in a shared
 * cache, so equal types map to one instance.
 */
package unnamed;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeToken2<T> {
    public static ConcurrentMap<Type,Type> typeCache = new ConcurrentHashMap<>(16, 0.75f, 1);
    public final Type rawType;

    public static final Type stringListType = new TypeToken2<List<String>>() {
    }.getType();

    public TypeToken2() {
        Type superClass = this.getClass().getGenericSuperclass();
        // Requires an anonymous subclass with a type argument, as stringListType does; a plain
        // instance has no ParameterizedType superclass and the cast fails.
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        Type cachedType = typeCache.get(type);
        if (cachedType == null) {
            // putIfAbsent then get means racing threads all receive whichever instance was stored
            // first.
            typeCache.putIfAbsent(type,type);
            cachedType = typeCache.get(type);
        }
        this.rawType = cachedType;
    }

    public static Type canonicalize(ParameterizedTypeImpl type) {
        Type cachedType = typeCache.get(type);
        if (cachedType == null) {
            typeCache.putIfAbsent(type,type);
            cachedType = typeCache.get(type);
        }
        return cachedType;
    }

    public Type getType() {
        return rawType;
    }
}
