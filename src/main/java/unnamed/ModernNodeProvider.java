package unnamed;

public class ModernNodeProvider {
}
