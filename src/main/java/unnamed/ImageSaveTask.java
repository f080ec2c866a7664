/*
 * Runs one of three jobs, picked by the constructor used. Mode 0 refills a list with
 * PresetList.items plus new entries and refreshes a RecyclerView, and mode 1 replaces the list's
 * contents and refreshes. Mode 2 posts a TaskRunnable6 to the main looper and blocks the current
 * thread until the shared signal is done. It then writes the Bitmap left in the holder as a PNG
 * file and posts a follow-up TaskRunnable4 to the FrameEditView. source and target are untyped and
 * are cast back in run according to mode, so each mode's fields must match its constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageSaveTask
        implements Runnable {
    public final View view;
    public final ArrayList list;
    public final Object source;
    public final Object target;
    /**
     * Set only by the constructors to 0, 1 or 2; run sends 2, and any other value, to the default
     * branch.
     */
    public final int mode;

    public ImageSaveTask(ArrayList list, WidgetListRepository widgetListRepository, ArrayList arrayList, RecyclerView recyclerView, View view) {
        this.mode = 0;
        this.list = list;
        this.source = arrayList;
        this.target = recyclerView;
        this.view = view;
    }

    public ImageSaveTask(View view, RecyclerView recyclerView, ArrayList arrayList, ArrayList arrayList2) {
        this.mode = 1;
        this.list = arrayList;
        this.source = arrayList2;
        this.view = view;
        this.target = recyclerView;
    }

    public ImageSaveTask(FrameEditView frameEditView, View view, TaskRunnable4 taskRunnable4, ArrayList arrayList) {
        this.mode = 2;
        this.source = frameEditView;
        this.view = view;
        this.target = taskRunnable4;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                FrameEditView frameEditView = (FrameEditView) this.source;
                View view = this.view;
                TaskRunnable4 taskRunnable4 = (TaskRunnable4) this.target;
                ArrayList arrayList = this.list;
                OneShotSignal oneShotSignal = new OneShotSignal();
                ObjectHolder objectHolder = new ObjectHolder(17);
                // The posted task gets the view, the holder that must end up with the Bitmap, and
                // the signal this thread waits on.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable6(view, objectHolder, oneShotSignal));
                MultiCallbackHolder multiCallbackHolder = oneShotSignal.state;
                while (true) {
                    // Retries until this thread installs multiCallbackHolder into the empty
                    // AtomicReference; only then does the wait below begin.
                    AtomicReference atomicReference = (AtomicReference) multiCallbackHolder.target;
                    do {
                        if (atomicReference.compareAndSet(null, multiCallbackHolder)) {
                            // Wait for the task posted to the main thread to finish
                            boolean cleared = false;
                            try {
                                // If done is already set, no wait happens; otherwise the loop ends
                                // only after other code sets done and notifies on oneShotSignal.
                                if (!oneShotSignal.done) {
                                    oneShotSignal.signaled = true;
                                    synchronized (oneShotSignal) {
                                        try {
                                            oneShotSignal.state.clear();
                                            cleared = true;
                                            // done is checked again under the lock, so a signal
                                            // sent since the check above is not missed.
                                            while (!oneShotSignal.done) {
                                                oneShotSignal.wait();
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    }
                                }
                            } finally {
                                // Makes sure clear runs once even when the wait branch is
                                // skipped or fails before clearing.
                                if (!cleared) {
                                    oneShotSignal.state.clear();
                                }
                            }
                            // objectHolder.value must hold a Bitmap by now; a null value throws at
                            // getWidth outside any try block.
                            Bitmap bitmap = (Bitmap) objectHolder.value;
                            bitmap.getWidth();
                            bitmap.getHeight();
                            Context context = frameEditView.context;
                            // Names the file after the current time in milliseconds plus .png. If
                            // writing fails the name becomes empty, and that empty name is what
                            // imagePath receives.
                            String fileName = new Date().getTime() + ".png";
                            OutputStream stream = null;
                            try {
                                stream = context.openFileOutput(fileName, 4);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                stream.flush();
                                stream.close();
                            } catch (Exception exception) {
                                fileName = "";
                                exception.printStackTrace();
                            } finally {
                                // Flushes and closes again. Any exception here, including a
                                // NullPointerException when openFileOutput failed and stream
                                // stayed null, is swallowed.
                                try {
                                    stream.flush();
                                    stream.close();
                                } catch (Exception exception) {
                                }
                            }
                            frameEditView.imagePath = fileName;
                            frameEditView.frameItem.getFrame_item_source();
                            // View.post runs the follow-up on the UI thread, after imagePath has
                            // been set.
                            frameEditView.post(new TaskRunnable4(12, taskRunnable4, arrayList));
                            return;
                        }
                    } while (atomicReference.get() == null);
                }
            }
            case 1: {
                ArrayList arrayList = this.list;
                ArrayList arrayList2 = (ArrayList) this.source;
                View view = this.view;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Replaces the list's contents with the source list, hides the view and, if an
                // adapter is attached, calls its e().
                arrayList.clear();
                arrayList.addAll(arrayList2);
                view.setVisibility(View.GONE);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null) return;
                adapter.e();
                return;
            }
            case 0: {
                ArrayList arrayList = this.list;
                ArrayList arrayList2 = (ArrayList) this.source;
                RecyclerView recyclerView = (RecyclerView) this.target;
                View view = this.view;
                // The list is rebuilt even when recyclerView.s is false; only hiding the view and
                // calling the adapter depend on it. E.g. presets [A, B] and source [C] give [A, B,
                // C].
                arrayList.clear();
                arrayList.addAll(PresetList.items);
                arrayList.addAll(arrayList2);
                if (!recyclerView.s) return;
                view.setVisibility(View.GONE);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null) return;
                adapter.e();
            }
        }
    }
}
