/*
 * Holds one ApiDelegate that is fixed at construction.
 */
package unnamed;

public final class DataHolder {

	public final ApiDelegate delegate;

	public DataHolder(final ApiDelegate delegate) {
		super();
		this.delegate = delegate;
	}
}
