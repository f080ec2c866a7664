// Stand-in for Compose Material 3 Shape (androidx.compose.material3), under a plain name.
package unnamed;

public final class ThemeState {
    public final int token;

    public ThemeState(int token) {
        this.token = token;
    }
}
