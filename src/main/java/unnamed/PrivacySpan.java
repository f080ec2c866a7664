/*
 * When the span is clicked, it starts HelpActivity from the clicked widget's context and passes
 * the integer extra switch_webview_select set to 205.
 */
package unnamed;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.util.HelpActivity;

/**
 * The "Privacy" link of the first-run terms screen: opens the privacy policy page.
 */
public final class PrivacySpan extends ClickableSpan {
    public final LauncherLoadingTermsView termsView;

    public PrivacySpan(LauncherLoadingTermsView termsView) {
        this.termsView = termsView;
    }

    @Override
    public final void onClick(View widget) {
        // The intent is built from the context of the clicked widget, not from the terms view held
        // in the field.
        Intent intent = new Intent(widget.getContext(), HelpActivity.class);
        intent.putExtra("switch_webview_select", 205);
        widget.getContext().startActivity(intent);
    }
}
