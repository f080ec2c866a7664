// Stand-in for AndroidSVG's SVG.TextRoot (com.caverock:androidsvg) under a plain name.
package unnamed;

public interface TreeNodeParent {
}
