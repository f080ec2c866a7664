package unnamed;

public class ViewPagerBinding {
}
