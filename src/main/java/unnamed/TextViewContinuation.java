/*
 * Keeps the resume state for TextViewBinder.bindText. invokeSuspend stores the result, sets the
 * top bit of labelBits, and then re-enters bindText with this continuation and null for the other
 * three arguments.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewContinuation extends ContinuationBase {

    public TextView L$0;

    public int labelBits;

    public Object result;

    public final TextViewBinder owner;

    public TextViewContinuation(TextViewBinder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.bindText(null, (TextView) null, null, this);
    }
}
