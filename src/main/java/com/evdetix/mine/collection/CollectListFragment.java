/*
 * Shows one tab of the user's collected items as a paged, refreshable list backed by
 * MineKtViewModel. init reads the tab's keyword, keyword type, product type and cancel flag from
 * the arguments and creates the view model; initView then subscribes to the view model's list,
 * error and cancel results, so init must run first. requestData asks for pages of ten, and the
 * results come back through those observers rather than as return values. A long press, when
 * allowed, stores the item and its position, opens a confirmation dialog and sends an un-collect
 * request, and the result of that request removes the row.
 */
package com.evdetix.mine.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class CollectListFragment extends BaseListFragment<CollectListResp, CollectListAdapter, CollectViewModel> {
  private CollectListAdapter mAdapter;

  private String mProductType;
  private String mKeyword;
  private String mKeywordType;
  /**
   * Bundle key for the flag that decides whether a long press offers to remove the item.
   */
  public static final String CAN_CANCEL = "can_cancel";
  private boolean mCanCancel;
  /**
   * Item and adapter position from the latest long press. showCancelDialog and the cancel-result
   * observer read them later, so a newer long press before the result arrives replaces them.
   */
  private CollectListResp mData;
  private int mPosition;
  private CommonDialogManager commonDialogManager;
  private MineKtViewModel ktViewModel;

  /**
   * Packs the arguments under the keys that init reads back, so the string keys must stay
   * identical in both places.
   */
  public static CollectListFragment newInstance(String keyword, String keywordType,
      String productType, boolean canCancel) {
    Bundle bundle = new Bundle();
    bundle.putString("keyword", keyword);
    bundle.putString("keywordType", keywordType);
    bundle.putString("productType", productType);
    bundle.putBoolean(CAN_CANCEL, canCancel);
    CollectListFragment fragment = new CollectListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public boolean getIsRefresh() {
    return true;
  }

  @Override public boolean getIsLoadMore() {
    return true;
  }

  @Override public boolean getIsImmersive() {
    return false;
  }

  @Override public boolean isLazyLoad() {
    return true;
  }

  @Override protected Class<CollectViewModel> getViewModelClass() {
    return CollectViewModel.class;
  }

  @Override protected void initView() {
    super.initView();
    mAdapter = new CollectListAdapter(null);
    setAdapter(mAdapter);
    addHeadLineView(14);
    // Each item is stamped with this tab's product type before display, so
    // CollectListResp.getItemType can choose the row layout. The page and its total page count
    // then go to onLoadSuccess.
    ktViewModel.getMCollectionListLiveData().observe(this, warp -> {
      for (int i = 0; i < warp.getList().size(); i++) {
        warp.getList().get(i).setAdapterProductType(mProductType);
      }
      onLoadSuccess(warp.getList(), warp.getTotalPage(),
          R.string.public_no_content);
    });

    ktViewModel.getMCollectionErrorLiveData().observe(this, errorInfoBean -> {
      // Errors with an empty message are dropped, so no error state is shown for them.
      if (TextUtils.isEmpty(errorInfoBean.getMessage())) {
        return;
      }
      onLoadError(errorInfoBean.getMessage());
    });

    ktViewModel.getMCollectionLiveData().observe(this,
        objectBaseResp -> {
          // The cancel succeeded, so the row at the stored position is removed and the product
          // type is broadcast on "collect_tab". If that leaves the list empty, the pager is reset
          // and an empty page with one total page is loaded, so the empty-content text appears.
          mAdapter.deleteCollect(mPosition);
          ToastUtils.makeShortText(R.string.public_cancel_collect);
          LiveEventBus.get("collect_tab", String.class).post(mData.getProductType());
          if (mAdapter.getData().size() == 0) {
            initPager();
            onLoadSuccess(new ArrayList<>(), 1, R.string.public_no_content);
          }
        });

    // Reacts to "collect" events that carry a product type. The fragment becomes visible on an
    // exact match with this tab, or on a type accepted by ProductManager.checkProductType while
    // this tab is "163".
    collectObserve = s -> {
      if (mProductType.equals(s)){
        setVisible(true);
      } else {
        if (ProductManager.newInstance().checkProductType(s)){
          if (mProductType.equals("163")){
            setVisible(true);
          }
        }
      }
    };
    // observeForever is not tied to this fragment's lifecycle, so onDestroy must remove this same
    // observer instance.
    LiveEventBus.get("collect", String.class).observeForever(collectObserve);
  }

  private Observer<String> collectObserve;

  @Override public void onDestroy() {
    super.onDestroy();
    LiveEventBus.get("collect", String.class).removeObserver(collectObserve);
  }

  @Override public RecyclerView.LayoutManager getRecyclerLayoutManager() {
    return new LinearLayoutManager(mContext);
  }

  @Override public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
    return new RecycleViewDivider(mContext, 1, 1, R.color.public_color_0xfff3f3f3);
  }

  @Override public void requestData(int pager) {
    // The page number is sent as a string, with a fixed page size of "10".
    ktViewModel
        .getCollectionList(mKeyword, mProductType, mKeywordType, String.valueOf(pager), "10");
  }

  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    // The first lazy load resets the pager before asking for page 1.
    initPager();
    requestData(1);
  }

  @Override protected void init(Bundle savedInstanceState, View contentView) {
    // Assigns ktViewModel, which initView dereferences. The fragment must be created through
    // newInstance, otherwise getArguments is null and these reads throw.
    ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
    mKeyword = getArguments().getString("keyword");
    mKeywordType = getArguments().getString("keywordType");
    mProductType = getArguments().getString("productType");
    mCanCancel = getArguments().getBoolean(CAN_CANCEL);
  }

  @Override public void onItemChildClick(View view, CollectListResp data, int position) {
    super.onItemChildClick(view, data, position);
    // Only taps on the person name or avatar navigate. They use the item's main jump address and
    // this tab's product name as the content source.
    if (view.getId() == R.id.person_name || view.getId() == R.id.ivAvatar) {
      IntentManager.schemeJump(mContext, data.getJumpTo(),
          SensorsManager.newInstance().setContentSourceInfo(null,
              mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
    }
  }

  /**
   * Collection types "160" and "170" navigate through subJumpTo and all others through jumpTo.
   * Both paths attach this tab's product name as the content source.
   */
  @Override public void onItemClick(View view, CollectListResp data, int position) {
    // audio (160) and video (170) entries jump through subJumpTo
    if (data.getCollectionType().equals("160") || data.getCollectionType()
        .equals(
            "170")) {
      // For product type "710" the item id is appended once as a vid parameter. The field itself
      // is modified, so a second tap finds "vid=" and does not append again. Example: subJumpTo
      // "a?x=1" with kid "42" becomes "a?x=1&vid=42".
      if (data.getProductType().equals("710")) {
        if (data.subJumpTo != null && !data.subJumpTo.contains("vid=")) {
          data.subJumpTo = data.subJumpTo + "&vid=" + data.getKid();
        }
      }
      LogUtils.eTag("tag", GsonUtils.toJson(data));
      // Reads the public field rather than getSubJumpTo, so a null address is passed on as null,
      // not as an empty string.
      IntentManager.schemeJump(mContext, data.subJumpTo, SensorsManager.newInstance()
          .setContentSourceInfo(null,
              mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
    } else {
      IntentManager.schemeJump(mContext, data.getJumpTo(),
          SensorsManager.newInstance().setContentSourceInfo(null,
              mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
    }
  }

  @Override public void onItemLongClick(View view, CollectListResp data, int position) {
    // Without the cancel flag a long press does nothing.
    if (mCanCancel) {
      this.mData = data;
      this.mPosition = position;
      // The dialog manager and its positive listener are created once and reused. The listener
      // reads mData only when pressed, so it acts on the latest long-pressed item.
      if (commonDialogManager == null) {
        commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
          showCancelDialog();
          commonDialogManager.dismiss();
        });
      }
      // The activity is handed to the dialog wrapped in a SoftReference.
      commonDialogManager.createBottomVerticalButtonDialog(new SoftReference<>(getLifecycleActivity()));
    }
  }

  private void showCancelDialog() {
    // Sends the un-collect request (collected set to 0) for the stored item rather than showing a
    // dialog. The result arrives through the cancel observer in initView. Without a network only a
    // toast is shown.
    if (NetWorkUtils.isNetworkAvailable(mContext)) {
      CollectionBean bean = new CollectionBean();
      bean.setKid(mData.getKid());
      bean.setProductType(mData.getProductType());
      bean.setCollected(0);
      ktViewModel.collection(bean);
    } else {
      ToastUtils.makeShortText(R.string.public_not_net_tips);
    }
  }

  /**
   * Runs a new search within the same tab. It keeps the product type, resets paging and reloads
   * from page 1.
   */
  public void updateFragmentData(String keyword, String keywordType) {
    mKeyword = keyword;
    mKeywordType = keywordType;
    initPager();
    requestData(1);
  }
}
