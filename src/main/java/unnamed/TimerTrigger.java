/*
 * Abstract socket.io listener owning a Timer: scheduleTask runs a task after delayMillis, and any
 * event cancels the timer before reaching handle.
 */
package unnamed;

import io.socket.emitter.Emitter;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerTrigger implements Emitter.Listener {

  /**
   * Must be set before use.
   */
  public Timer timer;
  public long delayMillis;

  public abstract void onTick();

  public abstract void handle(Object... args);

  public final void cancelTimer() {
    timer.cancel();
  }

  public final void scheduleTask(TimerTask task) {
    timer.schedule(task, delayMillis);
  }

  @Override
  public final void call(Object... args) {
    timer.cancel();
    handle(args);
  }
}
