/*
 * Leaf tree node holding text; it reports no parent node and prints as TextChild: '<text>'.
 */
package unnamed;

public final class TextChildNode extends TextBase implements TreeNode {
   public String text;

   @Override
   public final TreeNodeParent getParentNode() {
      return null;
   }

   @Override
   public final String toString() {
      return StringHelper.appendAll(new StringBuilder("TextChild: '"), this.text, "'");
   }
}
