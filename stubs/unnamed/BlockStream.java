// Stand-in for kotlinx-coroutines' SafeFlow (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name: a flow built from a block.
package unnamed;

public final class BlockStream implements ValueStream {
    public final int kind;
    public final Object block;

    public BlockStream(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }
}
