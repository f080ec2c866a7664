// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBindingComponent under its obfuscated name.
package unnamed;

public interface dl1 {
}
