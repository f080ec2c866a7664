// Stand-in for OkHttp's Headers (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public final class ThemeItem2 {
}
