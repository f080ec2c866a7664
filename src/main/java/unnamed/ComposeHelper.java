/*
 * Two composables use the restart-group API. drawBlurredContent renders contentScope with a
 * semantics-wrapped modifier. drawPadded draws a spacer whose modifier goes through layout.c.j
 * with SHADOW_RADIUS and then gets a DEFAULT_SHAPE background. Each skips its body when the change
 * flags and the composer allow it, and registers a restart block carrying its original arguments.
 */
package unnamed;

public abstract class ComposeHelper {
    /**
     * Works out to about 20.71.
     */
    public static final float SHADOW_RADIUS = (2.0f * 25.0f) / 2.4142137f;

    public static final void drawBlurredContent(ContentState contentScope, Modifier2 modifier2, long value, ComposerScope composerScope, int changed) {
        int dirty;
        GroupComposer composer = (GroupComposer) composerScope;
        composer.startRestartGroup(1776202187);
        // contentScope adds 4 if changed or 2 if not, modifier2 adds 32 or 16, and 128 is always
        // set.
        int flags = (composer.changed(contentScope) ? 4 : 2) | changed | (composer.changed(modifier2) ? 32 : 16) | 128;
        // Example: changed 0 with both arguments unchanged gives 146, and 146 & 147 = 146, so the
        // body can be skipped. A changed contentScope gives 148 & 147 = 144, and the body runs.
        if ((flags & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            boolean stateChanged = true;
            // On a call without bit 0, or with invalid defaults, value is replaced by the default
            // constant. Both paths clear bits 7 to 9.
            if ((changed & 1) == 0 || composer.defaultsInvalid()) {
                value = 9205357640488583168L;
                dirty = flags & (-897);
            } else {
                composer.skipToGroupEnd();
                dirty = flags & (-897);
            }
            composer.endDefaults();
            // Only a changed contentScope (bits equal to 4) forces a new StateCallback. Otherwise
            // the remembered one is kept unless nothing was stored yet.
            int stateBits = dirty & 14;
            if (stateBits != 4) {
                stateChanged = false;
            }
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == ClientMode.EMPTY) {
                remembered = new StateCallback(2, contentScope);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 semanticsModifier = SemanticsHelper.semantics(modifier2, false, (UnaryFunction) remembered);
            ComposeContent.render(contentScope, ClientMode.DEFAULT, AppCategorizer.composableLambda(-1653527038, new ContentBody(value, semanticsModifier), composer), composer, stateBits | 432);
        }
        ComposerTracker scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's changed flags, not the computed ones.
            scope.updateBlock = new BlurredContentRestart(contentScope, modifier2, value, changed);
        }
    }

    public static final void drawPadded(Modifier2 modifier2, ComposerScope composerScope, int changed, int defaults) {
        GroupComposer composer = (GroupComposer) composerScope;
        composer.startRestartGroup(694251107);
        int useDefault = defaults & 1;
        // With defaults bit 0 set, bits 6 are forced on. Otherwise the composer is asked about
        // modifier2 only when changed has neither bit 2 nor bit 4.
        int dirty = useDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | changed : changed;
        // Example: changed 0, defaults 0 and an unchanged modifier give dirty 2, and 2 & 3 = 2
        // allows skipping.
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            CollectionUtil.spacer(composer, BackgroundHelper.background(androidx.compose.foundation.layout.c.j(modifier2, SHADOW_RADIUS), ContentShapes.DEFAULT_SHAPE));
        }
        ComposerTracker scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaddedRestart(modifier2, changed, defaults);
        }
    }
}
