// Stand-in for the Glide image loader (its shrunk and renamed classes): an ImageView that receives a load's bitmap (kind 0: as bitmap, 1: as drawable).
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class ImageTarget {
    public final ImageView view;
    private final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** The size the view shows the bitmap at; before layout, a thumbnail size. */
    public int width() {
        return view.getWidth() > 0 ? view.getWidth() : 256;
    }

    public int height() {
        return view.getHeight() > 0 ? view.getHeight() : 256;
    }

    public void onResourceReady(Bitmap bitmap) {
        if (kind == 0) view.setImageBitmap(bitmap);
        else view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
