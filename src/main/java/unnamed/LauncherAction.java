package unnamed;

import android.content.Context;

public final class LauncherAction {
    public final int kind;
    public final Context context;
    public final Object arg;

    public LauncherAction(int kind, Context context, Object arg) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }
}
