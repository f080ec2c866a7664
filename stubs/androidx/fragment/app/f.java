// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

public class f extends h {
    public final Info c;

    public f(h0 operation) {
        c = new Info(operation);
    }

    public static final class Info {
        public final h0 a;

        Info(h0 operation) {
            a = operation;
        }
    }
}
