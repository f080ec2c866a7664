/*
 * Terms screen shown while the launcher loads. On inflation it finds its child views and shrinks
 * the go button to 90%. It also turns the words "Terms" and "Privacy" in a string resource into
 * clickable, colored, underlined spans. The activity, a sibling view and the sliding menu are
 * handed in through setters; setBrother hides the sibling and setSlidingMenuView turns sliding
 * off.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.search.view.RippleView;
import com.model.x.launcher.R;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import unnamed.ClickActionListener;
import unnamed.LauncherTaskHandler;
import unnamed.LauncherUtilities;
import unnamed.PrivacySpan;
import unnamed.TermsSpan;

public class LauncherLoadingTermsView extends RelativeLayout {
    public static final int INITIAL_STATE = 0;

    public View logoView;
    public View brotherView;
    public Activity launcherActivity;
    public SlidingMenu slidingMenu;
    public RippleView goButton;
    public TextView exitText;
    public TextView detailText;

    public LauncherLoadingTermsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        logoView = findViewById(R.id.terms_logo);
        goButton = findViewById(R.id.terms_go);
        if (LauncherUtilities.isApi34OrLater) {

        }
        goButton.setScaleX(0.9f);
        goButton.setScaleY(0.9f);
        TextView textView = findViewById(R.id.terms_title);
        detailText = findViewById(R.id.terms_detail);
        exitText = findViewById(R.id.terms_exit);
        // When the go button's ripple finishes, it calls LauncherTaskHandler with this view.
        goButton.setOnRippleCompleteListener(new LauncherTaskHandler(25, this));
        String spanContent = getContext().getResources().getString(R.string.native_show);
        SpannableStringBuilder termsSpan = new SpannableStringBuilder(spanContent);
        // indexOf returns -1 when the word is absent, and setSpan would then reject the range. The
        // resource text must therefore contain both "Terms" and "Privacy" exactly as written.
        int termIndex = spanContent.indexOf("Terms");
        termsSpan.setSpan(new TermsSpan(this, 1), termIndex, termIndex + "Terms".length(), 33);
        termsSpan.setSpan(new ForegroundColorSpan(-1), termIndex, termIndex + "Terms".length(), 33);
        termsSpan.setSpan(new UnderlineSpan(), termIndex, termIndex + "Terms".length(), 33);
        int privacyIndex = spanContent.indexOf("Privacy");
        termsSpan.setSpan(new PrivacySpan(this), privacyIndex, privacyIndex + "Privacy".length(), 33);
        termsSpan.setSpan(new ForegroundColorSpan(-1), privacyIndex, privacyIndex + "Privacy".length(), 33);
        termsSpan.setSpan(new UnderlineSpan(), privacyIndex, privacyIndex + "Privacy".length(), 33);
        // LinkMovementMethod is needed so that taps on the text reach the clickable spans.
        detailText.setMovementMethod(LinkMovementMethod.getInstance());
        detailText.setText(termsSpan);
        exitText.setOnClickListener(new ClickActionListener(9, this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setLauncher(Activity launcher) {
        launcherActivity = launcher;
    }

    public void setBrother(View brother) {
        brotherView = brother;
        // The sibling must be non-null, since it is hidden right away.
        brotherView.setVisibility(GONE);
    }

    public void setSlidingMenuView(SlidingMenu slidingMenu) {
        this.slidingMenu = slidingMenu;
        // The menu must be non-null; sliding stays disabled while this screen holds it.
        this.slidingMenu.setSlidingEnabled(false);
    }
}
