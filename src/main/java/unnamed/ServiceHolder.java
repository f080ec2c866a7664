/*
 * Mutable holder for one Service reference, null until assigned.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder {
    public Service service;
}
