// Stand-in for AndroidX Lifecycle ViewModel (androidx.lifecycle:lifecycle-viewmodel).
package unnamed;

public abstract class ViewModelBase2 {
}
