package unnamed;

public class MenuPopup {
}
