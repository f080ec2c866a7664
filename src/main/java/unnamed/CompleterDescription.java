/*
 * Future whose pending description reports the tag of the FutureCompleter held by its
 * CompleterFuture.
 */
package unnamed;

public final class CompleterDescription extends ListenableFutureBase {
    public final CompleterFuture completer;

    public CompleterDescription(CompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter futureCompleter = (FutureCompleter) this.completer.completerRef.get();
        // With a null completer the text says the future will fail; otherwise a tag load yields
        // tag=[load].
        if (futureCompleter == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + futureCompleter.tag + "]";
        }
    }
}
