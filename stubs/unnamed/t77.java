// Stand-in for Material Components (com.google.android.material:material), TabLayout.Tab under its obfuscated name.
package unnamed;

public class t77 {
    public CharSequence text;

    public t77 b(CharSequence text) {
        this.text = text;
        return this;
    }
}
