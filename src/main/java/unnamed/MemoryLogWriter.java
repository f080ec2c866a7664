package unnamed;

public class MemoryLogWriter {
}
