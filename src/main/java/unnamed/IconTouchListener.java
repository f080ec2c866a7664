/*
 * Animates the R.id.icon child of a touched view. The first ACTION_DOWN plays the press-down
 * animation. Each ACTION_UP plays the release animation, then posts a SwitchRunnable with code 8
 * to run 100 ms later, replacing any one still pending. A view with no icon child is ignored, and
 * host.context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.model.x.launcher.R;

public final class IconTouchListener implements View.OnTouchListener {
        public final AppLaunchController host;

        /**
         * Cleared on the first press, and nothing in this class sets it back to true, so later
         * presses skip the down animation.
         */
        public boolean isFirst;

        private SwitchRunnable mRun;

        public IconTouchListener(AppLaunchController host) {
            this.host = host;
            isFirst = true;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            final Context context = host.context;
            View viewIcon = view.findViewById(R.id.icon);

            if (viewIcon != null) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && isFirst) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.menu_customize_icon_down);
                    // setFillAfter keeps the view at the animation's end state rather than
                    // snapping back.
                    anim.setFillAfter(true);
                    viewIcon.startAnimation(anim);
                    isFirst = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.menu_customize_icon_up);
                    anim.setFillAfter(true);
                    viewIcon.startAnimation(anim);
                    // Removing the earlier runnable first means rapid releases leave only the
                    // newest one scheduled.
                    if (mRun != null) {
                        ((Activity) context).getWindow().getDecorView().getHandler().removeCallbacks(mRun);
                    }
                    mRun = new SwitchRunnable(8, this);
                    ((Activity) context).getWindow().getDecorView().getHandler().postDelayed(mRun, 100);
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs.
            return false;
        }
    }
