/*
 * Holds the fixed list of conversation property names shared by every implementer of this
 * interface.
 */
package unnamed;

public interface ConversationProperties {
    String[] PROPERTY_NAMES = {"numUnreadConversations", "labelUri", "canonicalName", "name"};
}
