// Stand-in for the Glide image loader (its shrunk and renamed classes): how a bitmap is scaled into its view.
package bitmap;

public enum ScaleStrategy {
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER
}
