// Stand-in for Compose UI's AndroidContentCaptureManager (androidx.compose.ui:ui): no capture session, so capture stays off.
package unnamed;

public final class ContentCaptureHelper {
    public ComposeView view;
    public SemanticsTable previous;
    public SemanticsRecord lastRecord;
    public CaptureSession session;
    public boolean dirty;

    public final boolean isEnabled() {
        return this.session != null;
    }

    public final void diffSemantics(AnchorInfo root, SemanticsRecord record) {
    }

    public final void updateSemantics(AnchorInfo root, SemanticsRecord record) {
    }

    public final SemanticsTable buildTable() {
        return this.previous;
    }
}
