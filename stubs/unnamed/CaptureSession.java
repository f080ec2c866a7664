// Stand-in for AndroidX Core's ContentCaptureSessionCompat (androidx.core:core), under a plain name.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSession {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public AutofillId getAutofillId(long virtualId) {
        return this.session.newAutofillId(this.view.getAutofillId(), virtualId);
    }

    public void notifyViewTextChanged(AutofillId id, CharSequence text) {
        this.session.notifyViewTextChanged(id, text);
    }
}
