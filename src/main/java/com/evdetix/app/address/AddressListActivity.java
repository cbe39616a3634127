/*
 * Lists the user's delivery addresses and, in picking mode, returns one to the caller. Picking
 * mode applies when opened with from "PayActivity" or intent_key_is_select. Loading and deletion
 * go through MainKtViewModel: its list LiveData fills the adapter, and a successful delete
 * triggers a reload, as does every onResume. In picking mode the address whose id matches the
 * incoming selectedId is removed from the list and shown in a separate top card. The last
 * defaulted address is kept as a fallback. An item tap, or a result from AddressSetActivity, calls
 * finish, which writes the chosen or fallback address into the result intent.
 */
package com.evdetix.app.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.adapter.AddressListAdapter;
import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.app.view.CopyPopupWindow;
import com.evdetix.app.view.ToastPopupWindow;
import com.evdetix.lib_common.dialog.TopConfirmBottomCancelDialog;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 地址列表
 *
 */
@AndroidEntryPoint
public class AddressListActivity extends Hilt_AddressListActivity<AddressBean, AddressListAdapter, AddressListViewModel> implements AddressListAdapter.IonSlidingViewClickListener {
    /**
     * Caller tag; the value "PayActivity" turns on picking mode.
     */
    private String from;
    private boolean isSelect = false;
    /**
     * Holds the same list instance later passed to onLoadSuccess, so removing the selected address
     * here also removes it from the displayed rows.
     */
    private List<AddressBean> mList;
    /**
     * The last address in the loaded list whose defaulted field is "1"; used when no selection is
     * available.
     */
    private AddressBean defaultAddress;
    /**
     * Address handed back by finish; set by a tap, by the matching selectedId, or by an
     * AddressSetActivity result.
     */
    private AddressBean selectAddress;
    /**
     * Shared by the add and edit launches; onActivityResult only reacts to this code.
     */
    private int addressRequestCode = 10022;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address_detail;
    private TextView tv_default;
    private View topView;
    /**
     * Id of the address already chosen by the caller; cleared when a reload no longer contains it.
     */
    private String selectedId;
    private ImageView iv_edit;
    private ImageView iv_copy;

    private MainKtViewModel ktViewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // This view model is built directly through MainViewModelFactory and handles loading and
        // deleting, separately from the AddressListViewModel named by getViewModelClass.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);

        // These extras feed isFromPayActivity, which decides layouts, click handling and the
        // result set in finish.
        from = getIntent().getStringExtra("from");
        isSelect = getIntent().getBooleanExtra("intent_key_is_select", false);
        selectedId = getIntent().getStringExtra("selectedId");
    }

    @Override
    public void initView() {
        super.initView();
        setTitleInfo("收货地址");
        setTitleViewBackgroundColor(R.color.public_white);
        hiddenAudioFloatWindow();
        ktViewModel.getMDeleteAddressLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A successful delete reloads the whole list rather than removing the row locally.
                ktViewModel.getAddressList();
            }
        });
        ktViewModel.getMDeleteAddressErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel apiErrorModel) {
                // Only a non-empty error message is toasted.
                if(!TextUtils.isEmpty(apiErrorModel.getMessage())){
                    ToastUtils.makeShortText(apiErrorModel.getMessage());
                }
            }
        });
        ktViewModel.getMAddressListLiveData().observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> list) {
                mList=list;
                boolean hasSelected=false;
                if(isFromPayActivity()){
                    if(mList!=null){
                        // Each defaulted address overwrites defaultAddress, so the last one wins.
                        // The matching selected address goes to the top card and is removed; i--
                        // keeps the index on the element that shifts into its slot. Example: [A,
                        // B, C] with selectedId B removes B at i = 1, and i returns to 1 to check
                        // C.
                        for (int i=0;i<mList.size();i++){
                            if(mList.get(i).getDefaulted().equals("1")){
                                defaultAddress=mList.get(i);
                            }
                            if(!TextUtils.isEmpty(selectedId) && selectedId.equals(mList.get(i).getId())){
                                hasSelected=true;
                                selectAddress=mList.get(i);
                                setSelectedData(mList.get(i));
                                mList.remove(i);
                                i--;
                            }
                        }
                    }
                    // When the selected address is gone, for example after being deleted, the card
                    // is hidden and the id cleared, so finish falls back to the default address.
                    if (!hasSelected && topView!=null){
                        selectedId=null;
                        topView.setVisibility(View.GONE);
                    }
                }
                // Receives the list after removal, so the selected address is not shown twice.
                onLoadSuccess(list, 1, R.string.no_data);
                if(isFromPayActivity()){
                    // Hides the list's state layout when the selected address was the only one, so
                    // an empty state does not appear beneath the top card.
                    if(mList!=null && mList.size()==0 && !TextUtils.isEmpty(selectedId)){
                        getMultiStateLayout().setVisibility(View.GONE);
                    }else{
                        getMultiStateLayout().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Picking mode adds the top card and uses the non-sliding item layout; otherwise the
        // sliding layout is used.
        if(isFromPayActivity()){
            showParentTopView(R.layout.item_address_layout_no_left_slide);
        }
        showParentBottomView(R.layout.view_address_list_bottom);
        setAdapter(isFromPayActivity()?new AddressListAdapter(R.layout.item_address_layout_no_left_slide, this, true):new AddressListAdapter(R.layout.item_address_layout, this, false));
        addHeadLineView(10);
    }

    @Override
    protected void dealParentTopView(View parentTopView) {
        super.dealParentTopView(parentTopView);
        topView=parentTopView;
        // The top view's layout params are cast to ConstraintLayout.LayoutParams, so its container
        // must be a ConstraintLayout; a 14dp top margin is applied.
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) parentTopView.getLayoutParams();
        layoutParams.topMargin= ScreenUtils.dp2px(this,14);
        topView.setLayoutParams(layoutParams);
        parentTopView.findViewById(R.id.cl_address_selected).setVisibility(View.VISIBLE);
        tv_name=parentTopView.findViewById(R.id.tv_name);
        tv_phone=parentTopView.findViewById(R.id.tv_phone);
        tv_default=parentTopView.findViewById(R.id.tv_default);
        tv_address_detail=parentTopView.findViewById(R.id.tv_address_detail);
        iv_edit=parentTopView.findViewById(R.id.iv_edit);
        iv_copy=parentTopView.findViewById(R.id.iv_copy);
    }

    /**
     * Depends on dealParentTopView having found the card's views, which happens only when the top
     * view is shown in picking mode. The card gets edit, copy, tap-to-select and long-press-copy
     * handlers.
     */
    private void setSelectedData(AddressBean addressBean){
        tv_name.setText(addressBean.getName());
        tv_phone.setText(addressBean.getMobile());
        if(addressBean.getDefaulted().equals("1")){
            tv_default.setVisibility(View.VISIBLE);
        }else{
            tv_default.setVisibility(View.GONE);
        }
        tv_address_detail.setText(addressBean.getAreaAddress());
        iv_edit.setOnClickListener(v -> {
            jumpAddressSetActivity(addressBean);
        });
        iv_copy.setOnClickListener(v -> {
            copyAddress(addressBean,topView);
        });
        topView.setOnClickListener(v -> {
            itemClick(addressBean);
        });
        topView.setOnLongClickListener(v->{
            showCopyPopupWindow(addressBean,topView);
            return true;
        });
    }

    /**
     * Pull-to-refresh, load-more, immersive mode and lazy loading are all off; data arrives
     * through onResume instead.
     */
    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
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
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which includes returning from AddressSetActivity.
        ktViewModel.getAddressList();
    }

    @Override
    public void requestData(int pager) {

    }

    @Override
    protected Class<AddressListViewModel> getViewModelClass() {
        return AddressListViewModel.class;
    }

    @Override
    public void onItemClick(View view, AddressBean data, int position) {
        itemClick(data);
    }

    /**
     * Outside picking mode, taps do nothing.
     */
    private void itemClick(AddressBean data){
        if(isFromPayActivity()){
            selectedId=data.getId();
            selectAddress=data;
            finish();
        }
    }

    @Override
    public void onItemLongClick(View view, AddressBean data, int position) {
    }

    private void showCopyPopupWindow(AddressBean item,View anchorView){
        CopyPopupWindow popupWindow = new CopyPopupWindow(mContext);
        popupWindow.setOnCopyClickListener(new CopyPopupWindow.OnCopyClickListener() {
            @Override
            public void onClick(View v) {
                copyAddress(item,anchorView);
            }
        });
        popupWindow.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        popupWindow.setBackground(0);
        popupWindow.showPopupWindow(anchorView);
    }

    /**
     * Copies four labelled lines to the clipboard: name, mobile, city address and detailed
     * address. It then shows a confirmation popup centred over the anchor view.
     */
    public void copyAddress(AddressBean data,View anchorView){
        StringUtils.copyContentToClipboard("收件人:" + data.getName() + "\n" +
                "手机号:" + data.getMobile() + "\n" +
                "所在地:" + data.getCityAddress() + "\n" +
                "详细地址:" + data.getAddress()
        );
        ToastPopupWindow toastPopupWindow = new ToastPopupWindow(mContext, "已复制到粘贴板");
        toastPopupWindow.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        toastPopupWindow.setBackground(0);
        toastPopupWindow.showPopupWindow(anchorView);
    }

    /**
     * True when the caller tag is "PayActivity" or the select extra is true.
     */
    private boolean isFromPayActivity() {
        if ((!TextUtils.isEmpty(from) && "PayActivity".equals(from)) || isSelect) {
            return true;
        }
        return false;
    }

    /**
     * Asks for confirmation and deletes only on the positive button.
     */
    private void showDeleteDialog(AddressBean data) {
        TopConfirmBottomCancelDialog dialog = new TopConfirmBottomCancelDialog("是否删除", "删除");
        dialog.setOnPositiveListener(() -> ktViewModel.deleteAddress(data.getId()));
        showMultiButtonDialog(dialog, "AddressListActivity");
    }

    @Override
    public void onItemChildClick(View view, AddressBean data, int position) {
        switch (view.getId()) {
            case R.id.iv_edit:
                jumpAddressSetActivity(data);
                break;
            default:
                break;
        }
    }

    /**
     * Opens AddressSetActivity in edit mode for this address id.
     */
    private void jumpAddressSetActivity(AddressBean data) {
        Intent intent = new Intent(mContext, AddressSetActivity.class);
        intent.putExtra("addressId", data.getId());
        intent.putExtra("isEdit", true);
        startActivityForResult(intent, addressRequestCode);
    }

    /**
     * Opens AddressSetActivity to add an address, passing on the caller tag.
     */
    public void onViewClicked(View v) {
        Intent intent = new Intent(mContext, AddressSetActivity.class);
        intent.putExtra("from", from);
        startActivityForResult(intent, addressRequestCode);


    }

    /**
     * In picking mode the result is always RESULT_OK. The address extra is skipped only when the
     * list has loaded empty and no id is selected. When selectedId is set, selectAddress is
     * preferred and defaultAddress is the fallback; with no selectedId, defaultAddress is used.
     * Example: after every address is deleted, the caller gets an intent without addressData.
     */
    @Override
    public void finish() {
        if(isFromPayActivity()){
            Intent intent=new Intent();
            if(mList==null || mList.size()!=0 || selectedId!=null) {
                if (!TextUtils.isEmpty(selectedId)) {
                    if (selectAddress != null) {
                        intent.putExtra("addressData", selectAddress);
                    } else {
                        intent.putExtra("addressData", defaultAddress);
                    }
                }else{
                    intent.putExtra("addressData", defaultAddress);
                }
            }
            setResult(Activity.RESULT_OK,intent);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address returned from the add or edit screen becomes the selection and closes this
        // screen; in picking mode it is passed back to the caller.
        if (data != null && resultCode == RESULT_OK) {
            if (addressRequestCode == requestCode) {
                selectAddress = (AddressBean) data.getSerializableExtra("addressData");
                finish();
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Draws a divider of thickness 1 in a light grey colour resource between rows.
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3);
    }

    /**
     * The slide-out delete button deletes at once, with no confirmation; the list refreshes
     * through the delete observer.
     */
    @Override
    public void onDeleteBtnClick(AddressBean data) {
        Log.e("列表","删除地址："+data.getId());

        ktViewModel.deleteAddress(data.getId());

    }
}
