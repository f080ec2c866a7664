// Stand-in for AndroidSVG's SVG.SvgObject (com.caverock:androidsvg) under a plain name.
package unnamed;

public abstract class TextBase {
}
