/*
 * Four public fields serve three different jobs, depending on what collection holds. With a
 * HashTableBuilder it is an iterator over the builder's slots. With a ByteBuffer it reads shorts.
 * With a Class it is a typed per-view tag that installs an accessibility delegate and notifies the
 * view when the value changes. In the iterator role, advanceToNext moves index past empty slots,
 * hasNext compares index with the builder's length, and remove deletes the slot in lastReturned
 * and re-syncs expectedModCount. In the tag role, index is the tag key, lastReturned the minimum
 * SDK level and expectedModCount the change type passed to notifyChanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class AccessibilityViewProperty {
    public int index;
    public Object collection;
    public int expectedModCount;
    public int lastReturned;

    public AccessibilityViewProperty(HashTableBuilder builder) {
        // Fails with NullPointerException on a null builder before any field is set.
        builder.getClass();
        this.collection = builder;
        // -1 marks that no entry has been returned yet, so remove() goes to the illegal-state
        // path.
        this.lastReturned = -1;
        this.expectedModCount = builder.modCount;
        // Puts index on the first occupied slot, so hasNext is correct straight after
        // construction.
        advanceToNext();
    }

    public int readShort(int offset) {
        // lastReturned is the base position and expectedModCount the bound. Example: base 10 and
        // offset 4 read the short at byte 14, while an offset at or past the bound returns 0.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((HashTableBuilder) this.collection).modCount == this.expectedModCount) {
            return;
        }
        Failures.concurrentModification();
    }

    // Skips slots that hold no entry.
    public void advanceToNext() {
        while (true) {
            int index = this.index;
            HashTableBuilder builder = (HashTableBuilder) this.collection;
            // A negative presence value marks an empty slot. Example: presence {-1, -1, 3} moves
            // index from 0 to 2, and the loop also stops at length.
            if (index >= builder.length || builder.presence[index] >= 0) {
                return;
            }
            index++;
            this.index = index;
        }
    }

    public void setAccessibilityTag(View view, Object value) {
        // On SDK levels at or above lastReturned, storage goes to the subclass hook.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValue(view, value);
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        int minSdk = this.lastReturned;
        AccessibilityDelegateBase compat = null;
        Object current;
        if (sdk >= minSdk) {
            current = getTagValue(view);
        } else {
            // Below that level the value lives in the view tag under key index, and a tag of any
            // other class counts as null.
            current = view.getTag(this.index);
            if (!((Class) this.collection).isInstance(current)) {
                current = null;
            }
        }
        // Only a real change touches the view. An adapter's compat delegate is reused, a plain
        // delegate is wrapped, and if there is none an empty AccessibilityDelegateBase is
        // installed.
        if (valuesDiffer(current, value)) {
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            if (delegate != null) {
                if (delegate instanceof DelegateAdapter) {
                    compat = ((DelegateAdapter) delegate).compat;
                } else {
                    compat = new AccessibilityDelegateBase(delegate);
                }
            }
            ViewCompatHelper.setAccessibilityDelegate(view, compat == null ? new AccessibilityDelegateBase() : compat);
            view.setTag(this.index, value);
            ViewCompatHelper.notifyChanged(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.index < ((HashTableBuilder) this.collection).length;
    }

    public void remove() {
        HashTableBuilder builder = (HashTableBuilder) this.collection;
        checkForComodification();
        if (this.lastReturned != -1) {
            builder.checkIsMutable();
            builder.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            // Re-syncing here keeps the iterator's own removal from being reported as a concurrent
            // change.
            this.expectedModCount = builder.modCount;
            return;
        }
        Failures.illegalState("Call next() before removing element from the iterator.");
    }

    public AccessibilityViewProperty() {
        // Creates the shared InterpolatorBase with 26 only when none exists yet.
        if (InterpolatorBase.sInstance == null) {
            InterpolatorBase.sInstance = new InterpolatorBase(26);
        }
    }

    public AccessibilityViewProperty(int index, Class type, int expectedModCount, int lastReturned) {
        this.index = index;
        this.collection = type;
        this.expectedModCount = expectedModCount;
        this.lastReturned = lastReturned;
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object value);

    public abstract boolean valuesDiffer(Object oldValue, Object newValue);
}
