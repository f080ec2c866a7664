// Stand-in for AndroidSVG's SVGParser.TextScanner (com.caverock:androidsvg), under a plain name.
package unnamed;

public final class StringScanner {
    public final String input;

    public StringScanner(String input) {
        this.input = input;
    }
}
