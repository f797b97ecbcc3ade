// Stand-in for PictureSelector's LocalMedia (not served): one picked file. The stand-in compresses
// nothing: when the caller asked for compression, the compressed path is the picked file itself
// (a picture the gallery already holds is a valid upload as it is).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Holds only two paths, fixed at construction, while the library's LocalMedia is mutable and also
 * carries mime type, size and more.
 */
public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** The picked file. */
    public String getPath() {
        return path;
    }

    /** The file to upload when compression was asked for; null when it was not. */
    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", compressPath=" + compressPath + "}";
    }
}
