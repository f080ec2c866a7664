package unnamed;

public final class FileBasedColorManager {
}
