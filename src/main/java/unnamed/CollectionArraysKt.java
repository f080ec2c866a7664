/*
 * One-line helpers: reading resources from the composition's Context local, casting a selection,
 * setting a boolean value, starting a widget's music controls, and spotting an ignorable socket
 * assertion.
 */
package unnamed;

public final class CollectionArraysKt {
    public static android.content.res.Resources resources(ComposerScope composer) {
        return ((android.content.Context) ((GroupComposer) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources();
    }

    public static TextSelection2 wrap(SelectionInput input, ImageOptions options) {
        // options is not read; the result is only input.selection cast to TextSelection2.
        return (TextSelection2) input.selection;
    }

    public static void setFlag(ValueSink state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    public static void apply(com.jallevia.launcher.widget.ComposeWidgetView view) {
        view.setupMusicControls();
    }

    public static boolean isIgnorableError(AssertionError error) {
        String message = error.getMessage();
        // Counts only when the error has a cause and its message contains getsockname failed; a
        // null message gives false.
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
