// Stand-in for Compose foundation's clickable hover-enter coroutine block (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class v implements BinaryFunction {
    public final KeyPressNode node;

    public v(KeyPressNode node, Object continuation, int kind) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node.hoverInteraction == null) {
            q53 enter = new q53();
            if (node.interactionSource != null) {
                node.interactionSource.b(enter);
            }
            node.hoverInteraction = enter;
        }
        return UnitValue.INSTANCE;
    }
}
