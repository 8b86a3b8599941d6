// Stand-in for the image slider library (com.denzcoskun:ImageSlider), which no registry serves here.
// A horizontally scrolling row of slides; a tap reports the slide's position to the click listener.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSlider extends FrameLayout {
    private final LinearLayout slides;
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Slides sit in a plain scrolling row here. The library's ImageSlider pages them in a
        // ViewPager with indicator dots and can cycle on its own; this stub does neither.
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        slides = new LinearLayout(context);
        scroller.addView(slides, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < imageList.size(); i++) {
            SlideModel slide = imageList.get(i);
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType == ScaleTypes.FIT ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFB0BEC5); // shows the slide until (or without) its picture
            if (slide.getImagePath() != null) image.setImageResource(slide.getImagePath());
            else if (slide.getImageUrl() != null && !slide.getImageUrl().isEmpty()) Picasso.get().load(slide.getImageUrl()).into(image);
            final int position = i;
            image.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemSelected(position);
            });
            slides.addView(image, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
