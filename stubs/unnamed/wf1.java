// Stand-in for kotlinx-coroutines, CoroutineScope under its obfuscated name.
package unnamed;

public interface wf1 {
    kf1 getCoroutineContext();
}
