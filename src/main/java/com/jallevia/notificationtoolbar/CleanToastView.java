/*
 * Builds a toast-style view from clean_toast_layout whose root layout, message and icon all start
 * hidden. It prepares two one-second AnimatorSets that fade and scale the root layout and the
 * message together, one for appearing and one for disappearing. The animators, the shown flag and
 * the MultiHandler are public fields for other code to start and track. The constructor also
 * fetches the application-level WindowManager and fills in parameters for a full-screen overlay
 * window that takes neither focus nor touches.
 */
package com.jallevia.notificationtoolbar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.MultiHandler;

public class CleanToastView extends FrameLayout {
   public final MultiHandler callback;
   public final ImageView iconView;
   public final TextView messageView;
   public final LinearLayout rootLayout;
   public final View rootView;
   public boolean shown;
   public final AnimatorSet showAnimator;
   public final AnimatorSet hideAnimator;
   public final WindowManager windowManager;

   /**
    * Only changes the text; the message view keeps whatever visibility it has, which is GONE right
    * after construction.
    */
   public void setMessage(String message) {
      this.messageView.setText(message);
   }

   public CleanToastView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CleanToastView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The MultiHandler is built around this view, so it can reach the fields below.
      this.callback = new MultiHandler(this, 0);
      // Passing this as the parent attaches the inflated layout directly to the FrameLayout, and
      // the returned root is used for the view lookups.
      this.rootView = LayoutInflater.from(context).inflate(R.layout.clean_toast_layout, this);
      this.messageView = (TextView)this.rootView.findViewById(R.id.message_textview);
      this.rootLayout = (LinearLayout)this.rootView.findViewById(R.id.root_layout);
      this.iconView = (ImageView)this.rootView.findViewById(R.id.toast_iv);
      // All three views start GONE, so nothing is visible until other code shows them.
      this.messageView.setVisibility(View.GONE);
      this.rootLayout.setVisibility(View.GONE);
      this.iconView.setVisibility(View.GONE);
      this.showAnimator = new AnimatorSet();
      this.hideAnimator = new AnimatorSet();
      // A duration set on an AnimatorSet overrides the duration of every child animator, so each
      // of the six property animations runs for 1000 ms.
      this.showAnimator.setDuration(1000L);
      this.hideAnimator.setDuration(1000L);
      // The show set runs in parallel: root and message fade from 0 to 1 alpha while growing from
      // half to full size on both axes.
      ObjectAnimator a0 = ObjectAnimator.ofFloat(this.rootLayout, "alpha", new float[]{0.0F, 1.0F});
      ObjectAnimator a1 = ObjectAnimator.ofFloat(this.rootLayout, "scaleX", new float[]{0.5F, 1.0F});
      ObjectAnimator a2 = ObjectAnimator.ofFloat(this.rootLayout, "scaleY", new float[]{0.5F, 1.0F});
      ObjectAnimator a3 = ObjectAnimator.ofFloat(this.messageView, "alpha", new float[]{0.0F, 1.0F});
      ObjectAnimator a4 = ObjectAnimator.ofFloat(this.messageView, "scaleX", new float[]{0.5F, 1.0F});
      ObjectAnimator a5 = ObjectAnimator.ofFloat(this.messageView, "scaleY", new float[]{0.5F, 1.0F});
      this.showAnimator.playTogether(a0, a1, a2, a3, a4, a5);
      // The hide set is the exact reverse, from full opacity and size down to transparent at half
      // scale.
      ObjectAnimator a6 = ObjectAnimator.ofFloat(this.rootLayout, "alpha", new float[]{1.0F, 0.0F});
      ObjectAnimator a7 = ObjectAnimator.ofFloat(this.rootLayout, "scaleX", new float[]{1.0F, 0.5F});
      ObjectAnimator a8 = ObjectAnimator.ofFloat(this.rootLayout, "scaleY", new float[]{1.0F, 0.5F});
      ObjectAnimator a9 = ObjectAnimator.ofFloat(this.messageView, "alpha", new float[]{1.0F, 0.0F});
      ObjectAnimator a10 = ObjectAnimator.ofFloat(this.messageView, "scaleX", new float[]{1.0F, 0.5F});
      ObjectAnimator a11 = ObjectAnimator.ofFloat(this.messageView, "scaleY", new float[]{1.0F, 0.5F});
      this.hideAnimator.playTogether(a6, a7, a8, a9, a10, a11);
      // The application context is used so the WindowManager lookup does not hold on to a
      // shorter-lived context.
      context = context.getApplicationContext();
      this.windowManager = (WindowManager)context.getSystemService("window");
      WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      // Overlay parameters: a system alert window with a transparent format that cannot take focus
      // or touches, spanning the whole screen and anchored to the top.
      params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
      params.format = PixelFormat.TRANSPARENT;
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
      params.gravity = Gravity.TOP;
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
   }
}
