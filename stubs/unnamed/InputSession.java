// Stand-in for Compose UI text input's TextInputSession (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class InputSession {
    public final Owner owner;
    public final Helper helper;

    public InputSession(Owner owner, Helper helper) {
        this.owner = owner;
        this.helper = helper;
    }

    public static class Owner {
        public final AtomicReference ref = new AtomicReference();
    }

    public static class Helper {
        public void drag(TextEditState value, InverseMapper offsetMapping, wc7 layoutResult, DrawCommand textFieldToRootTransform, Bounds innerTextFieldBounds, Bounds decorationBoxBounds) {
        }
    }
}
