package unnamed;

public interface ListEntry {
}
