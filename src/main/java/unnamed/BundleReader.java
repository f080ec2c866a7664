/*
 * Callback contract that derives a value from a Bundle and an AdRequest.
 */
package unnamed;

import android.os.Bundle;

public interface BundleReader {
    Object read(Bundle bundle, AdRequest request);
}
