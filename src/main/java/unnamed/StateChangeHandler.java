/*
 * One-argument function bound to a TextLayoutHolder whose kind picks the action. Kind 0 stores a
 * focus Boolean, kind 1 appends the current text layout's value to a list and returns whether one
 * existed, and any other kind applies a new TextEditState. Every kind except 1 returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class StateChangeHandler extends LambdaBase implements UnaryFunction {

    public final int kind;
    public final TextLayoutHolder state;

    public StateChangeHandler(TextLayoutHolder state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TextLayoutHolder holder = state;
        switch(kind) {
            case 0: {
                Boolean it = (Boolean) value;
                // Unboxing throws NullPointerException on a null Boolean before anything is
                // stored.
                it.booleanValue();
                holder.focusState.setValue(it);
                return unit;
            }
            case 1: {
                List list = (List) value;
                boolean ret;
                if (holder.getTextLayout() != null) {
                    TextLayout layout = holder.getTextLayout();
                    list.add(layout.value);
                    ret = true;
                } else {
                    ret = false;
                }
                return ret;
            }
            default: {
                TextEditState editState = (TextEditState) value;
                String newText = editState.annotatedString.text;
                AnnotatedText current = holder.annotatedText;
                // The handle state is reset only when the text itself changed; when the holder has
                // no annotated text, it compares against null.
                if (!ColorUtils.areEqual(newText, current != null ? current.text : null)) {
                    HandleState oldValue = HandleState.None;
                    holder.handleState.setValue(oldValue);
                }

                // The current and previous selections are both reset to empty before onValueChange
                // runs, and the tracker's scope, if any, is then invalidated.
                long selection = TextSelection.empty;
                holder.updateSelection(selection);
                holder.updatePreviousSelection(selection);
                holder.onValueChange.invoke(editState);
                ComposerTracker tracker = holder.tracker;
                ScopeOwner contextState = tracker.scope;
                if (contextState != null) {
                    contextState.invalidate(tracker, null);
                }
                return unit;
            }
        }
    }
}
