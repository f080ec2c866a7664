/*
 * Clickable span that starts HelpActivity from the tapped widget's context with
 * switch_webview_select set to 206.
 */
package unnamed;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.util.HelpActivity;

/**
 * The "Terms" link of the first-run terms screen: opens the terms of service page.
 */
public final class TermsSpan extends ClickableSpan {
    public final LauncherLoadingTermsView termsView;
    public final int kind;

    public TermsSpan(LauncherLoadingTermsView termsView, int kind) {
        this.termsView = termsView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        // The intent is built from the tapped widget's context. Every tap opens the same page,
        // whatever kind holds.
        Intent intent = new Intent(widget.getContext(), HelpActivity.class);
        intent.putExtra("switch_webview_select", 206);
        widget.getContext().startActivity(intent);
    }
}
