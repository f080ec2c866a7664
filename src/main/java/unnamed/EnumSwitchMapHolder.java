/*
 * A static initializer fills two index-to-case tables. StateKind indexes 0 and 1 map to 1 and 2,
 * and ActionKind indexes 0 to 2 map to 1 to 3. The public field receives the ActionKind table,
 * sized by ActionKind.values().
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] stateKindMap = new int[StateKind.values().length];
        try {
            stateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] actionKindMap = new int[ActionKind.values().length];
        try {
            actionKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = actionKindMap;
    }
}
