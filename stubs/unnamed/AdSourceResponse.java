// Stand-in for the Google Mobile Ads SDK's AdSourceResponseInfo, under a plain name.
package unnamed;

public final class AdSourceResponse {
}
