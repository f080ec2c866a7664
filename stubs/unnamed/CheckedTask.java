// Stand-in for Cronet (org.chromium.net:cronet-fallback), the CheckedRunnable of JavaUrlRequest under a plain name.
package unnamed;

public interface CheckedTask {
    void runTask() throws Exception;
}
