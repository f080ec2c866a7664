package unnamed;

public class MainScopeHandle {
}
