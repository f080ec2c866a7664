package unnamed;

public class OperationEntry {
}
