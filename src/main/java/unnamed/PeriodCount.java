package unnamed;

public class PeriodCount {
}
