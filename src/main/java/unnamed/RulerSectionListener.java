/*
 * Empty interface; it declares no methods, so it serves only as a type.
 */
package unnamed;

public interface RulerSectionListener {
}
