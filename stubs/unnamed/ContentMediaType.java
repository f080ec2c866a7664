// Stand-in for OkHttp's MediaType (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentMediaType {
    public static final Pattern typePattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final String value;
    public final String type;
    public final String subtype;

    public ContentMediaType(String value, String type, String subtype) {
        this.value = value;
        this.type = type;
        this.subtype = subtype;
    }

    /**
     * Unlike OkHttp, parameters such as charset after the subtype are not parsed or checked.
     */
    public static ContentMediaType parse(String value) {
        Matcher matcher = typePattern.matcher(value);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + "\"");
        }
        return new ContentMediaType(value, matcher.group(1).toLowerCase(Locale.US), matcher.group(2).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return this.value;
    }
}
