package unnamed;

public class UserPresentDispatcher {
}
