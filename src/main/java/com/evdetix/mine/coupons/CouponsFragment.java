/*
 * Shows a paged list of coupons in one of two modes. In browse mode it lists the user's unused,
 * used or expired coupons. In select mode it lists coupons that can or cannot be used at checkout.
 * The factory methods put the arguments in a Bundle, and init reads them back. initView builds the
 * adapter and attaches observers to MineKtViewModel, which makes every request this fragment
 * sends. requestData picks the endpoint from the status and goods type. Each result goes through
 * setSelectedCouponsId and then onLoadSuccess. Item clicks either pass the coupon to the host
 * activity or follow the coupon's jump scheme.
 */
package com.evdetix.mine.coupons;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.app.shopping.cart.data.SelectCouponsReq;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.ProductCountReq;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ViewCouponsLayoutBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 优惠券
 */
public class CouponsFragment extends BaseListFragment<CouponsResp, CouponsAdapter, CouponsViewModel> {

    /**
     * Status codes. Values 0 to 2 are the browse tabs and go to getCouponsList. Value 3 (usable)
     * and value 4 (not usable) are select-mode lists, sent to the server as "0" and "1".
     */
    public static final int UNUSED_TYPE = 0;
    public static final int HAS_USED_TYPE = 1;
    public static final int EXPIRE_TYPE = 2;
    public static final int IN_COMMISSION_TYPE = 3;
    public static final int NOT_AVAILABLE_TYPE = 4;
    /**
     * Decides which endpoint requestData calls, whether the header and refresh events apply, and
     * what an item click does.
     */
    private int mStatus;
    private MineKtViewModel ktViewModel;
    private String goodsId;
    private String goodsType;
    private String payPrice;
    private boolean mVip;
    /**
     * "3" marks the scholarship page. It turns on the summary header, the other empty-state text,
     * and sends "0" instead of "1" as the last argument of getCouponsList.
     */
    private String pageType = "";
    /**
     * Inflated only when pageType is "3" and the status is unused, and null otherwise.
     * setSelectedCouponsId touches it only under that same condition.
     */
    ViewCouponsLayoutBinding headView;
    /**
     * 选择优惠券
     */
    private String type = "";
    /**
     * Compared with each coupon's history id so that the coupon already chosen shows as selected.
     */
    private String selectedCouponsId;

    /**
     * Implemented by the host activity, which onAttach picks up. It is called only for
     * IN_COMMISSION_TYPE lists.
     */
    public interface ItemClickCallBack {
        void itemClick(CouponsResp couponsResp);
    }

    CouponsAdapter couponsAdapter;
    private ItemClickCallBack itemClickCallBack;
    /**
     * When true, the list is fixed: getIsRefresh and getIsLoadMore both return false.
     */
    private boolean isShowSelect;
    private String numFold;
    private ArrayList<ProductCountReq> productCounts;
    /**
     * 是否展示 不可使用
     */
    private boolean isShowUse;
    /**
     * Passed to the adapter and checked in onItemClick. A type "3" coupon only jumps when this
     * equals "1".
     */
    String bookClubUserStatus = "";

    /**
     * Browse-tab factory. The goods fields stay unset, so they read back as null in init.
     */
    public static CouponsFragment newInstance(int status, String pageType) {
        Log.d("zdl", "===CouponsFragment=====newInstance========76=====");
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("pageType", pageType);
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.setArguments(bundle);
        return couponsFragment;
    }

    /**
     * Browse-tab factory used by the scholarship pager, which also passes the book club status
     * from its launch URI.
     */
    public static CouponsFragment newInstance(int status, String pageType, String bookClubUserStatus) {
        Log.d("zdl", "===CouponsFragment=====newInstance========76=====");
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("pageType", pageType);
        bundle.putString("bookClubUserStatus", bookClubUserStatus);
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.setArguments(bundle);
        return couponsFragment;
    }

    /**
     * The price is stored under the key "price", and init reads it back into payPrice.
     */
    public static CouponsFragment newInstance(String goodsId, String goodsType, String price, boolean vip, int status) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsType", goodsType);
        bundle.putString("price", price);
        bundle.putBoolean("vip", vip);
        bundle.putInt("status", status);
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.setArguments(bundle);
        return couponsFragment;
    }

    /**
     * Full select-mode factory. productCounts is stored as a Serializable and cast back to
     * ArrayList in init.
     */
    public static CouponsFragment newInstance(String goodsId, String goodsType, String payPrice, boolean isPackageVip, String numFold, ArrayList<ProductCountReq> productCounts, int innerStatus, String innerType, String selectedCouponsId, boolean isShowSelect, boolean isShowUse) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsType", goodsType);
        bundle.putString("price", payPrice);
        bundle.putBoolean("vip", isPackageVip);
        bundle.putString("numFold", numFold);
        bundle.putSerializable("productCounts", productCounts);
        bundle.putInt("status", innerStatus);
        bundle.putString("type", innerType);
        bundle.putString("selectedCouponsId", selectedCouponsId);
        bundle.putBoolean("isShowSelect", isShowSelect);
        bundle.putBoolean("isShowUse", isShowUse);
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.setArguments(bundle);
        return couponsFragment;
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
        // Made directly through MineViewModelFactory. All requests and observers below use this
        // instance rather than the fragment's CouponsViewModel.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The defaults used here keep bookClubUserStatus and pageType non-null, because later
            // code calls equals on them. mStatus falls back to UNUSED_TYPE.
            bookClubUserStatus = bundle.getString("bookClubUserStatus", "");
            mStatus = bundle.getInt("status", UNUSED_TYPE);
            pageType = bundle.getString("pageType", "");
            goodsId = bundle.getString("goodsId");
            // With no "type" argument this is null, and the select-mode request then sends null
            // unless pageType is "3".
            type = bundle.getString("type");
            goodsType = bundle.getString("goodsType");
            payPrice = bundle.getString("price");
            mVip = bundle.getBoolean("vip");
            if (bundle.getString("type") != null) {
                type = bundle.getString("type");
            }
            numFold = bundle.getString("numFold");
            selectedCouponsId = bundle.getString("selectedCouponsId");
            productCounts = (ArrayList<ProductCountReq>) bundle.getSerializable("productCounts");
            isShowSelect = bundle.getBoolean("isShowSelect");
            // Defaults to true, so browse tabs created without this key still pass true to the
            // adapter, while isShowSelect defaults to false.
            isShowUse = bundle.getBoolean("isShowUse", true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setEmptyLayoutId(R.layout.coupons_layout_state_empty);
        couponsAdapter = new CouponsAdapter(mStatus, isShowSelect, isShowUse, null);
        couponsAdapter.bookClubUserStatus = bookClubUserStatus;
        setAdapter(couponsAdapter);

        // The header appears only on the scholarship page's unused tab, and it must exist before
        // setSelectedCouponsId writes its texts.
        if (pageType.equals("3") && mStatus == 0) {
            headView = ViewCouponsLayoutBinding.inflate(getLayoutInflater());
            couponsAdapter.addHeaderView(headView.getRoot());
        }

        addHeadLineView(12);
        // Any load error passes only its message on to the base list handling.
        ktViewModel.getMCouponErrorLiveData().observe(this, baseErrorMsg -> onLoadError(baseErrorMsg.getMessage()));

        // This result carries a total page count, which is passed on for paging.
        ktViewModel.getMPayCouponListLiveData().observe(this, listRespWarp -> {
            setSelectedCouponsId(listRespWarp.getList());
            onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.mipmap.icon_coupons_empty, pageType.equals("3") ? R.string.public_no_coupons_2 : R.string.public_no_coupons);
        });

        // A plain list with no paging info, so it is reported as a single page.
        ktViewModel.getMCouponListLiveData().observe(this, list -> {
            setSelectedCouponsId(list);
            onLoadSuccess(list, 1, R.mipmap.icon_coupons_empty, pageType.equals("3") ? R.string.public_no_coupons_2 : R.string.public_no_coupons);
        });
        // A true "coupons" event reloads page 1, but only on the unused tab. Other tabs ignore it.
        LiveEventBus.get("coupons", Boolean.class).observe(this, i -> {
            if (i && mStatus == 0) {
                initPager();
                requestData(1);
            }
        });
    }

    /**
     * Runs before onLoadSuccess, so the selected flag is already on the item when the adapter gets
     * the list. On the scholarship unused tab it also fills the header and reports whether the
     * list is empty.
     */
    private void setSelectedCouponsId(java.util.List<CouponsResp> list) {

        if (pageType.equals("3") && list != null && mStatus == 0) {
            // Asks for the count and total. The observer writes them into the header with the
            // currency sign in front of the total.
            ktViewModel.studyGrantTotal("");
            ktViewModel.getCountValue().observe(this, map -> {
                headView.textSumList.setText("共 " + map.get("count") + " 张，可抵扣");
                headView.textRightPrice.setText("¥" + map.get("total"));
            });
            // Posts true when at least one coupon came back. ScholarshipPagerFragment shows or
            // hides its book club banner only on true.
            LiveEventBus.get("ScholarshipPage", Boolean.class).post(list.size() != 0);
        }

        // Only the first coupon whose history id matches is marked. Any later duplicates stay
        // unselected.
        if (!TextUtils.isEmpty(selectedCouponsId)) {
            for (CouponsResp couponsResp : list) {
                if (selectedCouponsId.equals(couponsResp.getCouponHistoryId())) {
                    couponsResp.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        // In select mode the list is shown whole, so pull-to-refresh is turned off here and
        // load-more in the next method.
        return !isShowSelect;
    }

    @Override
    public boolean getIsLoadMore() {
        return !isShowSelect;
    }

    @Override
    public void requestData(int pager) {
        // Three paths. A "topic" goods type uses the paged list with page size 10. Any other
        // select-mode goods type builds a JSON-style request body. Browse tabs use getCouponsList.
        if (mStatus == IN_COMMISSION_TYPE || mStatus == NOT_AVAILABLE_TYPE) {
            if ("topic".equals(goodsType)) {
                ktViewModel.getPayCouponList(goodsId, goodsType, payPrice, mStatus == IN_COMMISSION_TYPE ? "0" : "1", mVip ? "1" : "0", String.valueOf(pager), "10", pageType);
            } else {
                SelectCouponsReq selectCouponsReq = new SelectCouponsReq();
                selectCouponsReq.setIsPackageVip(mVip ? "1" : "0");
                // Every goods type except "prime" is sent as "serial". For example, status 4 with
                // goodsType "prime" gives goodsType "prime" and status "1".
                selectCouponsReq.setGoodsType("prime".equals(goodsType) ? "prime" : "serial");
                selectCouponsReq.setNumFold(numFold);
                selectCouponsReq.setStatus(mStatus == IN_COMMISSION_TYPE ? "0" : "1");
                selectCouponsReq.setProductCounts(productCounts);
                // The scholarship page sends its pageType "3". Other pages send the "type"
                // argument.
                selectCouponsReq.setType(pageType.equals("3") ? pageType : type);
                ktViewModel.getPayCouponListNew(selectCouponsReq.create());
            }
        } else {
            Log.d("zdl", "=======CouponsFragment===3=====");
            // Example: the used tab on the scholarship page sends ("1", page, "10", "3", "0"). The
            // same tab with an empty pageType sends "1" as the last argument.
            ktViewModel.getCouponsList(String.valueOf(mStatus), String.valueOf(pager), "10", pageType, "3".equals(pageType) ? "0" : "1");
        }
    }


    @Override
    public void onItemClick(View itemClick, CouponsResp itemData, int itemPos) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(itemClick));
        // Select mode passes the coupon to the host. Unused coupons navigate. Used and expired
        // coupons and status 4 do nothing on click.
        if (mStatus == IN_COMMISSION_TYPE) {
            if (itemClickCallBack != null) {
                itemClickCallBack.itemClick(itemData);
            }
        } else if (mStatus == UNUSED_TYPE) {
            // Returns before the analytics events, so a coupon with an empty jump target is
            // neither tracked nor opened.
            if (itemData.getJumpTo().isEmpty()) return;
            Log.d("zdl", "========点击了======" + bookClubUserStatus);
            // Two analytics events are sent. The card event reports "2" for type "3" coupons and
            // "1" for all others.
            SensorsManager.newInstance().couponClick(itemData.getCouponId(), itemData.getName(), itemPos);
            // 优惠券卡片点击
            SensorsManager.newInstance().couponCardClick(itemData.getType().equals("3") ? "2" : "1", itemData.getCouponId(), itemData.getName());
            // 类型为 3 的券只在 bookClubUserStatus 为 1 时跳转
            if (itemData.getType().equals("3")) {
                if (bookClubUserStatus.equals("1")) {
                    IntentManager.schemeJump(mContext, itemData.getJumpTo());
                }
            } else {
                IntentManager.schemeJump(mContext, itemData.getJumpTo());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the interface, the callback stays null and
        // select-mode clicks are ignored.
        if (getLifecycleActivity() instanceof ItemClickCallBack) {
            itemClickCallBack = (ItemClickCallBack) getLifecycleActivity();
        }
    }
}
