// Stand-in for Compose UI text's VerbatimTtsAnnotation (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TtsData {
    public final String verbatim;

    public TtsData(String verbatim) {
        this.verbatim = verbatim;
    }
}
