// Stand-in for the Glide image loader (its shrunk and renamed classes): rounds the bitmap's corners by a radius in pixels.
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import transform.ImageTransformation;

public final class RoundedCornersTransformation implements ImageTransformation {
    public static final Object ID = RoundedCornersTransformation.class.getName();

    private final int radius;

    /**
     * A radius of zero or less is accepted here without a check, unlike Glide's RoundedCorners,
     * which throws for it.
     */
    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }
}
