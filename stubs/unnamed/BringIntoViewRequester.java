// Stand-in for Compose foundation's BringIntoViewRequester (androidx.compose.foundation:foundation), under its plain name.
package unnamed;

public interface BringIntoViewRequester {
}
