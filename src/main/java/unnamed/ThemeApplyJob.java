package unnamed;

public class ThemeApplyJob {
}
