// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui:ui), under a plain name: no accessibility service listens, so there are no semantics changes to send.
package unnamed;

public final class SemanticsHost {
    public final ComposeView owner;
    public boolean semanticsPending;

    public SemanticsHost(ComposeView owner) {
        this.owner = owner;
    }

    public void checkForSemanticsChanges() {
    }
}
