package unnamed;

public class LiveValue {
}
