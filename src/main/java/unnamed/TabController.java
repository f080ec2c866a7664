package unnamed;

public class TabController {
}
