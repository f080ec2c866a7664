/*
 * On a page change, selects the scrubber section whose start position is the greatest one at or
 * before the page's first item, then redraws the scrubber text.
 */
package unnamed;

import com.welrovan.select.view.BaseRecyclerViewScrubber;


public final class ScrubberPageChangeListener extends PageChangeHandler implements DefaultPageChangeListener {
    public final BaseRecyclerViewScrubber scrubber;
    public final int cellsPerPage;

    public ScrubberPageChangeListener(BaseRecyclerViewScrubber scrubber, int cellsPerPage) {
        super(0);
        this.scrubber = scrubber;
        this.cellsPerPage = cellsPerPage;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
    }

    @Override
    public final void onPageChanged(int page) {
        BaseRecyclerViewScrubber scrubber = this.scrubber;
        // Math.max treats a cellsPerPage of zero or less as one cell per page; page 3 with 12
        // cells starts at item 36.
        int firstItem = page * Math.max(1, this.cellsPerPage);
        int selected = -1;
        int best = -1;
        for (int i = 0; i < scrubber.sections.length; i++) {
            Integer position = scrubber.sectionPositions.get(scrubber.sections[i]);
            // Sections with no recorded position are skipped, and with equal positions the first
            // index wins; starts 0, 20 and 40 with firstItem 36 pick the section at 20, and if
            // none qualifies selected stays -1.
            if (position != null && position <= firstItem && position > best) {
                best = position;
                selected = i;
            }
        }
        scrubber.scrubberText.selected = selected;
        scrubber.scrubberText.invalidate();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
