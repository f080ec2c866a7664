// Stand-in for AndroidX WorkManager WorkDatabase (androidx.work:work-runtime); plain: no database stands behind it, so a transaction has nothing to begin or commit.
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract unnamed.WorkSpecDao v();

    public abstract <T> T w();

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
