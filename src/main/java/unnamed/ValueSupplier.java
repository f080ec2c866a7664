package unnamed;

public class ValueSupplier {
}
