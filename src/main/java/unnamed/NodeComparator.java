package unnamed;

public class NodeComparator {
}
