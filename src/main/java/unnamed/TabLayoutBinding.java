package unnamed;

public class TabLayoutBinding {
}
