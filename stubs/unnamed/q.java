// Stand-in for Compose foundation's clickable onClick semantics action (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class q implements Action {
    public final KeyPressNode node;

    public q(int kind, KeyPressNode node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        node.onClick.invoke();
        return Boolean.TRUE;
    }
}
