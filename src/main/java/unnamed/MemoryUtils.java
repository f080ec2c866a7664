package unnamed;

public class MemoryUtils {
}
