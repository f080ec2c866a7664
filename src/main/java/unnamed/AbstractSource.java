/*
 * Abstract subclass of SourceBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSource extends SourceBase {
}
