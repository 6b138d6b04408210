package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Provides overridable hooks for observables.
 */
public abstract class ReactiveHooks {

    /**
     * Override this method in order to wrap Subscribers in another
     * object.
     */
    @Deprecated
    public <T> Subscriber onSubscribeReturn(Subscriber subscriber) {
        // Each hook defaults to identity, so subclasses override only the ones they need.
        return subscriber;
    }

    /**
     * Override this method in order to wrap the Throwable object.
     */
    @Deprecated
    public <T> Throwable onSubscribeError(Throwable e) {
        return e;
    }

    /**
     * Override this method in order to wrap the Observer class
     */
    @Deprecated
    public <T> Observable.OnSubscribe<T> onCreate(Observable.OnSubscribe<T> observer) {
        return observer;
    }

    /**
     * 当Observer订阅一个 {@link Observable}之前被回调
     */
    @Deprecated
    public <T> Observable.OnSubscribe<T> onSubscribeStart(Observable<? extends T> observableInstance, final Observable.OnSubscribe<T> observer) {
        // Returns the observer as given; an override may substitute another observer before the
        // subscription starts.
        return observer;
    }

    /**
     * Override this method in order to wrap the operator passed to lift.
     */
    @Deprecated
    public <T, R> Observable.Operator<? extends R, ? super T> onLift(final Observable.Operator<? extends R, ? super T> lift) {
        return lift;
    }
}
