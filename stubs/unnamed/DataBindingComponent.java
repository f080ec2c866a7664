// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBindingComponent under a plain name.
package unnamed;

public interface DataBindingComponent extends dl1 {
}
