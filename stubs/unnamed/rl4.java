// Stand-in for the Kotlin standard library, CoroutineContext.Element's default methods under their obfuscated holder name.
package unnamed;

public final class rl4 {
    public static if1 z(if1 element, jf1 key) {
        return null;
    }

    public static kf1 J(if1 element, jf1 key) {
        return element;
    }

    public static kf1 L(if1 element, kf1 context) {
        return element;
    }
}
