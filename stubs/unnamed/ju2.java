// Stand-in for the Kotlin standard library, Function2 under its obfuscated name.
package unnamed;

public interface ju2 {
    Object invoke(Object first, Object second);
}
