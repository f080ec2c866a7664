/*
 * Pairs a session source with the time of its last update, either from a given source or by
 * wrapping a Context in a ContextSource.
 */
package unnamed;

import android.content.Context;

public final class SessionState {
    public final Object engine;

    public long lastUpdate;


    public SessionState(SessionSource javac) {
        this.engine = javac;

        // A source passed in directly starts at 0.
        this.lastUpdate = 0;
    }
        public SessionState(Context engine, long lastUpdate) {
            this.engine = new ContextSource(engine);
            this.lastUpdate = lastUpdate;
        }
    }
