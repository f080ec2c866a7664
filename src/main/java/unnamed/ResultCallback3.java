/*
 * Single-method callback handed an EditingBuffer through onResult.
 */
package unnamed;

public interface ResultCallback3 {

	void onResult(EditingBuffer buffer);
}
