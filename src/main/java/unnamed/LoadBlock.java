package unnamed;

public class LoadBlock {
}
