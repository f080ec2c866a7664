/*
 * Message.obtain(null, 0) gives a message with what 0, no target handler and a null obj.
 * MessageCallback wrapped around a fresh ControllerLock must return true for it rather than throw.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A message 0 with no object is handled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCallbackTest {
    @Test
    public void messageWithoutObjectIsHandled() {
        assertTrue(new MessageCallback(new ControllerLock()).handleMessage(Message.obtain(null, 0)));
    }
}
