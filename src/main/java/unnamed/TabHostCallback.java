package unnamed;

public class TabHostCallback {
}
