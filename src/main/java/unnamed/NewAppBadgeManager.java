package unnamed;

public class NewAppBadgeManager {
}
