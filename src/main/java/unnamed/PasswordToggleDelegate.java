package unnamed;

public class PasswordToggleDelegate {
}
