// Stand-in for Compose's PlatformResolveInterceptor (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public interface FontInterceptor {
}
