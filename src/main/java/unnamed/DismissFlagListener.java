/*
 * Sets the owning FontManager's started flag back to false whenever the dialog it listens to is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFlagListener implements android.content.DialogInterface.OnDismissListener
{
    public final FontManager host;
    
    public DismissFlagListener(FontManager fontmanager)
    {
        host = fontmanager;
    }

    public final void onDismiss(DialogInterface dialoginterface)
    {
        host.started = false;
    }
}
