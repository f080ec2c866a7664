// Stand-in for Cronet's redirect response info (org.chromium.net:cronet-fallback internals) under a plain name.
package unnamed;

public final class RedirectInfo {
}
