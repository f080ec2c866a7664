package unnamed;

public class LibraryScrollHandler {
}
