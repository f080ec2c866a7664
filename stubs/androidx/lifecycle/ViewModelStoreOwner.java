// Stand-in for AndroidX Lifecycle ViewModelStoreOwner (androidx.lifecycle:lifecycle-viewmodel).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
