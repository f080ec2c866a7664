// Stand-in for Kotlin's kotlin.reflect.KProperty reference (kotlin-stdlib), under a plain name.
package unnamed;

public class PropertyRef {
}
