package unnamed;

import android.content.SharedPreferences;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtil {
    public static SharedPreferences searchPrefs;

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static List buildList(ListBuilder builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public abstract void run();

    public void process() {
        run();
    }
}
