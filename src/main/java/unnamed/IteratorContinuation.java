package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Iterator iterator;
    public Serializable key;

    public IteratorContinuation(AdRequest completion){
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, so process continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return AdEventLogger.process(null, null, this);
    }
}
