/*
 * Contract for any object that can supply a ViewModelStore.
 */
package unnamed;

public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
