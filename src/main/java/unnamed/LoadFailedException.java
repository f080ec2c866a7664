package unnamed;

public class LoadFailedException {
}
