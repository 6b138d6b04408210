package unnamed;

/**
 * The interface fixes no units for its long time values.
 */
public interface MediaControls {
  void seekTo(long time);

  void setSpeed(float speed);

  void setDuration(long s);

  void stop();

  void setTimeout(long time);

  void reset();
}
