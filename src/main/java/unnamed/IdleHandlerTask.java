package unnamed;

import android.os.MessageQueue;

import com.jallevia.notificationtoolbar.OverlayService;

/**
 * Once the main thread is idle, the overlay service puts up its edge panels (each only when its
 * feature is on). Runs once.
 */
public final class IdleHandlerTask implements MessageQueue.IdleHandler {
    public final UiTaskRunnable task;

    public IdleHandlerTask(UiTaskRunnable task) {
        this.task = task;
    }

    @Override
    public final boolean queueIdle() {
        OverlayService service = (OverlayService) this.task.target;
        if (OverlayService.instance != null) {
            service.showLeftEdge();
            service.showRightEdge();
        }
        return false;
    }
}
