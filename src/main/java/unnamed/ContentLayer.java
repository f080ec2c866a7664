/*
 * Adds no members of its own; subclasses get all their behaviour from BaseContentLayer through
 * this abstract type.
 */
package unnamed;

public abstract class ContentLayer extends BaseContentLayer {
}
