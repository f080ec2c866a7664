// Stand-in for AndroidSVG's SVG.Group (com.caverock:androidsvg) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupElement extends SvgElementBase implements SvgContainer {
    public final List children = new ArrayList();

    public abstract String getTagName();

    @Override
    public List getChildren() {
        return children;
    }
}
