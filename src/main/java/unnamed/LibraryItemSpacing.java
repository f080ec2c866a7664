package unnamed;

public class LibraryItemSpacing {
}
