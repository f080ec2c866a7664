/*
 * Passes open and close straight to the wrapped DataSource and adds nothing of its own. toString
 * prints the simple class name around the delegate, for example DelegatingSource(x) for a delegate
 * that prints as x.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class DelegatingSource extends DataSource {
    public final DataSource delegate;

    public DelegatingSource(DataSource dataSource) {
        delegate = dataSource;
    }

    @Override
    public final Source open(Path2 path) throws FileNotFoundException {
        return this.delegate.open(path);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        return ClassRef.of(DelegatingSource.class).getSimpleName() + "(" + delegate + ")";
    }
}
