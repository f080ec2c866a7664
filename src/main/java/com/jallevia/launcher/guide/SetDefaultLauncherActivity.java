/*
 * Shows a screen that prompts the user about the default launcher, with a looping ripple animation
 * and an OK button. The root view and the OK button each get their own click listener. The ripple
 * animator is started once in onCreate and cancelled in onDestroy.
 */
package com.jallevia.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.RippleAnimView;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher3;

public class SetDefaultLauncherActivity extends Activity {


    public static final int DEFAULT_STATE = 0;
    public TextView okButton;
    public RippleAnimView rippleAnimView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_set_default_launcher);
        View rootView = findViewById(R.id.root_view);
        rootView.setOnClickListener(new ActionClickListener(16, this));

        this.okButton = ((TextView) findViewById(R.id.ok_button));
        this.rippleAnimView = ((RippleAnimView) findViewById(R.id.ripple_anim_view));
        okButton.setOnClickListener(new ClickDispatcher3(11, this));

        RippleAnimView animView = rippleAnimView;
        // The started flag prevents a second start. An animator that already reports started, for
        // example a paused one, is resumed instead of restarted.
        if (!animView.started && animView.animator != null) {
            if (animView.animator.isStarted()) {
                animView.animator.resume();
            } else {
                animView.animator.start();
            }

            animView.started = true;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RippleAnimView animView = rippleAnimView;
        // The animator is cancelled first, then its update listeners are removed, so the view gets
        // no further frames after destroy.
        if (animView.animator != null) {
            animView.animator.cancel();
            animView.animator.removeAllUpdateListeners();
        }

    }
}
