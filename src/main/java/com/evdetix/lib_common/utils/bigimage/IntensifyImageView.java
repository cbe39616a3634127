package com.evdetix.lib_common.utils.bigimage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Image view for preview pages: the image comes from a stream or a file path and is decoded
 * here; the scale type picks how it fits the view.
 */
public class IntensifyImageView extends ImageView implements IntensifyImage {

    public IntensifyImageView(Context context) {
        super(context);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScaleType(IntensifyImage.ScaleType scaleType) {
        switch (scaleType) {
            case NONE:
                setScaleType(ImageView.ScaleType.CENTER);
                break;
            case FIT_AUTO:
                setAdjustViewBounds(true);
                setScaleType(ImageView.ScaleType.FIT_START);
                break;
            default:
                setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    public void setImage(InputStream inputStream) {
        setImageBitmap(BitmapFactory.decodeStream(inputStream));
    }

    public void setImage(String path) {
        setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
