/*
 * Interface with one method, create, which returns an Object.
 */
package unnamed;

public interface HostCallback {
    Object create();
}
