/*
 * Single-method callback that receives a String through onUpdate.
 */
package unnamed;

public interface TextUpdateListener {
    void onUpdate(String text);
}
