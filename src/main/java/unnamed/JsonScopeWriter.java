/*
 * Serves several unrelated roles, each fixed by the constructor that built the instance. These are
 * a JSON-style text writer, a bitmap-decode callback, a tracker of task and item events that
 * launches animations, and a holder of index and count int states. The five Object fields are cast
 * differently per role, so each method works only on an instance from the matching constructor. In
 * the writer role, nextScope writes the opening char and picks the writer for the new scope.
 * beginElement writes separators and keys, writeElement hands values to a codec, and writeClose
 * ends the scope.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class JsonScopeWriter implements BitmapCallback {

    /**
     * Holds the TextWriter, the BitmapCallback, the Action or the index state, depending on the
     * constructor.
     */
    public final Object writer;

    /**
     * Holds the Codec, the Rect, the count state, or the rk3.G(0.0f) result in the Action role.
     */
    public final Object schema;

    /**
     * Holds the writer cache indexed by ScopeType ordinal, the MatrixUtil, the WindowedIntState,
     * or the last event recorded by onTaskChanged.
     */
    public Object childScopes;

    /**
     * In the writer role, true while the next value sits in key position, which makes writeBoolean
     * quote its output; in other roles it is a flag passed to DecodeRunnable or gating clipping in
     * drawWithAlpha.
     */
    public boolean nameWritten;

    /**
     * Holds this writer's ScopeType, the Point, or the list of active events.
     */
    public Object scopeType;

    /**
     * Null checks run through getClass(), so a null writer or schema throws before anything is
     * stored; the new writer then takes the slot for its scope ordinal in the shared array that
     * nextScope reads to reuse writers.
     */
    public JsonScopeWriter(TextWriter writer, Codec schema, ScopeType scopeType, JsonScopeWriter[] writers) {
        writer.getClass();
        schema.getClass();
        this.writer = writer;
        this.schema = schema;
        this.scopeType = scopeType;
        this.childScopes = writers;
        int i = scopeType.ordinal();
        if (writers != null) {
            JsonScopeWriter cached = writers[i];
            if (cached != null || cached != this) {
                writers[i] = this;
            }
        }
    }

    /**
     * Classifies the descriptor into a scope type, writes that type's opening char, and returns a
     * writer for it. That is this one when the type is unchanged, else the cached writer at that
     * ordinal, else a fresh one that registers itself in the cache.
     */
    public JsonScopeWriter nextScope(ScopeDescriptor currentScopeDescriptor) {
        JsonScopeWriter[] jsonScopeWriters = (JsonScopeWriter[]) this.childScopes;
        currentScopeDescriptor.getClass();
        Codec currentSchema = (Codec) this.schema;
        ScopeType scopeType = ScopeTypes.classifySchemaKind(currentSchema, currentScopeDescriptor);
        TextWriter textWriter = (TextWriter) this.writer;
        textWriter.writeChar(scopeType.openChar);
        // Marks the scope start so beginElement writes no leading comma before the first element.
        textWriter.atStart = true;
        if ((ScopeType) this.scopeType == scopeType) {
            return this;
        }
        if (jsonScopeWriters != null) {
            JsonScopeWriter cached = jsonScopeWriters[scopeType.ordinal()];
            if (cached != null) {
                return cached;
            }
        }
        return new JsonScopeWriter(textWriter, currentSchema, scopeType, jsonScopeWriters);
    }

    /**
     * Reads alpha from the schema holder and draws a layer in the colour tinted by it; zero or
     * negative alpha draws nothing.
     */
    public void drawWithAlpha(DrawScope2 drawScope, float radius, long color) {
        DrawBlock block = drawScope.block;
        ContextHolder2 contextHolder2 = block.context;
        float alpha = ((Number) ((ValueHolder) this.schema).getValue()).floatValue();
        if (alpha <= 0.0f) {
            return;
        }
        long tinted = ColorSpec.withAlpha(color, alpha);
        // With the flag set, the layer is clipped to the block's width and height, and the canvas
        // state is saved first and restored in the finally block even if drawing throws.
        if (this.nameWritten) {
            float w = SizeValue.width(block.size());
            float h = SizeValue.height(block.size());
            long saved = contextHolder2.getSize();
            contextHolder2.getRecorder().save();
            try {
                ((ContextHolder2) ((LauncherTaskHandler) contextHolder2.handler).target).getRecorder().clipRect(0.0f, 0.0f, w, h, 1);
                DrawContext.drawLayer(drawScope, tinted, radius, 0L, 124);
            } finally {
                BatteryTextFormatter.restore(contextHolder2, saved);
            }
        } else {
            DrawContext.drawLayer(drawScope, tinted, radius, 0L, 124);
        }
    }

    /**
     * In key position the value goes through writeEscapedString, so a boolean key comes out quoted
     * like any string key; otherwise "true" or "false" is appended raw.
     */
    public void writeBoolean(boolean value) {
        TextWriter textWriter;
        if (this.nameWritten) {
            writeEscapedString(String.valueOf(value));
            return;
        }
        textWriter = (TextWriter) this.writer;
        String string = String.valueOf(value);
        string.getClass();
        CharBuffer buffer = textWriter.buffer;
        int length = string.length();
        if (length == 0) {
            return;
        }
        // Grows the char array first so getChars cannot write past its end; length is advanced
        // only after the copy.
        buffer.ensureCapacity(buffer.length, length);
        char[] chars = buffer.chars;
        int offset = buffer.length;
        string.getChars(0, string.length(), chars, offset);
        buffer.length += length;
    }

    /**
     * Writes what precedes element i, based on this writer's scope ordinal. Ordinal 1 writes a
     * comma unless first, then a newline. Ordinal 2 alternates keys and values: even i writes a
     * comma and newline before a key, and odd i writes ": " and clears nameWritten, so indices 0,
     * 1, 2 give key, value, then comma and key. Ordinal 3 treats index 0 as key and index 1 as
     * value after ", ". Any other ordinal writes the quoted field name and ": ".
     */
    public void beginElement(ScopeDescriptor currentScopeDescriptor, int i) {
        TextWriter writer2 = (TextWriter) this.writer;
        currentScopeDescriptor.getClass();
        boolean isKey = true;
        int ordinal = ((ScopeType) this.scopeType).ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (!writer2.atStart) {
                        writer2.writeChar(',');
                    }
                    writer2.newLine();
                    Codec schema = (Codec) this.schema;
                    schema.getClass();
                    CollectionUtils3.requireField(schema, currentScopeDescriptor);
                    writeEscapedString(currentScopeDescriptor.getName(i));
                    writer2.writeChar(':');
                    writer2.writeSpace();
                } else {
                    if (i == 0) {
                        this.nameWritten = true;
                    }
                    if (i == 1) {
                        writer2.writeChar(',');
                        writer2.writeSpace();
                        this.nameWritten = false;
                    }
                }
            } else if (!writer2.atStart) {
                if (i % 2 == 0) {
                    writer2.writeChar(',');
                    writer2.newLine();
                } else {
                    writer2.writeChar(':');
                    writer2.writeSpace();
                    isKey = false;
                }
                this.nameWritten = isKey;
            } else {
                this.nameWritten = true;
                writer2.newLine();
            }
        } else {
            if (!writer2.atStart) {
                writer2.writeChar(',');
            }
            writer2.newLine();
        }
    }

    /**
     * Writes the separator or key for element i, then lets the value codec write the value through
     * this writer.
     */
    public void writeElement(ScopeDescriptor scopeDescriptor, int i, ValueCodec valueCodec, Object value) {
        scopeDescriptor.getClass();
        valueCodec.getClass();
        beginElement(scopeDescriptor, i);
        valueCodec.getClass();
        valueCodec.accept(this, value);
    }

    /**
     * Writes the string wrapped in double quotes. The fast path copies it straight after the
     * opening quote and scans for any char flagged in EscapeTable.flags. If none is flagged it
     * only adds the closing quote, so "ab" grows the buffer by four chars. At the first flagged
     * char, the rest is rewritten from the original string starting at that buffer position.
     */
    public void writeEscapedString(String string) {
        string.getClass();
        TextWriter writer2 = (TextWriter) this.writer;
        writer2.getClass();
        string.getClass();
        CharBuffer charBuffer = writer2.buffer;
        // Reserves room for the string plus both quotes, which the fast path needs.
        charBuffer.ensureCapacity(charBuffer.length, string.length() + 2);
        char[] chArr = charBuffer.chars;
        int quoteIndex = charBuffer.length;
        int firstChar = quoteIndex + 1;
        chArr[quoteIndex] = '\"';
        int length = string.length();
        string.getChars(0, length, chArr, firstChar);
        int end = length + firstChar;
        int position = firstChar;
        while (position < end) {
            char c = chArr[position];
            byte[] bArr = EscapeTable.flags;
            if (c >= bArr.length || bArr[c] == 0) {
                position++;
                continue;
            }
            // A character needs escaping: rewrite the rest of the string from here on
            int length2 = string.length();
            // Buffer and string agree up to the flagged char, so position minus firstChar is the
            // string index to resume from.
            for (int index = position - firstChar; index < length2; index++) {
                // Two slots cover the backslash-plus-char escape; replacement strings reserve
                // their own length below.
                charBuffer.ensureCapacity(position, 2);
                char charAt = string.charAt(index);
                byte[] bArr2 = EscapeTable.flags;
                int next;
                if (charAt < bArr2.length) {
                    byte marker = bArr2[charAt];
                    if (marker != 0) {
                        // Marker 1 means a whole replacement string from EscapeTable.replacements;
                        // any other non-zero marker is written as a backslash followed by the
                        // marker as a char.
                        if (marker == 1) {
                            String str = EscapeTable.replacements[charAt];
                            str.getClass();
                            charBuffer.ensureCapacity(position, str.length());
                            char[] arr = charBuffer.chars;
                            str.getChars(0, str.length(), arr, position);
                            position = charBuffer.length = str.length() + position;
                            continue;
                        }
                        char[] arr2 = charBuffer.chars;
                        arr2[position] = '\\';
                        arr2[position + 1] = (char) marker;
                        position += 2;
                        charBuffer.length = position;
                        continue;
                    }
                    // Chars with a zero flag, or beyond the table's length, are copied unchanged.
                    char[] arr2 = charBuffer.chars;
                    next = position + 1;
                    arr2[position] = charAt;
                } else {
                    char[] arr2 = charBuffer.chars;
                    next = position + 1;
                    arr2[position] = charAt;
                }
                position = next;
            }
            // Closes the quote after the escaped text and sets the final buffer length.
            charBuffer.ensureCapacity(position, 1);
            charBuffer.chars[position] = '\"';
            charBuffer.length = position + 1;
            return;
        }
        chArr[end] = '\"';
        charBuffer.length = end + 1;
    }

    /**
     * Ends the scope with a newline and this scope type's closing char.
     */
    public void writeClose(ScopeDescriptor currentScopeDescriptor) {
        currentScopeDescriptor.getClass();
        ScopeType scopeType = (ScopeType) this.scopeType;
        TextWriter writer = (TextWriter) this.writer;
        writer.getClass();
        writer.newLine();
        writer.writeChar(scopeType.closeChar);
    }

    /**
     * Bitmap role: a null or recycled bitmap is logged with the asset's content URI and null is
     * delivered to the callback. Otherwise a DecodeRunnable carrying the rect, flag, point, bitmap
     * and callback is queued on AssetDecoder.executor.
     */
    @Override
    public void onBitmapDecoded(Bitmap bitmap) {
        BitmapCallback callback = (BitmapCallback) this.writer;
        MatrixUtil matrixUtil = (MatrixUtil) this.childScopes;
        if (bitmap == null || bitmap.isRecycled()) {
            Log.e("ContentUriAsset", "There was an error decoding the asset's full bitmap with content URI: " + ((AssetDecoder) matrixUtil.asset).uri);
            ShapeIconAdapter.deliver(callback, null);
        } else {
            AssetDecoder.executor.execute(new DecodeRunnable(this, (Rect) this.schema, this.nameWritten, (Point) this.scopeType, bitmap, callback));
        }
    }

    /**
     * Event role: the list in scopeType keeps active events in arrival order, with three event
     * kinds appended and four kinds removing their item. When the last entry differs from the one
     * recorded in childScopes, an animation is launched and the new last entry is recorded, so
     * events that leave the same entry on top launch nothing.
     */
    public void onTaskChanged(FlowValue change, CoroutineScope scope) {
        ArrayList arrayList = (ArrayList) this.scopeType;
        boolean isEmptyInterface = change instanceof EmptyInterfaceImpl;
        if (isEmptyInterface) {
            arrayList.add(change);
        } else if (change instanceof EmptyInterfaceRemove) {
            // List.remove(Object) drops only the first equal element, and nothing if the item is
            // absent.
            arrayList.remove(((EmptyInterfaceRemove) change).item);
        } else if (change instanceof ItemAddedEvent) {
            arrayList.add(change);
        } else if (change instanceof ItemRemovedEvent) {
            arrayList.remove(((ItemRemovedEvent) change).item);
        } else if (change instanceof EmptyTaskListener) {
            arrayList.add(change);
        } else if (change instanceof TaskRemovedEvent) {
            arrayList.remove(((TaskRemovedEvent) change).item);
        } else {
            if (!(change instanceof TaskCancelledEvent)) {
                // Other event kinds return here, leaving the list and animations untouched.
                return;
            }
            arrayList.remove(((TaskCancelledEvent) change).item);
        }
        FlowValue last = (FlowValue) CollectionUtils.lastOrNull(arrayList);
        if (!ColorUtils.isEqualSafe((FlowValue) this.childScopes, last)) {
            if (last != null) {
                SpeedConfig speed = (SpeedConfig) ((Action) this.writer).invoke();
                // Stays 0 when the change was a removal, so the animation is given a speed of 0.
                float targetSpeed = 0.0f;
                if (isEmptyInterface) {
                    targetSpeed = speed.emptyInterfaceSpeed;
                } else if (change instanceof ItemAddedEvent) {
                    targetSpeed = speed.itemSpeed;
                } else if (change instanceof EmptyTaskListener) {
                    targetSpeed = speed.taskSpeed;
                }
                TransitionSpec spec = TransitionDefaults.defaultSpec;
                // An ItemAddedEvent or EmptyTaskListener on top gets a spec built from 45 and
                // Easings.STANDARD; an EmptyInterfaceImpl or any other kind keeps the default.
                if (!(last instanceof EmptyInterfaceImpl)) {
                    if (last instanceof ItemAddedEvent) {
                        spec = new TransitionSpec(45, Easings.STANDARD, 2);
                    } else if (last instanceof EmptyTaskListener) {
                        spec = new TransitionSpec(45, Easings.STANDARD, 2);
                    }
                }
                CoroutineLauncher.launch(scope, null, null, new TaskOffsetAnimation(this, targetSpeed, spec, null), 3);
            } else {
                // The list is now empty: the spec depends on the previous top, and only an
                // EmptyTaskListener gets the spec built from 150.
                FlowValue old = (FlowValue) this.childScopes;
                TransitionSpec spec = TransitionDefaults.defaultSpec;
                if (!(old instanceof EmptyInterfaceImpl) && !(old instanceof ItemAddedEvent)) {
                    if (old instanceof EmptyTaskListener) {
                        spec = new TransitionSpec(150, Easings.STANDARD, 2);
                    }
                }
                CoroutineLauncher.launch(scope, null, null, new batteryListIcons(this, spec, null, 9), 3);
            }
            // Recording the new top is what suppresses repeat launches on the next call.
            this.childScopes = last;
        }
    }

    /**
     * Stores index and count into their states and moves the window to index. A negative index
     * such as -1 goes to IndexChecks.fail instead, and nothing is updated.
     */
    public void setPosition(int index, int count) {
        boolean valid;
        // The int is widened to float for this comparison, which keeps its sign.
        if (index >= 0.0f) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            ((ParcelableSnapshotMutableIntState) this.writer).setIntValue(index);
            ((WindowedIntState) this.childScopes).setIndex(index);
            ((ParcelableSnapshotMutableIntState) this.schema).setIntValue(count);
            return;
        }
        IndexChecks.fail(index, 41, "Index should be non-negative (");
    }

    /**
     * Index role: index and count each get a mutable int state, and the window starts at index
     * with 90 and 200 as its other arguments.
     */
    public JsonScopeWriter(int index, int count) {
        this.writer  = Preconditions.mutableIntStateOf(index);
        this.schema  = Preconditions.mutableIntStateOf(count);
        this.childScopes = new WindowedIntState(index, 90, 200);
    }

    /**
     * Bitmap role: stores what onBitmapDecoded passes on, with childScopes holding the MatrixUtil
     * whose asset URI is logged on failure.
     */
    public JsonScopeWriter(MatrixUtil matrixUtil, BitmapCallback callback, Rect rect, boolean z, Point point) {
        this.writer = callback;
        this.schema = rect;
        this.nameWritten = z;
        this.scopeType = point;
        this.childScopes = matrixUtil;
    }

    /**
     * Event role: the Action supplies the SpeedConfig when an animation starts, and the event list
     * starts empty.
     */
    public JsonScopeWriter(Action action, boolean z) {
        this.nameWritten = z;
        this.writer = action;
        this.schema = rk3.G(0.0f);
        this.scopeType = new ArrayList();
    }
}
