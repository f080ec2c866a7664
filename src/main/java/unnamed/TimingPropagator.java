/*
 * Propagates times through a graph of TimingNode objects by recursion: computeEarliestTime takes
 * the minimum over the paths it reaches, and computeLatestTime takes the maximum. Each step to a
 * child on another layout node adds the child's duration. A layout node's start and end timings
 * are linked by its getSpan, with the end-to-start step used for earliest times and the
 * start-to-end step for latest times.
 */
package unnamed;

import java.util.ArrayList;

public final class TimingPropagator {
    public ArrayList nodes;
    public LayoutNode startNode;

    /**
     * Returns time unchanged for a TerminalNode; otherwise the result never exceeds time, because
     * the minimum starts from it.
     */
    public static long computeEarliestTime(TimingNode node, long time) {
        LayoutNode layoutNode = node.layoutNode;
        ArrayList edges = node.edges;
        if(layoutNode instanceof TerminalNode) {
            return time;
        }
        long result = time;
        for(int i = 0; i < edges.size(); ++i) {
            TimingEdge edge = (TimingEdge)edges.get(i);
            if(edge instanceof TimingNode) {
                TimingNode child = (TimingNode)edge;
                if(child.layoutNode != layoutNode) {
                    // Children on the same layout node are skipped; moving between a node's own
                    // start and end happens only in the span step below.
                    long childTime = TimingPropagator.computeEarliestTime(child, child.duration + time);
                    result = Math.min(result, childTime);
                }
            }
        }

        TimingNode endTiming = layoutNode.endTiming;
        TimingNode startTiming = layoutNode.startTiming;
        // From the end timing the walk also steps back by the span and is capped by startTime
        // minus the start timing's duration. E.g. time 100, span 30 and duration 5 give startTime
        // 70 and a result of at most 65.
        if(node == endTiming) {
            long startTime = time - layoutNode.getSpan();
            return Math.min(Math.min(result, TimingPropagator.computeEarliestTime(startTiming, startTime)), startTime - startTiming.duration);
        }
        return result;
    }

    public static long computeLatestTime(TimingNode node, long time) {
        LayoutNode layoutNode = node.layoutNode;
        ArrayList edges = node.edges;
        if(layoutNode instanceof TerminalNode) {
            return time;
        }
        long result = time;
        for(int i = 0; i < edges.size(); ++i) {
            TimingEdge edge = (TimingEdge)edges.get(i);
            if(edge instanceof TimingNode) {
                TimingNode child = (TimingNode)edge;
                if(child.layoutNode != layoutNode) {
                    long childTime = TimingPropagator.computeLatestTime(child, child.duration + time);
                    result = Math.max(result, childTime);
                }
            }
        }

        TimingNode startTiming = layoutNode.startTiming;
        TimingNode endTiming = layoutNode.endTiming;
        // Mirror of the end case: from the start timing the walk adds the span and keeps the
        // largest of the children, the end timing's latest time and endTime minus its duration.
        if(node == startTiming) {
            long endTime = layoutNode.getSpan() + time;
            return Math.max(Math.max(result, TimingPropagator.computeLatestTime(endTiming, endTime)), endTime - endTiming.duration);
        }
        return result;
    }
}
