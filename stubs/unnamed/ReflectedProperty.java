// Stand-in for Kotlin's KProperty (kotlin-stdlib) as a marker of property references, under a plain name.
package unnamed;

public interface ReflectedProperty {
}
