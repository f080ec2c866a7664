/*
 * Abstract subclass of ShapeIconAdapter that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLauncherTask extends ShapeIconAdapter {
}
