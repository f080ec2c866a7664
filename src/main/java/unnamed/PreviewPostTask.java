package unnamed;

public class PreviewPostTask {
}
