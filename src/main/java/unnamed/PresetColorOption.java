package unnamed;

public class PresetColorOption {
}
