/*
 * One shared instance of a state type that declares no members of its own.
 */
package unnamed;

public final class EmptyDefaults extends StateBase {

    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
