package unnamed;

public class TabPagerAdapter {
}
