//SKEL
package unnamed;

public interface StoreOwner {
}
