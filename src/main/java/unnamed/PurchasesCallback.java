package unnamed;

public class PurchasesCallback {
}
