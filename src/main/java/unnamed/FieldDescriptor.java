package unnamed;

import com.jallevia.launcher.Folder;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Small holders told apart by kind: 21 pairs a saver with its restorer, 7 keeps the jobs started
 * per consumer under a lock, 12 is the alarm that hands a paused folder drag back to the folder.
 */
public final class FieldDescriptor implements AlarmListener {
    public final int kind;
    public Object saver;
    public Object restorer;
    public Object jobs;
    public Object lock;
    public Object defaultHandler;
    public Object owner;
    public Object target;

    public FieldDescriptor(int kind) {
        this.kind = kind;
        this.jobs = new LinkedHashMap();
        this.lock = new ReentrantLock();
    }

    public FieldDescriptor(int kind, Object saver, Object restorer) {
        this.kind = kind;
        this.saver = saver;
        this.restorer = restorer;
    }

    public FieldDescriptor(int kind, Object owner, Object target, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAlarm() {
        if (this.kind == 12) {
            ((Folder) this.owner).onDragOver((ItemContainer) this.target);
        }
    }
}
