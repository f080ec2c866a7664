// Stand-in for Compose UI text's NonNullValueClassSaver (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class PairDescriptor {
    public final Object saver;
    public final UnaryFunction restorer;

    public PairDescriptor(Object saver, UnaryFunction restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }
}
