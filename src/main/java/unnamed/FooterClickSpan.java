package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jallevia.launcher.locker.ChooseLockPattern;

/**
 * The footer link of the pattern setup screen: it shows how to draw a pattern, on the help
 * screen with its animated example.
 */
public final class FooterClickSpan extends ClickableSpan {
    public final ChooseLockPattern activity;
    public final int kind;

    public FooterClickSpan(ChooseLockPattern activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showStage(UiStage.HelpScreen);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
