/*
 * Describes one search result section: its source, a timeout, a mutable sortKey and an item list
 * that starts empty. The constructor keeps only source and timeoutMs from its arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchSection {

  public final Path2 source;
  public final long timeoutMs;
  public final ArrayList items;
  public Comparable sortKey;

  public SearchSection(Path2 source,
      boolean isCollapsible,
      String viewAllText,
      long minimumDisplayDurationMs,
      long maximumDisplayDurationMs,
      long transitionDurationMs,
      int viewAllMinQueryLength,
      long timeoutMs,
      int suggestionStubLimit,
      int items,
      Long activeGeneration,
      Long minWaitMs,
      Long maxWaitMs,
      int defaultsMask) {
    long timeout;
    // 掩码第 8 位表示 timeoutMs 取默认值 -1
    if ((defaultsMask & 128) != 0) {
      timeout = 0xffffffffffffffffL;
    } else {
      timeout = timeoutMs;
    }
    this.source = source;
    this.timeoutMs =
        timeout;
    this.items = new ArrayList();
  }
}
