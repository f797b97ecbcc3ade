// Stand-in for ImageViewer's ImageLoader (indi.liyi.view:image-viewer, not served): the app
// subclasses it (PhotoLoader, with Glide) to load an image source into the viewer's ImageDrawee and
// report through the LoadCallback, which shows the placeholder, the image or the error drawable.
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable source);

        void onLoadFailed(Drawable error);
    }
}
