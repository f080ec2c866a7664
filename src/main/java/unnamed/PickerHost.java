package unnamed;

public class PickerHost {
}
