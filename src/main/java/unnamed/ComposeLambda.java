/*
 * Composable lambda whose kind, fixed at construction, picks one of three bodies: a deletion
 * question built around the payload string, the payload string shown as plain text, or a button
 * wired to the payload as its click action. Each body first tests the change mask passed as the
 * second argument together with the composer's skip flag. When nothing needs recomposing it skips
 * the group instead of emitting, and every path returns the shared unit value.
 */
package unnamed;

public final class ComposeLambda implements BinaryFunction {
    /**
     * Selects the body in invoke: kinds 0 and 1 cast payload to String and any other value casts
     * it to Action, so a mismatched payload fails with ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public ComposeLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String text = (String) payload;
                ComposerScope scope = (ComposerScope) p1;
                int mask = ((Integer) p2).intValue();
                // Emits only when the low two bits of the mask are not exactly 2 or the composer
                // refuses to skip; for example mask 2 with skipping allowed jumps to skipGroup,
                // while mask 3 always draws.
                if ((mask & 3) != 2 || !((ComposerState) scope).canSkip()) {
                    // For payload Alpha the caption becomes Delete suite "Alpha"?, quotes
                    // included.
                    TextComposables.text(
                            StringBuilderUtils.concatThree("Delete suite \"", text, "\"?"),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            scope,
                            0,
                            0,
                            131070);
                    return unitValue;
                }
                ((ComposerState) scope).skipGroup();
                return unitValue;
            }
            case 1: {
                String text = (String) payload;
                ComposerScope scope = (ComposerScope) p1;
                int mask = ((Integer) p2).intValue();
                if ((mask & 3) != 2 || !((ComposerState) scope).canSkip()) {
                    TextComposables.text(
                            text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            scope,
                            0,
                            0,
                            131070);
                    return unitValue;
                }
                ((ComposerState) scope).skipGroup();
                return unitValue;
            }
            default: {
                Action action = (Action) payload;
                ComposerScope scope = (ComposerScope) p1;
                int mask = ((Integer) p2).intValue();
                if ((mask & 3) != 2 || !((ComposerState) scope).canSkip()) {
                    // Passes the payload as the button's click action and
                    // Comparisons.buttonContent as its content.
                    ComposeContent.button(
                            action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            Comparisons.buttonContent,
                            scope,
                            805306368,
                            510);
                    return unitValue;
                }
                ((ComposerState) scope).skipGroup();
                return unitValue;
            }
        }
    }
}
