// Stand-in for the Kotlin standard library, CoroutineContext.Element under its obfuscated name.
package unnamed;

public interface if1 extends kf1 {
}
