// Stand-in for ImageViewer's ImageDrawee (indi.liyi.view:image-viewer, not served): the view one
// image is shown in (the real one also pinches and drags; this one only shows it, fitted).
package indi.liyi.viewer;

import android.content.Context;
import android.widget.ImageView;

public class ImageDrawee extends ImageView {
    public ImageDrawee(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
