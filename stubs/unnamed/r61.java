// Stand-in for Jetpack Compose runtime ComposerImpl (androidx.compose.runtime), under its obfuscated name: it never skips and provides no locals.
package unnamed;

/**
 * d, f, g and h always return true and G always returns the empty marker, while ComposerImpl's
 * change checks compare against stored values.
 */
public class r61 extends DefaultComposer implements m61 {
    public int P;
    public boolean O;

    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public r61 R(int key) {
        return this;
    }

    public ComposerTracker r() {
        return null;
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

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public Object G() {
        return ClientMode.EMPTY;
    }

    public void Z(Object value) {
    }

    public void Q(int key) {
    }

    public void p(boolean isNode) {
    }

    public tg5 m() {
        return new tg5();
    }

    public void T() {
    }

    public void l(NodeFactory factory) {
    }

    public void c0() {
    }
}
