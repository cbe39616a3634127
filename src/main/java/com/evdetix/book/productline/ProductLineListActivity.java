/*
 * Shows a paged, refreshable list of items for one product type, read from the launch URI's
 * "productType" query parameter, under a header with a title, a description, a banner pager, a
 * filter checkbox and two sort buttons. All requests go through one BookViewModel. Its error, list
 * and banner LiveData feed the base list's onLoadError and onLoadSuccess and the header views.
 * Page 1 also fetches the banner, while the header controls store orderBy or isListened and
 * request page "1" again. getLayoutId, init and initView all read productType, so getIntentData
 * must have run first, and initView observes bookViewModel, which init creates.
 */
package com.evdetix.book.productline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.book.R;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.view.IntensiveExplainDialog;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductLineListActivity extends BaseListActivity<SerialResp, ProductLineListAdapter,ProductLineListViewModel> {
    /**
     * Sort value sent with every list request: "0" when the commend button was last pressed (the
     * default), "2" after the hot button.
     */
    private String orderBy="0";
    /**
     * Filter value sent with every list request: "1" while the header checkbox is checked, "0"
     * otherwise.
     */
    private String isListened="0";
    /**
     * Replaced by a new adapter each time a banner cover finishes loading.
     */
    private HeaderViewpagerAdapter mAdapter;
    private TextView mTv_product_line_title;
    private TextView mTv_all_product_line_title;
    private TextView mTv_product_line_description;
    private ViewPager mProduct_line_banner;
    private CheckBox mIv_product_line_select;
    private ShapeTextView mStv_product_line_commend;
    private ShapeTextView mStv_product_line_hot;

    /**
     * Taken from the launch URI; stays null when the intent carries no data URI.
     */
    private String productType;
    /**
     * Serves both the banner and the list requests; created in init, then observed in initView.
     */
    private BookViewModel bookViewModel;

    private TextView tvIintensiveExplain;

    @Override
    protected void init(final Bundle savedInstanceState) {
        // Built directly from its factory rather than through getViewModelClass, so it is separate
        // from the list view model type that the base class is given.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        setTitleInfo("");
        setTitleRightInfo(1, R.mipmap.public_icon_search_black);
        setTitleViewRightVisible(View.VISIBLE);

        // The search icon is drawn white on the dark intensive-reading title bar and near-black
        // otherwise.
        if (ProductManager.newInstance().checkIntensiveReading(productType))
            setTitleViewRightColor(R.color.public_white);
        else
            setTitleViewRightColor(R.color.public_color_0xff121212);
    }

    @Override
    protected void getIntentData(Intent intent) {
        if(intent.getData()!= null)
            productType = intent.getData().getQueryParameter("productType");
    }

    @Override
    protected int getLayoutId() {
        // The status bar and notch are adjusted before the layout id is handed back to the base
        // class, which only happens for intensive-reading types.
        if(ProductManager.newInstance().checkIntensiveReading(productType)){
            StatusBarUtils.clearStatusBarDarkMode(this,statusBarLightMode);
            NotchScreenUtils.setTranslucentNotch(this);
        }
        return super.getLayoutId();
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // The search screen receives the same productType so it can scope its results.
        ARouter.getInstance().build("/app/search_result_activity")
                .withString("productType",productType)
                .navigation(this);

    }

    @Override
    public void initView() {
        super.initView();
        ProductLineListAdapter productLineListAdapter = new ProductLineListAdapter(productType);
        productLineListAdapter.addHeaderView(createHeader());
        // The header is attached before the adapter is set, and only after that are the checkbox
        // and button styles applied. Hot is styled before commend, so commend ends up highlighted,
        // which matches the default orderBy "0".
        setAdapter(productLineListAdapter);
        //productType下的勾选框样式和标题颜色
        productTypeSwitchState();
        //设置按钮状态
        setHotButtonState();
        //设置推荐按钮状态
        setCommendButtonState();

        // Any request error from bookViewModel goes to the base list's error handling.
        bookViewModel.getErrorLiveData().observe(this, s -> onLoadError(s));
        // Each list response passes its page items and total page count to the base list, with
        // R.string.no_data as the empty-state text.
        bookViewModel.getProductLineListLiveData().observe(this, warp -> {
            List<SerialResp> data = warp.getList();
            int totalPage = warp.getTotalPage();
            onLoadSuccess(data,totalPage, R.string.no_data);
        });

        // Fires on every banner response, which comes from each page-1 request. The title and the
        // "所有"-prefixed name are filled before the banner list is checked.
        bookViewModel.getBannerLiveData().observe(this,headerBean -> {
            mTv_product_line_title.setText(headerBean.getProductTypeName());
            mTv_all_product_line_title.setText("所有"+headerBean.getProductTypeName());
            mTv_product_line_description.setText(headerBean.getWord());
            // An empty banner list hides the pager completely.
            if(headerBean.getBannerList().size()>0){
                mProduct_line_banner.setVisibility(View.VISIBLE);
                // Only the first banner's cover is downloaded. Its aspect ratio sets the pager
                // height for all pages.
                String cover = headerBean.getBannerList().get(0).getCover();
                //设置第一张的宽高，
                Glide.with(mContext).asBitmap().load(cover).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        float rawWidth = resource.getWidth();
                        float rawHeight = resource.getHeight();
                        // The default height-to-width ratio of 0.75 is kept when the bitmap
                        // reports a zero width or height.
                        float ratio = 0.75f;
                        if (rawWidth > 0 && rawHeight > 0) {
                            ratio = rawHeight / rawWidth;
                        }
                        // A single banner is inset 16dp from the screen width, while several
                        // banners use the full width. For example, a 1080px screen at density 3
                        // gives 1080 − 48 = 1032px, and a 750×400 cover gives a ratio of 0.5333,
                        // so the height is (int)(1032 × 0.5333 + 0.5) = 550px.
                        if(headerBean.getBannerList().size()==1){
                            ViewGroup.LayoutParams layoutParams = mProduct_line_banner.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,16);
                            // Adding 0.5 before the int cast rounds to the nearest pixel instead
                            // of truncating.
                            layoutParams.height = (int) (layoutParams.width * ratio + 0.5);
                            mProduct_line_banner.setLayoutParams(layoutParams);
                        }else{
                            ViewGroup.LayoutParams layoutParams = mProduct_line_banner.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                            layoutParams.height = (int) (layoutParams.width * ratio + 0.5);
                            mProduct_line_banner.setLayoutParams(layoutParams);
                        }
                        // The pager gets its adapter only inside this callback, after the cover
                        // bitmap has arrived.
                        mAdapter = new HeaderViewpagerAdapter(mContext,headerBean.getBannerList(),productType);
                        mProduct_line_banner.setAdapter(mAdapter);
                        // A banner response arrives on every page-1 request, so old listeners are
                        // removed first. Otherwise each refresh would add another tracking
                        // listener.
                        mProduct_line_banner.clearOnPageChangeListeners();
                        mProduct_line_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }
                            @Override
                            public void onPageSelected(int position) {
                                // Each newly selected page reports its banner's kid, title and
                                // jump type, together with the display names of the current
                                // product type and of the jump type, and the page position.
                                HeaderBean.Banner b = headerBean.getBannerList().get(position);
                                SensorsManager.newInstance().bannerBuriedPoint(b.getKid(),b.getTitle(),mContext.getString(ProductManager.newInstance().getProductNameResId(productType)),
                                        b.getJumpType(),mContext.getString(ProductManager.newInstance().getProductNameResId(b.getJumpType())),position,false);
                            }
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        //第一个轮播图埋点
                        HeaderBean.Banner b = headerBean.getBannerList().get(0);
                        SensorsManager.newInstance().bannerBuriedPoint(b.getKid(),b.getTitle(),mContext.getString(ProductManager.newInstance().getProductNameResId(productType)),
                                b.getJumpType(),mContext.getString(ProductManager.newInstance().getProductNameResId(b.getJumpType())),0,false);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }else {
                mProduct_line_banner.setVisibility(View.GONE);
            }
        });


    }

    private View createHeader() {
        // Inflated without a parent because the adapter attaches it as its header view.
        View header = LayoutInflater.from(this).inflate(R.layout.product_line_head, null);
        ConstraintLayout product_line_root = header.findViewById(R.id.tv_product_line_root);
        // The intensive-reading type gets a dark background on the title bar, header, root and
        // RecyclerView. Only this branch shows the explanation link.
        if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            setTitleViewBackgroundColor(R.color.public_color_0xff1c1c1c);
            setTitleViewLeftColor(R.color.public_white);
            product_line_root.setBackgroundColor(getResources().getColor(R.color.public_color_0xff1c1c1c));
            setRootViewBackgroundColor(R.color.public_color_0xff1c1c1c);
            getRecyclerView().setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff1c1c1c));
            tvIintensiveExplain = header.findViewById(R.id.tv_intensive_explain);
            tvIintensiveExplain.setVisibility(View.VISIBLE);
            tvIintensiveExplain.setOnClickListener(v -> {
                // The config is delivered through a callback. The explanation dialog opens only
                // when the config exists and its intensive tip is non-empty.
                ConfigManager.Companion.newInstance(configManager -> {
                    if(configManager!=null && !TextUtils.isEmpty(configManager.getIntensiveTip()))
                        IntensiveExplainDialog.newInstance(configManager.getIntensiveTip()).show(getSupportFragmentManager(), "intensiveExplainDialog");
                    return null;
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            setTitleViewBackgroundColor(R.color.public_white);
            setRootViewBackgroundColor(R.color.public_white);
            getRecyclerView().setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
        }
        mTv_product_line_title = (TextView) header.findViewById(R.id.tv_product_line_title);
        mTv_product_line_description = (TextView) header.findViewById(R.id.tv_product_line_description);
        mProduct_line_banner = (ViewPager) header.findViewById(R.id.product_line_banner);
        //ViewPager左右间距
        mProduct_line_banner.setPageMargin(ScreenUtils.dp2px(mContext,8));
        mTv_all_product_line_title = (TextView) header.findViewById(R.id.tv_all_product_line_title);
        mIv_product_line_select = (CheckBox) header.findViewById(R.id.iv_product_line_select);
        // The filter checkbox is only shown to logged-in users. Type "6" replaces its label text.
        if(UserManager.newInstance().isLogin()){
            mIv_product_line_select.setVisibility(View.VISIBLE);
            if(productType.equals("6")){
                mIv_product_line_select.setText("仅显示未阅读");
            }
        }else {
            mIv_product_line_select.setVisibility(View.GONE);
        }
        // Toggling the checkbox keeps the current orderBy and reloads the list from page "1". The
        // banner is not requested again.
        mIv_product_line_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    isListened="1";
                }else {
                    isListened="0";
                }
                // setCurPage is called before each page-"1" request made from the header, here and
                // in both sort buttons.
                setCurPage();
                bookViewModel.getProductLineList(productType, orderBy, isListened, "1");
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        mStv_product_line_commend = (ShapeTextView) header.findViewById(R.id.stv_product_line_commend);
        // Highlights commend, switches the sort to "0" and reloads from page "1" with the current
        // filter. The banner is not requested again.
        mStv_product_line_commend.setOnClickListener(v -> {
            //推荐按钮状态
            setCommendButtonState();
            setCurPage();
            orderBy = "0";
            bookViewModel.getProductLineList(productType, orderBy, isListened, "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mStv_product_line_hot = (ShapeTextView) header.findViewById(R.id.stv_product_line_hot);
        // Highlights hot, switches the sort to "2" and reloads from page "1" with the current
        // filter.
        mStv_product_line_hot.setOnClickListener(v -> {
            //按钮点击效果
            setHotButtonState();
            setCurPage();
            orderBy = "2";
            bookViewModel.getProductLineList(productType, orderBy, isListened, "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        return header;
    }

    /**
     * Page 1 (the first load or a pull-to-refresh) also refreshes the banner. The page number is
     * sent as a string, along with the current sort and filter.
     */
    @Override
    public void requestData(int page) {
        if (page==1){
            bookViewModel.getBannerList(productType);
        }
        bookViewModel.getProductLineList(productType, orderBy, isListened, page + "");
    }

    @Override
    protected Class<ProductLineListViewModel> getViewModelClass() {
        return ProductLineListViewModel.class;
    }

    @Override
    public void onItemClick(View view, SerialResp t, int position) {
        // Navigation is driven entirely by the item's jumpTo scheme.
        IntentManager.schemeJump(mContext,t.getJumpTo());
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Spacing between rows is delegated to SpacesItemDecoration with the arguments 0 and 20.
        return new SpacesItemDecoration(mContext,0,20);
    }

    @Override
    protected void dealParentTopView(View parentTopView) {
        super.dealParentTopView(parentTopView);
    }
    /**
     * Fills hot with the product theme color and white text. Commend gets a neutral fill with
     * theme-colored text: dark grey for type "4" and light grey otherwise. setCommendButtonState
     * below applies the same styling with the roles swapped.
     */
    private void setHotButtonState(){
        mStv_product_line_hot.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        mStv_product_line_hot.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        mStv_product_line_hot.setTextColor(getResources().getColor(R.color.public_white));
        if(productType.equals("4")){
            mStv_product_line_commend.setClickColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
            mStv_product_line_commend.setSolidColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
        }else {
            mStv_product_line_commend.setClickColor(getResources().getColor(R.color.public_color_0xffe4e4e4));
            mStv_product_line_commend.setSolidColor(getResources().getColor(R.color.public_color_0xffe4e4e4));
        }
        mStv_product_line_commend.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
    }
    private void setCommendButtonState(){
        mStv_product_line_commend.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        mStv_product_line_commend.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        mStv_product_line_commend.setTextColor(getResources().getColor(R.color.public_white));
        if(productType.equals("4")){
            mStv_product_line_hot.setClickColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
            mStv_product_line_hot.setSolidColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
        }else {
            mStv_product_line_hot.setClickColor(getResources().getColor(R.color.public_color_0xffe4e4e4));
            mStv_product_line_hot.setSolidColor(getResources().getColor(R.color.public_color_0xffe4e4e4));
        }
        mStv_product_line_hot.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
    }
    /**
     * Picks the checkbox drawable for types "2" to "6", so any other type keeps the layout's
     * default drawable. Both titles take the theme color, and type "4" also gets white description
     * text to suit its dark header.
     */
    private void productTypeSwitchState(){
        switch (productType){
            case "2":
                mIv_product_line_select.setButtonDrawable(R.drawable.ebook_audiobook_checkbox);
                break;
            case "3":
                mIv_product_line_select.setButtonDrawable(R.drawable.storytelling_checkbox);
                break;
            case "4":
                mIv_product_line_select.setButtonDrawable(getDrawable(R.drawable.intensive_checkbox));
                break;
            case "5":
                mIv_product_line_select.setButtonDrawable(getDrawable(R.drawable.curriculum_checkbox));
                break;
            case "6":
                mIv_product_line_select.setButtonDrawable(R.drawable.ebook_audiobook_checkbox);
                break;
        }
        mTv_product_line_title.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        mTv_all_product_line_title.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext,productType));
        if ("4".equals(productType)) {
            mTv_product_line_description.setTextColor(getResources().getColor(R.color.public_white));
        }
    }
}
