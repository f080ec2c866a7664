package unnamed;

public class LibClockWidgetLayoutBinding {
}
