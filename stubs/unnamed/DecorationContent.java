// Stand-in for Compose foundation's core text field layout lambda (androidx.compose.foundation text internals), under a plain name: no text is laid out.
package unnamed;

public final class DecorationContent {
    public DecorationContent(SelectionController selectionController, TextLayoutHolder state, boolean enabled, UnaryFunction onChange, TextEntry value, InverseMapper mapper, MeasureScope measureScope, int maxLines) {
    }
}
