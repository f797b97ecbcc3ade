// Stand-in for ImageViewer's ViewData (indi.liyi.view:image-viewer, not served): an image source and
// the screen rectangle of its thumbnail (the real viewer animates from it; this one does not). In an
// imageData list a ViewData stands for its image source.
package indi.liyi.viewer;

public class ViewData {
    private Object imageSrc;
    private float targetX;
    private float targetY;
    private float targetWidth;
    private float targetHeight;

    public Object getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(Object imageSrc) {
        this.imageSrc = imageSrc;
    }

    public float getTargetX() {
        return targetX;
    }

    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public float getTargetY() {
        return targetY;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public float getTargetWidth() {
        return targetWidth;
    }

    public void setTargetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
    }

    public float getTargetHeight() {
        return targetHeight;
    }

    public void setTargetHeight(float targetHeight) {
        this.targetHeight = targetHeight;
    }
}
