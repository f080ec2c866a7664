package unnamed;

public class ProgressHandler {
}
