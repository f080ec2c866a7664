package unnamed;

public class ProductSpec {
}
