package unnamed;

public class UserFolderInfo {
}
