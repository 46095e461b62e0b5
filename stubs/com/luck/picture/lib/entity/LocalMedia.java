// Stand-in for PictureSelector's LocalMedia: one picked image or video file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private final String pictureType, compressPath;

    public LocalMedia(String path, String pictureType, String compressPath) {
        this.path = path;
        this.pictureType = pictureType;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /**
     * Derived from whether compressPath is set, where the library keeps a separate flag.
     */
    public boolean isCompressed() {
        return compressPath != null;
    }
}
