// Stand-in for the Glide image loader (its shrunk and renamed classes): several transformations applied in order.
package transform;

import android.graphics.Bitmap;

public final class CombinedTransformation implements ImageTransformation {
    private final ImageTransformation[] parts;

    public CombinedTransformation(ImageTransformation... parts) {
        this.parts = parts;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap result = source;
        for (ImageTransformation part : parts) {
            if (part != null) result = part.transform(result, outWidth, outHeight);
        }
        return result;
    }
}
