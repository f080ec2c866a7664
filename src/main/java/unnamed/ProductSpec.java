/*
 * Product id and type taken from a TypedHolder's target and state fields; both casts require those
 * fields to be Strings.
 */
package unnamed;

public final class ProductSpec {
    public final String productId;
    public final String productType;

    public ProductSpec(TypedHolder builder) {
        this.productId = (String) builder.target;
        this.productType = (String) builder.state;
    }
}
