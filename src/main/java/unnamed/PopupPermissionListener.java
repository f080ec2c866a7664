package unnamed;

public class PopupPermissionListener {
}
