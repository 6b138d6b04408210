package unnamed;

import android.app.Activity;

/**
 * Presenter bound to the activity that hosts it and to the view it reports results to.
 */
public class BaseViewPresenter<V> extends BasePresenter {

    public Activity mActivity;
    public V mView;

    public BaseViewPresenter(Activity activity, V view) {
        this.mActivity = activity;
        this.mView = view;
    }
}
