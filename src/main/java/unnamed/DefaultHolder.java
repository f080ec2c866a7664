/*
 * Gives every implementer one shared Defaults instance, created when the interface initializes.
 */
package unnamed;

public interface DefaultHolder {

    Defaults defaultInstance = new Defaults();
}
