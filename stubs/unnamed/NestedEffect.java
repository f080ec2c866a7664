// Stand-in for a Tink keyed cipher state (com.google.crypto:tink), under a plain name.
package unnamed;

public final class NestedEffect {
}
