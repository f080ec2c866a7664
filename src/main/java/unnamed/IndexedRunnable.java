/*
 * Defers one call with a stored position: kind 0 calls NavItemView.updateLayout and any other kind
 * calls ConnectionStatus.updateStatus, so the target's type must match the kind.
 */
package unnamed;

public final class IndexedRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final int position;

    public IndexedRunnable(Object obj, int i, int j)
    {
        kind = j;
        target = obj;
        position = i;
    }

    public final void run()
    {
        switch(kind)
        {
        default:
            ((ConnectionStatus)target).updateStatus(position);
            return;

        case 0: // '\0'
            ((NavItemView)target).updateLayout(position);
            break;
        }
    }
}
