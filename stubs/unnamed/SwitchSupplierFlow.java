// Stand-in for kotlinx.coroutines ChannelFlow (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class SwitchSupplierFlow implements Collectable {
}
