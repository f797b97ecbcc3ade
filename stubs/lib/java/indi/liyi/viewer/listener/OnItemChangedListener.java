// Stand-in for ImageViewer's OnItemChangedListener (indi.liyi.view:image-viewer, not served): told
// when the browser moves to another image.
package indi.liyi.viewer.listener;

import indi.liyi.viewer.ImageDrawee;

public interface OnItemChangedListener {
    void onItemChanged(int position, ImageDrawee imageDrawee);
}
