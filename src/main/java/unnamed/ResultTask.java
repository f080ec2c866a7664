/*
 * A Supplier that dispatches its receipt at the next position when called, e.g. index 2 dispatches
 * 3, and always returns null.
 */
package unnamed;

public final class ResultTask
		implements Supplier
{

	public final ReceiptOwner owner;
	public final Receipt receipt;
	public final int index;

	public ResultTask(ReceiptOwner owner, Receipt receipt, int index)
	{
		this.owner = owner;
		this.receipt = receipt;
		this.index = index;
	}

	@Override
	public final Object get()
	{
		owner.dispatcher.dispatch(receipt, index + 1, false);
		return null;
	}
}
