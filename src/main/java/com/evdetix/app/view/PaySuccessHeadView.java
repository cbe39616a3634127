/*
 * Builds the header of a payment result screen from one inflated layout, and switches its buttons,
 * hint texts, advert strip and service card on or off from what the host passes in. After creating
 * it, the host feeds it through setPoints, setShufengAi, setReadTogether, setActivityInfo and
 * setShowDataWeChar. These setters share the visibility of the same order, home and present
 * buttons, so a later call can hide what an earlier one showed. setPoints caches the order type,
 * flags, order id and gift list in fields that showVip and the click listeners read later. Clicks
 * route through ARouter paths or IntentManager schemes and are reported to
 * SensorsDataAutoTrackHelper, and several also call the OnFinishListener so the host can close.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.presented.SalesWithPresentActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.GiftProductInfoResBean;
import com.evdetix.lib_common.bean.PageShowConfigItemBean;
import com.evdetix.lib_common.bean.PayShopBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

public class PaySuccessHeadView extends LinearLayout {
    private Context mContext;
    ImageView image_top_view;
    TextView textView3;
    TextView text_vip_suptitle;
    private TextView tvAddIntegral, tvPayGuess, tvPayTitle, shape_text_read_view, tvVipGift, tvPayGiftHint, text_zhujiao,
            text_add_now, text_customized;
    private ShapeTextView stvPayOrder, stvPayPresented, shapeTextView;
    /**
     * Cached by setPoints; showVip and the present and order-detail listeners read them when they
     * run, so clicks after a later setPoints use the newer values.
     */
    private String mOrderableType, mOrderId;
    private boolean mPayPrime, mShowGift, showIntegral, showPresented;
    private AdView adView;
    private ShapeConstraintLayout read_wechat_placeholder;
    LinearLayout ll_pay_wechat_placeholder_centen;
    private CardView wechat_placeholder;
    private OnFinishListener mOnFinishListener;
    /**
     * The two-argument constructor assigns this only after the delegated constructor has run init,
     * so init sees false; setPoints, setShufengAi and setReadTogether branch on it later.
     */
    boolean isProduct = false;
    /**
     * Gift items from setPoints; the present button's listener reads the first entry for its
     * tracking call.
     */
    private List<PayShopBean.ItemList> giftList;

    public PaySuccessHeadView(Context context, boolean isProduct) {
        this(context, null);
        this.isProduct = isProduct;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    public PaySuccessHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaySuccessHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with attachToRoot true, so the looked-up children belong to this
     * LinearLayout; every later setter assumes these lookups have run.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pay_success_head_layout, this, true);
        read_wechat_placeholder = view.findViewById(R.id.read_wechat_placeholder);
        text_vip_suptitle = view.findViewById(R.id.text_vip_suptitle);
        textView3 = view.findViewById(R.id.textView3);
        image_top_view = view.findViewById(R.id.image_top_view);
        shape_text_read_view = view.findViewById(R.id.shape_text_read_view);
        text_zhujiao = view.findViewById(R.id.text_zhujiao);
        ll_pay_wechat_placeholder_centen = view.findViewById(R.id.ll_pay_wechat_placeholder_centen);
        wechat_placeholder = view.findViewById(R.id.wechat_placeholder);
        text_add_now = view.findViewById(R.id.text_add_now);
        text_customized = view.findViewById(R.id.text_customized);
        tvAddIntegral = view.findViewById(R.id.tv_pay_add_integral);
        tvPayGiftHint = view.findViewById(R.id.tvPayGiftHint);
        tvPayTitle = view.findViewById(R.id.tv_pay_title);
        tvPayGuess = view.findViewById(R.id.tv_pay_guess);
        tvVipGift = view.findViewById(R.id.tv_vip_gift);
        shapeTextView = view.findViewById(R.id.stv_pay_immediately);
        stvPayPresented = view.findViewById(R.id.stv_pay_presented);
        stvPayOrder = view.findViewById(R.id.stv_pay_order);
        adView = view.findViewById(R.id.adView);
        adView.setBelongPage("支付成功页");
        // The home button opens the main activity route with key "0", then asks the host to
        // finish; the listener may be unset, so it is null-checked on each click.
        shapeTextView.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/main_activity")
                    .withString("key", "0")
                    .navigation(mContext);
            if (mOnFinishListener != null) mOnFinishListener.onFinish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        stvPayOrder.setOnClickListener(v -> {
            ARouter.getInstance().build("/order/list").navigation(context);
            if (mOnFinishListener != null) mOnFinishListener.onFinish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // setFlags replaces all paint flags with underline alone, so anti-aliasing has to be
        // switched on again afterwards.
        tvVipGift.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvVipGift.getPaint().setAntiAlias(true);
        tvVipGift.setOnClickListener(v -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
            IntentManager.schemeJump(mContext, "cheers://coupon/list");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs with the fields still at their defaults (null type, both flags false), so the
        // coupon link stays hidden here; the real state comes from the call at the end of
        // setPoints.
        showVip(mOrderableType, mPayPrime, mShowGift);
        Log.d("zdl", "====123====isProduct======" + isProduct);
    }

    /**
     * Sets the title when the order type counts as a super-member purchase and records the user as
     * a member through UserManager. It then rebinds the present button and shows the coupon link
     * only when the order is prime, gifts are on and presenting is off.
     */
    private void showVip(String mOrderableType, boolean mPayPrime, boolean mShowGift) {
        if (ProductManager.newInstance().checkBuySuperMember(mOrderableType)) {
            // With gifts shown the title stays a plain success text; otherwise the title uses the
            // membership string.
            if (mShowGift) tvPayTitle.setText("支付成功");
            else tvPayTitle.setText(R.string.public_you_have_become_super_member);
            UserManager.newInstance().setCheersVip("1");
        }
        if (stvPayPresented != null) {
            // This listener is replaced on each showVip call; it reads giftList and mOrderId when
            // clicked, not when bound.
            stvPayPresented.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("zdl", "=======PaySuccessHeadView============giftList=" + giftList.size());
                    // Only the first gift is tracked, and product type "100" is labelled as
                    // membership while any other type counts as goods; the present activity opens
                    // whether or not the list has entries.
                    if (giftList.size()>0) {
                        SensorsManager.newInstance().giveClickPoint(
                                giftList.get(0).productId,
                                giftList.get(0).productName,
                                giftList.get(0).productType.equals("100") ? "会员" : "商品",
                                giftList.get(0).productType,
                                new GiftProductInfoResBean(giftList.get(0).productType).getProductType2(), "支付结果页"
                        );
                    }
                    Intent intent = new Intent(mContext, SalesWithPresentActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if (mPayPrime && mShowGift && !showPresented) tvVipGift.setVisibility(VISIBLE);
    }

    /**
     * @param points 赠送积分
     */
    public void setPoints(String points, String orderableType, boolean payPrime, boolean showGift, boolean showIntegral, boolean showPresented, String orderid, String mShowInfo, List<PayShopBean.ItemList> list) {
        // list must not be null, since its size is logged before anything else.
        giftList = list;
        Log.d("zdl", "==paySuccessHeadView==========181=====itemList=" + list.size());
        mOrderableType = orderableType;
        mPayPrime = payPrime;
        mShowGift = showGift;
        this.showIntegral = showIntegral;
        this.showPresented = showPresented;
        mOrderId = orderid;
        // On non-product pages the present and home buttons exclude each other: showPresented true
        // shows present and hides home, and false does the reverse; product pages leave both to
        // setReadTogether.
        if (!isProduct) {
            stvPayPresented.setVisibility(showPresented ? VISIBLE : GONE);
            shapeTextView.setVisibility(showPresented ? GONE : VISIBLE);
        }

        // points must be a decimal integer string: "20" shows the label followed by " 20", "0" or
        // a negative value hides it, and non-numeric text makes parseInt throw
        // NumberFormatException.
        tvAddIntegral.setText(mContext.getString(R.string.public_increase_the_integral) + " " + points);
        tvAddIntegral.setVisibility(Integer.parseInt(points) > 0 ? VISIBLE : GONE);
        // Null or empty info hides the hint; setReadTogether may later overwrite or hide it again.
        if (!TextUtils.isEmpty(mShowInfo)) {
            tvPayGiftHint.setText(mShowInfo);
            tvPayGiftHint.setVisibility(VISIBLE);
        } else {
            tvPayGiftHint.setVisibility(GONE);
        }
        // Refreshes the title, the present listener and the coupon link with the values just
        // cached.
        showVip(mOrderableType, mPayPrime, mShowGift);
    }

    /**
     * Only acts on non-product pages, and shufengAi must be non-null. Empty shows the order and
     * home buttons and hides the custom button; any other value swaps them and makes the custom
     * button open it through wxSchemeJump. This overrides the home visibility chosen in setPoints,
     * so call order decides the final state.
     */
    public void setShufengAi(String shufengAi) {
        Log.d("zdl", "====221====isProduct======" + isProduct);
        if (!isProduct) {
            if (shufengAi.isEmpty()) {
                text_customized.setVisibility(GONE);
                stvPayOrder.setVisibility(VISIBLE);
                shapeTextView.setVisibility(VISIBLE);
            } else {
                stvPayOrder.setVisibility(GONE);
                shapeTextView.setVisibility(GONE);
                text_customized.setVisibility(VISIBLE);
                text_customized.setOnClickListener(v -> {
                    IntentManager.wxSchemeJump(text_customized.getContext(), shufengAi);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

    }

    //设置微信跳转内容
    public void setReadTogether(PayShopBean payShopBean, String type) {
        // popType "0" takes precedence over isProduct, and both branches hide the order and home
        // buttons. It reads mOrderId and showPresented, so setPoints should run first.
        Log.d("zdl", "=====PaySuccessHeadView=====249====payShopBean.popType======" + payShopBean.popType);
        if (Objects.equals(payShopBean.popType, "0")) {
            stvPayOrder.setVisibility(GONE);
            shapeTextView.setVisibility(GONE);
            read_wechat_placeholder.setVisibility(VISIBLE);
            shape_text_read_view.setVisibility(VISIBLE);
            shape_text_read_view.setText("查看报名详情");
            // Opens the order detail route for the id cached by setPoints, then asks the host to
            // finish.
            shape_text_read_view.setOnClickListener(v -> {
                ARouter.getInstance().build("/order/order_detail_activity")
                        .withString("orderId", mOrderId)
                        .navigation();
                if (mOnFinishListener != null) mOnFinishListener.onFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (isProduct) {
            stvPayOrder.setVisibility(GONE);
            shapeTextView.setVisibility(GONE);
            shape_text_read_view.setVisibility(VISIBLE);
            read_wechat_placeholder.setVisibility(VISIBLE);
            stvPayPresented.setVisibility(GONE);
            shapeTextView.setVisibility(GONE);
            shape_text_read_view.setOnClickListener(v -> {
                IntentManager.schemeJump(shape_text_read_view.getContext(), payShopBean.bookClubJumpTo);
                if (mOnFinishListener != null) mOnFinishListener.onFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // On a product page with presenting on, the order and present buttons replace the read
            // button while the placeholder stays visible; since showPresented is true here, the
            // ternaries always resolve to present visible and home gone.
            if (showPresented) {
                shape_text_read_view.setVisibility(GONE);
                read_wechat_placeholder.setVisibility(VISIBLE);
                stvPayOrder.setVisibility(VISIBLE); // 查看订单
                shape_text_read_view.setVisibility(GONE);
                stvPayPresented.setVisibility(showPresented ? VISIBLE : GONE); // 赠送好友
                shapeTextView.setVisibility(showPresented ? GONE : VISIBLE);
            }
        }
        boolean conditionFuFei; // 付费- 报名判断
        // Types "13", "14", "15" and "21" are the sign-up case: "14" sets the customer-service
        // texts and the fixed order hint, while "3" hides the hint even if setPoints showed one.
        // type must be non-null.
        if (type.equals("13") || type.equals("14") || type.equals("15") || type.equals("21")) {//报名
            conditionFuFei = true;
        } else {
            conditionFuFei = false;
        }
        if (conditionFuFei) {//报名
            read_wechat_placeholder.setVisibility(VISIBLE);
            textView3.setText("添加官方客服");
            text_vip_suptitle.setText("获取活动专属服务");
            tvPayGiftHint.setText("您可在【我的订单】中查看已报名的活动信息");
            tvPayGiftHint.setVisibility(VISIBLE);
        } else {
            tvPayGiftHint.setVisibility(GONE);
        }
        // The listener captures conditionFuFei, type and payShopBean as they are at this call.
        text_zhujiao.setOnClickListener(v -> {
            if (conditionFuFei) {
                try {
                    // The whole query is percent-encoded, leading "?" included, before it is
                    // appended: with type "13" and order id "5" the suffix becomes
                    // "%3Ftype%3D2%26produceType%3D13%26orderId%3D5%26arrIndex%3D1".
                    String encodedParams = payShopBean.jumpTo + URLEncoder.encode("?type=2&produceType=" + type + "&orderId=" + payShopBean.orderId + "&arrIndex=1", "UTF-8");

                    Log.d("zdl", "==PaySuccessHeadView=====encodedParams=====" + encodedParams);
                    IntentManager.schemeJump(mContext, encodedParams);
                } catch (UnsupportedEncodingException e) {
                    RuntimeException exception = new RuntimeException(e);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw exception;
                }
            } else {// 跳小程序
                String jumpTo = payShopBean.addAssistantJumpTo;
                // Starts with "&" so that jumpXiaoChengXU2 swaps it for "?" when the path has no
                // query yet.
                String type_ = "&type=2&produceType=" + type + "&orderId=" + payShopBean.orderId;
                jumpXiaoChengXU2(jumpTo, type_);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 跳转小程序方法
    public void jumpXiaoChengXU2(String jumpTo, String xiaochengxuParams) {
        // If jumpTo has no "path=", the combined string is opened as is, unencoded.
        String xiaoChengXu = jumpTo + xiaochengxuParams;
        try {
            // 定义要编码的 path 参数
            String pathKey = "path=";
            int pathIndex = jumpTo.indexOf(pathKey);
            if (pathIndex != -1) {
                // 提取完整的 path 参数值
                String pathValue = jumpTo.substring(pathIndex + pathKey.length()); // 从 path= 后提取内容
                // 将参数拼接到 pathValue
                if (!TextUtils.isEmpty(xiaochengxuParams)) {
                    // Params starting with "&" lose that sign and gain "?" when the path has no
                    // query yet; params with no leading separator gain "&" or "?" to match.
                    if (xiaochengxuParams.startsWith("&")) {
                        if (pathValue.contains("?")) {
                            pathValue += xiaochengxuParams; // 如果已有 ?，直接拼接
                        } else {
                            pathValue += "?" + xiaochengxuParams.substring(1); // 如果没有 ?，移除 & 并添加 ?
                        }
                    } else {
                        // 确保参数拼接正确格式
                        if (pathValue.contains("?")) {
                            pathValue = pathValue + "&" + xiaochengxuParams; // 如果已有参数，加 &
                        } else {
                            pathValue = pathValue + "?" + xiaochengxuParams; // 如果没有参数，加 ?
                        }
                    }
                }
                // 对完整的 pathValue 进行 URL 编码
                String encodedPathValue = URLEncoder.encode(pathValue, "UTF-8");
                // 替换 xiaoChengXu 中 path= 之后的部分
                xiaoChengXu = xiaoChengXu.substring(0, pathIndex + pathKey.length()) + encodedPathValue;
            }
            // 调用跳转方法
            IntentManager.schemeJump(mContext, xiaoChengXu);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void jumpXiaoChengXU3(String jumpTo, String xiaochengxuParams) {
        try {
            // 解析原 URI
            Uri uri = Uri.parse(jumpTo);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            String path = uri.getPath();
            String existingQuery = uri.getQuery();
            // 构建新的查询参数
            StringBuilder queryBuilder = new StringBuilder();
            // 保留原有查询参数
            if (!TextUtils.isEmpty(existingQuery)) {
                queryBuilder.append(existingQuery);
            }
            // 添加新的参数
            if (!TextUtils.isEmpty(xiaochengxuParams)) {
                // A separator is added only when there is existing query text that does not
                // already end in "&".
                if (queryBuilder.length() > 0 && !queryBuilder.toString().endsWith("&")) {
                    queryBuilder.append("&");
                }
                // 移除开头的 ?
                if (xiaochengxuParams.startsWith("?")) {
                    xiaochengxuParams = xiaochengxuParams.substring(1);
                }
                queryBuilder.append(xiaochengxuParams);
            }
            // 构建新的 URL
            Uri.Builder newUri = new Uri.Builder()
                    .scheme(scheme)
                    .authority(authority)
                    .path(path)
                    .encodedQuery(queryBuilder.toString());
            // 调用跳转方法
            IntentManager.schemeJump(mContext, newUri.build().toString());
        } catch (Exception e) {
            throw new RuntimeException("Failed to process URI: " + jumpTo, e);
        }
    }

    // 设置活动信息
    public void setActivityInfo(List<AdDetailEntity> info) {
        // An empty list hides the ad strip but is still passed to setData; info must not be null.
        if(info.size() == 0){
            adView.setVisibility(GONE);
        }else{
            adView.setVisibility(VISIBLE);
        }
        adView.setData(info);
    }

    // 猜你喜欢显示
    public void showListTitle() {
        // Shows the section title for the recommendation list, if the layout has it.
        if (tvPayGuess != null) tvPayGuess.setVisibility(VISIBLE);
    }

    /**
     * 在整个微信阅读的颜色展示；
     *
     * @param isBoolaen 未使用
     */
    public void setShowDataWeChar(boolean isBoolaen, String containProductAppoint, PageShowConfigItemBean pageShowConfigItem, View.OnClickListener onclickListener) {

        // Always shows the card and binds the host's listener to the add button; only codes "1" to
        // "4" also load a banner and colours. containProductAppoint must be non-null, and
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
        wechat_placeholder.setVisibility(VISIBLE);
        // "1", "2" and "4" use the group colour fields with green and pale defaults, and "1" and
        // "2" share one banner field; "3" uses the button and background fields with orange and
        // black defaults.
        if (containProductAppoint.equals("1")) {
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.payAlwaysBanner, image_top_view);
            String one = "#3EBE62";
            String two = "#EDF3EE";
            text_add_now.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBtnBackgroundColor_v2 : one));
            ll_pay_wechat_placeholder_centen.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBackgroundColor_v2 : two));
        } else if (containProductAppoint.equals("2")) {
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.payAlwaysBanner, image_top_view);
            String one = "#3EBE62";
            String two = "#EDF3EE";
            text_add_now.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBtnBackgroundColor_v2 : one));
            ll_pay_wechat_placeholder_centen.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBackgroundColor_v2 : two));
        } else if (containProductAppoint.equals("3")) {
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.exclusive_service_images_v2, image_top_view);
            String one = "#ffff904a";
            String two = "#000000";
            text_add_now.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxButtonBackgroundColor_v2 == null ? one : pageShowConfigItem.wxButtonBackgroundColor_v2));
            ll_pay_wechat_placeholder_centen.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxBackgorundColor_v2 == null ? two : pageShowConfigItem.wxBackgorundColor_v2));
        } else if (containProductAppoint.equals("4")) {
            ImageLoaderManager.getInstance().loadUrl(pageShowConfigItem.eommunication_group_diagram_v2, image_top_view);
            String one = "#3EBE62";
            String two = "#EDF3EE";
            text_add_now.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBtnBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBtnBackgroundColor_v2 : one));
            ll_pay_wechat_placeholder_centen.setBackgroundColor(Color.parseColor(pageShowConfigItem.wxGroupBackgroundColor_v2 != null ? pageShowConfigItem.wxGroupBackgroundColor_v2 : two));
        }
        text_add_now.setOnClickListener(onclickListener);
    }

    /**
     * Lets the host close the screen after the home, order, order-detail or read buttons navigate
     * away.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
