package unnamed;

public class WorkspaceController {
}
