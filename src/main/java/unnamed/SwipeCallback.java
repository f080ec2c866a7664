/*
 * Dismisses the swiped position in the adapter; a null adapter or a negative position does
 * nothing.
 */
package unnamed;

public class SwipeCallback {
    public NotificationAdapter adapter;

    public void onSwiped(int position) {
        if (this.adapter != null && position >= 0) {
            this.adapter.dismiss(position);
        }
    }
}
