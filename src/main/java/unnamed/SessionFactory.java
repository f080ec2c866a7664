/*
 * Holds a config and a dispatcher and builds a new AnchorInfo from them on each createSession
 * call, each with its own fresh SemanticsConfig.
 */
package unnamed;

public final class SessionFactory {
    public final RankedItem config;
    public final TaskDispatcher dispatcher;

    public SessionFactory(RankedItem config, TaskDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }

    public final AnchorInfo createSession() {
        return new AnchorInfo(this.dispatcher, false, this.config, new SemanticsConfig());
    }
}
