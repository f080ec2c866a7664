// Stand-in for the Kotlin standard library, CoroutineContext under its obfuscated name.
package unnamed;

public interface kf1 {
    Object fold(Object initial, ju2 operation);

    if1 get(jf1 key);

    kf1 minusKey(jf1 key);

    kf1 plus(kf1 context);
}
