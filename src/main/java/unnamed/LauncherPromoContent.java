/*
 * Renders a promotional card as a Compose composable lambda. invoke takes a composer and an int of
 * flags, then emits a padded column holding a title from the enjoy_our_launcher string, an
 * optional large highlight line, the body text, an options block built by PromoOptionsContent, and
 * a full-width button with buttonText. Every value shown comes from the constructor's final
 * fields, so one instance always draws the same card. The button's click handler is a
 * PromoButtonClick built from checked and the two actions, kept in the composer's slot and rebuilt
 * only when those inputs report a change.
 */
package unnamed;

import com.model.x.launcher.R;

public final class LauncherPromoContent implements lu2 {
    /**
     * Optional; when null the large line under the title is not emitted and the body gets a
     * different top padding.
     */
    public final String highlight;
    public final String body;
    /**
     * Not shown on the card; it only goes into the button's click handler along with both actions.
     */
    public final boolean checked;
    public final eu2 primaryAction;
    public final eu2 secondaryAction;
    public final bv4 options;
    public final String buttonText;

    public LauncherPromoContent(String highlight, String body, boolean checked, eu2 primaryAction, eu2 secondaryAction, bv4 options, String buttonText) {
        this.highlight = highlight;
        this.body = body;
        this.checked = checked;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.options = options;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m61 composer = (m61) obj2;
        int intValue = (Integer) obj3;
        r61 skippingComposer;
        // When bits 0x11 of the int argument equal 16 and x() on the composer returns true, only
        // L() runs and no content is emitted; otherwise the whole card is built below.
        if ((intValue & 0x11) == 16 && (skippingComposer = (r61) composer).x()) {
            skippingComposer.L();
        } else {
            sq4 modifierCompanion = sq4.a;
            vq4 modifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 18.0F, 24.0F, 18.0F, 18.0F);
            h90 o = id.o;
            n11 columnPolicy = l11.a(cw.c, o, composer, 48);
            r61 composer2 = (r61) composer;
            int keyHash = composer2.P;
            tg5 localMap = composer2.m();
            vq4 columnModifier = aq8.D(composer, modifier);
            jh factory = w41.b;
            r61 composer3 = (r61) composer;
            // T() opens the column node; when O is true the node is created from factory through
            // l, otherwise c0() is called, and the measure policy, local map and modifier are then
            // applied through dl7.g.
            composer3.T();
            if (composer3.O) {
                composer3.l(factory);
            } else {
                composer3.c0();
            }
            x31 setMeasurePolicy = w41.e;
            dl7.g(composer, setMeasurePolicy, columnPolicy);
            aw setLocalMap = w41.d;
            dl7.g(composer, setLocalMap, localMap);
            i41 setKeyHash = w41.f;
            // The key hash is written only when O is true or sk3.j finds the stored G() value
            // different from keyHash.
            if (composer3.O || !sk3.j(composer3.G(), keyHash)) {
                m71.l(keyHash, composer3, keyHash, setKeyHash);
            }
            w11 setModifier = w41.c;
            dl7.g(composer, setModifier, columnModifier);
            String title = fq3.V(R.string.enjoy_our_launcher, composer);
            long titleColor = fh3.c(4282269246L);
            long titleSize = zf8.D(24);
            pp2 fontWeight = pp2.f;
            rc7.b(title, null, titleColor, titleSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            String highlight = this.highlight;
            // Each branch calls Q with its own key before the shared p(false), so both paths make
            // the same pair of calls.
            if (highlight != null) {
                composer3.Q(-659439206);
                long highlightSize = zf8.D(40);
                long lineHeight = zf8.D(40);
                rc7.b(highlight, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0L, highlightSize, null, null,
                        0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130036);
            } else {
                composer3.Q(-664676718);
            }
            composer3.p(false);
            long bodyColor = fh3.c(4282269246L);
            long bodySize = zf8.D(18);
            // The second padding value is 8 when a highlight exists and 12 when it is null.
            vq4 bodyModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, 8.0F, highlight != null ? 8.0F : 12.0F, 8.0F, 0.0F, 8);
            ea7 textAlign = new ea7(3);
            rc7.b(this.body, bodyModifier, bodyColor, bodySize, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130544);
            // The options content is wrapped by zf8.S with key 568685434 around
            // PromoOptionsContent(1, options), inside a modifier given paddings 40 and 16.
            cm1.b(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F), 0.0F, 40.0F,
                    0.0F, 16.0F, 5), null, zf8.S(568685434, new PromoOptionsContent(1, this.options), composer), composer, 3078);
            vq4 buttonBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(modifierCompanion,
                    1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13), fh3.c(4294940672L), f86.a(40.0F));
            // checked and both actions are passed to g and f on the composer; if any call returns
            // true, or G() yields id.t, a new PromoButtonClick is built and stored with Z,
            // otherwise the stored handler is reused.
            boolean checked = this.checked;
            boolean checkedChanged = composer3.g(checked);
            eu2 primaryAction = this.primaryAction;
            boolean changed = checkedChanged | composer3.f(primaryAction);
            eu2 secondaryAction = this.secondaryAction;
            boolean anyChanged = changed | composer3.f(secondaryAction);
            Object onClick = composer3.G();
            if (anyChanged || onClick == id.t) {
                onClick = new PromoButtonClick(checked, primaryAction, secondaryAction);
                composer3.Z(onClick);
            }
            vq4 buttonModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(buttonBackground, false, null, (eu2) onClick,
                    7), 0.0F, 14.0F, 1);
            // The button is a second node emitted with the same factory and setters as the column,
            // this time with the policy from ee0.e.
            yk4 boxPolicy = ee0.e(id.f, false);
            int buttonKeyHash = composer3.P;
            tg5 buttonLocalMap = composer3.m();
            vq4 boxModifier = aq8.D(composer, buttonModifier);
            composer3.T();
            if (composer3.O) {
                composer3.l(factory);
            } else {
                composer3.c0();
            }
            dl7.g(composer, setMeasurePolicy, boxPolicy);
            dl7.g(composer, setLocalMap, buttonLocalMap);
            if (composer3.O || !sk3.j(composer3.G(), buttonKeyHash)) {
                m71.l(buttonKeyHash, composer3, buttonKeyHash, setKeyHash);
            }
            dl7.g(composer, setModifier, boxModifier);
            long buttonTextColor = mw0.c;
            long buttonTextSize = zf8.D(16);
            rc7.b(this.buttonText, null, buttonTextColor, buttonTextSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // These two p(true) calls pair with the two T() calls: first for the button node, then
            // for the column.
            composer3.p(true);
            composer3.p(true);
        }
        // tr7.a is returned on both the skipped and the emitting path.
        return tr7.a;
    }
}
