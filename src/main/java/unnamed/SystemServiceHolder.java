/*
 * Fetches the system service given by ErrorReporter.getServiceType() and passes it through
 * CompatHelper.asTopicsManager to the base class. A null context or service throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class SystemServiceHolder extends SystemServiceBase {
    public SystemServiceHolder(Context context) {
        super(CompatHelper.asTopicsManager(Objects.requireNonNull(Objects.requireNonNull(context).getSystemService(
            ErrorReporter.getServiceType()))));
    }
}
