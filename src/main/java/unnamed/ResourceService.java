/*
 * Creates ApiCall objects that fetch a URL, fetch it since a version, or download it.
 */
package unnamed;

public interface ResourceService {
    ApiCall fetch(String url);

    ApiCall fetchSince(String url, String version);

    ApiCall download(String url);
}
