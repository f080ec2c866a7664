// Stand-in for Okio's SegmentPool (com.squareup.okio:okio): hands out empty segments.
package unnamed;

public final class SegmentPool {
    public static Segment take() {
        return new Segment();
    }

    public static void recycle(Segment segment) {
        segment.next = null;
        segment.prev = null;
        segment.pos = 0;
        segment.limit = 0;
    }
}
