package unnamed;

public class TabPageListener {
}
