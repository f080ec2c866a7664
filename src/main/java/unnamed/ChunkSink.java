/*
 * Single-method callback taking a chunk and a result object.
 */
package unnamed;

public interface ChunkSink {
    void deliver(Object chunk, Object result);
}
