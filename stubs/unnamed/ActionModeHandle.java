// Stand-in for AndroidX AppCompat's action mode close handle (androidx.appcompat:appcompat internals).
package unnamed;

public interface ActionModeHandle {
    void perform();
}
