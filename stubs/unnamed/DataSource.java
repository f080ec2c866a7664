// Stand-in for Okio's FileSystem (com.squareup.okio:okio), under a plain name.
package unnamed;

public abstract class DataSource {
}
