package unnamed;

public class ViewDrawListener {
}
