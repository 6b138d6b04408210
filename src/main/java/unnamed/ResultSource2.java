package unnamed;

/**
 * Produces Resource values of T. Each request returns a Disposable.
 */
public interface ResultSource2<T> extends Producer<Resource<T>> {

    Disposable request(LoadOptions loadOptions);

}
