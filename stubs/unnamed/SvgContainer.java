// Stand-in for AndroidSVG's SVG.SvgContainer (com.caverock:androidsvg) under a plain name.
package unnamed;

import java.util.List;

public interface SvgContainer {
    List getChildren();
}
