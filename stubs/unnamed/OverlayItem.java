// Stand-in for AndroidSVG's SVG.SvgViewBoxContainer (com.caverock:androidsvg) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayItem extends SvgElementBase implements SvgContainer {
    public final List children = new ArrayList();
    public SvgBox viewBox;

    public abstract String getTagName();

    @Override
    public List getChildren() {
        return children;
    }
}
