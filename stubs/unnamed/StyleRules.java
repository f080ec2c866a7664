// Stand-in for AndroidSVG's CSSParser.Ruleset (com.caverock:androidsvg) under a plain name.
package unnamed;

public final class StyleRules {
}
