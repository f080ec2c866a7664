package unnamed;

/**
 * The three sections of the demo preview column; each composes nothing.
 */
public final class PreviewSections {
    public static void topSection(int changed, ComposerScope composer) {
    }

    public static void middleSection(int changed, ComposerScope composer) {
    }

    public static void bottomSection(int changed, ComposerScope composer) {
    }
}
