// Stand-in for kotlinx.serialization's PolymorphicKind (kotlinx-serialization-core), under a plain name.
package unnamed;

public abstract class PolymorphicTypeKind {
}
