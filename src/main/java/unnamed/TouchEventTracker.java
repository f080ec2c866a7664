/*
 * Converts Android MotionEvents into lists of pointer records whose long ids keep increasing
 * across gestures. pointerIndexById maps each platform pointer id to the id it got when first
 * seen, and stylusPointers flags pointers from mouse downs or hover events. Both maps persist
 * between calls, are reset when a one-pointer event comes from a different tool type or source,
 * and are cleared on cancel. Each call refills pointerHistory with one record per pointer and
 * returns it with the event, or returns null for cancel and outside events.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchEventTracker {
    public int lastSource = -1;
    public int lastToolType = -1;
    /**
     * Only ever incremented, so a platform id that is reused after release gets a fresh id.
     */
    public long nextPointerIndex;
    public final SparseLongArray pointerIndexById = new SparseLongArray();
    public final ArrayList pointerHistory = new ArrayList();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();

    public final VariantHandler convertEvent(MotionEvent motionEvent, CoordinateMapper positionMapper) {
        long j;
        long j2;
        int i;
        int i2;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIndexById;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_OUTSIDE) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            // A change of tool type or source, such as a finger followed by a mouse, starts from
            // empty maps, so ids from the old device do not carry over.
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // New pointers get an id at a down event. Mouse pointers are also flagged, which spares
        // their id when the button is released.
        if (actionMasked2 == MotionEvent.ACTION_DOWN || actionMasked2 == MotionEvent.ACTION_POINTER_DOWN) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerIndex);
                this.nextPointerIndex++;
                if (motionEvent.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (actionMasked2 == MotionEvent.ACTION_HOVER_ENTER) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextPointerIndex);
                this.nextPointerIndex++;
            }
        }
        if (actionMasked == MotionEvent.ACTION_HOVER_ENTER || actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
            i = 1;
        } else {
            i = 0;
        }
        if (actionMasked == MotionEvent.ACTION_SCROLL) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i != 0) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the pointer being lifted: 0 for UP, the action index for POINTER_UP, and -1
        // otherwise so that no pointer matches.
        int actionIndex2 = actionMasked != MotionEvent.ACTION_UP ? actionMasked != MotionEvent.ACTION_POINTER_UP ? -1 : motionEvent.getActionIndex() : 0;
        ArrayList arrayList = this.pointerHistory;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        int i6 = 0;
        while (i6 < pointerCount) {
            // A pointer counts as pressed unless the event is a hover, the pointer is being
            // lifted, or the event is a scroll with no button held. A wheel turn with button state
            // 0 therefore reports not pressed.
            boolean pressed = i == 0 && i6 != actionIndex2 && (i2 == 0 || motionEvent.getButtonState() != 0);
            int pointerId3 = motionEvent.getPointerId(i6);
            int indexOfKey = sparseLongArray.indexOfKey(pointerId3);
            if (indexOfKey >= 0) {
                j = sparseLongArray.valueAt(indexOfKey);
            } else {
                // Pointers that appear without a prior down, for example after the maps were
                // reset, get an id here.
                long j3 = this.nextPointerIndex;
                this.nextPointerIndex = j3 + 1;
                sparseLongArray.put(pointerId3, j3);
                j = j3;
            }
            float pressure = motionEvent.getPressure(i6);
            long offsetP = CoordinateUtils.offset(motionEvent.getX(i6), motionEvent.getY(i6));
            long j4 = OffsetValue.copy(offsetP, 0.0f, 3);
            // The first pointer's screen position comes from getRawX and getRawY. On API 29 and
            // later, other pointers use their own raw position, and on older releases their screen
            // position is computed from the local one. In the first two cases the local position
            // is recomputed from the screen position through the mapper.
            if (i6 == 0) {
                j2 = CoordinateUtils.offset(motionEvent.getRawX(), motionEvent.getRawY());
                offsetP = positionMapper.mapToLocal(j2);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                j2 = RawPositionApi29.INSTANCE.getRawPosition(motionEvent, i6);
                offsetP = positionMapper.mapToLocal(j2);
            } else {
                j2 = positionMapper.localToScreen(offsetP);
            }
            int toolType2 = motionEvent.getToolType(i6);
            int i4 = 0;
            // Tool types map to codes as follows: unknown 0, finger 1, mouse 2, stylus 3, eraser
            // 4, anything else 0.
            if (toolType2 != MotionEvent.TOOL_TYPE_UNKNOWN) {
                if (toolType2 != MotionEvent.TOOL_TYPE_FINGER) {
                    if (toolType2 != MotionEvent.TOOL_TYPE_STYLUS) {
                        if (toolType2 != MotionEvent.TOOL_TYPE_MOUSE) {
                            if (toolType2 != MotionEvent.TOOL_TYPE_ERASER) {
                                i4 = 0;
                            } else {
                                i4 = 4;
                            }
                        } else {
                            i4 = 2;
                        }
                    } else {
                        i4 = 3;
                    }
                } else {
                    i4 = 1;
                }
            }
            int historySize = motionEvent.getHistorySize();
            ArrayList arrayList2 = new ArrayList(historySize);
            int historySize2 = motionEvent.getHistorySize();
            for (int i13 = 0; i13 < historySize2; i13++) {
                float historicalX = motionEvent.getHistoricalX(i6, i13);
                float historicalY = motionEvent.getHistoricalY(i6, i13);
                // Samples with a NaN or infinite coordinate are skipped, so the history can be
                // shorter than getHistorySize.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long j6 = CoordinateUtils.offset(historicalX, historicalY);
                    long historicalEventTime = motionEvent.getHistoricalEventTime(i13);
                    arrayList2.add(new HistoricalChange(historicalEventTime, j6, j6));
                }
            }
            // Vertical scroll is negated, and adding 0.0f turns a negated zero (-0.0) into +0.0.
            long scrollDelta = motionEvent.getActionMasked() == MotionEvent.ACTION_SCROLL ? CoordinateUtils.offset(motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL), (-motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL)) + 0.0f) : 0L;
            arrayList.add(new PointerEventData(j, motionEvent.getEventTime(), j2, offsetP, pressed, pressure, i4, sparseBooleanArray.get(motionEvent.getPointerId(i6), false), arrayList2, scrollDelta, j4));
            i6++;
        }
        int actionMasked3 = motionEvent.getActionMasked();
        // Codes 1 and 6 are ACTION_UP and ACTION_POINTER_UP. A lifted pointer loses its id unless
        // it is flagged, so a mouse keeps one id between presses and hovers.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId5 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId5, false)) {
                sparseLongArray.delete(pointerId5);
                sparseBooleanArray.delete(pointerId5);
            }
        }
        // Drop ids of pointers that are no longer part of the event.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            // Walking from the last index down lets removeAt delete entries without shifting the
            // ones not yet visited.
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                boolean z = false;
                int i15 = 0;
                while (true) {
                    if (i15 >= pointerCount2) {
                        break;
                    } else if (motionEvent.getPointerId(i15) == keyAt) {
                        z = true;
                        break;
                    } else {
                        i15++;
                    }
                }
                if (!z) {
                    sparseLongArray.removeAt(size);
                    sparseBooleanArray.delete(keyAt);
                }
            }
        }
        Object companion = VariantHandler.Companion;
        motionEvent.getEventTime();
        // The list passed here is the pointerHistory field itself, which the next call clears and
        // refills.
        return new VariantHandler(18, pointerHistory, motionEvent, false);
    }
}
