package unnamed;

public class ViewHelper {
}
