// Stand-in for Jetpack Compose runtime ComposerImpl (androidx.compose.runtime), under a plain name: it keeps no slot table, so nothing is remembered or skipped.
package unnamed;

public class GroupComposer extends Composer {
    public final java.util.ArrayList<ComposerTracker> scopes = new java.util.ArrayList<>();
    public int compoundKeyHash;
    public boolean inserting = true;

    public void startRestartGroup(int key) {
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        ComposerTracker scope = new ComposerTracker();
        scope.key = key;
        scopes.add(scope);
    }

    public ComposerTracker endRestartGroup() {
        // The key hash is not rolled back here; ComposerImpl undoes each group's key on exit.
        return scopes.isEmpty() ? new ComposerTracker() : scopes.remove(scopes.size() - 1);
    }

    public ComposerTracker getCurrentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public boolean skipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public boolean getSkipping() {
        return false;
    }

    public void endReplaceGroup(boolean isNode) {
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup(boolean isNode) {
    }

    public EvaluationScope getCurrentCompositionLocalScope() {
        return null;
    }

    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
    }

    public void useNode() {
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    public void end(boolean isNode) {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean defaultsInvalid() {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public Object rememberedValue() {
        return ClientMode.EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    public Object consume(Object key) {
        // A ComposerLocal always gives its default here; Compose returns the nearest provided
        // value.
        return key instanceof ComposerLocal ? ((ComposerLocal) key).defaultValue : null;
    }
}
