/*
 * Holds an owner and six callback dispatchers. Both overrides read only the owner: createPrimitive
 * returns its itemInfo, and getDelegate returns the owner itself.
 */
package unnamed;

public final class SettingsState extends DelegatingHolder2 implements CryptoKey {
    public final HolderOwner owner;
    public final CallbackDispatcher first, second, third, fourth, fifth, sixth;

    public SettingsState(HolderOwner owner, CallbackDispatcher first, CallbackDispatcher second, CallbackDispatcher third, CallbackDispatcher fourth, CallbackDispatcher fifth, CallbackDispatcher sixth) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }


    @Override
    public final ItemInfo2 createPrimitive() {
        return owner.itemInfo;
    }

    @Override
    public final ViewFactoryBase getDelegate() {
        return owner;
    }
}
