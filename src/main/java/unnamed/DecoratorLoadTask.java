/*
 * Holds only the IconDecoratorLoader given at construction, in a final field.
 */
package unnamed;

public final class DecoratorLoadTask {
    public final IconDecoratorLoader loader;

    public DecoratorLoadTask(IconDecoratorLoader loader) {
        this.loader = loader;
    }
}
