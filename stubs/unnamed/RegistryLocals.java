// Stand-in for Compose runtime-saveable's LocalSaveableStateRegistry (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public final class RegistryLocals {
    public static final LocalKey LOCAL_REGISTRY = new StateCreator();
}
