// Stand-in for the Kotlin standard library, CoroutineContext.Key under its obfuscated name.
package unnamed;

public interface jf1 {
}
