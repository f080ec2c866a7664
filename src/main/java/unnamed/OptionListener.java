/*
 * Gets the chosen IconOption through its single callback.
 */
package unnamed;

public interface OptionListener {
    void onOptionSelected(IconOption option);
}
