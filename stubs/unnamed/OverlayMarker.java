// Stand-in for AndroidSVG's SVG.NotDirectlyRendered (com.caverock:androidsvg) under a plain name.
package unnamed;

public interface OverlayMarker {
}
