// Stand-in for Compose runtime's Composer.Empty marker (androidx.compose.runtime), under a plain name.
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public String toString() {
        return "Empty";
    }
}
