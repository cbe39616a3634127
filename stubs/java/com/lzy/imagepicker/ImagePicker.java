// Stand-in for com.lzy.widget:imagepicker (not served by Maven Central): the picker's settings and result keys. Cropping settings are
// kept but not applied.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * One eagerly made instance holds the settings. ImageGridActivity reads only multi mode and the
 * select limit, so the camera and crop settings change nothing, unlike the library, which shows a
 * camera tile and crops single picks.
 */
public class ImagePicker {
    public static final String TAG = ImagePicker.class.getSimpleName();
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth, focusHeight, outPutX, outPutY;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() { return imageLoader; }
    public void setImageLoader(ImageLoader loader) { imageLoader = loader; }
    public boolean isMultiMode() { return multiMode; }
    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }
    public int getSelectLimit() { return selectLimit; }
    public void setSelectLimit(int limit) { selectLimit = limit; }
    public void setShowCamera(boolean show) { showCamera = show; }
    public void setCrop(boolean crop) { this.crop = crop; }
    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }
    public void setStyle(CropImageView.Style style) { this.style = style; }
    public void setFocusWidth(int width) { focusWidth = width; }
    public void setFocusHeight(int height) { focusHeight = height; }
    public void setOutPutX(int x) { outPutX = x; }
    public void setOutPutY(int y) { outPutY = y; }
}
