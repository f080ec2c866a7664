// Stand-in for the Google Mobile Ads SDK's key of a pending task completion, under a plain name.
package unnamed;

public final class CompletionKey {
}
