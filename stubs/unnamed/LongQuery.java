// Stand-in for the query block of WorkManager's PreferenceDao.getLongValue (androidx.work:work-runtime), under a plain name: the Room stand-in holds no rows, so no value is found.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongQuery implements Function1<Object, Long> {
    public final String key;
    public final int kind;

    public LongQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Long invoke(Object connection) {
        return null;
    }
}
