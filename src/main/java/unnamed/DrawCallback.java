/*
 * Single-argument callback whose kind picks one of two jobs. Kind 0 treats the input as a
 * DrawContext and draws a bitmap into a rectangle over a translucent backdrop. Any other kind
 * treats the input as an Integer position in a decoration list. The position one past the end
 * creates and appends a new default Decoration and refreshes the adapter. Any other position
 * selects an existing decoration, and both paths rebuild the fragment's views. UnitValue is
 * returned in each case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.util.ArrayList;
import java.util.List;

public final class DrawCallback implements UnaryFunction {
    public final int kind;
    public final Object items;
    public final Object target;
    public final Object extra;

    /**
     * items, target and extra are untyped, and each branch casts them to the types its kind needs,
     * so a mismatched kind fails with ClassCastException.
     */
    public DrawCallback(Object items, Object target, Object extra, int kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        switch(kind) {
            default: {
                List<Decoration> decorations = (ArrayList) items;
                DecorationConfigFragment frag = (DecorationConfigFragment) target;
                RecyclerView view = (RecyclerView)extra;
                int idx = (Integer) input;
                // A position equal to the size is the add slot: with 3 decorations, position 3
                // creates a new entry while 0 to 2 select existing ones.
                if (idx == decorations.size()) {
                    frag.decoration = new Decoration(false, 0.0f, null, 0.0f, null, 0.0f,
                            0, 0, false, null, 1023, null);
                    ArrayList<Decoration> list = frag.decorations;
                    // The fragment's decorations list must be set before adding, otherwise
                    // throwMissingField is called with its name.
                    if (list == null) {
                        ColorUtils.throwMissingField("decorations");
                        throw null;
                    }
                    list.add(frag.getDecoration());
                    RecyclerView.Adapter adapter = view.getAdapter();
                    adapter.getClass();
                    DecorationAdapter adapter2 = (DecorationAdapter) adapter;
                    // The adapter's items are cleared and refilled from the captured decorations
                    // list before refresh.
                    ArrayList<Decoration> collection = adapter2.items;
                    collection.clear();
                    collection.addAll(decorations);
                    adapter2.refresh();
                } else {
                    // A position above the size makes get throw IndexOutOfBoundsException.
                    Decoration decoration = decorations.get(idx);
                    decoration.getClass();
                    frag.decoration = decoration;
                }
                frag.setupViews();
                break;
            }
            case 0: {
                Brush brush = (Brush) items;
                Bitmap bitmap = (Bitmap)target;
                RectF rect = (RectF)extra;
                DrawContext ctx = (DrawContext) input;
                // The backdrop covers the whole draw size in the default color at alpha 0.5882353.
                DrawContext.drawBackground(ctx, ColorSpec.withAlpha(ColorSpec.defaultColor, 0.5882353f), ctx.getSize(), 122);
                long srcSize = ContextUtils.packSize(bitmap.getWidth(), bitmap.getHeight());
                long dstOffset = CoroutineLauncher.packPoint(CoroutineLauncher.roundValue(rect.left), CoroutineLauncher.roundValue(rect.top));
                int dstWidth = CoroutineLauncher.roundValue(rect.width());
                // Width and height are kept at least 1, so a rectangle whose width rounds to 0
                // still gets width 1.
                if (dstWidth < 1) dstWidth = 1;
                int dstHeight = CoroutineLauncher.roundValue(rect.height());
                if (dstHeight < 1) dstHeight = 1;
                long dstSize = ContextUtils.packSize(dstWidth, dstHeight);
                float zero = 0.0f;
                // The whole bitmap, from its packed width and height, is drawn at the rectangle's
                // rounded top-left corner with the clamped size.
                DrawContext.drawBitmap(ctx, brush, srcSize, dstOffset, dstSize, zero, null, 3, 224);
                break;
            }
        }
        return unit;
    }
}
