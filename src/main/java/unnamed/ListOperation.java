/*
 * Three kinds of list change: no operation, an addition or a removal.
 */
package unnamed;

public enum ListOperation {
	NO_OP,
	ADD,
	REMOVE
}
