// Stand-in for Jetpack Compose runtime ComposerImpl (androidx.compose.runtime), under a plain name: it never skips.
package unnamed;

public class DefaultComposer implements ComposerScope {
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }
}
