// Stand-in for Kotlin's AbstractMutableSet (kotlin-stdlib) as kotlinx.collections.immutable's builder views extend it, under a plain name.
package unnamed;

import kotlin.collections.AbstractMutableSet;

public abstract class AbstractSetView extends AbstractMutableSet {
    protected AbstractSetView(int kind) {
    }
}
