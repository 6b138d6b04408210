package unnamed;

public interface DataSink {
    int getOffset();

    int getLength();

    /**
     * Receives a StreamException and may throw one itself.
     */
    void read(StreamException exception) throws StreamException;
}
