package unnamed;

public interface LogCallback {
  /**
   * The message arrives as raw bytes, not as a String.
   */
  void onLogMessage(int level, Throwable t, byte[] message);
}
