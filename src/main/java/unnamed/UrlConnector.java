package unnamed;

public class UrlConnector {
}
