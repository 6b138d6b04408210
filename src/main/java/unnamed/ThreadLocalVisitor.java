package unnamed;

public abstract class ThreadLocalVisitor implements BaseChecker {
    public static final ThreadLocal<as1> contextLocal = new ThreadLocal<>();
    public static final ThreadLocal<Character> delimiterLocal = new ThreadLocal<>();
    public static final Character DEFAULT_DELIMITER = ',';

    // Runs visit with the serializer and delimiter bound to the current thread and
    // returns the delimiter as it stands afterwards.
    public final char visitWith(as1 serializer, Object obj, char delimiter) {
        // The outer serializer is saved so that a nested call on this thread gets it back. The
        // delimiter is not restored; whatever visit leaves there is returned.
        as1 previousSerializer = contextLocal.get();
        contextLocal.set(serializer);
        delimiterLocal.set(delimiter);
        visit(obj);
        contextLocal.set(previousSerializer);
        return delimiterLocal.get().charValue();
    }

    public abstract void visit(Object obj);
}
