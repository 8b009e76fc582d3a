// Stand-in for the Glide image loader (its shrunk and renamed classes): a change applied to a decoded bitmap for a target of the given size.
package transform;

import android.graphics.Bitmap;

public interface ImageTransformation {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
