package unnamed;

import java.util.ArrayList;

/**
 * What a client keeps between requests: the items of its last answer.
 */
public final class ClientState {
    public final ArrayList cachedItems = new ArrayList();
}
