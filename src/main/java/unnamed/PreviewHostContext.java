package unnamed;

public class PreviewHostContext {
}
