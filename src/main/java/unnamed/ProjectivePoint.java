package unnamed;

public class ProjectivePoint {
}
