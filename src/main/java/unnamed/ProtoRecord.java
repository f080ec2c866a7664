/*
 * Message class whose static block creates and registers its single default instance.
 * dynamicMethod then answers numbered requests with that instance, a fresh instance, a wrapper
 * around the default, or message info built from it.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage2 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private int number;
    private String text = "";

    static {
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        ProtoRecord defaultInstance;
        // Codes are shifted down by one: 1 returns byte 1, 3 builds the message info from the
        // default instance, 4 a new instance, 5 a DelegateWrapper around the default, and 6 the
        // default itself; 2 and any other code throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                objects = new Object[]{"", "", Verifiers.DEFAULT, ""};
                defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new DelegateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
