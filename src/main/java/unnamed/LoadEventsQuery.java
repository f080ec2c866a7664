package unnamed;

public class LoadEventsQuery {
}
