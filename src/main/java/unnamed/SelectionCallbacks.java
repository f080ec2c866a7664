/*
 * Selection interface that adds a reset and a membership test to selectable and dismissable
 * behaviour.
 */
package unnamed;

public interface SelectionCallbacks extends Selectable, Dismissable {

  void reset();

  boolean contains(Object selection);
}
