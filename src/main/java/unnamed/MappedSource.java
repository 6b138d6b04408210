package unnamed;

/**
 * The upstream is fixed at construction and cannot be replaced.
 */
public abstract class MappedSource<T, U> extends ReactiveStream<U> {
    public final UpstreamSource<T> upstream;

    public MappedSource(UpstreamSource<T> upstream) {
        this.upstream = upstream;
    }
}
