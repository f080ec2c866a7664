// Stand-in for kotlinx.coroutines NopCollector (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class NopCollector implements Dismissable {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public Object emit(Object value, AdRequest continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
