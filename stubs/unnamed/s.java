// Stand-in for Compose foundation's clickable release coroutine block (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class s implements BinaryFunction {
    public final KeyPressNode node;
    public final un5 press;

    public s(KeyPressNode node, un5 press, Object continuation, int kind) {
        this.node = node;
        this.press = press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node.interactionSource != null) {
            node.interactionSource.b(new tn5(press));
        }
        return UnitValue.INSTANCE;
    }
}
