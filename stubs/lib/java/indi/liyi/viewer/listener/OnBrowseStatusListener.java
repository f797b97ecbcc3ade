// Stand-in for ImageViewer's OnBrowseStatusListener (indi.liyi.view:image-viewer, not served): told
// each browse status the viewer enters (ImageViewer.STATUS_*; 0 = closed, 3 = watching).
package indi.liyi.viewer.listener;

public interface OnBrowseStatusListener {
    void onBrowseStatus(int status);
}
