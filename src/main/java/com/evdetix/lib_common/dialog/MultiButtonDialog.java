/*
 * A DialogFragment that shows a message with up to three buttons. It is built from a serializable
 * MultiButtonBean and one of several layout variants picked by layoutType. onCreateView restores
 * the bean after recreation, sizes the window, inflates the variant and styles and hides buttons.
 * It then fills text from the bean or, for variants 6 and 7, from the shared purchase details held
 * by PurchaseDetails. Clicks go through onClick to whichever per-button listener was set, and
 * onDismiss broadcasts a PayDialogEvent unless the dialog is marked as a reminder; the remaining
 * lifecycle overrides forward events to Sensors Analytics tracking.
 */
package com.evdetix.lib_common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.widget.RoundImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;

public class MultiButtonDialog extends DialogFragment implements View.OnClickListener, OnDialogClickListener {

    /**
     * Source of text, button count, shape style and cancel/dismiss flags; it is the only field
     * written to the saved-instance bundle.
     */
    private MultiButtonBean bean;
    private OnDialogClickListener.OnPositiveButtonListener mOnPositiveListener;
    private OnDialogClickListener.OnNeutralButtonListener mOnNeutralListener;
    private OnDialogClickListener.OnNegativeButtonListener mOnNegativeListener;
    private OnDialogClone onDialogClone;
    /**
     * Set on any click and cleared in onDismiss when the reminder flag is off.
     */
    private boolean isClickButton = false;
    /**
     * True once the view is built and false again after a click dismisses the dialog; public, so
     * callers can read it.
     */
    public boolean isShowDialog = false;
    /**
     * Selects both the layout and the window size: 1 default, 2 big, 4 long, 5 check-in, 6 and 7
     * purchase; any other value uses the opposite layout.
     */
    private int layoutType = 1;
    /**
     * Read only for layouts 1 and 5, which show or hide their close icon from it.
     */
    private boolean isShowClose = false;
    /**
     * When true, onDismiss skips the click reset and the show_dialog event.
     */
    private boolean isRemind = false;
    /**
     * Set only for layout 5, where the button-hiding Group is added to this inner ConstraintLayout
     * rather than to the inflated root.
     */
    private ConstraintLayout root;

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }


    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    /**
     * layoutType must be fixed before the view is created, since onCreateView and
     * setWindowAttributes both read it.
     */
    public MultiButtonDialog(MultiButtonBean bean, int layoutType) {
        this.bean = bean;
        this.layoutType = layoutType;
    }

    public MultiButtonDialog(MultiButtonBean bean) {
        this(bean, 1);
    }

    /**
     * Used when the framework recreates the fragment; bean is then restored from the bundle in
     * onCreateView and layoutType stays at its default of 1.
     */
    public MultiButtonDialog() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreateView.
        outState.putSerializable("MultiButtonDialogData", bean);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation the bundle copy replaces the bean, which would otherwise be null after the
        // no-argument constructor.
        if (savedInstanceState != null) {
            bean = (MultiButtonBean) savedInstanceState.getSerializable("MultiButtonDialogData");
        }

        // The window is set up before inflation: the transparent background lets the layout's own
        // shape show, and the size depends on the variant.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                setWindowAttributes(window);
            }
        }
        // The flag is inverted: isCancel() true gives setCanceledOnTouchOutside(false), so outside
        // touches do not close the dialog.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(!bean.isCancel());
        View view;
        if(layoutType == 1) {
            view = inflater.inflate(R.layout.dialog_mult_button_layout, container, false);
        } else if(layoutType == 2){
            view = inflater.inflate(R.layout.dialog_mult_button_big_layout, container, false);
        } else if(layoutType == 4) {
            view = inflater.inflate(R.layout.dialog_mult_button_long_layout, container, false);
        } else if(layoutType == 5) {
            view = inflater.inflate(R.layout.dialog_mult_button_check_in_layout, container, false);
            root = view.findViewById(R.id.clRoot);
        } else if(layoutType == 6 || layoutType == 7){
            view = inflater.inflate(R.layout.dialog_mult_button_layout_2, container, false);
        } else{
            // Layout 3 and any value not listed above land here.
            view = inflater.inflate(R.layout.dialog_mult_button_opposite_layout, container, false);
        }
        TextView dialogTvMessage = view.findViewById(R.id.dialog_tv_message);
        // Only these two variants wire their close icon here; 6 and 7 wire theirs in the purchase
        // branch below.
        if(layoutType == 1 || layoutType == 5) {
            ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close);
            if(isShowClose){
                ivDialogClose.setVisibility(View.VISIBLE);
            }else {
                ivDialogClose.setVisibility(View.GONE);
            }
            ivDialogClose.setOnClickListener(this);
        }
        ShapeTextView dialogTvNegativeButton = view.findViewById(R.id.dialog_tv_negative_button);
        ShapeTextView dialogTvNeutralButton = view.findViewById(R.id.dialog_tv_neutral_button);
        ShapeTextView dialogTvPositiveButton = view.findViewById(R.id.dialog_tv_positive_button);
        //添加描边
        if (bean.getShapeType() == 1 && bean.getStrokeWidth() != -1) {
            Context context = view.getContext();
            dialogTvPositiveButton.setStrokeWidth(ScreenUtils.dp2px(context, 1));
            dialogTvPositiveButton.setStrokeColor(context.getResources().getColor(R.color.public_black));
            dialogTvPositiveButton.setSolidColor(context.getResources().getColor(R.color.public_white));
            dialogTvPositiveButton.setClickColor(context.getResources().getColor(R.color.public_white));
            dialogTvPositiveButton.setTextColor(context.getResources().getColor(R.color.public_black));
        }
        // Shape type 5 gives a solid coloured positive button and a grey negative button, both
        // with white text.
        if (bean.getShapeType() == 5) {
            Context context = view.getContext();
            dialogTvPositiveButton.setSolidColor(context.getResources().getColor(R.color.public_color_ffab0101));
            dialogTvPositiveButton.setClickColor(context.getResources().getColor(R.color.public_color_ffab0101));
            dialogTvPositiveButton.setTextColor(context.getResources().getColor(R.color.public_white));

            dialogTvNegativeButton.setStrokeWidth(ScreenUtils.dp2px(context, 1));
            dialogTvNegativeButton.setStrokeColor(context.getResources().getColor(R.color.public_color_ffbfbfbf));
            dialogTvNegativeButton.setClickColor(context.getResources().getColor(R.color.public_color_ffbfbfbf));
            dialogTvNegativeButton.setSolidColor(context.getResources().getColor(R.color.public_color_ffbfbfbf));
            dialogTvNegativeButton.setTextColor(context.getResources().getColor(R.color.public_white));
        }
        // A Group only hides siblings inside a ConstraintLayout, so layout 5 passes its inner root
        // while other layouts pass the inflated view itself, which setViewGone casts to ViewGroup.
        if(layoutType == 5)
        {
            setViewGone(root);
        }
        else{
            setViewGone(view);
        }

        // -1 keeps the layout's size; any other value is applied in sp.
        if (bean.getMessageFrontSize() != -1) {
            dialogTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getMessageFrontSize());
        }
        // Purchase variants ignore the bean's button texts and build title, image and prices from
        // the shared purchase details; if none are stored, every view keeps its layout text.
        if(layoutType == 6 || layoutType == 7){
            ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
            ivClose.setOnClickListener(this);
            RoundImageView imageView = view.findViewById(R.id.image_prc);
            ImageView imageViewHead = view.findViewById(R.id.image_head);
            TextView textViewDetails = view.findViewById(R.id.text_details);
            ImageView imageViewVip = view.findViewById(R.id.image_vip_tag);
            imageViewVip.setVisibility(View.GONE);
            ImageView imageViewLeftTop = view.findViewById(R.id.image_left_top_tag);
            ImageView imageViewTopLeft = view.findViewById(R.id.image_top_left_vip_tag);
            ShapeConstraintLayout dialogTvNeutralButtonLayout = view.findViewById(R.id.dialog_ll_neutral_button);
            FrameLayout dialogTvNegativeButtonLayout = view.findViewById(R.id.dialog_ll_negative_button);
            TextView rightPrice = view.findViewById(R.id.text_left_price);
            TextView textViewPriceTip = view.findViewById(R.id.text_left_price_tip);
            TextView rightPriceTxt = view.findViewById(R.id.text_right_price);
            ImageView imageViewBuy = view.findViewById(R.id.image_buy_left_top);
            LinearLayout linearLayoutPrice = view.findViewById(R.id.ll_price_centent);

            PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
            if(null != purchaseDetailsBean){
                dialogTvMessage.setText(purchaseDetailsBean.getName());
                textViewDetails.setText(purchaseDetailsBean.getSubtitle());
                Glide.with(getContext()).load(purchaseDetailsBean.getPic()).into(imageView);
                // Product types 3, 4 and 5 also show a circular avatar loaded from getPersonPic.
                if(purchaseDetailsBean.getProductType().equals("4") || purchaseDetailsBean.getProductType().equals("5") || purchaseDetailsBean.getProductType().equals("3")){
                    Glide.with(imageViewHead.getContext())
                            .load(purchaseDetailsBean.getPersonPic())
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageViewHead);
                    imageViewHead.setVisibility(View.VISIBLE);

                }else{
                    imageViewHead.setVisibility(View.GONE);

                }
                // Reset to defaults first; each branch below turns on only what its case needs.
                imageViewTopLeft.setVisibility(View.GONE);
                textViewPriceTip.setVisibility(View.GONE);
                rightPrice.setTextColor(ContextCompat.getColor(rightPrice.getContext(), R.color.public_color_2e2c38));
                // The VIP flag is a string; only exactly "1" counts.
                boolean isVip = purchaseDetailsBean.isVip().equals(1+"");
                // VIP path: neutral button hidden, member tag shown, and the negative button
                // carries the VIP price.
                if(isVip){
                    dialogTvNeutralButtonLayout.setVisibility(View.GONE);
                    imageViewLeftTop.setVisibility(View.VISIBLE);
                    // A special activity swaps in the discount tag and tints both the tip and the
                    // price with the activity colour.
                    if(purchaseDetailsBean.isSpecialActivity().equals("1")){
                        imageViewLeftTop.setImageResource(R.mipmap.icon_member_discounts_left_top);
                        rightPrice.setText("¥"+purchaseDetailsBean.getPrice());
                        textViewPriceTip.setVisibility(View.VISIBLE);
                        textViewPriceTip.setText("活动价: ");
                        textViewPriceTip.setTextColor(ContextCompat.getColor(rightPrice.getContext(), R.color.public_color_c63731));
                        rightPrice.setTextColor(ContextCompat.getColor(rightPrice.getContext(), R.color.public_color_c63731));

                    }else{
                        imageViewLeftTop.setImageResource(R.mipmap.icon_membership_price_tag);
                        textViewPriceTip.setVisibility(View.VISIBLE);
                        textViewPriceTip.setTextColor(ContextCompat.getColor(rightPrice.getContext(), R.color.public_color_777777));
                        textViewPriceTip.setText("售价: ");
                        rightPrice.setText(" ¥" + purchaseDetailsBean.getPrice());
                    }
                    rightPriceTxt.setText(" ¥" + purchaseDetailsBean.getShowPrice());
                    // setFlags replaces every paint flag, which clears anti-aliasing, so the next
                    // line turns it back on.
                    rightPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    rightPriceTxt.getPaint().setAntiAlias(true);
                    setText(dialogTvNegativeButton,"¥" + purchaseDetailsBean.getVipPrice() +" 解锁全部内容");
                }else{
                    imageViewLeftTop.setVisibility(View.GONE);
                    imageViewVip.setVisibility(View.VISIBLE);
                    if(purchaseDetailsBean.isSpecialActivity().equals("1")){
                        // The negative button is hidden and the buy icon shown; the neutral button
                        // buys at getPrice while the row shows the VIP price.
                        dialogTvNegativeButtonLayout.setVisibility(View.GONE);
                        imageViewBuy.setVisibility(View.VISIBLE);

                        imageViewVip.setImageResource(R.mipmap.icon_member_discounts_left_tag);
                        rightPrice.setText("¥"+purchaseDetailsBean.getVipPrice());
                        rightPriceTxt.setText("¥"+purchaseDetailsBean.getShowPrice());
                        rightPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        rightPriceTxt.getPaint().setAntiAlias(true);
                        setText(dialogTvNeutralButton,"¥"+purchaseDetailsBean.getPrice() +" 解锁全部内容");

                    }else{
                        imageViewVip.setVisibility(View.GONE);
                        // Methods 2 and 3 hide the price row and offer membership on the negative
                        // button; method 3 also brings back the neutral button as a direct
                        // purchase at getPrice.
                        if(purchaseDetailsBean.getSalesMethods().equals("2") || purchaseDetailsBean.getSalesMethods().equals("3")){
                            imageViewTopLeft.setVisibility(View.VISIBLE);
                            linearLayoutPrice.setVisibility(View.GONE);
                            dialogTvNeutralButtonLayout.setVisibility(View.GONE);
                            setText(dialogTvNegativeButton,"成为会员免费看");
                            if(purchaseDetailsBean.getSalesMethods().equals("3")){
                                dialogTvNeutralButtonLayout.setVisibility(View.VISIBLE);
                                setText(dialogTvNeutralButton,"¥"+purchaseDetailsBean.getPrice() +" 购买");
                            }
                        }else{
                            // Ordinary sale: negative button hidden, VIP price shown beside the
                            // struck-through list price, neutral button buys at getPrice.
                            dialogTvNegativeButtonLayout.setVisibility(View.GONE);
                            linearLayoutPrice.setVisibility(View.VISIBLE);
                            imageViewVip.setVisibility(View.VISIBLE);
                            imageViewVip.setImageResource(R.mipmap.icon_vip_tab_6);
                            rightPrice.setText("¥" + purchaseDetailsBean.getVipPrice());
                            rightPriceTxt.setText(" ¥" + purchaseDetailsBean.getShowPrice());
                            rightPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            rightPriceTxt.getPaint().setAntiAlias(true);
                            setText(dialogTvNeutralButton,"¥" + purchaseDetailsBean.getPrice() +" 解锁全部内容");

                        }


                    }

                }
                // Layout 7 overrides the branches above: details hidden, price row shown except
                // for sales methods 2 and 3, and the title taken from the bean when its message is
                // not empty.
                if(layoutType == 7){
                    textViewDetails.setVisibility(View.GONE);
                    linearLayoutPrice.setVisibility(View.VISIBLE);
                    if(purchaseDetailsBean.getSalesMethods().equals("2") || purchaseDetailsBean.getSalesMethods().equals("3")){
                        linearLayoutPrice.setVisibility(View.GONE);
                    }
                    setText(dialogTvMessage,bean.getMessage());

                }

            }
        }else{
            // All other layouts take every text from the bean; empty values leave the layout's
            // default text.
            setText(dialogTvMessage, bean.getMessage());
            setText(dialogTvNegativeButton, bean.getNegativeInfo());
            setText(dialogTvNeutralButton, bean.getNeutralInfo());
            setText(dialogTvPositiveButton, bean.getPositiveInfo());
        }

        // Listeners are attached even to buttons hidden by setViewGone; views that are GONE
        // receive no clicks.
        dialogTvNegativeButton.setOnClickListener(this);
        dialogTvNeutralButton.setOnClickListener(this);
        dialogTvPositiveButton.setOnClickListener(this);
        isShowDialog = true;
        return view;
    }

    /**
     * Sizes the window per variant and always centres it. Example: with a 1080 px screen and dp2px
     * returning 117 for 39 dp, layouts 1 and 3 get a width of 1080 − 234 = 846 px.
     */
    private void setWindowAttributes(@NonNull Window window) {
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        if(layoutType == 2){
            params.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 16) * 2;
            params.height = ScreenUtils.dp2px(window.getContext(), 400);
        }else if(layoutType == 4){
            params.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 16) * 2;
            // API 23 and above get the shorter height; 22 and below get the taller one.
            if (Build.VERSION.SDK_INT > 22) {
                params.height = ScreenUtils.dp2px(window.getContext(),260);
            }else{
                params.height = ScreenUtils.dp2px(window.getContext(), 320);
            }
        }else if(layoutType == 5) {
            // keeps the size given by the layout
        }
        else if(layoutType == 6 || layoutType == 7){
            // Only the width is set here; the height keeps its existing value.
            params.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 39) * 2;
        }
        else{
            params.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 39) * 2;
            if (Build.VERSION.SDK_INT > 22) {
                params.height = ScreenUtils.dp2px(window.getContext(),244);
            }else{
                params.height = ScreenUtils.dp2px(window.getContext(),300);
            }
        }

        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(params);
    }

    /**
     * Hides unused button containers through a ConstraintLayout Group. Example: buttonNumber 1
     * hides neutral and negative, leaving positive; 2 hides only neutral; 3 returns early. Any
     * other count adds a Group with no references, which hides nothing.
     */
    private void setViewGone(View view) {
        int buttonNumber = bean.getButtonNumber();
        if (buttonNumber == 3) return;
        Group group = new Group(view.getContext());
        ((ViewGroup) view).addView(group);
        if (buttonNumber == 1) {
            group.setReferencedIds(new int[]{R.id.dialog_ll_neutral_button, R.id.dialog_ll_negative_button});
        } else if (buttonNumber == 2) {
            group.setReferencedIds(new int[]{R.id.dialog_ll_neutral_button});
        }
        group.setVisibility(View.GONE);
    }

    /**
     * Null or empty text leaves the view's current text unchanged.
     */
    private void setText(TextView textView, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // Set before dismiss so that onDismiss sees the click.
        isClickButton = true;
        // With isDismiss the dialog closes before the button listener runs; otherwise it stays
        // open.
        if (bean.isDismiss()) {
            isShowDialog = false;
            dismiss();
        }
        // A button with no listener falls through the chain, and only the tracking call below
        // runs.
        if (v.getId() == R.id.dialog_tv_negative_button && mOnNegativeListener != null) {
            mOnNegativeListener.onNegativeButtonClick();
        } else if (v.getId() == R.id.dialog_tv_neutral_button && mOnNeutralListener != null) {
            Log.d("MultiButtonDialog","=====MultiButtonDialog====431====onNeutralButtonClick=");
            mOnNeutralListener.onNeutralButtonClick();
        } else if (v.getId() == R.id.dialog_tv_positive_button && mOnPositiveListener != null) {
            mOnPositiveListener.onPositiveButtonClick();
        } else if(v.getId() == R.id.iv_dialog_close){
            if(onDialogClone != null) onDialogClone.onDialogClone();
            isShowDialog = false;
            dismiss();
        }
        // Reports the click to the analytics SDK after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setOnPositiveListener(OnDialogClickListener.OnPositiveButtonListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }

    public void setOnNegativeListener(OnDialogClickListener.OnNegativeButtonListener onNegativeListener) {
        this.mOnNegativeListener = onNegativeListener;
    }

    public void setOnNeutralListener(OnDialogClickListener.OnNeutralButtonListener onNeutralListener) {
        this.mOnNeutralListener = onNeutralListener;
    }

    public void setOnDialogClone(OnDialogClone onDialogClone) {
        this.onDialogClone = onDialogClone;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reminder dialogs skip both the reset and the event; any other dismissal, by button,
        // close icon or cancel, posts PayDialogEvent "3" on the show_dialog channel across
        // processes.
        if (!isRemind) {
            // In both outcomes isClickButton ends false, because with a listener and no click it
            // was already false.
            if (null == mOnNegativeListener || isClickButton) {
                isClickButton = false;
            }
            LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("3"));
        }


    }


    /**
     * Works like show but commits with commitAllowingStateLoss, so it does not throw when called
     * after the host has saved its state. Reflection sets the two private DialogFragment fields to
     * the values show sets; if a lookup fails, the trace is printed and the fragment is still
     * added.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        Field dismissField;
        try {
            dismissField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissField.setAccessible(true);
            dismissField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException ex) {
            ex.printStackTrace();
        }

        Field shownField;
        try {
            shownField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownField.setAccessible(true);
            shownField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException ex) {
            ex.printStackTrace();
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Adding by tag with no container id shows the dialog without placing its view in the host
        // layout.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
    //神策相关
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each override below calls super first and then reports the same lifecycle event to
        // FragmentTrackHelper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
