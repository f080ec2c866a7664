/*
 * A single shared instance of a NotificationAccessChecker subtype that adds no members.
 */
package unnamed;

public final class DefaultInstanceHolder extends NotificationAccessChecker {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
