// Stand-in for a collections library's delegate accessor, under a plain name.
package unnamed;

import java.util.Map;

public interface DelegateProvider {
    Map getDelegate();
}
