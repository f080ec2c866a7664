package unnamed;

/**
 * Told which plan type the user picked on the plan selector.
 */
public interface PurchaseTypeListener {
    void onSelect(PurchaseType type);
}
