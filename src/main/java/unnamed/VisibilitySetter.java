package unnamed;

public interface VisibilitySetter {
}
