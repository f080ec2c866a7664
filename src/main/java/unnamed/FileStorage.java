/*
 * Two operations, reading and writing stored content, each given an AdRequest continuation.
 */
package unnamed;

public interface FileStorage {
    Object readFromFile(AdRequest continuation);

    Object writeFile(Object content, AdRequest continuation);
}
