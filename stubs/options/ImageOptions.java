// Stand-in for the Glide image loader (its shrunk and renamed classes): the options a caller builds for a load.
package options;

public class ImageOptions extends BaseImageOptions {
}
