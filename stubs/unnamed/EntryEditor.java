// Stand-in for OkHttp's DiskLruCache.Editor (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public final class EntryEditor {
}
