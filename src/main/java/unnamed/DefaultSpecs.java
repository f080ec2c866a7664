/*
 * Builds color-spec holders once at class load, each pairing a color-role singleton with a fixed
 * integer and a false flag.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final ComposableLambdaHolder primarySpec;
    public static final ComposableLambdaHolder secondarySpec;
    public static final ComposableLambdaHolder tertiarySpec;

    static {
        PrimaryColorRole primaryColorRole = PrimaryColorRole.INSTANCE;
        new ComposableLambdaHolder(primaryColorRole, false, 1519764251);
        SurfaceColorRole surfaceColorRole = SurfaceColorRole.DEFAULT;
        ComposableLambdaHolder colorSpec2 = new ComposableLambdaHolder(surfaceColorRole, false, 836907051);
        SecondaryColorRole secondaryColorRole = SecondaryColorRole.INSTANCE;
        ComposableLambdaHolder colorSpec3 = new ComposableLambdaHolder(secondaryColorRole, false, -297736342);
        AccentColorRole accentColorRole = AccentColorRole.INSTANCE;
        ComposableLambdaHolder colorSpec4 = new ComposableLambdaHolder(accentColorRole, false, 1545895435);
        // primarySpec gets the holder for SurfaceColorRole.DEFAULT, secondarySpec the
        // SecondaryColorRole one and tertiarySpec the AccentColorRole one.
        primarySpec = colorSpec2;
        secondarySpec = colorSpec3;
        tertiarySpec = colorSpec4;
    }
}
