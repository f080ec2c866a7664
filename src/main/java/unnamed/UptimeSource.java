package unnamed;

public class UptimeSource {
}
