package unnamed;

public class PickerOption {
}
