/*
 * Builds and shows the app's pop-up dialogs. Most create methods inflate a layout or build a
 * custom view into a translucent Dialog, fill it from their arguments, wire its buttons and size
 * the window with setWindowAttributes. They then wrap it in a BaseDialog and show it with the
 * activity's support FragmentManager under a tag; the rest build a ready-made dialog class such as
 * MultiButtonDialog and show that. Taps are reported through the positive, negative, neutral and
 * item listeners held by the manager, which callers set before the create call, while a few
 * methods take their own callback instead. Many methods store their dialog in the shared dialog
 * field, so dismiss() and view callbacks reach only the latest one stored, and several guide
 * overlays write a SharedPreferences flag when they close.
 */
package com.evdetix.lib_common.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.adapter.TextListAdp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.TopCloseBean;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.bean.VerticalMultiButtonBean;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.bean.VipTipBean;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.dialog.ExchangeDialog;
import com.evdetix.lib_common.dialog.LoadingView;
import com.evdetix.lib_common.dialog.MultiButton2Dialog;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.dialog.PayFailureHintDialog;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.CalendarReminderUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CommentInputView;
import com.evdetix.lib_common.view.IsbnCodeInputView;
import com.evdetix.lib_common.view.ReportContentView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.ShareView;
import com.evdetix.lib_common.view.VersionUpdateView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * 此类作用：封装常用Dialog<br/>
 */
public class CommonDialogManager extends BaseDialogManager {

    /**
     * Holds the dialog built by the methods that assign it, so dismiss() and the listeners of
     * custom views can close it. Each such call overwrites it, so only the latest stored dialog
     * can be closed through dismiss(); dialogs that other methods keep in local variables never
     * land here.
     */
    private Dialog dialog;
    /**
     * ShareView kept between share dialogs. Both share methods detach it from its old parent
     * before building a new one, because a view can sit in only one parent at a time.
     */
    private ShareView mShareView;
    /**
     * Comment input view of the latest comment dialog; it is replaced on every call to the full
     * createCommentInputDialog.
     */
    private CommentInputView mInputView;
    /**
     * Toggled by the "no more hint" row in createTopCloseDialog. It lives on the manager and is
     * reset each time createTopCloseDialog builds a dialog, so every new dialog starts unticked.
     */
    private boolean flag = false;
    /**
     * Guard for the bookshelf guide. It is set just before that overlay is shown and cleared on
     * its dismissal, so a second call while the guide is up returns at once instead of stacking a
     * second copy.
     */
    private boolean isShowDialog = false;
    /**
     * Step counter for the two-image bookshelf guide: 0 while the first image shows, 1 once the
     * first tap or close attempt has swapped in the second image. It is reset to 0 each time that
     * guide is built.
     */
    private int tag = 0;

    /**
     * Shows a prize-draw prompt with the given text. The back key and outside taps are blocked, so
     * only the close icon or the draw button can close it; the draw button dismisses first and
     * then calls the positive listener. The dialog goes into the shared field, so dismiss() can
     * also close it.
     */
    public void accountShowDialog(SoftReference<FragmentActivity> softReference, String prizeDrawContent) {
        // Every use calls softReference.get() again. If the activity has been collected it returns
        // null and the next member access throws a NullPointerException, so this and every other
        // create method must run while the activity is alive.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_account_recharge_prize_draw, null);
        TextView textTipTitle = view.findViewById(R.id.text_tip_title);
        textTipTitle.setText(prizeDrawContent);
        view.findViewById(R.id.image_clone).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.text_instant_lottery_draw).setOnClickListener(v -> {
            dialog.dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }

        });
        // Outside taps are disabled here, and the key listener below swallows back; together they
        // leave the two buttons as the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Returning true consumes the back key so it cannot cancel the dialog; any other key
        // returns false and keeps its normal handling.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        // Width is the screen width minus a 16 dp margin on each side. For example, a 1080 px
        // screen on which 16 dp is 48 px gives 1080 − 96 = 984 px.
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "searchResultOverlayDialog");
    }

    /**
     * 通用带关闭按钮的弹窗
     *
     * @param softReference
     */
    public void createTopCloseDialog(SoftReference<FragmentActivity> softReference, TopCloseBean topCloseBean) {
        // Builds a dialog with a title image, title, body, an optional "no more hint" row and an
        // OK button, all read from the TopCloseBean. It stays in a local variable, so this
        // manager's dismiss() cannot reach it; only the close icon, the OK button or the dialog's
        // own cancel paths close it.
        Dialog dialog_ = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_top_close_layout, null, false);
        ImageView ivTitle = view.findViewById(R.id.iv_dialog_title);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_dialog_content);
        TextView tvNoHint = view.findViewById(R.id.tv_dialog_no_hint);
        ShapeTextView tvOk = view.findViewById(R.id.stv_dialog_ok);
        // The close icon only dismisses; no listener is told, so a caller cannot tell a close tap
        // from a back press.
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(view1 -> {
            dialog_.dismiss();
        });
        ivTitle.setImageResource(topCloseBean.getTitleImgResId());
        tvTitle.setText(topCloseBean.getTitleName());
        tvContent.setText(topCloseBean.getContent());
        // The hint row appears only when the bean asks for it, and its label comes from
        // getHintInfo; otherwise it is GONE and cannot be tapped.
        if (topCloseBean.isShowHint()) {
            tvNoHint.setText(topCloseBean.getHintInfo());
            tvNoHint.setVisibility(View.VISIBLE);
        } else {
            tvNoHint.setVisibility(View.GONE);
        }
        flag = false;
        // Each tap flips flag. When an item listener is set, the row's drawable switches between
        // the selected and unselected icons, and the listener receives "1" for ticked or "0" for
        // unticked. Without a listener the flag still flips, but neither the icon nor any caller
        // sees the change.
        tvNoHint.setOnClickListener(v -> {
            flag = !flag;
            if (mOnItemListener != null) {
                if (flag) {
                    XmlManager.setTextViewDrawable(v.getContext(), tvNoHint, R.mipmap.pubilc_icon_dialog_select, 1);
                    mOnItemListener.onItemClick("1");
                } else {
                    XmlManager.setTextViewDrawable(v.getContext(), tvNoHint, R.mipmap.pubilc_icon_dialog_unselect, 1);
                    mOnItemListener.onItemClick("0");
                }
            }
        });
        tvOk.setText(topCloseBean.getOkInfo());
        // OK dismisses first and then calls the positive listener if one is set. The tick state is
        // reported separately through the item listener, not here.
        tvOk.setOnClickListener(v -> {
            dialog_.dismiss();
            if (mOnPositiveListener != null){
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        dialog_.setContentView(view);
        // Same width rule as the prize-draw dialog: 16 dp of margin on each side of the screen
        // width.
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog_, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog_);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "topCloseDialog");
    }

    public void createSaveAndShare4Dialog(SoftReference<FragmentActivity> softReference, Bitmap bitmap, String qrText) {

    }

    public void createSaveAndShare5Dialog(SoftReference<FragmentActivity> softReference, String title, String url, String alias) {

    }

    /**
     * 学习弹窗，点击购买按钮回调
     *
     * @param softReference
     */
    public void createStdyDialog(SoftReference<FragmentActivity> softReference) {
        // Study prompt. The pay button dismisses and then calls the positive listener, the close
        // icon only dismisses, and outside taps also close it. The dialog stays local, so this
        // manager's dismiss() does not reach it.
        Dialog studyDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_web_study_layout, null, false);
        view.findViewById(R.id.ivDialogClose).setOnClickListener(v -> {
            studyDialog.dismiss();
        });
        view.findViewById(R.id.stvDialogPay).setOnClickListener(v -> {
            studyDialog.dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        studyDialog.setContentView(view);
        studyDialog.setCanceledOnTouchOutside(true);
        // Screen width minus 32 dp in one subtraction, which is the same 16 dp per side as the
        // dialogs that multiply by two.
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(studyDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(studyDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "study_web");
    }

    /**
     * 当用户查看未购买的视频或音频时，弹窗提示
     *
     * @param softReference
     * @param imgUrl
     * @param productName
     */

    public void createPayProductDialog(SoftReference<FragmentActivity> softReference, String imgUrl, String productName, boolean isVideo) {
        // Prompt for a video or audio item the user has not bought, using a local dialog with a
        // close icon and a pay button. The pay button dismisses first and then calls the positive
        // listener.
        Dialog payProductDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_pay_product_layout, null, false);
        AppCompatTextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        AppCompatImageView ivDialogImg = view.findViewById(R.id.ivDialogImg);
        TextView tvDialogName = view.findViewById(R.id.tvDialogName);
        ShapeTextView stvDialogPay = view.findViewById(R.id.stvDialogPay);
        view.findViewById(R.id.ivDialogClose).setOnClickListener(v -> {
            payProductDialog.dismiss();
        });
        // The cover loads with a 4 dp corner radius, a 1 dp stroke in the grey resource color, and
        // the default vertical image as the fallback resource.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(imgUrl, ivDialogImg, R.mipmap.public_default_vertical,
                ScreenUtils.dp2px(softReference.get(), 4), ScreenUtils.dp2px(softReference.get(), 1),
                ContextCompat.getColor(softReference.get(), R.color.public_color_0xffcccccc));
        tvDialogName.setText(productName);
        // isVideo picks the verb inserted into the second title line: the watch-video wording when
        // true, the listen-to-audio wording when false.
        tvDialogTitle.setText(String.format("您还未购买此商品\n购买后才可%s哦", isVideo ? "观看视频" : "收听音频"));
        stvDialogPay.setOnClickListener(v -> {
            payProductDialog.dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        payProductDialog.setContentView(view);
        payProductDialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(payProductDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(payProductDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "payProductDialog");
    }
    /**
     * Purchase prompt for a serial item, filled from SerialDetailResp. Which buy control shows
     * depends on purchase status, membership coverage and card validity. The price control opens
     * the pay page and the VIP control follows the response's jump string, and both dismiss
     * afterward.
     */
    public void createPayReadDialog(SoftReference<FragmentActivity> softReference, SerialDetailResp resp) {
        Dialog playReadDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_pay_read_layout, null, false);
        // Two alternative buy controls come from the layout: sc_buy_pice carries the price texts
        // and shap_buy_vip is the membership button. The branch below decides which one shows.
        ShapeConstraintLayout scBuyPice = view.findViewById(R.id.sc_buy_pice);
        TextView textPriceLeft = view.findViewById(R.id.text_price_left);
        TextView textPriceRight = view.findViewById(R.id.text_price_right);
        ImageView imageView = view.findViewById(R.id.image_view);
        ImageView imageClone = view.findViewById(R.id.image_clone);
        TextView shapBuyVip = view.findViewById(R.id.shap_buy_vip);
        TextView textPrice = view.findViewById(R.id.text_price);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textTitle2 = view.findViewById(R.id.text_title_2);
        // Cover, title, subtitle and price come straight from the response fields; the image loads
        // with the same 4 dp corner and 1 dp grey stroke as the product prompt.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(resp.productListPic, imageView, R.mipmap.public_default_vertical,
                ScreenUtils.dp2px(softReference.get(), 4), ScreenUtils.dp2px(softReference.get(), 1),
                ContextCompat.getColor(softReference.get(), R.color.public_color_0xffcccccc));
        textTitle.setText(resp.productName);
        textTitle2.setText(resp.productSubtitle);
        textPrice.setText(resp.excutePrice);
            // Worked cases: already bought leaves the layout defaults. Not bought, with
            // bookClubYearInclude "1" and isCardValid not "1", hides the price control and shows
            // the VIP button. Not bought with both "1" also keeps the defaults. Not bought with
            // any other include value turns the price control orange with white price texts and
            // hides the VIP button.
            if (!resp.isBought()){
                //未购买
                //是否有会员权限
                if (resp.bookClubYearInclude.equals("1")){
                    //包含
                    if (!resp.isCardValid.equals("1")){
                        //没有会员权限
                        scBuyPice.setVisibility(View.GONE);
                        shapBuyVip.setVisibility(View.VISIBLE);
                    }

                }else {
                    //不包含
                    scBuyPice.setSolidColor(ContextCompat.getColor(view.getContext(),R.color.public_color_ff8f2c));
                    scBuyPice.setStrokeColor(ContextCompat.getColor(view.getContext(),R.color.public_color_ff8f2c));
                    scBuyPice.setVisibility(View.VISIBLE);
                    shapBuyVip.setVisibility(View.GONE);
                    textPriceLeft.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
                    textPriceRight.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
                    textPrice.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
                }
            }



        scBuyPice.setOnClickListener(v -> {
            // Opens the pay page for productId with an empty inviter and fixed book-club type and
            // source-page codes, navigating from the view's context, then dismisses.
            ARouter.getInstance().build("/app/pay_activity")
                .withString("kid", resp.productId)
                .withString("inviter_id", "")
                .withString("bookClubType", "12")
                .withString("sourcePage", "240")
                .navigation(view.getContext());
            playReadDialog.dismiss();
        });
        shapBuyVip.setOnClickListener(v -> {
            // Follows the response's jump string through the app's scheme router before closing
            // the dialog.
            IntentManager.schemeJump(view.getContext(),resp.bookClubYearJumpTo);
            playReadDialog.dismiss();

        });
        // The close icon only dismisses; no listener exists for this dialog since both buy actions
        // navigate on their own.
        imageClone.setOnClickListener(v -> {
            playReadDialog.dismiss();
        });
        playReadDialog.setContentView(view);
        playReadDialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(playReadDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(playReadDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "payProductDialog");
    }
    /**
     * 测一测弹窗，点击按钮回调所选类型
     * @param softReference
     * @param count
     * @param listName
     * @param onClickOKListener
     */
    public void ceyiceDialog(SoftReference<FragmentActivity> softReference, String count, String listName, OnClickListener2 onClickOKListener) {
        // Quiz prompt showing the question count and list name. Each of its two buttons reports a
        // type code to the given listener and then dismisses. The listener is called without a
        // null check, so callers must pass one, and outside taps do not close this dialog.
        Dialog playReadDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_ceyice_layout, null, false);
        TextView text_sum = view.findViewById(R.id.text_sum);
        TextView text_title = view.findViewById(R.id.text_title);
        // The count is inserted as given; for example, "12" renders as "共 12 道题".
        text_sum.setText("共 "+count+" 道题");
        text_title.setText(listName);

        view.findViewById(R.id.shap_buy_vip).setOnClickListener(v -> {
           // The shap_buy_vip button reports 0 and the sc_buy_pice button below reports 1. Each
           // callback runs before the dismiss.
           onClickOKListener.onclick(0);
            playReadDialog.dismiss();
        });

        view.findViewById(R.id.sc_buy_pice).setOnClickListener(v -> {
            onClickOKListener.onclick(1);
            playReadDialog.dismiss();
        });
        playReadDialog.setContentView(view);
        playReadDialog.setCanceledOnTouchOutside(false);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(playReadDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(playReadDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "payProductDialog");
    }

    /**
     * 创建留言弹窗
     *
     * @param softReference
     * @param productType
     */
    public void createCommentInputDialog(SoftReference<FragmentActivity> softReference, String productType) {
        // Shortest form: delegates with an empty kid, which in turn supplies the default comment
        // hint and no prefilled content.
        createCommentInputDialog(softReference, productType, "");
    }

    /**
     * 创建留言弹窗
     *
     * @param softReference
     * @param productType
     * @param kid
     */
    public void createCommentInputDialog(SoftReference<FragmentActivity> softReference, String productType, String kid) {
        // Loads the default comment hint from resources and passes a null topicData, so the input
        // starts empty.
        String hintString = softReference.get().getString(R.string.public_leave_wonderful_comment);
        createCommentInputDialog(softReference, productType, kid, hintString, null);
    }

    /**
     * 创建留言弹窗
     *
     * @param softReference
     * @param productType
     * @param kid
     * @param hintString
     */
    public void createCommentInputDialog(SoftReference<FragmentActivity> softReference, String productType, String kid, String hintString) {
        // Same as the full form with no prefilled content. An empty hintString leaves the input
        // view's own hint in place, because the full form only sets non-empty hints.
        createCommentInputDialog(softReference, productType, kid, hintString, null);
    }

    /**
     * 创建付费留言窗
     *
     * @param softReference
     * @param data
     */
    public void createPayInputDialog(SoftReference<FragmentActivity> softReference, String data) {
        // Paid-message variant: product type "2", an empty kid, the paid-message hint, and data
        // prefilled as the input content.
        String hintString = softReference.get().getString(R.string.public_pay_leave_message);
        createCommentInputDialog(softReference, "2", "", hintString, data);
    }

    /**
     * 创建留言弹窗
     *
     * @param softReference
     * @param productType
     * @param kid
     * @param hintString
     * @param topicData
     */
    public void createCommentInputDialog(SoftReference<FragmentActivity> softReference, String productType, String kid, String hintString, String topicData) {
        // Full form that all the comment overloads and createPayInputDialog reach. The input view
        // is built fresh and given the kid and product type, and hint and content are applied only
        // when non-empty. The window spans the screen width, anchored at the bottom.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        mInputView = new CommentInputView(softReference.get());
        mInputView.setProductType(kid, productType);
        if (!TextUtils.isEmpty(hintString)) {
            mInputView.setHintText(hintString);
        }
        if (!TextUtils.isEmpty(topicData)) {
            mInputView.setContent(topicData);
        }
        // On submit the item listener receives the comment kid that the view passes back, and then
        // the dialog is dismissed. The lambda reads the dialog field at submit time, so the
        // dismissed dialog is whatever the field holds then.
        mInputView.setOnSubmitListener(commentKid -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemClick(commentKid);
            }
            dialog.dismiss();
        });
        dialog.setContentView(mInputView);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get());
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "commentInput");
        // Focus is requested last, after the dialog has been handed to the fragment manager, so
        // the input view asks for focus only once it has been given to a window.
        mInputView.focus();
    }

    /**
     * 分享的视图  shareParam携带分享数据
     *
     * @param softReference
     */
    public void createShareDialog(SoftReference<FragmentActivity> softReference, ShareParam shareParam) {
        // Share sheet for the data in ShareParam. A new ShareView is built for the param's share
        // type. Picking a platform shares a link through share() when the param has no bitmap, or
        // shares the bitmap directly, and dismisses either way; cancel only dismisses.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        // A new ShareView, with its click listener bound to this call's share data, is built on
        // every call. An existing ShareView is still attached to the previous dialog, so it is
        // removed from its parent first.
        if (mShareView != null) {
            ViewGroup parent = (ViewGroup) mShareView.getParent();
            parent.removeView(mShareView);
        }
        mShareView = new ShareView(softReference.get(), shareParam.getShareType());
        mShareView.setOnClickListener(new ShareView.OnClickListener() {
            @Override
            public void onItemClick(String type) {
                // The chosen platform is written into the caller's ShareParam, so that object is
                // changed by this tap and carries the platform afterward.
                shareParam.setSharePlatform(type);
                if (shareParam.getBitmap() == null) {
                    // Link path: share() also registers a result listener that dismisses, so
                    // dismiss may run again once the share ends; dismiss() acts only on a showing
                    // dialog, so the second call does nothing.
                    share(shareParam, softReference);
                } else {
                    ShareManager.getInstance().shareBitmap(softReference, shareParam.getSharePlatform(), shareParam.getBitmap());
                }
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        dialog.setContentView(mShareView);
        dialog.setCanceledOnTouchOutside(true);
        // Both sizes are MATCH_PARENT, with the window anchored at the bottom.
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "share");
    }

    /**
     * 分享图片
     *
     * @param softReference
     * @param shareBitmap
     */
    public void createShareImageDialog(SoftReference<FragmentActivity> softReference, Bitmap shareBitmap, Function0<Boolean> save) {
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        // The cached ShareView is detached from its old dialog and dropped, so this method always
        // builds a new view with the save option. The next createShareDialog call likewise
        // builds its own view.
        if (mShareView != null) {
            ViewGroup parent = (ViewGroup) mShareView.getParent();
            parent.removeView(mShareView);
            mShareView = null;
        }
        // A new ShareParam carries only the bitmap, so the share type given to the view is
        // whatever a fresh ShareParam reports.
        ShareParam shareParam = new ShareParam();
        shareParam.setBitmap(shareBitmap);
        // The third argument, true, builds the view with the save entry that the "SAVE" branch
        // below handles.
        mShareView = new ShareView(softReference.get(), shareParam.getShareType(), true);
        mShareView.setOnClickListener(new ShareView.OnClickListener() {
            @Override
            public void onItemClick(String shareSign) {
                // The sign "SAVE" runs the caller's save callback and ignores its Boolean result.
                // Any other sign is taken as a platform, stored on the local param, and the bitmap
                // is shared there. Both paths dismiss afterward.
                if (shareSign.equals("SAVE")) {
                    save.invoke();
                } else {
                    shareParam.setSharePlatform(shareSign);
                    ShareManager.getInstance().shareBitmap(softReference, shareParam.getSharePlatform(), shareBitmap);
                }
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        dialog.setContentView(mShareView);
        dialog.setCanceledOnTouchOutside(true);
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "share");
    }

    /**
     * Registers a result listener on the ShareManager singleton and then starts the share with the
     * given param. Success shows the share-success toast and dismisses; an error only dismisses.
     */
    public void share(ShareParam shareParam, SoftReference<FragmentActivity> softReference) {
        ShareManager.getInstance()
            .setOnShareResultListener(new ShareManager.OnShareResultListener() {

                @Override
                public void onShareSuccess(String shareChannel) {
                    ToastUtils.makeLongText(R.string.public_share_success);
                    dismiss();
                }

                @Override
                public void onShareError() {
                    dismiss();
                }
            })
            .share(softReference, shareParam);
    }

    /**
     * @param versionName
     * @param content
     * @param downloadUrl
     * @param forceType   强制类型
     * @param cancelable  点击外部可否消失
     */
    public void createVersionUpdateDialog(SoftReference<FragmentActivity> softReference, String versionName, String content, String downloadUrl, String forceType, boolean cancelable, boolean fullPackage) {
        // Version update prompt around VersionUpdateView, with a fixed 400 dp height and a width
        // of the screen minus 32 dp. forceType and fullPackage go into the view unchanged.
        // cancelable decides whether outside taps close it, and forceType "2" also swallows the
        // back key.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        VersionUpdateView versionUpdateView = new VersionUpdateView(softReference.get());
        versionUpdateView.setOnCloseListener(new VersionUpdateView.OnCloseListener() {
            @Override
            public void onClose(boolean update) {
                // Close outcome: update true with a positive listener set calls that listener.
                // Every other case calls the negative listener if one is set, so update true with
                // no positive listener still reaches the negative one. The dialog is dismissed
                // after either call.
                if (update && mOnPositiveListener != null) {
                    mOnPositiveListener.onPositiveButtonClick();
                } else if (mOnNegativeListener != null) {
                    mOnNegativeListener.onNegativeButtonClick();
                }
                dismiss();
            }

            @Override
            public void onMustUpdate() {
                // Forced-update path: calls the positive listener but does not dismiss, so the
                // prompt stays up.
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onPositiveButtonClick();
                }
            }
        }).setVersionInfo(versionName, content, downloadUrl, forceType, fullPackage);
        dialog.setContentView(versionUpdateView);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Only the exact string "2" blocks back; null or any other value leaves back able to
        // cancel the dialog.
        if ("2".equals(forceType)) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }


        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(dialog, width, ScreenUtils.dp2px(softReference.get(), 400), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "versionUpdate");
    }

    /**
     * 获取独家版权CODE
     *
     * @param softReference
     */
    public void createIsbnCodeInputDialog(SoftReference<FragmentActivity> softReference) {
        // ISBN code entry in a centered window 400 dp tall. The view's close callback dismisses
        // through the shared field, and outside taps close it as well.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        IsbnCodeInputView inputView = new IsbnCodeInputView(softReference.get());
        inputView.setOnCloseListener(() -> dismiss());
        dialog.setContentView(inputView);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(dialog, width, ScreenUtils.dp2px(softReference.get(), 400), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "isbnCodeInput");
    }

    /**
     * 图片活动弹出视图
     *
     * @param softReference
     * @param imgUrl
     * @param jump
     */
    public void createActivityDialog(SoftReference<FragmentActivity> softReference, String imgUrl, String jump) {
        // Full-size image promo. The picture loads with 12 dp corners, with the default vertical
        // image in both fallback slots. Tapping the picture follows the jump scheme, dismisses and
        // calls the positive listener; the close icon dismisses and calls the negative listener.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_activity_layout, null);
        ImageView ivPic = view.findViewById(R.id.iv_dialog_pic);
        ImageLoaderManager.getInstance().loadRoundedCorner(imgUrl, ivPic, ScreenUtils.dp2px(softReference.get(), 12), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        ivPic.setOnClickListener(v -> {
            IntentManager.schemeJump(v.getContext(),jump);
            dismiss();
            if (mOnPositiveListener != null){
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismiss();
            if (mOnNegativeListener != null){
                mOnNegativeListener.onNegativeButtonClick();
            }
        });
        dialog.setContentView(view);
        // Both sizes are MATCH_PARENT and centered, leaving placement to the layout itself.
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "activity");
    }

    /**
     * 新人大礼包弹出视图
     *
     * @param softReference
     * @param imgUrl
     */
    public void createNewPackageDialog(SoftReference<FragmentActivity> softReference, String imgUrl, String jump) {
        // Same shape as the image promo, but tapping the picture does not navigate: it only
        // dismisses and calls the positive listener, leaving any jump to the caller. The image
        // loads with 12 dp corners and no fallback resource; the jump argument is not read.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_activity_new_package_layout, null);
        ImageView ivPic = view.findViewById(R.id.iv_dialog_pic);
        ImageLoaderManager.getInstance().loadRoundedCorner(imgUrl, ivPic, ScreenUtils.dp2px(softReference.get(), 12));
        ivPic.setOnClickListener(v -> {
            dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismiss();
            if (mOnNegativeListener != null) {
                mOnNegativeListener.onNegativeButtonClick();
            }
        });
        dialog.setContentView(view);
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        // Shown under the same fragment tag, "activity", as the image promo and the membership
        // reminder.
        baseDialog.show(softReference.get().getSupportFragmentManager(), "activity");

    }

    /**
     * 会员到期提示弹窗或者续费弹窗
     *
     * @param softReference
     */
    public void createMembershipExpirationDialog(SoftReference<FragmentActivity> softReference, String discount, String validityPeriod
            , String status, String discountInte, String preferentialCapacity, String followGift, String followReduction, String imgUrl, String url) {
        // Membership reminder that either lists benefits or shows a single image, chosen by
        // status. The image and the action text both follow url and then call the positive
        // listener. The close icon calls the negative listener.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_membership_expiration_layout, null);
        ImageView ivPic = view.findViewById(R.id.iv_dialog_pic_2);
        ConstraintLayout clPic = view.findViewById(R.id.constraint_custom);
        TextView tvTopT = view.findViewById(R.id.text_tip_top);
        TextView tvNow = view.findViewById(R.id.text_renewal_now);
        TextView tvTipMembership = view.findViewById(R.id.text_title_tip);
        TextView tvDiscount = view.findViewById(R.id.text_book_discount);
        TextView tvDiscountTec = view.findViewById(R.id.text_intensive_techdiscoun);
        TextView tvDiscountInte = view.findViewById(R.id.text_recharge_expansion);
        TextView tvReduction = view.findViewById(R.id.text_renew_reduction);
        //2、3 展示权益列表（3 为已过期），1 展示单张图片
        if (status.equals("2") || status.equals("3")) {
            // Benefit list example: discount "8.5", discountInte "9" and followReduction "20" give
            // "图书8.5折", "精读/课程9折" and "续费立减¥20".
            ivPic.setVisibility(View.GONE);
            clPic.setVisibility(View.VISIBLE);
            tvDiscount.setText("图书"+discount+"折");
            tvDiscountTec.setText("精读/课程"+discountInte+"折");
            tvReduction.setText("续费立减"+"¥"+followReduction);
            // Status "3" shows days since expiry, the renewal gift amount with the second wallet
            // icon and the open-now wording. Status "2" shows the days left, the top-up bonus
            // percent with the first wallet icon and the renew-now wording.
            if (status.equals("3")){
                tvTipMembership.setText("超级会员已过期 "+validityPeriod+" 天");
                tvDiscountInte.setText("续费礼包"+followGift+"元");
                tvNow.setText("立即开通");
                tvTopT.setText("续费可继续畅享以下权益");
                Drawable drawable= tvDiscountInte.getContext().getResources().getDrawable(R.mipmap.icon_vip_tag_wallet_2,null);
                // setCompoundDrawables draws a drawable at its current bounds, so it is sized to
                // its intrinsic minimum first; with empty bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDiscountInte.setCompoundDrawables(null,drawable,null,null);
            }else {
                tvTipMembership.setText("超级会员仅剩 "+validityPeriod+" 天");
                tvDiscountInte.setText("充值膨胀"+preferentialCapacity+"%");
                tvNow.setText("立即续费");
                tvTopT.setText("现在续费，畅享以下权益");
                Drawable drawable= tvDiscountInte.getContext().getResources().getDrawable(R.mipmap.icon_vip_tag_wallet,null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDiscountInte.setCompoundDrawables(null,drawable,null,null);
            }
        } else if (status.equals("1")) {
            ivPic.setVisibility(View.VISIBLE);
            clPic.setVisibility(View.GONE);
            ImageLoaderManager.getInstance().loadRoundedCorner(imgUrl, ivPic, ScreenUtils.dp2px(softReference.get(), 12));
        }

        // The picture's listener is set in every case, but the picture is visible only in the
        // status "1" layout.
        ivPic.setOnClickListener(v -> {
            IntentManager.schemeJump(v.getContext(), url);
            dismiss();
            if (mOnPositiveListener != null){
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        tvNow.setOnClickListener(v -> {
            IntentManager.schemeJump(v.getContext(), url);
            dismiss();
            if (mOnPositiveListener != null){
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        // The close icon dismisses first and then calls the negative listener if one is set.
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismiss();
            if (mOnNegativeListener != null){

                mOnNegativeListener.onNegativeButtonClick();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(dialog, width, (int) (width/0.8575), Gravity.CENTER);

        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "activity");
    }

    /**
     * 协议弹窗
     */
    public void createUserAgreementDialog(SoftReference<FragmentActivity> softReference) {
        // Consent dialog for the user agreement and privacy policy. The body is a
        // SpannableStringBuilder with clickable labels that open the web page activity with
        // sharing off: one passes the rules page string, the other the policy URL string. Back and
        // outside taps are blocked, so only agree or disagree close it.
        Resources resources = softReference.get().getResources();
        String policyUrl = resources.getString(R.string.policy_release_url);
        String luke = resources.getString(R.string.public_release_luke_rules);
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_user_agreement_layout, null);
        TextView tvUserText = view.findViewById(R.id.tv_user_text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(resources.getString(R.string.user_agreement_dialog_hint));
        // start is taken before the agreement label is appended, so the first span covers exactly
        // that label.
        int start = builder.length();
        builder.append(resources.getString(R.string.main_user_agreement));
        //用户协议
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/web_view_activity").withString("share","0").withSerializable("h5_params", new H5Bean(luke)).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link drawing first, and the color is then overridden
                // with the accent resource color.
                ds.setColor(resources.getColor(R.color.public_color_0xffef7c70));
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end = builder.length() + 1;
        builder.append(resources.getString(R.string.privacy_policy));
        //隐私政策
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/web_view_activity").withString("share","0").withSerializable("h5_params", new H5Bean(policyUrl)).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(resources.getColor(R.color.public_color_0xffef7c70));
            }
        }, end, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(resources.getString(R.string.user_agreement_dialog_hint1));
        tvUserText.setText(builder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // would draw but never receive clicks.
        tvUserText.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.stv_user_disagree).setOnClickListener(v -> {
            // Disagree dismisses and calls the negative listener without writing any preference.
            dialog.dismiss();
            if (mOnNegativeListener != null) {
                mOnNegativeListener.onNegativeButtonClick();
            }
        });
        view.findViewById(R.id.stv_user_agree).setOnClickListener(v -> {
            dialog.dismiss();
            // Agree writes "user_agreement" = true before the positive listener runs, so a
            // listener that reads the preference already sees it.
            SharedPreferencesUtils.put(v.getContext(), "user_agreement", true);
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, ScreenUtils.dp2px(softReference.get(), 400), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "userAgreement");
    }

    /**
     * 主页蒙层
     *
     * @param softReference
     */
    public void createMainOverlayDialog(SoftReference<FragmentActivity> softReference) {
        // Three-step home guide: gift, then discover, then mall. Each "next" hides the current
        // step and reveals the following one, reporting analytics for the step left and, on the
        // first hop, a show event for the discover step. Only the last step dismisses and writes
        // "main_overlay" = true; back and outside taps are blocked, so the guide cannot be
        // skipped.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_home_guide_layout, null);
        view.findViewById(R.id.cl_dialog_home_gift_next_new).setOnClickListener(v -> {
            view.findViewById(R.id.cl_dialog_home_gift_new).setVisibility(View.GONE);
            view.findViewById(R.id.cl_dialog_home_discover_new).setVisibility(View.VISIBLE);
            SensorsManager.newInstance().guideDialogBuriedPoint(softReference.get().getString(R.string.public_new_people_gift), softReference.get().getString(R.string.public_guideClick));
            SensorsManager.newInstance().guideDialogBuriedPoint(softReference.get().getString(R.string.public_discover), softReference.get().getString(R.string.public_guideShow));
        });
        view.findViewById(R.id.cl_dialog_home_discover_next_new).setOnClickListener(v -> {
            view.findViewById(R.id.cl_dialog_home_discover_new).setVisibility(View.GONE);
            view.findViewById(R.id.cl_dialog_home_mall_new).setVisibility(View.VISIBLE);
            SensorsManager.newInstance().guideDialogBuriedPoint(softReference.get().getString(R.string.public_discover), softReference.get().getString(R.string.public_guideClick));
        });
        view.findViewById(R.id.cl_dialog_home_mall_next_new).setOnClickListener(v -> {
            // Dismiss runs before the preference write; the flag is set only here, so closing at
            // any earlier step is impossible with back and outside taps blocked.
            dialog.dismiss();
            SharedPreferencesUtils.put(v.getContext(), "main_overlay", true);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, 0, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "mainOverlayDialog");
    }

    /**
     * 我的页蒙层
     *
     * @param softReference
     */
    public void createMineOverlayDialog(SoftReference<FragmentActivity> softReference, int offset) {
        // The anonymous Dialog overrides dismiss, so "mine_overlay" = true is written on every
        // close path, including outside taps, because a cancel ends in dismiss.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                super.dismiss();
                SharedPreferencesUtils.put(dialog.getContext(), "mine_overlay", true);
            }
        };
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_mine_guide_layout, null);
        // Top padding is offset minus 225 dp, placing the guide art 225 dp above the caller's
        // offset. For example, offset 900 px with 225 dp as 675 px gives 225 px of padding; an
        // offset below 225 dp yields negative padding.
        view.setPadding(0, offset - ScreenUtils.dp2px(softReference.get(), 225), 0, 0);
        view.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, 0, Gravity.TOP);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "mineOverlayDialog");
    }

    /**
     * 我的书架页蒙层
     *
     * @param softReference
     */

    public void createMineBookShelfOverlayDialog(SoftReference<FragmentActivity> softReference, int offset) {
        // Returns without showing anything while an earlier copy of this guide is still up.
        if(isShowDialog) return;
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                // Clearing the guard inside dismiss covers outside taps as well as the view tap,
                // and the same path writes "mine_book_shelf_overlay" = true.
                super.dismiss();
                isShowDialog = false;
                SharedPreferencesUtils.put(dialog.getContext(), "mine_book_shelf_overlay", true);
            }
        };
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_mine_book_shelf_guide_layout, null);
        view.setPadding(0, offset - ScreenUtils.dp2px(softReference.get(), 225), 0, 0);
        // A tap on the guide reports the close click to analytics and then closes through the
        // overridden dismiss.
        view.setOnClickListener(v -> {
            SensorsManager.newInstance().bookShelfClick("关闭新手引导");
            isShowDialog = false;
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, 0, Gravity.TOP);

        // The show event is reported and the guard set before the show call, so a second call made
        // meanwhile already returns early.
        SensorsManager.newInstance().guideDialogBuriedPoint("书架", softReference.get().getString(R.string.public_guideShow));
        isShowDialog = true;
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "mineBookShelfOverlayDialog");
    }

    /**
     * Two-image bookshelf guide whose close takes two steps, tracked by tag. The first close
     * attempt swaps the top image, whether it comes from a tap or from any path through dismiss
     * such as an outside tap. The second attempt really closes the dialog and writes
     * "read_together_save" = true.
     */
    public void createMineBookShelfOverlay2Dialog(SoftReference<FragmentActivity> softReference, int offset) {
        Log.d("showMengCeng", "=======showMengCeng" +
                "====createMineBookShelfOverlay2Dialog==弹窗弹出了==" );
        tag = 0;
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_mine_book_shelf_guide2_layout, null);
        ImageView iv_dialog_mine_book_shelf_top = view.findViewById(R.id.iv_dialog_mine_book_shelf_top);
        // The view is inflated before the Dialog so the dismiss override can capture the image
        // view it swaps.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                // 第一次关闭时只切换引导图，第二次才真正关闭
                if (tag == 0) {
                    tag++;
                    iv_dialog_mine_book_shelf_top.setImageResource(R.mipmap.icon_top_ce_2);
                } else {
                    super.dismiss();
                    SharedPreferencesUtils.put(dialog.getContext(), "read_together_save", true);
                }


            }
        };
        view.setPadding(0, offset - ScreenUtils.dp2px(softReference.get(), 225), 0, 0);
        view.setOnClickListener(v -> {
            // Tap trace: with tag 0, tag becomes 1 and the top image changes. With tag 1,
            // dialog.dismiss() runs; the override sees tag is no longer 0 and closes for real.
            if (tag == 0) {
                tag++;
                iv_dialog_mine_book_shelf_top.setImageResource(R.mipmap.icon_top_ce_2);
            } else {
                dialog.dismiss();
                SharedPreferencesUtils.put(dialog.getContext(), "read_together_save", true);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        setWindowAttributes(dialog, 0, 0, Gravity.TOP);
        BaseDialog baseDialog = new BaseDialog(dialog);
        SensorsManager.newInstance().guideDialogBuriedPoint("读书会1", softReference.get().getString(R.string.public_guideShow));
        baseDialog.show(softReference.get().getSupportFragmentManager(), "mineBookShelfOverlay2Dialog");
    }

    /**
     * 书架顶部点击事件蒙层
     *
     * @param softReference
     */

    public void createBookShelfTopClickOverlayDialog(SoftReference<FragmentActivity> softReference, int offset) {
        // Guide for the bookshelf header. Its top padding uses offset directly, without the 225 dp
        // shift of the other shelf guides, and every close path writes
        // "book_shelf_top_click_overlay" = true through the dismiss override.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                super.dismiss();
                SharedPreferencesUtils.put(dialog.getContext(), "book_shelf_top_click_overlay", true);
            }
        };
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_book_shelf_top_click_guide_layout, null);
        view.setPadding(0, offset, 0, 0);
        view.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, 0, Gravity.TOP);

     SensorsManager.newInstance().guideDialogBuriedPoint("书架数据统计", softReference.get().getString(R.string.public_guideShow));
        BaseDialog baseDialog = new BaseDialog(dialog);

        baseDialog.show(softReference.get().getSupportFragmentManager(), "mBookShelfTopClickOverlayDialog");
    }

    /**
     * 搜索结果引导蒙层
     *
     * @param softReference
     */
    public void createSearchResultOverlayDialog(SoftReference<FragmentActivity> softReference) {
        // Search-results guide with one button that dismisses, reports the click to analytics and
        // calls the positive listener. Back and outside taps are blocked, so that button is the
        // only way out.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_search_result_overlay_layout, null);
        view.findViewById(R.id.cl_dialog_home_begin_read).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsManager.newInstance().guideDialogBuriedPoint(softReference.get().getString(R.string.public_extend), softReference.get().getString(R.string.public_guideClick));
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "searchResultOverlayDialog");
    }

    /**
     * 阅读会和阅读器书籍语音播放 弹窗
     *
     * @param softReference
     */
    public void createReadBookOverlayDialog(SoftReference<FragmentActivity> softReference) {
        // Reader audio guide: makes its first step visible and closes when that step is tapped.
        // Back and outside taps are blocked.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_read_book_overlay_layout, null);
        View clOne = view.findViewById(R.id.clOne);
        clOne.setVisibility(View.VISIBLE);
        clOne.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        setWindowAttributes(dialog, 0, 0, Gravity.CENTER);

        BaseDialog baseDialog = new BaseDialog(dialog);

        baseDialog.show(softReference.get().getSupportFragmentManager(), "ReadBookOverlayDialog");
    }

    /**
     * 阅读器设置引导页
     *
     * @param softReference
     */
    public void createReadBookSettingOverlayDialog(SoftReference<FragmentActivity> softReference) {
        // Reader settings guide that walks clTwo → clThree → clFour → clFive, each tap hiding the
        // current step and showing the next, and a tap on clFive closes the dialog. Back and
        // outside taps are blocked, so stepping through is the only way out.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_read_book_settings_overlay_layout, null);
        View clTwo = view.findViewById(R.id.clTwo);
        clTwo.setVisibility(View.VISIBLE);
        clTwo.setOnClickListener(v -> {
            clTwo.setVisibility(View.GONE);
            view.findViewById(R.id.clThree).setVisibility(View.VISIBLE);
        });
        View clThree = view.findViewById(R.id.clThree);

        clThree.setOnClickListener(v -> {
            clThree.setVisibility(View.GONE);
            view.findViewById(R.id.clFour).setVisibility(View.VISIBLE);
        });
        View clFour = view.findViewById(R.id.clFour);

        clFour.setOnClickListener(v -> {
            clFour.setVisibility(View.GONE);
            view.findViewById(R.id.clFive).setVisibility(View.VISIBLE);
        });
        View clFive = view.findViewById(R.id.clFive);

        clFive.setOnClickListener(v -> {
            view.findViewById(R.id.clFour).setVisibility(View.GONE);
            view.findViewById(R.id.clFive).setVisibility(View.VISIBLE);
        });
        clFive.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        setWindowAttributes(dialog, 0, 0, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "ReadBookSettingOverlayDialog");
    }

    /**
     * 正在加载ing
     *
     * @param softReference
     * @param cancelable
     */
    public void createLoadingDialog(SoftReference<FragmentActivity> softReference, boolean cancelable) {
        // Loading dialog shown through the fragment manager. cancelable controls only outside
        // taps, and the dialog is stored in the shared field so dismiss() ends it.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        LoadingView loadingView = new LoadingView(softReference.get());
        dialog.setContentView(loadingView);
        dialog.setCanceledOnTouchOutside(cancelable);
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "loadingDialog");
    }

    /**
     * 正在加载ing
     *
     * @param cancelable
     */
    public void createLoadingDialog(Context context, boolean cancelable) {

        // Context variant for callers without a FragmentActivity: the Dialog is shown directly
        // instead of through a fragment manager, so no fragment state is involved. It still goes
        // into the shared field, which is how dismiss() closes it.
        dialog = new Dialog(context, R.style.Translucent_NoTitle);
        LoadingView loadingView = new LoadingView(context);
        dialog.setContentView(loadingView);
        dialog.setCanceledOnTouchOutside(cancelable);
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        dialog.show();

    }

    /**
     * Asks before using mobile data for playback or download. The dialog is shown on the
     * application's current top activity, and message doubles as the fragment tag.
     */
    public void createFlowPlayDialog(String message) {
        MultiButtonBean multiButtonBean = new MultiButtonBean();
        multiButtonBean.setButtonNumber(2);
        // message "audio" selects the play wording, giving "即将使用流量播放，是否允许？"; any other value gives
        // the download wording.
        multiButtonBean.setMessage("即将使用流量" + (message.equals("audio") ? "播放" : "下载") + "，是否允许？");
        multiButtonBean.setNegativeInfo("取消");
        multiButtonBean.setPositiveInfo("允许");
        MultiButtonDialog audioDialog = new MultiButtonDialog(multiButtonBean);
        // The listener values are copied now, so listeners set on this manager after this call do
        // not reach this dialog.
        audioDialog.setOnNegativeListener(mOnNegativeListener);
        audioDialog.setOnPositiveListener(mOnPositiveListener);
        Activity topActivity = BaseApplication.newInstance().getTopActivity();
        // A top activity that is not a FragmentActivity shows nothing, and an exception thrown by
        // show is printed and swallowed.
        if (topActivity instanceof FragmentActivity) {
            try {
                audioDialog.show(((FragmentActivity) topActivity).getSupportFragmentManager(), message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //电子书购买弹窗
    public void createEbookPayDialog(SoftReference<FragmentActivity> softReference) {
        // A signed-out user is sent to login, and no dialog is shown.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        // When purchase details are available, a purchase pop-up show event for the e-book reader
        // page is reported first.
        if (purchaseDetailsBean != null){
            SensorsManager.newInstance().PurchasePopShow(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(),PurchaseDetails.INSTANCE.getProductType(), purchaseDetailsBean.getProductType(),PurchaseDetails.INSTANCE.getBizName(),"电子书阅读器页",purchaseDetailsBean.isVip());
        }

        MultiButtonBean multiButtonBean = new MultiButtonBean();
        multiButtonBean.setButtonNumber(2);
        multiButtonBean.setMessage("您查看的内容已超出免费试读的10%，请购买后继续阅读。");
        multiButtonBean.setNegativeInfo("取消");
        multiButtonBean.setPositiveInfo("购买");
        // The second constructor argument is a type code passed through unchanged. This dialog
        // also receives the neutral listener and the close callback, which the plainer prompts
        // leave out.
        MultiButtonDialog ebookPayDialog = new MultiButtonDialog(multiButtonBean, 7);
        ebookPayDialog.setOnNegativeListener(mOnNegativeListener);
        ebookPayDialog.setOnPositiveListener(mOnPositiveListener);
        ebookPayDialog.setOnNeutralListener(mOnNeutralListener);
        ebookPayDialog.setOnDialogClone(onDialogClone);
        ebookPayDialog.show(softReference.get().getSupportFragmentManager(), "ebookPay");
    }

    /**
     * 去开通vip
     */
    public void createBuyVipDialog(SoftReference<FragmentActivity> softReference, String isMemberExperience) {
        MultiButtonBean multiButtonBean = new MultiButtonBean();
        multiButtonBean.setButtonNumber(2);
        // Message by member kind: "1" gives the trial-member text, "3" gives the joint-member
        // text, and null or any other value gives the plain open-membership text.
        if (isMemberExperience != null && isMemberExperience.equals("1")) {
            multiButtonBean.setMessage("您当前的身份为体验会员\n开通超级会员年卡\n参加充值活动");

        } else if (isMemberExperience != null && isMemberExperience.equals("3")) {
            multiButtonBean.setMessage("您当前的身份为咪咕联合会员\n开通付费年卡超级会员\n参加充值活动");

        } else {
            multiButtonBean.setMessage("开通超级会员\n参加充值活动");

        }

        multiButtonBean.setNegativeInfo("取消");
        multiButtonBean.setPositiveInfo("去开通");
        MultiButtonDialog bugVipDialog = new MultiButtonDialog(multiButtonBean);
        bugVipDialog.setOnNegativeListener(mOnNegativeListener);
        bugVipDialog.setOnPositiveListener(mOnPositiveListener);
        bugVipDialog.show(softReference.get().getSupportFragmentManager(), "buyVip");
    }

    public void createBuyVipDialog2(SoftReference<FragmentActivity> softReference, String price) {
        // Variant built only from a price; just the positive listener is wired.
        MultiButton2Dialog bugVipDialog = new MultiButton2Dialog(price);
        bugVipDialog.setOnPositiveListener(mOnPositiveListener);
        bugVipDialog.show(softReference.get().getSupportFragmentManager(), "buyVip");
    }

    /**
     * @param content              //提示文字
     * @param onPositiveListener   //立即兑换回调
     */
    public void createExchangePointDialog(SoftReference<FragmentActivity> softReference, String content, String v, ExchangeDialog.OnPositiveButtonListener onPositiveListener) {
        // Uses the caller's own positive listener instead of the manager's. The cancel and
        // exchange labels come from string resources.
        MultiButtonBean multiButtonBean = new MultiButtonBean();
        multiButtonBean.setButtonNumber(2);
        multiButtonBean.setMessage(content);
        multiButtonBean.setNegativeInfo(softReference.get().getString(R.string.public_cancel));
        multiButtonBean.setPositiveInfo(softReference.get().getString(R.string.public_immediate_change));
        ExchangeDialog bugVipDialog = new ExchangeDialog(multiButtonBean);
        bugVipDialog.setOnPositiveListener(onPositiveListener);
        bugVipDialog.show(softReference.get().getSupportFragmentManager(), "exchangePoint");
    }

    public void createEbookUpdateDialog(SoftReference<FragmentActivity> softReference) {
        MultiButtonBean multiButtonBean = new MultiButtonBean();
        multiButtonBean.setButtonNumber(2);
        multiButtonBean.setMessage("本书已发现最新版本，是否更新，更新可能导致此书历史记录受损");
        multiButtonBean.setNegativeInfo("取消");
        multiButtonBean.setPositiveInfo("更新");
        // Ebook update confirmation. It is shown with showAllowingStateLoss instead of show, so it
        // can be committed even after the activity has saved its state.
        MultiButtonDialog transferEbookDialog = new MultiButtonDialog(multiButtonBean, 2);
        transferEbookDialog.setOnNegativeListener(mOnNegativeListener);
        transferEbookDialog.setOnPositiveListener(mOnPositiveListener);
        transferEbookDialog.showAllowingStateLoss(softReference.get().getSupportFragmentManager(), "ebookUpdate");
    }

    /**
     * 支付失败提示弹窗
     */
    public void createPayHintDialog(SoftReference<FragmentActivity> softReference, String[] leftArray, String[] rightArray) {
        // Passes both string arrays straight to PayFailureHintDialog; only the positive listener
        // is wired.
        PayFailureHintDialog payFailureHintDialog = new PayFailureHintDialog(leftArray, rightArray);
        payFailureHintDialog.setOnPositiveListener(mOnPositiveListener);
        payFailureHintDialog.show(softReference.get().getSupportFragmentManager(), "payHint");
    }

    /**
     * 评论举报弹窗
     */
    public void createReportDialog(SoftReference<FragmentActivity> softReference) {
        // Report menu: copy as the top button, reaching the positive listener, and report as the
        // bottom button, reaching the negative listener.
        VerticalMultiButtonBean multiButtonBean = new VerticalMultiButtonBean();
        multiButtonBean.setTopContent(softReference.get().getString(R.string.common_copy));
        multiButtonBean.setBottomContent(softReference.get().getString(R.string.common_report));
        createVerticalButtonDialog(softReference, multiButtonBean);
    }

    /**
     * 我的评论，可以删除弹窗
     */
    public void createDeleteDialog(SoftReference<FragmentActivity> softReference) {
        // Delete menu with a title and a single delete button on top. With no bottom content, the
        // bottom group is hidden.
        VerticalMultiButtonBean multiButtonBean = new VerticalMultiButtonBean();
        multiButtonBean.setTitle(softReference.get().getString(R.string.public_delete_comment));
        multiButtonBean.setTopContent(softReference.get().getString(R.string.public_delete));
        createVerticalButtonDialog(softReference, multiButtonBean);
    }

    /**
     * 创建包含垂直按钮的通用Dialog
     *
     * @param softReference      页面上下文
     * @param verticalMultiBean  垂直按钮配置
     */
    public void createVerticalButtonDialog(SoftReference<FragmentActivity> softReference, VerticalMultiButtonBean verticalMultiBean) {
        // A null bean shows nothing and leaves the shared field untouched.
        if (verticalMultiBean == null) return;

        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);

        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_report_layout, null, false);
        // Each part appears only when its text is non-empty: the title, the top button and the
        // bottom button. An empty bottom text hides the whole bottom group.
        if (!TextUtils.isEmpty(verticalMultiBean.getTitle())) {
            AppCompatTextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
            tvDialogTitle.setText(verticalMultiBean.getTitle());
            tvDialogTitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(verticalMultiBean.getTopContent())) {
            AppCompatTextView tvTop = view.findViewById(R.id.tvTop);
            tvTop.setText(verticalMultiBean.getTopContent());
            // Top dismisses and then calls the positive listener; the bottom button below does the
            // same with the negative listener.
            tvTop.setOnClickListener(v -> {
                dismiss();
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onPositiveButtonClick();
                }
            });
        }

        if (!TextUtils.isEmpty(verticalMultiBean.getBottomContent())) {
            AppCompatTextView tvBottom = view.findViewById(R.id.tvBottom);
            tvBottom.setText(verticalMultiBean.getBottomContent());
            tvBottom.setOnClickListener(v -> {
                dismiss();
                if (mOnNegativeListener != null) {
                    mOnNegativeListener.onNegativeButtonClick();
                }
            });
        } else {
            view.findViewById(R.id.dialogBottomGroup).setVisibility(View.GONE);
        }

        // Cancel is always present and only dismisses. It keeps its layout label unless
        // cancelContent is non-empty.
        ShapeTextView stvCancel = view.findViewById(R.id.stvCancel);
        stvCancel.setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(verticalMultiBean.getCancelContent())) {
            stvCancel.setText(verticalMultiBean.getCancelContent());
        }

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get());
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "verticalButton");
    }

    /**
     * 创建举报弹窗
     */
    public void createReportContentDialog(SoftReference<FragmentActivity> softReference) {
        // Report-reason picker. Choosing a reason dismisses and passes both the type sign and the
        // type text to the two-argument item callback; cancel only dismisses.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        ReportContentView reportContentView = new ReportContentView(softReference.get());
        reportContentView.setOnReportListener(new ReportContentView.OnReportListener() {
            @Override
            public void onReport(String typeSign, String type) {
                dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClick(typeSign, type);
                }
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        dialog.setContentView(reportContentView);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 16) * 2;
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "reportContent");
    }

    /**
     * Builds the audio purchase dialog with message, buy and cancel labels and wires the negative,
     * positive and neutral listeners. It is shown on the current top activity under kid as the tag
     * when that activity is a FragmentActivity. The dialog is returned whether or not it was
     * shown.
     */
    public MultiButtonDialog createAudioBuyDialog(SoftReference<FragmentActivity> softReference, String kid) {
        MultiButtonBean multiButtonBean = new MultiButtonBean(
                softReference.get().getResources().getString(R.string.public_only_after_purchase),
                softReference.get().getResources().getString(R.string.public_buy),
                softReference.get().getResources().getString(R.string.public_cancel));
        multiButtonBean.setButtonNumber(2);
        MultiButtonDialog audioBuyDialog = new MultiButtonDialog(multiButtonBean, 6);
        audioBuyDialog.setOnNegativeListener(mOnNegativeListener);
        audioBuyDialog.setOnPositiveListener(mOnPositiveListener);
        audioBuyDialog.setOnNeutralListener(mOnNeutralListener);
        Activity topActivity = BaseApplication.newInstance().getTopActivity();
        if (topActivity instanceof FragmentActivity) {
            try {
                audioBuyDialog.show(((FragmentActivity) topActivity).getSupportFragmentManager(), kid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return audioBuyDialog;
    }

    @Override
    public void dismiss() {
        // Closes only the dialog held in the shared field, and only while it is showing. Dialogs
        // kept in local variables and the fragment-based dialogs are not touched.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //  封装底部垂直按钮 样式dialog
    public void createBottomVerticalButtonDialog(SoftReference<FragmentActivity> softReference) {
        // Delegates with an empty message, so the confirm button keeps its layout text and the
        // extra message row stays hidden.
        createBottomVerticalButtonDialog(softReference, "", false);
    }

    public void createBottomVerticalButtonDialog(SoftReference<FragmentActivity> softReference, String stringMessage, boolean isMessage) {
        // Bottom sheet with confirm and cancel. Confirm calls the positive listener before
        // dismissing, and a non-empty stringMessage relabels it. isMessage true reveals the
        // message row. The five-argument setWindowAttributes also applies the dialogAnim style.
        Dialog verticalButtonDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.public_bottom_vertical_button_layout, null, false);
        TextView tvOk = view.findViewById(R.id.tv_commit);
        tvOk.setOnClickListener(v -> {
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
            verticalButtonDialog.dismiss();
        });
        if (!TextUtils.isEmpty(stringMessage)) {
            tvOk.setText(stringMessage);
        }
        if (isMessage) {
            view.findViewById(R.id.tv_dialog_msg).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            verticalButtonDialog.dismiss();
        });
        verticalButtonDialog.setContentView(view);
        setWindowAttributes(verticalButtonDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, R.style.dialogAnim);
        BaseDialog baseDialog = new BaseDialog(verticalButtonDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "bottomVerticalButton");
    }

    //创建会员弹窗
    public void createBecomeSuperMemberDialog(SoftReference<FragmentActivity> softReference, VipBean vipBean, String fromType) {
        // Bottom sheet listing VIP savings from VipBean; with a null bean the layout shows
        // unfilled. The gift row shows only for a positive coupon price, and the open button shows
        // only when the bean allows it. A points multiple of "1" leaves the multiple blank, while
        // for example "2" inserts "2倍".
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_become_super_member_layout, null, false);
        TextView vipSumSave = view.findViewById(R.id.vip_sum_save);
        TextView vipPriceSave = view.findViewById(R.id.vip_price_save);
        TextView vipPrice = view.findViewById(R.id.vip_price);
        TextView vipGiftSave = view.findViewById(R.id.vip_gift_save);

        LinearLayout llVipGift = view.findViewById(R.id.ll_vip_gift);
        TextView vipGift = view.findViewById(R.id.vip_gift);
        TextView vipDoubleScoreSave = view.findViewById(R.id.vip_double_score_save);
        TextView vipDoubleScore = view.findViewById(R.id.vip_double_score);
        ShapeTextView stvOpenVip = view.findViewById(R.id.stv_open_vip);
        TextView tvVipScoreMultiple = view.findViewById(R.id.tv_vip_score_multiple);
        if (vipBean != null) {
            //成为超级会员
            SpannableStringBuilder vipSumSaveBuilder = new SpannableStringBuilder();
            vipSumSaveBuilder.append(softReference.get().getString(R.string.public_become_super_member));
            // colorStart marks the end of the fixed lead-in, so the red span covers the save
            // label, the currency sign and the amount.
            int colorStart = vipSumSaveBuilder.length();
            vipSumSaveBuilder.append(softReference.get().getString(R.string.public_order_save)).append(softReference.get().getString(R.string.RMB)).append(vipBean.getSaveSumPriceExPoint());
            ForegroundColorSpan span1 = new ForegroundColorSpan(softReference.get().getResources()
                    .getColor(R.color.public_color_0xffd0021b));
            vipSumSaveBuilder.setSpan(span1, colorStart, vipSumSaveBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vipSumSave.setText(vipSumSaveBuilder);
            //会员价节省
            vipPriceSave.setText(String.format(softReference.get().getString(R.string.public_save_placeholder), vipBean.getSaveVipPrice()));
            //会员价
            vipPrice.setText(String.format(softReference.get().getString(R.string.public_vip_price_placeholder),
                    vipBean.getPrice(), vipBean.getVipPrice()));
            //节省会员赠礼
            if (!TextUtils.isEmpty(vipBean.getGiftCouponPrice()) && Double.parseDouble(vipBean.getGiftCouponPrice()) > 0) {
                // Reached only when the coupon price is non-empty and parses above zero. For
                // example, "10" passes, while "0" or "" hide the gift row; a non-numeric price
                // makes parseDouble throw NumberFormatException.
                vipGiftSave.setText(String.format(softReference.get().getString(R.string.public_save_placeholder), vipBean.getSaveVipGiftPrice()));
                //赠送优惠券类型（0：现金券，其他：打折券）
                if ("0".equals(vipBean.getGiftCouponDiscountType())) {
                    vipGift.setText(String.format(softReference.get().getString(R.string.public_vip_gift_placeholder), vipBean.getGiftCouponPrice()));
                } else {
                    vipGift.setText(String.format(softReference.get().getString(R.string.public_vip_gift_placeholder_discount), vipBean.getGiftCouponPrice()));
                }
                llVipGift.setVisibility(View.VISIBLE);
            } else {
                llVipGift.setVisibility(View.GONE);
            }
            //双倍积分
            vipDoubleScoreSave.setText(String.format("¥%s", vipBean.getSaveReceivePointPrice()));
            vipDoubleScore.setText(String.format(softReference.get().getString(R.string.public_vip_double_score_placeholder), vipBean.getSaveReceivePoint()));
            //是否显示立即开通会员按钮
            if (vipBean.isShowButton()) {
                stvOpenVip.setText(String.format(softReference.get().getString(R.string.public_open_vip_placeholder), vipBean.getSaveSumPriceExPoint()));
                stvOpenVip.setOnClickListener(v -> {
                    //防重复点击，埋点
                    XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                    // The open-VIP label is posted on the album analytics bus before the login
                    // check, so it is sent for signed-out users too.
                    LiveEventBus.get("album_buried_point", String.class).post(softReference.get().getString(R.string.public_open_vip));
                    //跳转
                    if (!UserManager.newInstance().isLogin()) {
                        // Signed-out users go to login. The view click is tracked here because the
                        // early return skips the rest of the handler.
                        JumpToLogin.jumpToLogin();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String showVipTipJumpTo = vipBean.getShowVipTipJumpTo();
                    // Appends sourcePage=fromType unless the jump string already mentions
                    // sourcePage, using '&' or '?' depending on whether a query exists. With
                    // fromType "5", "vip/page" becomes "vip/page?sourcePage=5" and "vip/page?a=1"
                    // becomes "vip/page?a=1&sourcePage=5".
                    if (!showVipTipJumpTo.contains("sourcePage")) {
                        showVipTipJumpTo = showVipTipJumpTo + (showVipTipJumpTo.contains("?") ? "&" : "?") + "sourcePage=" + fromType;
                    }
                    IntentManager.schemeJump(softReference.get(), showVipTipJumpTo);
                });
                stvOpenVip.setVisibility(View.VISIBLE);
            } else {
                stvOpenVip.setVisibility(View.GONE);
            }
            //双倍积分
            tvVipScoreMultiple.setText(String.format(softReference.get().getString(R.string.public_double_score),
                    "1".equals(vipBean.getPointsEx()) ? "" : vipBean.getPointsEx() + "倍"));
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth(softReference.get());
        setWindowAttributes(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "open_vip");
    }

    //添加日历的dialog
    public void createAddCalendarDialog(SoftReference<FragmentActivity> softReference, String title, String content, String timeString) {
        // Appointment prompt. Close posts false and OK posts true on the
        // "live_make_an_appointment" bus, and OK first adds a calendar event whose title gets a
        // fixed bracketed prefix. Outside taps are disabled.
        Dialog calendarDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_calendar_add_layout, null, false);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            calendarDialog.dismiss();
            LiveEventBus.get("live_make_an_appointment", Boolean.class).post(false);
        });
        view.findViewById(R.id.stv_dialog_ok).setOnClickListener(v -> {
            calendarDialog.dismiss();
            //添加日历提醒
            CalendarReminderUtils.addCalendarEvent(softReference, "【湛庐阅读】" + title, content, timeString);
            LiveEventBus.get("live_make_an_appointment", Boolean.class).post(true);
        });
        calendarDialog.setCanceledOnTouchOutside(false);
        calendarDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        // Height is width / 0.8575, cut to int; for example, a width of 1000 px gives 1166 px.
        setWindowAttributes(calendarDialog, width, (int) (width / 0.8575), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(calendarDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "AddCalendar");

    }


    /**
     * No-argument callback used by the agreement, switch and reward dialogs for their confirm or
     * close action.
     */
    public interface onClickOKListener {
        public void onclick();
    }

    //开通会员协议弹窗
    public void createMembershipAgreementDialog(SoftReference<FragmentActivity> softReference, int index, String name, onClickOKListener onClickOKListener) {
        // Membership agreement confirmation. The title reads prefix + name + suffix, and only the
        // name is clickable; tapping it opens one of two document pages, the first for index 0 and
        // the second for any other value. Confirm calls the listener if non-null and then
        // dismisses.
        Dialog agreementDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_membership_agreement_layout, null, false);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            agreementDialog.dismiss();
        });
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        SpannableString spDialogTitle = new SpannableString("我已阅读并同意" + name + "，确认开通");
        // Span bounds: the prefix is 7 characters, so for a 4-character name the span runs from 7
        // to 11, exactly over the name.
        int start = "我已阅读并同意".length();
        int end = start + name.length();
        spDialogTitle.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/web_view_activity").withString("share","0").withSerializable("h5_params", new H5Bean(index == 0 ? "https://h5.api.app.example/document/detail/62" : "https://h5.api.app.example/document/detail/63")).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(view.getContext().getResources().getColor(R.color.public_color_81013));
                ds.setUnderlineText(false);// 去除超链接的下划线
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDialogTitle.setText(spDialogTitle);
        // Required for the ClickableSpan to receive taps on the title.
        tvDialogTitle.setMovementMethod(LinkMovementMethod.getInstance());
        Log.d("CommonDialog", "========createMembershipAgreementDialog=======1288=====");

        view.findViewById(R.id.stv_dialog_ok).setOnClickListener(v -> {
            if (onClickOKListener != null) {

                onClickOKListener.onclick();
            }
            agreementDialog.dismiss();
        });
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setContentView(view);
        int with = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 60);
        // Height is the width divided by 1.715 and cut to int; for example, 1000 px wide gives 583
        // px.
        setWindowAttributes(agreementDialog, with, (int) (with / 1.715), Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(agreementDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "AddCalendar");
    }

    public void createDescriptionDialog(SoftReference<FragmentActivity> softReference, String title, String content) {
        // Defaults to the big layout by passing false for isDialogSmall.
        createDescriptionDialog(softReference, title, content, false);
    }

    public void createDescriptionDialog(SoftReference<FragmentActivity> softReference, String title, String content, boolean isDialogSmall) {
        Dialog descriptionDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        // isDialogSmall true uses the small layout, which has no confirm button, with a 32 dp
        // total margin. false uses the big layout, whose confirm button also closes, with a 76 dp
        // margin. Both versions close on the close icon or an outside tap.
        View view = LayoutInflater.from(softReference.get()).inflate(isDialogSmall ? R.layout.dialog_description_layout : R.layout.dialog_description_layout_big, null, false);
        if (!isDialogSmall) {
            view.findViewById(R.id.text_sure).setOnClickListener(v -> {
                descriptionDialog.dismiss();
            });
        }
        view.findViewById(R.id.ivDescriptionDialogClose).setOnClickListener(v -> {
            descriptionDialog.dismiss();
        });
        AppCompatTextView tvDescriptionDialogTitle = view.findViewById(R.id.tvDescriptionDialogTitle);
        AppCompatTextView tvDescriptionDialogContent = view.findViewById(R.id.tvDescriptionDialogContent);
        tvDescriptionDialogTitle.setText(title);
        tvDescriptionDialogContent.setText(content);
        descriptionDialog.setCanceledOnTouchOutside(true);
        descriptionDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), isDialogSmall ? 32 : 76);
        setWindowAttributes(descriptionDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(descriptionDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "description");
    }

    public void createSwitchDialog(SoftReference<FragmentActivity> softReference, String title, String content, String leftContent, onClickOKListener onClickOKListener) {
        // Two-button dialog. The left button only dismisses; the right confirm calls
        // onClickOKListener without a null check and then dismisses, so a listener is required.
        Dialog descriptionDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_switch_layout, null, false);

        TextView textLeftCenter = view.findViewById(R.id.text_left_center);
        textLeftCenter.setText(leftContent);
        textLeftCenter.setOnClickListener(v -> {
            descriptionDialog.dismiss();
        });
        view.findViewById(R.id.text_sure).setOnClickListener(v -> {
            onClickOKListener.onclick();

            descriptionDialog.dismiss();
        });
        AppCompatTextView tvDescriptionDialogTitle = view.findViewById(R.id.tvDescriptionDialogTitle);
        AppCompatTextView tvDescriptionDialogContent = view.findViewById(R.id.tvDescriptionDialogContent);
        tvDescriptionDialogTitle.setText(title);
        tvDescriptionDialogContent.setText(content);
        descriptionDialog.setCanceledOnTouchOutside(true);
        descriptionDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(descriptionDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(descriptionDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "description");
    }
    /**
     * Like createSwitchDialog but with a custom right label. widthType 1 greys the body text and
     * widens the total margin to 32 + 18 = 50 dp; any other value uses dark text and 32 dp.
     */
    public void createSwitchDialog2(SoftReference<FragmentActivity> softReference,int widthType, String title, String content, String leftContent,String rightContent, onClickOKListener onClickOKListener) {
        Dialog descriptionDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_switch2_layout, null, false);

        TextView textLeftCenter = view.findViewById(R.id.text_left_center);
        textLeftCenter.setText(leftContent);
        textLeftCenter.setOnClickListener(v -> {
            descriptionDialog.dismiss();
        });
        TextView text_sure = view.findViewById(R.id.text_sure);
        text_sure.setText(rightContent);
        text_sure.setOnClickListener(v -> {
            onClickOKListener.onclick();

            descriptionDialog.dismiss();
        });
        AppCompatTextView tvDescriptionDialogTitle = view.findViewById(R.id.tvDescriptionDialogTitle);
        AppCompatTextView tvDescriptionDialogContent = view.findViewById(R.id.tvDescriptionDialogContent);
        tvDescriptionDialogTitle.setText(title);
        tvDescriptionDialogContent.setText(content);
        if (widthType == 1){
            tvDescriptionDialogContent.setTextColor(ContextCompat.getColor(tvDescriptionDialogContent.getContext(), R.color.public_color_666666));
        }else {
            tvDescriptionDialogContent.setTextColor(ContextCompat.getColor(tvDescriptionDialogContent.getContext(), R.color.public_color_0xff121212));
        }
        descriptionDialog.setCanceledOnTouchOutside(true);
        descriptionDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), widthType==1 ? 32+18 :32);
        setWindowAttributes(descriptionDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(descriptionDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "description");
    }

    /**
     * Description dialog with its own listeners. Confirm, present only in the big layout,
     * dismisses and then calls onPositiveListener. The close icon dismisses and then calls
     * onNegativeListener, while an outside tap closes it with neither callback.
     */
    public void createDescriptionDialog(SoftReference<FragmentActivity> softReference, String title, String content, boolean isDialogSmall, OnDialogClickListener.OnPositiveButtonListener onPositiveListener, OnDialogClickListener.OnNegativeButtonListener onNegativeListener) {
        Dialog descriptionDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(isDialogSmall ? R.layout.dialog_description_layout : R.layout.dialog_description_layout_big, null, false);
        if (!isDialogSmall) {
            view.findViewById(R.id.text_sure).setOnClickListener(v -> {
                descriptionDialog.dismiss();
                if (onPositiveListener != null) {
                    onPositiveListener.onPositiveButtonClick();
                }
            });
        }
        view.findViewById(R.id.ivDescriptionDialogClose).setOnClickListener(v -> {
            descriptionDialog.dismiss();
            if (onNegativeListener != null) {
                onNegativeListener.onNegativeButtonClick();
            }
        });
        AppCompatTextView tvDescriptionDialogTitle = view.findViewById(R.id.tvDescriptionDialogTitle);
        AppCompatTextView tvDescriptionDialogContent = view.findViewById(R.id.tvDescriptionDialogContent);
        tvDescriptionDialogTitle.setText(title);
        tvDescriptionDialogContent.setText(content);
        descriptionDialog.setCanceledOnTouchOutside(true);
        descriptionDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), isDialogSmall ? 32 : 76);
        setWindowAttributes(descriptionDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(descriptionDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "description");
    }

    //大尺寸说明弹窗
    public void createDescription2Dialog(SoftReference<FragmentActivity> softReference, String title, String content) {
        // Always uses the big layout. Confirm and close both just dismiss, and the width is the
        // screen minus 76 dp.
        Dialog descriptionDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_description_layout_big, null, false);
        view.findViewById(R.id.text_sure).setOnClickListener(v -> {
            descriptionDialog.dismiss();
        });
        view.findViewById(R.id.ivDescriptionDialogClose).setOnClickListener(v -> {
            descriptionDialog.dismiss();
        });
        AppCompatTextView tvDescriptionDialogTitle = view.findViewById(R.id.tvDescriptionDialogTitle);
        AppCompatTextView tvDescriptionDialogContent = view.findViewById(R.id.tvDescriptionDialogContent);
        tvDescriptionDialogTitle.setText(title);
        tvDescriptionDialogContent.setText(content);
        descriptionDialog.setCanceledOnTouchOutside(true);
        descriptionDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 76);
        setWindowAttributes(descriptionDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(descriptionDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "description");
    }

    /**
     * Poster dialog showing title, image, content and a QR code built from code, with image, QR
     * and content mirrored into a copy layout. Share and save both render that copy layout to a
     * bitmap with printView, so the copy is what gets shared or saved. Share sends it to the
     * "weixin" platform sign, and save writes it to the gallery as the current millisecond count
     * plus ".png".
     */
    public void createSaveAndShareDialog(SoftReference<FragmentActivity> softReference, String title, String img, String content, String code, String pageName, String kId) {
        Dialog saveAndShareDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_save_and_share_layout, null, false);
        TextView tvDialogTitle = view.findViewById(R.id.iv_dialog_title);
        ImageView ivDialogImg = view.findViewById(R.id.iv_dialog_img);
        ImageView ivDialogQr = view.findViewById(R.id.iv_dialog_qr);
        ConstraintLayout clShareCopy = view.findViewById(R.id.cl_dialog_share_copy);

        ImageView ivDialogQrCopy = view.findViewById(R.id.iv_dialog_qr_copy);
        ImageView ivDialogImgCopy = view.findViewById(R.id.iv_dialog_img_copy);
        TextView tvContentCopy = view.findViewById(R.id.iv_dialog_content_copy);
        // An empty code leaves both QR views blank. A null bitmap from createQRCode is skipped as
        // well, so neither view is set.
        if (!TextUtils.isEmpty(code)) {
            Bitmap bitmap = BitmapUtils.createQRCode(code, 0, ScreenUtils.dp2px(softReference.get(), 70), true);
            if (bitmap != null) {
                ivDialogQr.setImageBitmap(bitmap);
                ivDialogQrCopy.setImageBitmap(bitmap);
            }
        }
        tvDialogTitle.setText(title);
        TextView tvDialogContent = view.findViewById(R.id.iv_dialog_content);
        tvDialogContent.setText(content);
        tvContentCopy.setText(content);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tv_dialog_share).setOnClickListener(v -> {
            // Reports the share method and channel for this page and item to analytics before the
            // bitmap is rendered and shared.
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_wechat), "0");
            Bitmap bitmap1 = BitmapUtils.printView(clShareCopy);
            ShareManager.getInstance().shareBitmap(new SoftReference<FragmentActivity>(softReference.get()), "weixin", bitmap1);
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tv_dialog_save).setOnClickListener(v -> {
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_save_native), "0");
            BitmapUtils.saveImageToGallery(softReference.get(), BitmapUtils.printView(clShareCopy), System.currentTimeMillis() + ".png");
            saveAndShareDialog.dismiss();
        });
        ImageLoaderManager.getInstance().loadUrl2(img, ivDialogImg);
        ImageLoaderManager.getInstance().loadUrl2(img, ivDialogImgCopy);
        saveAndShareDialog.setCanceledOnTouchOutside(true);
        saveAndShareDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32);
        setWindowAttributes(saveAndShareDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(saveAndShareDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "SaveAndShare");
    }

    //第二次的保存和分享
    public void createSaveAndShare2Dialog(SoftReference<FragmentActivity> softReference, String title, String img, String content, String code, String pageName, String kId) {
        // Poster variant with the signed-in user's level badge, nickname and avatar. The cover
        // loads with 15 dp rounding on two corners, and share and save render ll_view_share to a
        // bitmap. The user info and its common info are read without null checks, so both must be
        // present.
        Dialog saveAndShareDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_save_and_2share_layout, null, false);

        UserInfoResp userInfoResp = UserManager.newInstance().getUserInfo();
        ImageView imageLive = view.findViewById(R.id.image_live);
        ImageLoaderManager.getInstance().loadUrl(userInfoResp.getCommonUserInfo().getLevelPic(),imageLive);
        ImageView ivMine = view.findViewById(R.id.iv_mine);
        TextView textNickName = view.findViewById(R.id.text_nick_name);
        textNickName.setText(userInfoResp.getCommonUserInfo().getNickname());
        ImageLoaderManager.getInstance().loadHttpCircleBorder(UserManager.newInstance().getUserAvatar(),
                ivMine,
                R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 2, "#ffffff");
        ImageView ivDialogImg = view.findViewById(R.id.iv_dialog_img);
        ImageView ivDialogQr = view.findViewById(R.id.iv_dialog_qr);
        TextView text_card = view.findViewById(R.id.text_card);
        TextView tvContent = view.findViewById(R.id.iv_dialog_content);

        LinearLayout ll_view_share = view.findViewById(R.id.ll_view_share);
        if (!TextUtils.isEmpty(code)) {
            Bitmap bitmap = BitmapUtils.createQRCode(code, 0, ScreenUtils.dp2px(softReference.get(), 70), true);
            if (bitmap != null) {
                ivDialogQr.setImageBitmap(bitmap);
            }
        }

        ImageLoaderManager.getInstance().loadCustomRoundedCorners(img, ivDialogImg, R.mipmap.public_default_vertical_poster, ScreenUtils.dp2px(ivDialogImg.getContext(),15), ScreenUtils.dp2px(ivDialogImg.getContext(),15),0,0);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tvWechat).setOnClickListener(v -> {
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_wechat), "0");
            Bitmap bitmap1 = BitmapUtils.printView(ll_view_share);
            ShareManager.getInstance().shareBitmap(new SoftReference<FragmentActivity>(softReference.get()), "weixin", bitmap1);
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tvSave).setOnClickListener(v -> {
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_save_native), "0");
            BitmapUtils.saveImageToGallery(softReference.get(), BitmapUtils.printView(ll_view_share), System.currentTimeMillis() + ".png");
            saveAndShareDialog.dismiss();
        });
        saveAndShareDialog.setCanceledOnTouchOutside(true);
        saveAndShareDialog.setContentView(view);
        setWindowAttributes(saveAndShareDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(saveAndShareDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "SaveAndShare");
    }

    /**
     * Same as createSaveAndShare2Dialog without the title and content, with the captured container
     * typed as a ScrollView for printView.
     */
    public void createSaveAndShare3Dialog(SoftReference<FragmentActivity> softReference, String img, String code, String pageName, String kId) {
        Dialog saveAndShareDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_save_and_2share_layout, null, false);

        UserInfoResp userInfoResp = UserManager.newInstance().getUserInfo();
        ImageView imageLive = view.findViewById(R.id.image_live);
        ImageLoaderManager.getInstance().loadUrl(userInfoResp.getCommonUserInfo().getLevelPic(),imageLive);
        ImageView ivMine = view.findViewById(R.id.iv_mine);
        TextView textNickName = view.findViewById(R.id.text_nick_name);
        textNickName.setText(userInfoResp.getCommonUserInfo().getNickname());
        ImageLoaderManager.getInstance().loadHttpCircleBorder(UserManager.newInstance().getUserAvatar(),
                ivMine,
                R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 2, "#ffffff");
        ImageView ivDialogImg = view.findViewById(R.id.iv_dialog_img);
        ImageView ivDialogQr = view.findViewById(R.id.iv_dialog_qr);
        TextView text_card = view.findViewById(R.id.text_card);
        TextView tvContent = view.findViewById(R.id.iv_dialog_content);

        ScrollView ll_view_share = view.findViewById(R.id.ll_view_share);
        if (!TextUtils.isEmpty(code)) {
            Bitmap bitmap = BitmapUtils.createQRCode(code, 0, ScreenUtils.dp2px(softReference.get(), 70), true);
            if (bitmap != null) {
                ivDialogQr.setImageBitmap(bitmap);
            }
        }

        ImageLoaderManager.getInstance().loadCustomRoundedCorners(img, ivDialogImg, R.mipmap.public_default_vertical_poster, ScreenUtils.dp2px(ivDialogImg.getContext(),15), ScreenUtils.dp2px(ivDialogImg.getContext(),15),0,0);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tvWechat).setOnClickListener(v -> {
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_wechat), "0");
            Bitmap bitmap1 = BitmapUtils.printView(ll_view_share);
            ShareManager.getInstance().shareBitmap(new SoftReference<FragmentActivity>(softReference.get()), "weixin", bitmap1);
            saveAndShareDialog.dismiss();
        });
        view.findViewById(R.id.tvSave).setOnClickListener(v -> {
            SensorsManager.newInstance().contentClockOperatePoint(pageName, kId, softReference.get().getString(R.string.public_share_method), softReference.get().getString(R.string.public_save_native), "0");
            BitmapUtils.saveImageToGallery(softReference.get(), BitmapUtils.printView(ll_view_share), System.currentTimeMillis() + ".png");
            saveAndShareDialog.dismiss();
        });
        saveAndShareDialog.setCanceledOnTouchOutside(true);
        saveAndShareDialog.setContentView(view);
        setWindowAttributes(saveAndShareDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(saveAndShareDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "SaveAndShare");
    }

    //视频奖励，成功界面
    public void createSuccessDialog(SoftReference<FragmentActivity> softReference, List<String> list, String tip_real_remaining, String props_id, onClickOKListener onClickOKListener) {
        // Reward result dialog listing the given strings through TextListAdp in a vertical
        // RecyclerView. Close calls onClickOKListener, which has no null check, before dismissing.
        // Outside taps do not close it.
        Dialog successDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_reward_video, null, false);
        RecyclerView recycler_text = view.findViewById(R.id.recycler_text);
        recycler_text.setLayoutManager(new LinearLayoutManager(recycler_text.getContext()));
        TextListAdp textListAdp = new TextListAdp(R.layout.adp_text_list, list);
        recycler_text.setAdapter(textListAdp);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            onClickOKListener.onclick();
            successDialog.dismiss();
        });
        ShapeTextView shapeTextView = view.findViewById(R.id.stv_dialog_reward_video_balance);
        shapeTextView.setText(tip_real_remaining);
        shapeTextView.setOnClickListener(v -> {
            // The balance button follows props_id as a jump scheme and leaves the dialog open.
            IntentManager.schemeJump(softReference.get(), props_id);
        });
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.setContentView(view);
        setWindowAttributes(successDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(successDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "SaveAndShare");
    }

    //创建会员提醒弹窗
    public void createVipTipDialog(SoftReference<FragmentActivity> softReference, VipTipBean vipTipBean) {
        // Shows two texts from VipTipBean. OK dismisses and then calls the positive listener,
        // cancel dismisses and then calls the negative listener, and close only dismisses. The
        // width is the screen minus 32 dp per side, 64 dp in total.
        Dialog vipTipDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_vip_tip_layout, null, false);
        AppCompatTextView tvDialogSave = view.findViewById(R.id.tv_dialog_save);
        TextView tvDialogPay = view.findViewById(R.id.tv_dialog_pay);
        ShapeTextView stvDialogOk = view.findViewById(R.id.stv_dialog_ok);
        ShapeTextView tvDialogCancel = view.findViewById(R.id.tv_dialog_cancel);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            vipTipDialog.dismiss();
        });
        tvDialogSave.setText(vipTipBean.getFirstText());
        tvDialogPay.setText(vipTipBean.getSecendText());
        stvDialogOk.setOnClickListener(v -> {
            vipTipDialog.dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
        });
        tvDialogCancel.setOnClickListener(v -> {
            vipTipDialog.dismiss();
            if (mOnNegativeListener != null) {
                mOnNegativeListener.onNegativeButtonClick();
            }
        });
        vipTipDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32) * 2;
        setWindowAttributes(vipTipDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(vipTipDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "vipTipDialog");
    }

    //会员折扣提醒弹窗
    public void createVipTip2Dialog(SoftReference<FragmentActivity> softReference, String orginalPrince, String memberPrice) {
        // Member-discount prompt; a display event is reported as soon as the dialog is built.
        Dialog vipTipDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_vip_tip2_layout, null, false);
        SensorsManager.newInstance().vipDiscountPopDisplay();
        ImageView imageClone = view.findViewById(R.id.image_clone);
        TextView direct_pay = view.findViewById(R.id.stv_direct_pay);
        TextView tv_original_price = view.findViewById(R.id.tv_original_price);
        TextView tv_member_price = view.findViewById(R.id.tv_member_price);
        TextView stv_member_pay = view.findViewById(R.id.stv_member_pay);
        tv_original_price.setText(orginalPrince);
        tv_member_price.setText(memberPrice);
        stv_member_pay.setOnClickListener(v -> {
            // Member pay reports 2, direct pay 1 and close 0 to the click event, each before
            // dismissing. Member pay then calls the positive listener, and direct pay calls the
            // negative one.
            SensorsManager.newInstance().vipDiscountPopClick(2);
            vipTipDialog.dismiss();
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
            // The view click is also handed to the auto-track helper after the callbacks have run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        direct_pay.setOnClickListener(v -> {
            SensorsManager.newInstance().vipDiscountPopClick(1);
            vipTipDialog.dismiss();
            if (mOnNegativeListener != null) {
                mOnNegativeListener.onNegativeButtonClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        imageClone.setOnClickListener(v -> {
            SensorsManager.newInstance().vipDiscountPopClick(0);
            vipTipDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        vipTipDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32) * 2;
        setWindowAttributes(vipTipDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(vipTipDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "vipTipDialog");
    }

    //听书编辑更新弹窗提醒，只弹一次
    public void createSoundUpdateDialog(SoftReference<FragmentActivity> softReference) {
        // Shown at most once while the preference is kept. The flag is read, and written to true
        // before the dialog is built, so a failure later in this method still counts as shown.
        boolean hasShown = (boolean) SharedPreferencesUtils.get(softReference.get(), "USER_CLICK_SOUND_READMATERIAL_UPDATE", false);
        if (hasShown) return;
        SharedPreferencesUtils.put(softReference.get(), "USER_CLICK_SOUND_READMATERIAL_UPDATE", true);
        Dialog soundUpdateDialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.diialog_sound_material_update_layout, null, false);
        view.findViewById(R.id.tvGotIt).setOnClickListener(v -> {
            soundUpdateDialog.dismiss();
        });
        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            soundUpdateDialog.dismiss();
        });
        soundUpdateDialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 32) * 2;
        setWindowAttributes(soundUpdateDialog, width, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(soundUpdateDialog);
        baseDialog.show(softReference.get().getSupportFragmentManager(), "soundUpdateDialog");
    }

    /**
     * 分销内容蒙层
     *
     * @param softReference
     */
    public void createDistributionOverlayDialog(SoftReference<FragmentActivity> softReference,
                                                String floatingLayerTitle, String floatingLayoutContent) {
        // Top-anchored overlay with a title and body, where any tap on it dismisses. The width is
        // the screen minus 10 dp on each side.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        View view = LayoutInflater.from(softReference.get()).inflate(R.layout.dialog_distribution_common_guide_layout, null);
        TextView tvFloatingLayerTitle = view.findViewById(R.id.tvFloatingLayerTitle);
        tvFloatingLayerTitle.setText(floatingLayerTitle);
        TextView tvFloatLayoutContent = view.findViewById(R.id.tvFloatLayoutContent);
        tvFloatLayoutContent.setText(floatingLayoutContent);
        // Padding is cleared to zero, unlike the shelf guides, which shift by an offset.
        view.setPadding(0, 0, 0, 0);
        view.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = ScreenUtils.getScreenWidth(softReference.get()) - ScreenUtils.dp2px(softReference.get(), 10) * 2;

        setWindowAttributes(dialog, width, 0, Gravity.TOP);
        BaseDialog baseDialog = new BaseDialog(dialog);

        baseDialog.show(softReference.get().getSupportFragmentManager(), "centerDistributionOverlayDialog");
    }

    private float calculateScale(int containerWidth, int containerHeight, int targetWidth) {
        return (float) targetWidth / containerWidth;
    }

    /**
     * Callback for ceyiceDialog. It receives 0 from the shap_buy_vip button and 1 from the
     * sc_buy_pice button.
     */
    public interface OnClickListener2 {
        void onclick(int type);
    }

}
