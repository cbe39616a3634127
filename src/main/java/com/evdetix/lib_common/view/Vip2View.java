/*
 * Shows a membership promotion strip built from a VipBean. The bean either comes from a network
 * fetch in getVipGiftData or is passed in through setVipGiftData. Both paths first store the
 * product type and the intensive-reading flag; initData then styles and sizes the strip, fills it
 * and shows or hides the whole view. Tapping the info icon opens a become-member dialog built from
 * the stored bean. Tapping the setup row posts tracking events, sends guests to login, and
 * otherwise jumps to the bean's link with sourcePage attached.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;

public class Vip2View extends LinearLayout {

    private Context context;
    private View rootView;
    private AppCompatTextView tvBecomeSuperMember, tvSave, tvVipSaveMoney;
    private AppCompatImageView ivVipInfo, ivVipSaveMoney;
    private ConstraintLayout root;
    /**
     * Holds the last bean passed to initData, null included; the click handlers and showDialog do
     * nothing while it is null.
     */
    private VipBean mVipBean;
    /**
     * Read only when a click happens, so calling setSourcePage after the data has arrived still
     * affects the jump link and the dialog.
     */
    String sourcePage;
    private String productType;
    /**
     * Chooses between the two colour sets in setStyle and is recomputed from productType on each
     * data call.
     */
    private boolean intensiveReading;
    private GetVipData getVipData;
    /**
     * Only getVipGiftData sets this. setVipGiftData leaves it unchanged, so initData takes the
     * savings branch unless an earlier fetch stored "2" or "3".
     */
    String salesMethods;

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setGetVipData(GetVipData getVipData) {
        this.getVipData = getVipData;
    }

    /**
     * Receives every bean that initData gets, null included, before the view decides whether to
     * show itself.
     */
    public interface GetVipData {
        void getData(VipBean vipBean);
    }

    public Vip2View(Context context) {
        this(context, null);
    }

    public Vip2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and listener wiring happen once per
     * instance whether the view is built in code or from XML.
     */
    public Vip2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so later visibility changes on
        // rootView hide or show the whole strip.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_open_vip2_layout, this, true);
        tvBecomeSuperMember = rootView.findViewById(R.id.tv_become_super_member);
        root = rootView.findViewById(R.id.root);
        tvSave = rootView.findViewById(R.id.tv_save);
        ivVipInfo = rootView.findViewById(R.id.iv_vip_info);
        tvVipSaveMoney = rootView.findViewById(R.id.tvVipSaveMoney);
        ivVipSaveMoney = rootView.findViewById(R.id.ivVipSaveMoney);
        // Kept local because only its click listener uses it.
        LinearLayoutCompat stvInstantAccountSetUp = rootView.findViewById(R.id.stv_instant_account_setup);


        ivVipInfo.setOnClickListener((view) -> {
            // Throttles repeated taps through XmlManager before the tracking event is posted and
            // the dialog opens.
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            LiveEventBus.get("album_buried_point", String.class).post(context.getString(R.string.public_gift));
            // Passing true asks the dialog to show its button; nothing opens until a bean has
            // arrived.
            showDialog(true);
        });


        stvInstantAccountSetUp.setOnClickListener((view) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            LiveEventBus.get("album_buried_point", String.class).post(context.getString(R.string.public_gift));
            // Guests are sent to login and the method returns, but the tracking event above has
            // already been posted.
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            if (mVipBean != null) {
                LiveEventBus.get("album_buried_point_click", Boolean.class).post(true);
                String url = mVipBean.getShowVipTipJumpTo();
                // Appends sourcePage only when the link lacks it, and picks the separator by
                // whether a query is already present: "vip/open" becomes
                // "vip/open?sourcePage=detail", and "vip/open?id=5" becomes
                // "vip/open?id=5&sourcePage=detail".
                if (!mVipBean.getShowVipTipJumpTo().contains("sourcePage")) {
                    url = mVipBean.getShowVipTipJumpTo() + (url.contains("?") ? "&" : "?") + "sourcePage=" + sourcePage;
                }

                IntentManager.schemeJump(context, url);

            }
        });

    }

    /**
     * Stores the bean, then hides the view when the bean is null or isShowVipTip is false.
     * Otherwise it restyles the strip and picks one content state: renewal for isCheersVip users,
     * the member-free tip for salesMethods "2" or "3", or a savings label versus the plain
     * become-member text.
     */
    private void initData(VipBean data) {
        if (getVipData != null) {
            getVipData.getData(data);
        }
        mVipBean = data;
        if (data != null && data.isShowVipTip()) {
            setStyle(intensiveReading);
            // The height is 46 dp for a main product type and 32 dp otherwise, converted to
            // pixels; the width fills the parent.
            ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, ProductManager.newInstance().checkMainProductType(productType) ? 46 : 32));
            root.setLayoutParams(layoutParams);
            // This branch sets only tvSave and the renewal label and hides the info icon;
            // tvBecomeSuperMember keeps whatever visibility an earlier call left.
            if (UserManager.newInstance().isCheersVip()) {
                tvSave.setText("超级会员权益即将到期");
                tvSave.setVisibility(VISIBLE);
                tvVipSaveMoney.setText(R.string.public_immediately_renewal);
                ivVipInfo.setVisibility(GONE);
            } else {
                // 销售方式 2、3：会员免费内容
                if ("2".equals(salesMethods) || "3".equals(salesMethods)) {
                    // An empty free tip from the server falls back to a fixed label.
                    tvSave.setText(data.getVipFreeTips().equals("") ? "此内容会员免费" : data.getVipFreeTips());
                    ivVipInfo.setVisibility(GONE);
                    tvBecomeSuperMember.setVisibility(GONE);
                    tvSave.setVisibility(VISIBLE);
                } else {
                    // Savings appear only for a non-empty value above zero: "12.5" takes this
                    // branch, while "0" or "" shows the become-member text instead.
                    if (!TextUtils.isEmpty(data.getSaveSumPriceExPoint()) && Double.parseDouble(data.getSaveSumPriceExPoint()) > 0) {

                        // A non-empty free tip replaces the formatted savings amount.
                        tvSave.setText(data.getVipFreeTips().equals("") ? String.format(context.getString(R.string.public_predict_order_save_placeholder), data.getSaveSumPriceExPoint()) : data.getVipFreeTips());

                        ivVipInfo.setVisibility(VISIBLE);
                        tvBecomeSuperMember.setVisibility(GONE);
                        tvSave.setVisibility(VISIBLE);
                    } else {
                        tvBecomeSuperMember.setVisibility(VISIBLE);
                        tvSave.setVisibility(GONE);
                        ivVipInfo.setVisibility(GONE);
                    }

                }
                // Runs for both non-renewal states, so the member count always overwrites the
                // earlier text of tvVipSaveMoney.
                tvVipSaveMoney.setText(String.format(context.getString(R.string.public_open_vip_count), data.getOpenVipUserCount()));

            }
            rootView.setVisibility(VISIBLE);

        } else {
            rootView.setVisibility(GONE);
        }
    }

    /**
     * Stores the settings that initData reads, then requests price data for packageId. The result
     * arrives later through onSuccess, so the view keeps its previous state until then.
     */
    public void getVipGiftData(String packageId, String productType, String salesMethods) {
        this.salesMethods = salesMethods;
        this.productType = productType;
        intensiveReading = ProductManager.newInstance().checkIntensiveReading(productType);

        HttpManager httpManager = new HttpManager();

        httpManager.execute(httpManager.getService(CommonService.class).vipPackagePrice("1", packageId),
                new NetSubscriber<VipBean>() {
                    @Override
                    protected void onSuccess(VipBean data) {
                        initData(data);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean error) {

                    }
                });

    }


    /**
     * Shows data the caller already holds without a request; salesMethods is not touched here.
     */
    public void setVipGiftData(String productType, VipBean data) {
        this.productType = productType;
        intensiveReading = ProductManager.newInstance().checkIntensiveReading(productType);
        initData(data);
    }


    public void showDialog(boolean isShowButton) {
        if (mVipBean != null) {
            mVipBean.setShowButton(isShowButton);
            CommonDialogManager commonDialogManager = new CommonDialogManager();
            // Uses the context directly when it is a FragmentActivity; otherwise unwraps one
            // ContextWrapper level to reach the activity.
            FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : (FragmentActivity) ((ContextWrapper) context).getBaseContext();
            commonDialogManager.createBecomeSuperMemberDialog(new SoftReference<>(activity), mVipBean, sourcePage);
        }
    }

    /**
     * Both branches tint the info icon the same way; they differ only in the background drawable
     * and the colour used for the three texts and the save-money icon.
     */
    private void setStyle(boolean isIntensiveReading) {
        if (isIntensiveReading) {
            XmlManager.setImageTint(new SoftReference<>(ivVipInfo), R.color.public_color_0xffcccccc);
            root.setBackgroundResource(R.drawable.public_shape_color_3bffe6be_radius_6);
            tvBecomeSuperMember.setTextColor(getResources().getColor(R.color.public_color_0xffffc97c));
            tvVipSaveMoney.setTextColor(getResources().getColor(R.color.public_color_0xffffc97c));
            tvSave.setTextColor(getResources().getColor(R.color.public_color_0xffffc97c));
            XmlManager.setImageTint(new SoftReference<>(ivVipSaveMoney), R.color.public_color_0xffffc97c);
        } else {
            XmlManager.setImageTint(new SoftReference<>(ivVipInfo), R.color.public_color_0xffcccccc);
            root.setBackgroundResource(R.drawable.public_shape_color_6bffe6be_radius_6);
            tvBecomeSuperMember.setTextColor(getResources().getColor(R.color.public_color_0xffab844c));
            tvVipSaveMoney.setTextColor(getResources().getColor(R.color.public_color_0xffab844c));
            tvSave.setTextColor(getResources().getColor(R.color.public_color_0xffab844c));
            XmlManager.setImageTint(new SoftReference<>(ivVipSaveMoney), R.color.public_color_0xffab844c);

        }

    }


}
