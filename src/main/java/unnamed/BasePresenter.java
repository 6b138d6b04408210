package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: keeps the requests it started so that detachView, called from the
 * screen's onDestroy, can cancel those still running.
 */
public abstract class BasePresenter {

    protected CompositeSubscription mCompositeSubscription;

    public void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    public void detachView() {
        unSubscribe();
    }
}
