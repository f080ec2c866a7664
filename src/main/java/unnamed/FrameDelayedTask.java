/*
 * Choreographer frame callback whose job depends on the constructor that built it. Built with a
 * PetMediator (mode 0), the next frame clears the mediator's frameScheduled flag and then calls
 * dispatchTargets. Built with a Context (mode 1), the frame posts a BackgroundTaskRunnable to a
 * main-looper Handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.jallevia.launcher.spatial.PetMediator;

import java.util.Random;

public final class FrameDelayedTask implements Choreographer.FrameCallback {
    public final int mode;
    public final Object target;

    public FrameDelayedTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                PetMediator petMediator = (PetMediator) obj;
                petMediator.frameScheduled = false;
                petMediator.dispatchTargets();
                break;
            default:
                Context context = (Context) obj;
                int i2 = Build.VERSION.SDK_INT;
                // API 28 and newer use HandlerFactory.createAsync on the main looper, while older
                // releases use a plain main-looper Handler.
                Handler handler = i2 >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Random jitter on top of a fixed delay before the background task runs
                int jitter = new Random().nextInt(Math.max(1000, 1));
                // The delay falls between 5000 and 5999 ms because nextInt(1000) yields 0 to 999;
                // a jitter of 250 gives 5250.
                long j = jitter + 5000;
                handler.postDelayed(new BackgroundTaskRunnable(context, 4), j);
                break;
        }
    }

    public FrameDelayedTask(PetMediator petMediator) {
        this.mode = 0;
        this.target = petMediator;
    }
}
