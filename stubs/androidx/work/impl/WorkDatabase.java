// Stand-in for AndroidX WorkManager WorkDatabase (androidx.work:work-runtime).
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract unnamed.WorkSpecDao v();

    public abstract <T> T w();
}
