// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui:ui), under a plain name: no accessibility service listens, so there are no semantics changes to send.
package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class SemanticsHost {
    public final ComposeView owner;
    public AccessibilityManager accessibilityManager;
    public List enabledServices;
    public boolean semanticsPending;

    public SemanticsHost(ComposeView owner) {
        this.owner = owner;
    }

    public void checkForSemanticsChanges() {
    }
}
