// Stand-in for Jetpack Compose runtime ComposerImpl (androidx.compose.runtime), under its obfuscated name: it never skips and provides no locals.
package unnamed;

public class r61 extends DefaultComposer {
    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public boolean d(int value) {
        return true;
    }

    public boolean f(Object value) {
        return true;
    }

    public Object k(Object key) {
        return null;
    }
}
