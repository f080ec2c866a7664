package unnamed;

public class JsonToCppConverter2 {
}
