/*
 * Guide screen asking the user to make this launcher the default Home app. It shows a hint, an
 * animated hand, and a button that opens the system Home settings and closes the guide. The root
 * starts fully transparent, and two 300 ms animators are prepared: a fade-in for the guide view
 * and a slide-up for the hint. root.post defers SwitchRunnable until the view's message queue
 * reaches it. The guide view's sequence restarts on each end while its repeatCount is non-zero.
 */
package com.midelor.launcherguide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SwitchRunnable;

public class GuideSetDefaultActivity extends Activity {
    public View contentView;
    public GuideSetDefaultView guideView;
    public ObjectAnimator guideAnimator;
    public ObjectAnimator hintAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("Set this launcher as your default Home app");
        root.addView(hint);
        this.guideView = new GuideSetDefaultView(this, null);
        root.addView(this.guideView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button open = new Button(this);
        open.setText(android.R.string.ok);
        open.setOnClickListener(v -> {
            // ACTION_HOME_SETTINGS opens the system screen for choosing the default Home app.
            startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
            finish();
        });
        root.addView(open);
        root.setAlpha(0.0f);
        this.contentView = root;
        setContentView(root);
        this.guideAnimator = ObjectAnimator.ofFloat(this.guideView, View.ALPHA, 0f, 1f).setDuration(300L);
        this.hintAnimator = ObjectAnimator.ofFloat(hint, View.TRANSLATION_Y, 40f, 0f).setDuration(300L);
        this.guideView.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With the default repeatCount of 2, a first run is followed by two restarts, so
                // the sequence plays three times in all.
                if (GuideSetDefaultActivity.this.guideView.repeatCount != 0) {
                    GuideSetDefaultActivity.this.guideView.repeatCount--;
                    animation.start();
                }
            }
        });
        root.post(new SwitchRunnable(26, this));
    }
}
