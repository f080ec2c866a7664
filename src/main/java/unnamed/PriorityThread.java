package unnamed;

import android.os.Process;

/** Thread for font loading that runs at background priority. */
public final class PriorityThread extends Thread {
  public final int priority = Process.THREAD_PRIORITY_BACKGROUND;
  public PriorityThread(Runnable target) {
    super(target, "fonts-androidx");
  }

  @Override
  public final void run() {
    // The priority is set inside run, so it applies to the new thread, not to the one that created
    // it.
    Process.setThreadPriority(priority);
    super.run();
  }
}
