/*
 * Supplies one shared java.util.logging Logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerProvider {
    public static final Logger logger = Logger.getLogger(LoggerProvider.class.getName());
}
