package unnamed;

public class UiTask {
}
