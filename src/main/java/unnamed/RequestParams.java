/*
 * Mutable holder for one request's key, value and header map.
 */
package unnamed;

import java.util.HashMap;

public final class RequestParams {
    public String value;
    public String key;
    public HashMap headers;
}
