/*
 * A ShapeTextView that shows one of two compound drawables beside its text and flips between them
 * each time a finger lifts. XML attributes choose the two drawables, their padding and the side
 * they sit on (0 left, 1 top, 2 right, 3 bottom). Every change to the state or to a drawable goes
 * through the private setSelect(), which redraws from the current flag and drawables. The
 * superclass constructor builds the shape background first, and then init here reads the selection
 * attributes.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;

import com.evdetix.lib_common.R;

/**
 * Description: 带有根据状态切换不同shape的TextView
 */
public class ShapeSelectTextView extends ShapeTextView {

    private boolean select = false;
    private Drawable selectedSrc =null;
    private Drawable unSelectedSrc=null;
    /**
     * Side index read from srcPosition; a value outside 0 to 3 matches no case in setSelect(), so
     * no drawable is ever placed.
     */
    private int position;


    public ShapeSelectTextView(Context context) {
        this(context,null);
    }

    public ShapeSelectTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public ShapeSelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass init, so mContext is already set and the shape background is
        // already drawn.
        init(attrs);
    }


    private void init(AttributeSet attrs){
        // Forced clickable so ShapeTextView.onTouchEvent applies its pressed colour and this view
        // receives the up event that toggles the state.
        setClickable(true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ShapeSelectTextView);
        selectedSrc  = typedArray.getDrawable(R.styleable.ShapeSelectTextView_selectedSrc);
        unSelectedSrc  = typedArray.getDrawable(R.styleable.ShapeSelectTextView_unSelectedSrc);
        int padding = (int) typedArray.getDimension(R.styleable.ShapeSelectTextView_srcPadding,0);
        position = typedArray.getInt(R.styleable.ShapeSelectTextView_srcPosition,0);
        setCompoundDrawablePadding(padding);
        // Shows the unselected drawable at first, since select starts false.
        setSelect();
        typedArray.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Toggles on every ACTION_UP before the superclass restores the solid colour; a cancelled
        // gesture arrives as ACTION_CANCEL and leaves the state alone.
        if (action==MotionEvent.ACTION_UP){
            select();
        }

        return super.onTouchEvent(event);
    }

    /**
     * 选中与反选
     */
    public void select(){
        select=!select;
        setSelect();

    }

    /**
     * 设置选中状态
     *@param   select   true 设置为选中 ， false 设置未不选中
     */
    public void setSelect(boolean select) {
        this.select = select;
        setSelect();

    }

    /**
     * 按srcPosition放置图片：0 左，1 上，2 右，3 下
     */
    private void setSelect(){

        switch (position){
            case 0:
                // setCompoundDrawablesWithIntrinsicBounds replaces all four sides, so a drawable
                // on any other side is cleared; a null drawable leaves this side empty too.
                setCompoundDrawablesWithIntrinsicBounds(select ? selectedSrc : unSelectedSrc,null,null,null);
                break;
            case 1:
                setCompoundDrawablesWithIntrinsicBounds(null,select ? selectedSrc : unSelectedSrc,null,null);
                break;
            case 2:
                setCompoundDrawablesWithIntrinsicBounds(null,null,select ? selectedSrc : unSelectedSrc,null);
                break;
            case 3:
                setCompoundDrawablesWithIntrinsicBounds(null,null,null,select ? selectedSrc : unSelectedSrc);
                break;
        }

    }

    /***
     * 设置反选和选中的选择器资源
     *@param   selectedResId 选中的图片资源id
     * @param   unSelectedResId 未被选中的图片资源id
     */
    public void setCheckSrc(@DrawableRes int selectedResId , @DrawableRes int unSelectedResId){
        selectedSrc = mContext.getDrawable(selectedResId);
        unSelectedSrc = mContext.getDrawable(unSelectedResId);
        setSelect();
    }

    /***
     * 设置选中的资源
     */
    public void setSelectedSrc(@DrawableRes int selectedResId){
        selectedSrc = mContext.getDrawable(selectedResId);
        setSelect();
    }

    /***
     * 设置非选中的资源
     */
    public void setUnSelectedSrc(@DrawableRes int unSelectedResId){
        unSelectedSrc = mContext.getDrawable(unSelectedResId);
        setSelect();
    }

    public boolean isSelect() {
        return select;
    }
    /***
     *清除资源
     */
    public void clearSelect(){
        // The select flag keeps its value and only the images are removed; a later setSelectedSrc
        // or setUnSelectedSrc brings them back in the same state.
        selectedSrc = null;
        unSelectedSrc = null;
        setSelect();
    }
}
