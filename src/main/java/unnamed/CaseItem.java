package unnamed;

import java.util.List;

/**
 * A named group of autotest cases, one row of the cases list.
 */
public final class CaseItem {
    public final String title;
    public final List cases;

    public CaseItem(String title, List cases) {
        this.title = title;
        this.cases = cases;
    }
}
