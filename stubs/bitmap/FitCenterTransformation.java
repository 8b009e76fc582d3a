// Stand-in for the Glide image loader (its shrunk and renamed classes): scales the bitmap to fit inside the target, keeping its proportions.
package bitmap;

import android.graphics.Bitmap;

import transform.ImageTransformation;

public final class FitCenterTransformation implements ImageTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.min(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        return w == source.getWidth() && h == source.getHeight() ? source : Bitmap.createScaledBitmap(source, w, h, true);
    }
}
