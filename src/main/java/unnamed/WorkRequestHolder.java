package unnamed;

public class WorkRequestHolder {
}
