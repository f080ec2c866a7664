// Stand-in for AndroidSVG's CSS rule declarations (com.caverock:androidsvg).
package unnamed;

public final class StyleDeclaration {
}
