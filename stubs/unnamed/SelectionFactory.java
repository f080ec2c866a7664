// Stand-in for a Compose Foundation selection factory (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

public interface SelectionFactory {
    TextSelection2 createSelection(SelectionInput input);
}
