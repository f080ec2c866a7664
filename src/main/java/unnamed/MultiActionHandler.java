/*
 * One handler class playing many callback roles, each method casting the shared target field to
 * the type its role needs: download results update a view model, sliding menu choices save and
 * refresh an editor, pager and folder events are forwarded, video clip errors and progress go to
 * the UI thread, app set ID failures are recovered, activity results become a flow, message fields
 * are serialized and streams are saved to files. A constructor fixes target and mode; calling a
 * method whose cast does not match the target throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.videoclip.VideoClipActivity;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class MultiActionHandler implements WidgetDownloadCallback, FileSaver, SwipeMenuClickListener, MenuHoverCallback, ResourceCallback, InputContentCallback, PlayServicesHelper, QuickActionListener {
    // Selects which of the implemented roles this instance serves; also used by toString().
    public final int mode;
    /**
     * The single collaborator each method casts to its own expected type; fixed at construction.
     */
    public final Object target;

    /**
     * Default instance: mode 8 with a new ValueAnimator as target.
     */
    public MultiActionHandler() {
        this.mode = 8;
        this.target = new ValueAnimator();
    }

    @Override
    public void onDownloadFailed(WidgetApplyInfo widgetApplyInfo, Exception exc) {
        // A null message becomes "download failed", so the failure state always carries text.
        String message = exc.getMessage();
        if (message == null) {
            message = "download failed";
        }
        ((WidgetPreviewViewModel) target).applyState.setValue(new DownloadFailedState(message));
    }

    /**
     * Index 0 uses the primary listener and 2 the secondary; each saves the editor, refreshes its
     * views, then starts the pending job if one exists, swallowing any exception from start.
     */
    public void onMenuSelected(int i) {
        SlidingMenu slidingMenu = (SlidingMenu) target;
        if (i == 0) {
            MenuToggleListener listener = slidingMenu.primaryListener;
            if (listener != null) {
                EditorImpl editorImpl = (EditorImpl) ((SettingsHolder) listener).editor;
                editorImpl.saveChanges();
                editorImpl.refreshViews();
                Job asyncJob = editorImpl.pendingJob;
                if (asyncJob != null) {
                    try {
                        asyncJob.start();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
        }
        if (i == 1) {
            int menuMode = SlidingMenu.MODE;
        }
        if (i == 2) {
            MenuToggleListener listener = slidingMenu.secondaryListener;
            if (listener != null) {
                EditorImpl editorImpl = (EditorImpl) ((SettingsHolder) listener).editor;
                editorImpl.saveChanges();
                editorImpl.refreshViews();
                Job asyncJob = editorImpl.pendingJob;
                if (asyncJob != null) {
                    try {
                        asyncJob.start();
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }

    /**
     * Debounces the kill task: any earlier posting is removed before it is posted again for 200
     * ms, so calls at 0 ms and 150 ms run it once, at 350 ms. The Handler is created on first use.
     */
    public void scheduleDismiss() {
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        DelayedKillTask delayedKillTask = slidingMenu.delayedKillTask;
        if (slidingMenu.handler == null) {
            slidingMenu.handler = new Handler();
        }
        int menuMode = SlidingMenu.MODE;
        slidingMenu.handler.removeCallbacks(delayedKillTask);
        slidingMenu.handler.postDelayed(delayedKillTask, 200L);
    }

    /**
     * The index sent on is one past the given pager's current item, e.g. 2 becomes 3; the linked
     * pager's i method is called only when its r field is true, and true is returned either way.
     */
    @Override
    public boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerLink actionModeCallbackHolder = (PagerLink) this.target;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) actionModeCallbackHolder.viewPager;
        if (targetPager.r) {
            targetPager.i(currentItem, true);
        }
        return true;
    }

    /**
     * Publishes the shared success state object rather than a new instance.
     */
    @Override
    public void onDownloadSuccess(WidgetApplyInfo widgetApplyInfo) {
        ((WidgetPreviewViewModel) this.target).applyState.setValue(DownloadSucceededState.INSTANCE);
    }

    /**
     * Returns a new SplitIterator bound to this handler, the splitter and the text on each call.
     */
    public Iterator createIterator(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }

    /**
     * Posts a ViewActionTask for the activity onto its UI thread; the exception's details are not
     * passed on.
     */
    public void showError(Exception exc) {
        Activity activity = (VideoClipActivity) this.target;
        activity.runOnUiThread(new ViewActionTask(15, activity));
    }

    /**
     * Forwards to the listener held in the recycler view's R0 field when it is non-null; that
     * listener must itself be a MultiActionHandler.
     */
    public void forwardSwipeEvent(SwipeMenuLayout swipeMenuLayout, int direction, int moveX, int moveY) {
        SwipeMenuClickListener listener = ((SwipeMenuRecyclerView) this.target).R0;
        if (listener != null) {
            ((MultiActionHandler) listener).forwardSwipeEvent(swipeMenuLayout, direction, moveX, moveY);
        }
    }

    /**
     * Posts the progress value to the activity's UI thread through a ProgressUpdater.
     */
    public void updateProgress(double progress) {
        VideoClipActivity activity = (VideoClipActivity) this.target;
        activity.runOnUiThread(new ProgressUpdater(activity, progress));
    }

    /**
     * Successful or canceled tasks, and failures not caused by ApiException, are returned as is.
     * Status codes 43001, 43002, 43003 and 17 are retried through the fallback requester; 43000
     * and 15 become new failed tasks with an internal-error or timeout message; any other code
     * returns the original task.
     */
    public Task recoverAppSetIdError(Task task) {
        AppSetIdRequester requester = (AppSetIdRequester) this.target;
        if (!task.isSuccessful() && !((CompletedTask) task).canceled) {
            Exception exc = task.getException();
            if (exc instanceof ApiException) {
                int code = ((ApiException) exc).status.statusCode;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        Exception exc1 = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        CompletedTask task1 = new CompletedTask();
                        task1.setException(exc1);
                        return task1;
                    } else if (code == 15) {
                        Exception exc2 = new Exception("The operation to get app set ID timed out. Please try again later.");
                        CompletedTask task2 = new CompletedTask();
                        task2.setException(exc2);
                        return task2;
                    }
                    return task;
                }
                return requester.fallback.requestAppSetIdInfo();
            }
            return task;
        } else {
            return task;
        }
    }

    /**
     * Returns false, leaving the item unhandled.
     */
    @Override
    public boolean onItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    /**
     * Event 121 maps to folder action 0, 122 to 1 and 128 to 3; any other event id is ignored.
     */
    @Override
    public void onItemSelected(int eventId, View view, Object param) {
        FolderIcon folderIcon = (FolderIcon) this.target;
        if (eventId != 121) {
            if (eventId == 122) {
                folderIcon.applyFolderAction(1);
                return;
            } else if (eventId != 128) {
                return;
            } else {
                folderIcon.applyFolderAction(3);
                return;
            }
        }
        folderIcon.applyFolderAction(0);
    }

    /**
     * Wraps an ActivityResultBlock for the activity in a callback channel flow with buffer
     * argument -2 that suspends on overflow, then moves it onto the main dispatcher context.
     */
    public ResultFlow createResultFlow(Activity activity) {
        ActivityResultBlock flow = new ActivityResultBlock(this, activity, null, 5);
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        EmptyContext2 context = EmptyContext2.INSTANCE;
        CallbackChannelFlow result = new CallbackChannelFlow(flow, context, -2, onBufferOverflow);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        MainContext mainContext = MainDispatcherLoader.mainDispatcher;
        // The main context must not contain a job key; if it does, illegalArgument throws. Otherwise
        // the flow is returned as is when the main context equals EmptyContext2, and is wrapped
        // with the main context when it does not.
        if (mainContext.get(Job.Key) == null) {
            return mainContext.equals(context) ?
                    result : CallbackChannelFlow.flowOn(result, mainContext);
        } else {
            ApiLevel26Impl.illegalArgument("Flow context cannot contain job in it. Had " + mainContext);
            return null;
        }
    }

    /**
     * Writes the message as a length-delimited field: tag with wire type 2, then its size as a
     * varint, then the body through the schema with this handler as field writer, so the size is
     * computed before any body byte is written.
     */
    public void writeMessageField(int fieldNumber, Object obj, MessageSchema schema) throws SerializationException {
        CodedWriter writer = (CodedWriter) this.target;
        SerializableMessage message = (SerializableMessage) obj;
        writer.writeTag(fieldNumber, 2);
        writer.writeVarint(message.computeSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Switches the wallpaper tab activity to tab index 1.
     */
    @Override
    public void onComplete() {
        ((WallpaperTabActivity) target).selectTab(1);
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool; returns
     * true only if the copy and close both succeed, and any IOException gives false. The buffer
     * goes back to the pool in every case, and only the output stream is closed here.
     */
    @Override
    public boolean saveFile(Object data, File file, Options options) {
        InputStream source = (InputStream) data;
        ArrayPool pool = (ArrayPool) target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream out = null;
        boolean success = false;
        try {
            out = new FileOutputStream(file);
            while (true) {
                // A read may fill only part of the buffer, so exactly count bytes are written; -1
                // marks the end of the stream.
                int count = source.read(buffer);
                if (count != -1) {
                    out.write(buffer, 0, count);
                } else {
                    break;
                }
            }
            out.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", Log.DEBUG);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    /**
     * If the toolbar's menu is still showing, panel 108 is reported closed; otherwise it is
     * reported opened only when onPreparePanel for panel 0 accepts the menu.
     */
    @Override
    public void onMenuClosed(MenuBuilder menuBuilder) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.target;
        Window.Callback callback = host.windowCallback;
        if (host.toolbarWrapper.toolbar.isMenuShowing()) {
            callback.onPanelClosed(108, menuBuilder);
            return;
        }
        if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * Mode 3 appends the FragmentRecord target to the default string; every other mode uses the
     * default.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                return super.toString() + "{fragment=" + ((FragmentRecord) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Links both ways: the writer's fieldWriter points back here, so writeMessageField can recurse
     * through the same writer.
     */
    public MultiActionHandler(CodedWriter writer) {
        this.mode = 15;
        this.target = writer;
        writer.fieldWriter = this;
    }

    /**
     * Only the integrity client is kept, as target with mode 13; the tool options and factory are
     * not stored.
     */
    public MultiActionHandler(ToolOptions toolOptions, IntegrityClient integrityClient, ToolOptionsFactory toolOptionsFactory) {
        this.mode = 13;
        this.target = integrityClient;
    }

    /**
     * General form: the caller picks the mode and supplies a target of the type the intended
     * methods cast to.
     */
    public MultiActionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
