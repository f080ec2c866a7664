/*
 * Draws one row of a list of CaseItem entries for a lazy-list item lambda: the four arguments are
 * the item scope, item index, composer and change flags. The click handler is kept in the composer
 * and rebuilt only when the callback or the item changes. The row node is then set up with a
 * measure policy, the local map and the modifier chain, and the case title and sub-case count are
 * written inside it.
 */
package unnamed;

import java.util.List;

public final class CasesContentLambda extends at3 implements Function4 {
    public final List $cases;
    public final fu2 $onItemClick;
    public final bv4 $selectedCaseIndex$delegate;

    public CasesContentLambda(List list, fu2 onItemClick, bv4 selectedCaseIndex) {
        super(4);
        this.$cases = list;
        this.$onItemClick = onItemClick;
        this.$selectedCaseIndex$delegate = selectedCaseIndex;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k24 itemScope = (k24) obj;
        int intValue = ((Number) obj2).intValue();
        m61 composerScope = (m61) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The bits under mask 6 track the item scope; when the caller left them unset, they are
        // filled with 4 or 2 from the composer's check of itemScope.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((r61) composerScope).f(itemScope) ? 4 : 2;
        }
        // The same pattern for the index: the bits under mask 48 get 32 or 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((r61) composerScope).d(intValue) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128. The test equals 146 only when bit 1 is clear and bits
        // 2, 16 and 128 are set, that is, when both checks above gave 2 and 16. In that case, if
        // x() is true, L() is called and nothing is drawn.
        if ((intValue2 & 147) == 146) {
            r61 skippingComposer = (r61) composerScope;
            if (skippingComposer.x()) {
                skippingComposer.L();
                return tr7.a;
            }
        }
        // The index must lie within $cases, or List.get throws.
        CaseItem caseItem = (CaseItem) this.$cases.get(intValue);
        r61 composer = (r61) composerScope;
        composer.Q(1650063502);
        vq4 fillWidth = androidx.compose.foundation.layout.c.b(sq4.a, 1.0f);
        fu2 onItemClick = this.$onItemClick;
        // The non-short-circuit | makes both composer calls run every time, even when the first
        // one already reports true.
        boolean changed = composer.f(onItemClick) | composer.h(caseItem);
        Object onClick = composer.G();
        // A new x10 is built and stored with Z when a change was reported or the stored slot is
        // id.t; otherwise the stored handler is reused.
        if (changed || onClick == id.t) {
            onClick = new x10(onItemClick, caseItem, this.$selectedCaseIndex$delegate);
            composer.Z(onClick);
        }
        // Modifier order is fill width at fraction 1.0, then the clickable wrapper with the stored
        // handler, then j with 4 and 10.
        vq4 paddedClickable = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(fillWidth, false, null, (eu2) onClick, 7), 4.0f, 10.0f);
        s86 rowMeasurePolicy = q86.a(cw.f, id.l, composer, 54);
        int compositeKey = composer.P;
        tg5 localMap = composer.m();
        vq4 materialized = aq8.D(composer, paddedClickable);
        x41.Bo.getClass();
        jh nodeFactory = w41.b;
        composer.T();
        // When O is set the node is created from nodeFactory with l; otherwise c0 is called.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.c0();
        }
        dl7.g(composer, w41.e, rowMeasurePolicy);
        dl7.g(composer, w41.d, localMap);
        // The composite key is written with m71.l only when O is set or the stored value differs
        // from compositeKey.
        if (composer.O || !sk3.j(composer.G(), compositeKey)) {
            m71.l(compositeKey, composer, compositeKey, w41.f);
        }
        dl7.g(composer, w41.c, materialized);
        rc7.b(caseItem.title, null, 0L, zf8.D(15), pp2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        // The count line is built from the list size, so a case with 3 entries shows "3 cases",
        // coloured from field s of the yz0.a local.
        rc7.b(caseItem.cases.size() + " cases", null, ((vz0) composer.k(yz0.a)).s, zf8.D(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        composer.p(true);
        composer.p(false);
        return tr7.a;
    }
}
