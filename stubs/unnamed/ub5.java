// Stand-in for a failure callback under its obfuscated name.
package unnamed;

public interface ub5 {
    void onFailure(Throwable throwable);
}
