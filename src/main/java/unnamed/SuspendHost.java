/*
 * Contract to resume work with an argument; the static helper simply forwards to the instance
 * method.
 */
package unnamed;

public interface SuspendHost {
    Object resumeWork(Object argument, AdRequest continuation);

    static Object resumeWork(SuspendHost host, Object argument, AdRequest continuation) {
        return host.resumeWork(argument, continuation);
    }
}
