/*
 * Wraps another ThemeConfig2 and forwards length() and writeTo() to it unchanged. contentType()
 * returns the TimeSource given at construction instead of asking the delegate.
 */
package unnamed;

public final class ForwardingClock extends ThemeConfig2 {
    public final ThemeConfig2 delegate;
    public final TimeSource timeSource;

    public ForwardingClock(ThemeConfig2 delegate, TimeSource source) {
        this.delegate = delegate;
        this.timeSource = source;
    }

    @Override
    public final long length() {
        return this.delegate.length();
    }

    @Override
    public final TimeSource contentType() {
        return this.timeSource;
    }

    @Override
    public final void writeTo(Duration duration) {
        this.delegate.writeTo(duration);
    }
}
