/*
 * Enum with a single constant, TCP, and no other members.
 */
package unnamed;

public enum NetworkProtocol {
    TCP
}
