package unnamed;

public class UiStage {
}
