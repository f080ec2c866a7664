/*
 * Gives callers a BaseFunction to use as their data source.
 */
package unnamed;

public interface DataSourceProvider {
    BaseFunction getDataSource();
}
