package unnamed;

/**
 * A node that graph edges join; edges compare nodes by identity.
 */
public class GraphNode {
}
