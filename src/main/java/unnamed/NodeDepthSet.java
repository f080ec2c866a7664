package unnamed;

public class NodeDepthSet {
}
