/*
 * Holds a style selector with its declarations and a code for where they came from; toString
 * prints the selector and that origin.
 */
package unnamed;

public final class RenderSource {
    
    public StyleSelector document;
    
    public StyleDeclaration options;
    
    public int sourceType;

    @Override
    public final String toString() {
        String src;
        StringBuilder builder = new StringBuilder();
        builder.append(this.document);
        builder.append(" {...} (src=");
        // 1 maps to Document and 2 to RenderOptions. Any other value, 0 included, prints "null",
        // as in "sel {...} (src=null)", and options are never printed.
        switch (this.sourceType) {
            case 1:
                src = "Document";
                break;
            case 2:
                src = "RenderOptions";
                break;
            default: src = "null";
        }
        builder.append(src);
        builder.append(")");
        return builder.toString();
    }
}
