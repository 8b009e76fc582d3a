// Stand-in for the Glide image loader (its shrunk and renamed classes): like fit-center, but only ever shrinks the bitmap.
package bitmap;

import android.graphics.Bitmap;

import transform.ImageTransformation;

public final class CenterInsideTransformation implements ImageTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source.getWidth() <= outWidth && source.getHeight() <= outHeight) return source;
        return new FitCenterTransformation().transform(source, outWidth, outHeight);
    }
}
