package unnamed;

/**
 * The client of the app's resource server. The server is out of reach here, so the client only
 * keeps its base URL.
 */
public class ApiClient {
    public static String baseUrl;
}
