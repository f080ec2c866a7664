package unnamed;

public class PickerTab {
}
