package unnamed;

public class WindowParamsHelper {
}
