// Stand-in for AndroidX Activity OnBackPressedCallback (androidx.activity:activity), obfuscated name; b sets it enabled.
package unnamed;

public class pr2 {
    public boolean enabled;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
