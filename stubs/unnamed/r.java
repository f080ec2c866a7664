// Stand-in for Compose foundation's clickable press coroutine blocks (androidx.compose.foundation:foundation) under its obfuscated name: kind 1 emits a press, kind 2 is the pointer handler.
package unnamed;

public final class r implements BinaryFunction {
    public final KeyPressNode node;
    public final un5 press;
    public final int kind;

    public r(KeyPressNode node, Object continuation, int kind) {
        this(node, null, continuation, kind);
    }

    public r(KeyPressNode node, un5 press, Object continuation, int kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1 && node.interactionSource != null) {
            node.interactionSource.b(press);
        }
        return UnitValue.INSTANCE;
    }
}
