/*
 * Callback that receives an index selection, page changes, and progress for each position.
 */
package unnamed;

public interface AnimationCallback {
    void onIndexSelected(int index);

    void onPageChanged(int page);

    void onProgress(int position, float progress);
}
