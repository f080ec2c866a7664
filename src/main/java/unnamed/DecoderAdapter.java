package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Kind 0 turns an h07 into a pooled bitmap resource using the ma0 payload. Other kinds decode a
 * ParcelFileDescriptor with the zv1 payload.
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
    public final boolean a(Object obj, j85 options)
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
    public final x36 b(Object obj, int i, int j, j85 options)
        throws IOException
    {
        switch(kind)
        {
        default:
            ParcelFileDescriptor parcelfiledescriptor = (ParcelFileDescriptor)obj;
            zv1 downsampler = (zv1)payload;
            // The descriptor is wrapped with the downsampler's own d and c fields. i and j are
            // passed through unchanged.
            return downsampler.a(new ResourceHolder2(parcelfiledescriptor, downsampler.d, downsampler.c), i, j, options, zv1.j);

        case 0: // '\0'
        	Bitmap bitmap = ((h07)obj).b();
        	return PooledBitmapResource.wrap((ma0)payload, bitmap);
        }
    }
}
