/*
 * Source that loads results into a given ResultSink, possibly failing with ResultException, and
 * also exposes its items as a list.
 */
package unnamed;

import java.util.List;

public interface ResultSource {
    void load(ResultSink sink) throws ResultException;
    List items();
}
