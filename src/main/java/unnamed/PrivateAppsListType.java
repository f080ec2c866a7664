package unnamed;

public class PrivateAppsListType {
}
