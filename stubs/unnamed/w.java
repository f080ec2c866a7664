// Stand-in for Compose foundation's clickable hover-exit coroutine block (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class w implements BinaryFunction {
    public final KeyPressNode node;

    public w(KeyPressNode node, Object continuation, int kind) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        q53 enter = node.hoverInteraction;
        if (enter != null) {
            if (node.interactionSource != null) {
                node.interactionSource.b(new r53(enter));
            }
            node.hoverInteraction = null;
        }
        return UnitValue.INSTANCE;
    }
}
