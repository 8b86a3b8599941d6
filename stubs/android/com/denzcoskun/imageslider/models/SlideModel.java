// Stand-in for the image slider library's slide: an image URL or a drawable resource (see ImageSlider).
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    private String imageUrl;
    private Integer imagePath;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }

    public SlideModel(int imagePath, ScaleTypes scaleType) {
        this.imagePath = imagePath;
        this.scaleType = scaleType;
    }

    public String getImageUrl() { return imageUrl; }

    public Integer getImagePath() { return imagePath; }

    public ScaleTypes getScaleType() { return scaleType; }
}
