package unnamed;

public interface RequestMapper<T, Y> {
    /**
     * Single method, generic over T and Y, which it passes to the returned hb2.
     */
    hb2<T, Y> buildLoader(ic2 mr);
}
