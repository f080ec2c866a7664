// Stand-in for AndroidX Core's TypedArrayUtils.hasAttribute (androidx.core:core), under a plain name.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class ParserUtils {
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
}
