// Stand-in for Jetpack Compose runtime Composer (androidx.compose.runtime), under a plain name.
package unnamed;

public abstract class Composer implements ComposerScope {
    public int activeCount;

    public abstract boolean skipping();

    public abstract void skipToGroupEnd();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public void updateValue(Object value) {
    }

    public void startReplaceGroup(int key) {
    }

    public void endGroup(boolean isNode) {
    }

    /**
     * Stores nothing, while Compose keeps the value for later rememberedValue calls.
     */
    public void updateRememberedValue(Object value) {
    }

    public boolean isSkipping() {
        return skipping();
    }
}
