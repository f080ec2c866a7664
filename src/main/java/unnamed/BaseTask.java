/*
 * Abstract class that adds no members of its own to ColorUtils.
 */
package unnamed;

public abstract class BaseTask extends ColorUtils {
}
