// Stand-in for kotlinx.serialization's SerializersModule (kotlinx-serialization-core), under a plain name: an empty module.
package unnamed;

public final class TypeModule {
}
