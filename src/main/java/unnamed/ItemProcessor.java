package unnamed;

import java.util.ArrayList;

/**
 * Takes a loaded list of items laid out in the given grid span.
 */
public interface ItemProcessor {
    void process(ArrayList items, GridSpan span);
}
