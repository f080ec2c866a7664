// Stand-in for AndroidSVG's SVG.SvgElementBase (com.caverock:androidsvg) under a plain name.
package unnamed;

public abstract class SvgElementBase extends TextBase {
    public String id;
}
