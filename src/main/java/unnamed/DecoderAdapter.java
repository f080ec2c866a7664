package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Kind 0 turns an h07 into a pooled bitmap resource using the BitmapReusePool payload. Other kinds
 * decode a ParcelFileDescriptor with the Downsampler payload.
 */
public final class DecoderAdapter implements g46
{

    public final int kind;
    public final Object payload;

    public DecoderAdapter(int i, Object obj)
    {
        kind = i;
        payload = obj;
    }

    /**
     * Always returns true. A source of the wrong type throws ClassCastException instead of
     * returning false.
     */
    @Override
    public final boolean a(Object obj, Options options)
    {
        // the casts only check the source type
        switch(kind)
        {
        case 0: // '\0'
            h07 source = (h07)obj;
            break;
        default:
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)obj;
            break;
        }
        return true;
    }

    @Override
    public final Resource b(Object obj, int i, int j, Options options)
        throws IOException
    {
        switch(kind)
        {
        default:
            ParcelFileDescriptor parcelfiledescriptor = (ParcelFileDescriptor)obj;
            Downsampler downsampler = (Downsampler)payload;
            // The descriptor is wrapped with the downsampler's own d and c fields. i and j are
            // passed through unchanged.
            return downsampler.a(new ResourceHolder2(parcelfiledescriptor, downsampler.d, downsampler.c), i, j, options, Downsampler.j);

        case 0: // '\0'
        	Bitmap bitmap = ((h07)obj).b();
        	return PooledBitmapResource.wrap((BitmapReusePool)payload, bitmap);
        }
    }
}
