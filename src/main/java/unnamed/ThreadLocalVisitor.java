package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeFilter;

public abstract class ThreadLocalVisitor implements SerializeFilter {
    public static final ThreadLocal<JSONSerializer> contextLocal = new ThreadLocal<>();
    public static final ThreadLocal<Character> delimiterLocal = new ThreadLocal<>();
    public static final Character DEFAULT_DELIMITER = ',';

    // Runs visit with the serializer and delimiter bound to the current thread and
    // returns the delimiter as it stands afterwards.
    public final char visitWith(JSONSerializer serializer, Object obj, char delimiter) {
        // The outer serializer is saved so that a nested call on this thread gets it back. The
        // delimiter is not restored; whatever visit leaves there is returned.
        JSONSerializer previousSerializer = contextLocal.get();
        contextLocal.set(serializer);
        delimiterLocal.set(delimiter);
        visit(obj);
        contextLocal.set(previousSerializer);
        return delimiterLocal.get().charValue();
    }

    public abstract void visit(Object obj);
}
