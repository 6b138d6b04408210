/*
 * Gives Observable.compose a transformer that subscribes on the io scheduler and observes on the
 * Android main thread. ioToMain, ioMain and transformer each just return applySchedulers().
 */
package unnamed;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Work runs on the io scheduler and results arrive on the main thread.
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> transformer() {
        return applySchedulers();
    }
}
