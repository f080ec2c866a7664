// Stand-in for AndroidSVG's SVGParser (com.caverock:androidsvg) under a plain name; parsing SVG is not available.
package unnamed;

import java.io.InputStream;

public final class SvgParser {
    public SvgDocument parse(InputStream in) {
        throw new UnsupportedOperationException("SVG parsing is not available");
    }
}
