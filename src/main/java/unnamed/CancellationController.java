/*
 * Runs cancellation once, telling the registered listener and the platform CancellationSignal.
 * Both calls happen outside the lock. A listener set after cancellation fires immediately.
 * setOnCancelListener first waits for an in-progress cancel to finish.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.annotation.Nullable;

public final class CancellationController {
  /** Platform cancellation signal, cancelled together with this controller. */
  public Object signal;

  @Nullable public OnCancelListener listener;

  public boolean cancelled;

  public boolean cancelling;

  /** Must be called while holding this object's lock. */
  public final void waitForCancellation() {
    // wait releases the lock until cancel's notifyAll; interrupts are swallowed and the loop keeps
    // waiting.
    while (cancelling) {
      try {
        wait();
      } catch (InterruptedException ignored) {
      }
    }
  }

  public void cancel() {
    OnCancelListener listener;
    Object signal;

    synchronized (this) {
      // Repeated calls return at once, so the callbacks run at most once.
      if (cancelled) {
        return;
      }
      cancelled = true;
      cancelling = true;
      // Snapshots taken under the lock let the callbacks run without holding it.
      listener = this.listener;
      signal = this.signal;
    }

    try {
      if (listener != null) {
        listener.onCancel();
      }
      if (signal != null) {
        SignalHelper.cancelSignal(signal);
      }
    } finally {
      synchronized (this) {
        cancelling = false;
        notifyAll();
      }
    }
  }

  public void setOnCancelListener(@Nullable OnCancelListener listener) {
    synchronized (this) {
      waitForCancellation();

      if (this.listener == listener) {
        return;
      }
      this.listener = listener;
      // Ends here unless already cancelled; a listener that arrives late is invoked outside the
      // lock.
      if (!cancelled || listener == null) {
        return;
      }
    }
    listener.onCancel();
  }

  public interface OnCancelListener {
    void onCancel();
  }

  public static class SignalHelper {

    /**
     * The argument must be a CancellationSignal, else ClassCastException.
     */
    public static void cancelSignal(Object signal) {
      ((CancellationSignal) signal).cancel();
    }

    public static CancellationSignal createSignal() {
      return new CancellationSignal();
    }
  }
}
