package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * 合并两个父接口，本身不新增任何方法。
 */
public interface ResultObserver<T> extends IndexedResolver<T>, Disposable {
}
