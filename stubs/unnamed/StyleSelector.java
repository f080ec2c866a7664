// Stand-in for AndroidSVG's CSS selector (com.caverock:androidsvg).
package unnamed;

public final class StyleSelector {
}
