/*
 * Shows the result card after a redeem code is exchanged. loadData stores the jump target and
 * goods type, then picks one branch by type to fill the name, description, picture and button text
 * and to color the picture frame. The serial, coupons and default branches also post a
 * PaySuccessEvent on the "pay_success" LiveEventBus channel. The close icon and the action button
 * both report through OnCloseListener, and the action button then opens the stored jump target, or
 * routes to the main activity for the "batch" type. onClick reads mJumpTo and mGoodsType, which
 * only loadData sets.
 */
package com.evdetix.mine.exchange;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

/**
 * 自定义View：兑换成功界面
 *
 **/
public class ExchangeSuccessView extends ConstraintLayout implements View.OnClickListener {

    private ShapeTextView tv_exchange_stage;
    private ShapeTextView stv_exchange_click;
    private TextView tv_exchange_name;
    private TextView tv_exchange_desc;
    private TextView tv_exchange_title;
    private ImageView iv_exchange_name;

    private Resources mResources;
    private Context mContext;
    /**
     * Scheme target stored by loadData and opened by onClick for every type except "batch".
     */
    private String mJumpTo;

    private OnCloseListener mListener;
    /**
     * Set by loadData; it selects the fill branch there and, in onClick, whether to use the scheme
     * jump or the main-activity route.
     */
    private String mGoodsType;

    public ExchangeSuccessView(Context context) {
        this(context, null);
    }

    public ExchangeSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExchangeSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mResources = context.getResources();
        mContext = context;
        // attachToRoot is true, so the layout's children are added to this ConstraintLayout and
        // the returned view is this view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_exchange_success_layout, this, true);
        iv_exchange_name = inflate.findViewById(R.id.iv_exchange_name);
        tv_exchange_stage = inflate.findViewById(R.id.tv_exchange_stage);
        stv_exchange_click = inflate.findViewById(R.id.stv_exchange_click);
        tv_exchange_name = inflate.findViewById(R.id.tv_exchange_name);
        tv_exchange_desc = inflate.findViewById(R.id.tv_exchange_desc);
        tv_exchange_title = inflate.findViewById(R.id.tv_exchange_title);

        // The action button and the close icon share one handler, which tells them apart by view
        // id.
        stv_exchange_click.setOnClickListener(this);
        View iv_exchange_close = inflate.findViewById(R.id.iv_exchange_close);
        iv_exchange_close.setOnClickListener(this);
    }

    /**
     * 加载数据
     * @param data
     */
    public void loadData(ExchangeResp data) {
        mJumpTo = data.getJumpTo();
        mGoodsType = data.getType();
        // Set first for every type; the recharge and prime branches hide it and the batch branch
        // replaces it with a fixed string.
        tv_exchange_desc.setText(data.getSubtitle());
        // A switch on a String throws NullPointerException when getType() returns null, so the
        // response must carry a type. Any value other than the four listed, such as "batch", falls
        // to the default branch and shows only a count.
        switch (mGoodsType) {
            case "serial":
                setSerialInfo(data);
                break;
            case "recharge":
                setRechargeInfo(data);
                break;
            case "prime":
                setPrimeInfo();
                break;
            case "coupons":
                setCoupons(data);
                break;
            default:
                setBatchInfo(data.getCount());
                break;
        }
    }

    private void setCoupons(ExchangeResp data) {
        // Notifies listeners on the "pay_success" channel, passing the product type and empty
        // strings for the other two fields.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).post(new PaySuccessEvent(data.getProductType(), "", ""));
        tv_exchange_stage.setVisibility(View.GONE);
        tv_exchange_title.setText(data.getTitle());
        tv_exchange_desc.setText(data.getSubtitle());
        tv_exchange_name.setText(data.getName());
        stv_exchange_click.setText(R.string.public_experience_receive);
        // An empty or null picture URL falls back to the money icon; a URL that fails to load
        // shows the default vertical placeholder.
        if (!TextUtils.isEmpty(data.getPic())) {
            ImageLoaderManager.getInstance().loadUrl(data.getPic(), iv_exchange_name, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        } else {
            iv_exchange_name.setImageResource(R.mipmap.public_icon_mine__money);
        }
        setDrawableColor(R.color.public_white);
    }

    private void setBatchInfo(String count) {
        // Unlike the serial and coupon branches, this event carries no product type and puts
        // "serial" in the third field.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).post(new PaySuccessEvent( "", "", "serial"));
        // For example, count "3" gives "3" followed by the reading-service-products string; a null
        // count prints "null".
        tv_exchange_name.setText(count + mContext.getString(R.string.mine_reading_service_products));
        tv_exchange_desc.setText(R.string.mine_has_been_added_to_your_purchased);
        stv_exchange_click.setText(R.string.mine_go_to_bought);
        setDrawableColor(R.color.public_white);
        iv_exchange_name.setImageResource(R.mipmap.public_icons_multiple_products);
    }

    private void setPrimeInfo() {
        tv_exchange_name.setText("恭喜你，已成为超级会员");
        tv_exchange_desc.setVisibility(GONE);
        // LayoutParams here is ConstraintLayout's; the 274 by 182 dp size is converted to pixels
        // for the current screen density.
        LayoutParams layoutParams = (LayoutParams) iv_exchange_name.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(mContext, 274);
        layoutParams.height = ScreenUtils.dp2px(mContext, 182);
        iv_exchange_name.setLayoutParams(layoutParams);
        iv_exchange_name.setImageResource(R.mipmap.icon_vip_open_bg);
        stv_exchange_click.setText(R.string.mine_go_to_view_rights);
        setDrawableColor(R.color.public_white);
    }

    private void setRechargeInfo(ExchangeResp data) {
        tv_exchange_desc.setVisibility(GONE);
        setDrawableColor(R.color.public_white);
        iv_exchange_name.setImageResource(R.mipmap.public_icon_mine__money);
        // "0" means the points go to the currency balance; any other value means growth points. A
        // null recharge type is treated as growth points.
        if ("0".equals(data.getRechargeType())) {
            // For example, 50 points gives the RMB string, then "50", then the balance text.
            tv_exchange_name.setText(mResources.getString(R.string.RMB)  + data.getPoints() + "已充入余额");
            stv_exchange_click.setText(R.string.mine_go_to_check_balance);
        } else {
            tv_exchange_name.setText(data.getPoints() + "点已充入成长点");
            stv_exchange_click.setText(R.string.mine_go_to_check_growing_point);
        }
    }

    private void setSerialInfo(ExchangeResp data) {
        LiveEventBus.get("pay_success", PaySuccessEvent.class).post(new PaySuccessEvent(data.getProductType(), "", ""));
        iv_exchange_name.setScaleType(ImageView.ScaleType.FIT_XY);
        tv_exchange_name.setText(data.getName());
        ImageLoaderManager.getInstance().loadUrl(data.getPic(), iv_exchange_name, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        tv_exchange_stage.setVisibility(VISIBLE);
        // The frame stroke and the stage label both take the product's theme color, so the card
        // matches the product type.
        int productThemeColorId = ProductManager.newInstance().getProductThemeColorId(data.getProductType());
        stv_exchange_click.setText(R.string.mine_go_to_this_album);
        setDrawableColor(productThemeColorId);
        tv_exchange_stage.setText(ProductManager.newInstance().getProductNameResId(data.getProductType()));
        tv_exchange_stage.setSolidColor(mResources.getColor(productThemeColorId));
        tv_exchange_stage.setClickColor(mResources.getColor(productThemeColorId));
    }

    private void setDrawableColor(int colorId) {
        // The cast requires the layout to give this ImageView a GradientDrawable background,
        // otherwise a ClassCastException is thrown. The stroke is 2 dp in the given color and the
        // fill is always white.
        GradientDrawable drawable = (GradientDrawable) iv_exchange_name.getBackground();
        drawable.setStroke(ScreenUtils.dp2px(mContext, 2), mResources.getColor(colorId));
        drawable.setColor(mResources.getColor(R.color.public_white));
        iv_exchange_name.setBackground(drawable);
    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));

        int id = v.getId();
        if (id == R.id.iv_exchange_close) {
            close(false);
        } else if (id == R.id.stv_exchange_click) {
            // The listener is told of success before navigation starts.
            close(true);
            if (!"batch".equals(mGoodsType)){
                IntentManager.schemeJump(mContext, mJumpTo);
            }else {
                // This route ignores mJumpTo and opens the main activity with the extra "key" set
                // to "2".
                ARouter.getInstance().build("/app/main_activity")
                        .withString("key", "2").navigation(mContext);
            }
        }
        // Runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void close(boolean success) {
        // A null listener makes close a no-op, so the action button still navigates without one.
        if (mListener != null) {
            mListener.onClose(success);
        }
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.mListener = listener;
    }

    /**
     * success is true only for the action button and false for the close icon.
     */
    public interface OnCloseListener {
        void onClose(boolean success);
    }
}
