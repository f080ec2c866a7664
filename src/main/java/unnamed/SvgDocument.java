/*
 * Holds a parsed SVG tree with its style rules and an id lookup cache, and renders it to a Canvas
 * or a recorded Picture through PaintCanvas. The document size comes from the root element's two
 * length values, with the view box supplying the height ratio when the second is absent, and
 * getElementById resolves quoted "#id" references against the tree, caching each answer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

import java.util.HashMap;
import java.util.List;

public final class SvgDocument
{
    public StyleRules renderStyle;
    public SvgElement root;
    public HashMap idCache;
    
    /**
     * Depth-first search: the container itself is tested, then each element child's id before
     * descending into it, so the first match in document order wins; non-element children are
     * skipped and null means no match.
     */
    public static SvgElementBase findNodeById(final SvgContainer resultSource, final String s) {
        final SvgElementBase element = (SvgElementBase)resultSource;
        if (s.equals(element.id)) {
            return element;
        }
        for (final TextBase textBase : (List<TextBase>)resultSource.getChildren()) {
            if (!(textBase instanceof SvgElementBase)) {
                continue;
            }
            final SvgElementBase child = (SvgElementBase)textBase;
            if (s.equals(child.id)) {
                return child;
            }
            if (!(textBase instanceof SvgContainer)) {
                continue;
            }
            final SvgElementBase found = findNodeById((SvgContainer)textBase, s);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
    
    public final SvgBox getBounds() {
        final SvgElement root = this.root;
        final BoundValue r = root.styleThree;
        final BoundValue s = root.styleFour;
        // A missing or zero first length, or one in unit 9, 2 or 3, gives the (-1, -1, -1, -1)
        // box; a zero second length or one in those units does the same.
        if (r != null && !r.isZero()) {
            final int b = r.unit;
            if (b != 9 && b != 2 && b != 3) {
                final float d = r.floatValue();
                float n;
                if (s != null) {
                    if (s.isZero()) {
                        return new SvgBox(-1.0f, -1.0f, -1.0f, -1.0f);
                    }
                    final int b2 = s.unit;
                    if (b2 == 9 || b2 == 2 || b2 == 3) {
                        return new SvgBox(-1.0f, -1.0f, -1.0f, -1.0f);
                    }
                    n = s.floatValue();
                }
                else {
                    final SvgBox o = this.root.viewBox;
                    if (o == null) {
                        // Example: first length 200, no second length and a 100 by 50 view box
                        // give a height of 200 * 50 / 100 = 100, so the box is (0, 0, 200, 100);
                        // without a view box the height equals the width.
                        n = d;
                    }
                    else {
                        // keep the view box aspect ratio
                        n = d * o.height / o.width;
                    }
                }
                return new SvgBox(0.0f, 0.0f, d, n);
            }
        }
        return new SvgBox(-1.0f, -1.0f, -1.0f, -1.0f);
    }
    
    public final float getHeight() {
        // Without a root an error is reported and 0 returned; with one, the result is -1 whenever
        // the bounds are unusable.
        if (this.root != null) {
            return this.getBounds().height;
        }
        ApiLevel26Impl.reportError("SVG document is empty");
        return 0.0f;
    }
    
    public final float getWidth() {
        if (this.root != null) {
            return this.getBounds().width;
        }
        ApiLevel26Impl.reportError("SVG document is empty");
        return 0.0f;
    }
    
    public final void renderToCanvas(final Canvas canvas) {
        final TypedHolder typedHolder = new TypedHolder(27);
        // The viewport covers the whole canvas.
        typedHolder.state = new SvgBox(0.0f, 0.0f, (float)canvas.getWidth(), (float)canvas.getHeight());
        new PaintCanvas(canvas).render(this, typedHolder);
    }
    
    public final Picture renderToPicture(final int n, final int n2, TypedHolder typedHolder) {
        final Picture picture = new Picture();
        final Canvas beginRecording = picture.beginRecording(n, n2);
        // A caller holder that already has a viewport is used as is; otherwise a viewport of n by
        // n2 is set.
        if (typedHolder == null || (SvgBox)typedHolder.state == null) {
            if (typedHolder == null) {
                typedHolder = new TypedHolder(27);
            }
            else {
                // A new holder copying the caller's target is filled instead, leaving the caller's
                // object unchanged.
                final TypedHolder typedHolder2 = new TypedHolder(false);
                typedHolder2.target = null;
                typedHolder2.state = null;
                typedHolder2.target = (StyleRules)typedHolder.target;
                typedHolder2.state = (SvgBox)typedHolder.state;
                typedHolder = typedHolder2;
            }
            typedHolder.state = new SvgBox(0.0f, 0.0f, (float)n, (float)n2);
        }
        new PaintCanvas(beginRecording).render(this, typedHolder);
        picture.endRecording();
        return picture;
    }
    
    public final SvgElementBase getElementById(String replace) {
        if (replace == null) {
            return null;
        }
        // Matching outer double or single quotes are stripped and escaped quotes inside unescaped;
        // e.g. "'#logo'" becomes "#logo".
        if (replace.startsWith("\"") && replace.endsWith("\"")) {
            replace = replace.substring(1, replace.length() - 1).replace("\\\"", "\"");
        }
        else if (replace.startsWith("'") && replace.endsWith("'")) {
            replace = replace.substring(1, replace.length() - 1).replace("\\'", "'");
        }
        // Escaped line breaks are removed and the \A escape becomes a newline; the result must
        // then be "#" followed by at least one character.
        final String replace2 = replace.replace("\\\n", "").replace("\\A", "\n");
        if (replace2.length() <= 1 || !replace2.startsWith("#")) {
            return null;
        }
        final String substring = replace2.substring(1);
        final HashMap idCache = this.idCache;
        if (substring == null || substring.length() == 0) {
            return null;
        }
        // The root's own id is answered without the cache; root must be set.
        if (substring.equals(this.root.id)) {
            return this.root;
        }
        // containsKey is used because misses are cached as null, so an id that finds nothing is
        // searched only once.
        if (!idCache.containsKey(substring)) {
            final SvgElementBase elementById = findNodeById(this.root, substring);
            idCache.put(substring, elementById);
            return elementById;
        }
        return (SvgElementBase)idCache.get(substring);
    }
}
