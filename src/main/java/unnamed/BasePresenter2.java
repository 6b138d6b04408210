package unnamed;

import android.app.Activity;

/**
 * Presenter bound to the activity that hosts it and to the view it reports results to.
 */
public class BasePresenter2<V> extends BasePresenter {

    public Activity mActivity;
    public V mView;

    public BasePresenter2(Activity activity, V view) {
        this.mActivity = activity;
        this.mView = view;
    }
}
