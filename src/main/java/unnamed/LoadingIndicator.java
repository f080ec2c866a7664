package unnamed;

public class LoadingIndicator {
}
