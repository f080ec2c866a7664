// Stand-in for AndroidSVG's SVG.TextChild (com.caverock:androidsvg) under a plain name.
package unnamed;

public interface TreeNode {
    TreeNodeParent getParentNode();
}
