package unnamed;

public class ProductInfo {
}
