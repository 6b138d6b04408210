/*
 * Abstract sink for values of type I: submit forwards to submitWith with null
 * ActivityOptionsCompat, and subclasses supply clear.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import android.annotation.SuppressLint;

public abstract class ValueSubmitter<I> {

  // Submits the value without a second argument.
  public void submit(@SuppressLint("UnknownNullness") I data) {
    submitWith(data, null);
  }

  public abstract void submitWith(@SuppressLint("UnknownNullness") I entry, ActivityOptionsCompat cb);

  public abstract void clear();
}
