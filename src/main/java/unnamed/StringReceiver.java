/*
 * Callback contract that receives a single string value.
 */
package unnamed;

public interface StringReceiver {
    void receive(String value);
}
