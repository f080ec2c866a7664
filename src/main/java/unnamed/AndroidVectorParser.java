package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public final PathDataBuffer pathBuffer;
    public int config;

    public AndroidVectorParser(XmlResourceParser xmlResourceParser) {
        super();
        this.xmlParser = xmlResourceParser;
        this.config = 0;
        PathDataBuffer dataHolder = new PathDataBuffer(14, (byte) 0);
        // Starts with room for 64 values.
        float[] arrf = new float[64];
        dataHolder.values = arrf;
        this.pathBuffer = dataHolder;
    }

    public final float getNamedFloat(TypedArray typedArray, String string, int n, float f) {
        XmlPullParser parser = this.xmlParser;
        boolean has = ParserUtils.hasAttribute(parser, string);
        // When the parser lacks the attribute, the caller's default is returned unchanged.
        if (has) {
            f = typedArray.getFloat(n, f);
        }
        // The changing configurations are merged even when the attribute is absent.
        this.addConfig(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addConfig(int flags) {
        // Bits only accumulate and are never cleared.
        this.config |= flags;
    }

    /**
     * pathBuffer is ignored; equality rests on the parser and the config bits.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser)) {
            return false;
        }
        return this.config == androidVectorParser.config;
    }

    @Override
    public final int hashCode() {
        int n = this.xmlParser.hashCode();
        int n2 = this.config;
        // The hash changes whenever addConfig adds bits, so do not keep instances in hashed
        // collections while parsing.
        return Integer.hashCode(n2) + n * 31;
    }

    @Override
    public final String toString() {
        return BatteryTextFormatter.closeWith(
                new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="),
                this.config, ')');
    }
}
