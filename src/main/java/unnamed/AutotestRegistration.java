/*
 * Holds a volatile static current instance, visible to all threads once written.
 */
package unnamed;

public final class AutotestRegistration {
    public static volatile AutotestRegistration current;
}
