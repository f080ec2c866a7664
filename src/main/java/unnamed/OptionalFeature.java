/*
 * Stateless class reached through its one shared instance.
 */
package unnamed;

public final class OptionalFeature {
    public static final OptionalFeature instance = new OptionalFeature();
}
