/*
 * Channel state that records the throwable a channel was closed with.
 */
package unnamed;

public final class ClosedCause extends ChannelState {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their causes compare equal through ColorUtils.areEqual.
        if ((obj instanceof ClosedCause) && ColorUtils.areEqual(this.cause, ((ClosedCause) obj).cause)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0. Otherwise the throwable's own hash is used.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
