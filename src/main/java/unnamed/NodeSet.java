package unnamed;

public class NodeSet {
}
