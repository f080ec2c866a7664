// Stand-in for AndroidX Lifecycle CreationExtras.Empty (androidx.lifecycle:lifecycle-viewmodel).
package unnamed;

public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
