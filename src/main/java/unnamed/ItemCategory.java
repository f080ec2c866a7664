/*
 * Enum with two constants, APP and TOOL_AND_APPS, in that declaration order.
 */
package unnamed;

public enum ItemCategory {
    APP,
    TOOL_AND_APPS
}
