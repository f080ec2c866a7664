// Stand-in for a Compose Foundation text selection input (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

public final class SelectionInput {
    public final Object selection;

    public SelectionInput(Object selection) {
        this.selection = selection;
    }
}
