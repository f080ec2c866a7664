/*
 * A single callback that receives a changed value of any type.
 */
package unnamed;

public interface LayoutResetListener {
    void onChanged(Object value);
}
