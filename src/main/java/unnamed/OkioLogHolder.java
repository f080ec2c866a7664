/*
 * Holds one static Logger named "okio.Okio" that callers share.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogHolder {

    public static final Logger logger = Logger.getLogger("okio.Okio");

}
