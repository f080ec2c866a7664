package unnamed;

public class PermissionGuideListener {
}
