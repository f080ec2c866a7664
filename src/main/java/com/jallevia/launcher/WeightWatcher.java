/*
 * Shows one ProcessRowView per process id reported by a bound MemoryTracker service, stacked
 * vertically over a tinted background. The constructor binds the service through a
 * MemoryServiceConnection and records in bound whether the bind succeeded. Attaching to a window
 * rebinds if needed and sends message 1 to a LauncherMessageHandler. Detaching unbinds and sends
 * message 2. updateProcessViews rebuilds the rows from memoryTracker.pids, so memoryTracker must
 * be set before it runs.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.LauncherMessageHandler;
import unnamed.MemoryServiceConnection;
import unnamed.ProcessRowView;

public class WeightWatcher extends LinearLayout {
    public final LauncherMessageHandler handler;
    public MemoryTracker memoryTracker;
    private final MemoryServiceConnection conn;
    /**
     * True while a bind has succeeded and not yet been undone; keeps bindService and unbindService
     * paired across attach and detach cycles.
     */
    private boolean bound;

    public WeightWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new LauncherMessageHandler(this, 2);
        this.conn = new MemoryServiceConnection(this);
        Intent trackerIntent = new Intent(context, MemoryTracker.class);
        this.bound = context.bindService(trackerIntent, conn, Context.BIND_AUTO_CREATE);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(-1073741824);
    }

    public final void updateProcessViews() {
        // Rows are rebuilt from scratch on each call, so a changed pid list leaves no old rows
        // behind; an empty array leaves the view empty.
        removeAllViews();
        int[] pids = this.memoryTracker.pids;
        for (int i = 0; i < pids.length; i++) {
            ProcessRowView v = new ProcessRowView(this, getContext());
            v.setPid(pids[i]);
            addView(v);
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.bound) {
            // Covers a view that is detached and then attached again, since detaching unbinds.
            this.bound = getContext().bindService(new Intent(getContext(), MemoryTracker.class), this.conn, 1);
        }
        this.handler.sendEmptyMessage(1);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.bound) {
            getContext().unbindService(this.conn);
            // Cleared so a later attach binds again and a second detach does not unbind twice.
            this.bound = false;
        }
        this.handler.sendEmptyMessage(2);
    }
}
