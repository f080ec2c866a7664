package unnamed;

/**
 * Click on a row of the cases list: hands the row's case group to the list's click handler.
 */
public final class x10 implements eu2 {
    public final fu2 onItemClick;
    public final CaseItem caseItem;

    public x10(fu2 onItemClick, CaseItem caseItem, bv4 selectedCaseIndex) {
        this.onItemClick = onItemClick;
        this.caseItem = caseItem;
    }

    @Override
    public Object invoke() {
        onItemClick.invoke(caseItem);
        return tr7.a;
    }
}
