/*
 * Plays two roles. As a plain runnable, its kind picks between reading the wallpaper info and
 * initialising the theme manager for a context. As a delayed task, it sits in a TaskQueue heap
 * ordered by nanoTime. tryScheduleTo locks the task and then the queue, clamps the task's time so
 * it is never earlier than the queue's time, and adds the task. dispose takes the locks in the
 * same order, removes the task from its heap and marks it with the DISPOSED sentinel, after which
 * scheduling returns 2.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.util.HashSet;

public class DelayedTask implements Runnable, Comparable, Disposable3 {
  public final Context context;
  public final int kind;
  /**
   * Holds the queue this task sits in, or the DISPOSED sentinel once disposed. It is volatile so
   * that a read outside the lock sees the latest value.
   */
  private volatile Object _heap;
  public long nanoTime;
  public int heapIndex;

  public DelayedTask(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  /**
   * Timed constructor: it uses kind 0 with no context and starts with heapIndex -1.
   */
  public DelayedTask(long nanoTime) {
    this(null, 0);
    this.nanoTime = nanoTime;
    this.heapIndex = -1;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        try {
          WallpaperManager.getInstance(context).getWallpaperInfo();
          HashSet hashSet = WallpaperState.names;
        } catch (Exception ignored) {
        }
      break;
      default:
        try {
        ThemeManager.init(context);
      } catch (Throwable th) {
        AppLogger.INSTANCE.log("LauncherXTheme");
        AnimatorPair.reset();
      }
    }
  }

  /**
   * Returns 0 when the task is queued, 1 when the loop's completed state is 1, and 2 when this
   * task was already disposed.
   */
  public final int tryScheduleTo(long now, TaskQueue queue, TimedEventLoop loop) {
    synchronized (this) {
      if (this._heap == CoroutineLauncher.DISPOSED) {
        return 2;
      }
      synchronized (queue) {
        DelayedTask[] tasks = queue.tasks;
        DelayedTask first = tasks != null ? tasks[0] : null;
        int isClosed = TimedEventLoop.completedState.get(loop) == 1 ? 1 : 0;
        if (isClosed != 0) {
          return 1;
        }
        if (first == null) {
          queue.timeNow = now;
        } else {
          long delay = first.nanoTime;
          // Time comparisons use differences so that they stay correct if nanoTime values wrap
          // past Long limits. Example: with timeNow 100, the head at 90 and now 120, now drops to
          // 90 and timeNow stays 100. A task at 50 is then raised to 100.
          if (delay - now < 0) {
            now = delay;
          }
          if (now - queue.timeNow > 0) {
            queue.timeNow = now;
          }
        }
        if (this.nanoTime - queue.timeNow < 0) {
          this.nanoTime = queue.timeNow;
        }
        queue.addTask(this);
        return 0;
      }
    }
  }

  /**
   * Records the owning queue. It fails the requirement if the task has already been disposed.
   */
  public final void setHeap(TaskQueue queue) {
    if (_heap != CoroutineLauncher.DISPOSED) {
      this._heap = queue;
      return;
    }
    LogUtil.failRequirement("Failed requirement.");
  }

  @Override
  public final int compareTo(Object obj) {
    DelayedTask old = (DelayedTask) obj;
    // Example: nanoTime 5 against 3 gives a diff of 2, which returns 1; equal times return 0.
    long diff = this.nanoTime - old.nanoTime;
    if (diff > 0) {
      return 1;
    } else if (diff >= 0) {
      return 0;
    } else {
      return -1;
    }
  }

  @Override
  public final void dispose() {
    synchronized (this) {
      Object obj = this._heap;
      if (obj == CoroutineLauncher.DISPOSED) {
        return;
      }
      LockedHeap current = null;
      LockedHeap queue = obj instanceof TaskQueue ? (TaskQueue) obj : null;
      // The heap is rechecked under the queue's lock before removal, and heapIndex locates the
      // entry to remove.
      if (queue != null) {
        synchronized (queue) {
          Object obj2 = this._heap;
          if (obj2 instanceof LockedHeap) {
            current = (LockedHeap) obj2;
          }
          if (current != null) {
            queue.removeAtIndex(this.heapIndex);
          }
        }
      }
      // Setting DISPOSED after the removal makes any later tryScheduleTo return 2 instead of
      // queueing the task.
      this._heap = CoroutineLauncher.DISPOSED;
    }
  }

  @Override
  public String toString() {
    return "Delayed[nanos=" + this.nanoTime + "]";
  }
}
