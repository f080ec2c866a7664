// Stand-in for Cronet (org.chromium.net:cronet-fallback), the task JavaUrlRequest's callback runs on its fallback executor, under a plain name.
package unnamed;

public interface CronetTask {
    void run();
}
