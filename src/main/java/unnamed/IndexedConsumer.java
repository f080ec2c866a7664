/*
 * Callback that receives an object along with its integer position.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(int position, Object adInfo);
}
