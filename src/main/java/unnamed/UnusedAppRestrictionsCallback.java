/*
 * Binder interface for an unused-app-restrictions callback, whose Stub turns an IBinder into this
 * interface.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {
    abstract class Stub extends Binder implements UnusedAppRestrictionsCallback {
        public static UnusedAppRestrictionsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in this process that answers to the descriptor is returned directly; any
            // other non-null binder, including a remote one, is wrapped in a Proxy that only hands
            // it back through asBinder.
            IInterface queryLocalInterface =
                    binder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof UnusedAppRestrictionsCallback) {
                return (UnusedAppRestrictionsCallback) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements UnusedAppRestrictionsCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
