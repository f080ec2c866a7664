/*
 * Applies a visual effect to a paged view, given a count.
 */
package unnamed;

import com.jallevia.launcher.PagedView;

public interface PagedViewEffect {
    void applyEffect(PagedView pagedView, int count);
}
