// Stand-in for Guava's AbstractFuture.Waiter (com.google.guava:guava), under a plain name.
package unnamed;

public final class WaiterNode {
}
