// Stand-in for the Glide image loader (its shrunk and renamed classes): the options of a load (transformation, placeholder).
package options;

import bitmap.ScaleStrategy;
import transform.ImageTransformation;

public class BaseImageOptions implements Cloneable {
    /** Set in {@link #flags} once a transformation was chosen. */
    public static final int FLAG_TRANSFORMATION = 2048;

    public int flags;
    public boolean transformationAllowed = true;
    public boolean scaleOnly;
    public ImageTransformation transformation;
    public int placeholderId;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public BaseImageOptions transform(ImageTransformation transformation, boolean required) {
        this.transformation = transformation;
        flags |= FLAG_TRANSFORMATION;
        return this;
    }

    /** Scales into the view the strategy's way; a chosen transformation stays first. */
    public BaseImageOptions scaleTransform(ScaleStrategy strategy, ImageTransformation scale) {
        transformation = transformation == null ? scale : new transform.CombinedTransformation(scale, transformation);
        return this;
    }

    public BaseImageOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    /** Takes over the other options' choices. */
    public BaseImageOptions apply(BaseImageOptions other) {
        flags |= other.flags;
        if (other.transformation != null) transformation = other.transformation;
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        scaleOnly |= other.scaleOnly;
        return this;
    }

    @Override
    public BaseImageOptions clone() {
        try {
            return (BaseImageOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
