/*
 * Calls c19.A(z5.u) once at class load, then builds the shared u17 from jh.t.
 */
package unnamed;

public abstract class SharedDefaults {
    public final static u17 defaultWrapper;

    static {
        c19.A(z5.u);
        defaultWrapper = new u17(jh.t);
    }
}
