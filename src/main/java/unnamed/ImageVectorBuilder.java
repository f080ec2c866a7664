/*
 * Builds a VectorImage from a stack of group parameters, with the root group at the bottom. build
 * folds the groups above the root into VectorGroupNodes attached to remaining groups, then wraps
 * the root and the stored size, viewport and tint into the image. A builder can be built only
 * once; a second build throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack;
    public final GroupBuilderParams rootGroup;
    public boolean isConsumed;

    public ImageVectorBuilder(
            float defaultWidth,
            float defaultHeight,
            float viewportWidth,
            float viewportHeight,
            long tintColor,
            int tintBlendMode,
            boolean autoMirror, int defaultsMask) {
        // bits of defaultsMask select default values for the optional arguments
        long color = (defaultsMask & 0x20) != 0 ? ColorSpec.UNSPECIFIED : tintColor;
        String builderName = (defaultsMask & 1) != 0 ? "" : "AutoMirrored.Filled.ArrowBack";
        int blendMode = (defaultsMask & 0x40) != 0 ? 5 : tintBlendMode;
        this.name = builderName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = color;
        this.tintBlendMode = blendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList();
        // The root group starts with null name and clip data, zeros and mask 1023. It is both the
        // stack's bottom and the source of the final root node.
        this.rootGroup = new GroupBuilderParams((String) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List) null,
                1023);
        this.groupStack.add(this.rootGroup);
    }

    public final VectorImage build() {
        if (!isConsumed) {
            ArrayList stack = groupStack;

            // Groups are popped until only the root is left. Each popped group becomes a
            // VectorGroupNode appended to the children of the group that elementFromEnd(1, stack)
            // returns.
            while (stack.size() > 1) {
                if (isConsumed) {
                    BitmapColorUtils.illegalState("ImageVector.Builder is single use, create a new instance to create " +
                            "a new ImageVector");
                    throw null;
                }

                GroupBuilderParams child = (GroupBuilderParams) stack.remove(stack.size() - 1);
                ArrayList parentChildren = ((GroupBuilderParams) BatteryTextFormatter.elementFromEnd(1, stack)).children;
                parentChildren.add(new VectorGroupNode(child.name, child.rotate, child.pivotX, child.pivotY,
                        child.scaleX, child.scaleY, child.translationX, child.translationY,
                        child.clipPathData, child.children));
            }

            GroupBuilderParams root = rootGroup;
            VectorGroupNode rootNode = new VectorGroupNode(root.name, root.rotate, root.pivotX, root.pivotY,
                    root.scaleX, root.scaleY, root.translationX, root.translationY,
                    root.clipPathData, root.children);
            VectorImage image = new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                    rootNode, tintColor, tintBlendMode, autoMirror);
            // The flag is set only after a successful build, so any later call reaches the
            // illegal-state path.
            isConsumed = true;
            return image;
        } else {
            BitmapColorUtils.illegalState("ImageVector.Builder is single use, create a new instance to create " +
                    "a new ImageVector");
            throw null;

        }
    }
}
