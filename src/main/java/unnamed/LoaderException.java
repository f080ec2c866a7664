/*
 * Checked exception with no message or cause; both constructors produce an empty instance.
 */
package unnamed;

public final class LoaderException extends Exception {
  public LoaderException() {
    super();
  }

  public LoaderException(int code) {
  }
}
