package unnamed;

public class NoOpRequestListener<R> implements RequestListener<R> {
    /**
     * Shared singletons. Because of erasure, one instance serves every R.
     */
    public static final NoOpRequestListener<?> NO_OP = new NoOpRequestListener<>();
    public static final RequestListenerFactory<?> NO_OP_FACTORY = new Factory<>();

    public static class Factory<R> implements RequestListenerFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public RequestListener<R> build(DataSource2 dataSource, boolean isFirstResource) {
            // Every build returns the same shared NO_OP listener.
            return (RequestListener<R>) NO_OP;
        }
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <R> RequestListenerFactory<R> getFactory() {
        return (RequestListenerFactory<R>) NO_OP_FACTORY;
    }

    @Override
    public boolean onLoadFailed(Object o, RequestListener.Target target) {
        // Always returns false and does nothing on failure.
        return false;
    }

}
