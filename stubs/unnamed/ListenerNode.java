// Stand-in for Guava's AbstractFuture.Listener (com.google.guava:guava), under a plain name.
package unnamed;

public final class ListenerNode {
}
