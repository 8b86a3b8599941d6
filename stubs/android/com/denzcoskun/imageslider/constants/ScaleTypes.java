// Stand-in for the image slider library's scale types (see ImageSlider).
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT, CENTER_CROP
}
