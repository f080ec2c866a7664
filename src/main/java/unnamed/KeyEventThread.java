/*
 * A thread that injects one key press, down then up, through Instrumentation. The synchronous call
 * cannot run on the main thread, and any failure is printed.
 */
package unnamed;

import android.app.Instrumentation;

public final class KeyEventThread extends Thread
{

    public final int keyCode;

    public KeyEventThread(int i)
    {
        keyCode = i;
    }

    @Override
    public final void run()
    {
        try
        {
            (new Instrumentation()).sendKeyDownUpSync(keyCode);
            return;
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
