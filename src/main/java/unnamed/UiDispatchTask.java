package unnamed;

public class UiDispatchTask {
}
