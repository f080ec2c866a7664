package unnamed;

public abstract class DefaultSpecs {
    public static final DefaultOptions primarySpec;
    public static final DefaultOptions secondarySpec;
    public static final DefaultOptions tertiarySpec;

    static {
        PrimaryColorRole primaryColorRole = PrimaryColorRole.INSTANCE;
        new DefaultOptions(primaryColorRole, false, 1519764251);
        SurfaceColorRole surfaceColorRole = SurfaceColorRole.INSTANCE;
        DefaultOptions colorSpec2 = new DefaultOptions(surfaceColorRole, false, 836907051);
        SecondaryColorRole secondaryColorRole = SecondaryColorRole.INSTANCE;
        DefaultOptions colorSpec3 = new DefaultOptions(secondaryColorRole, false, -297736342);
        AccentColorRole accentColorRole = AccentColorRole.INSTANCE;
        DefaultOptions colorSpec4 = new DefaultOptions(accentColorRole, false, 1545895435);
        // Note the mapping: primarySpec holds the surface-role options, and tertiarySpec the
        // accent-role ones.
        primarySpec = colorSpec2;
        secondarySpec = colorSpec3;
        tertiarySpec = colorSpec4;
    }
}
