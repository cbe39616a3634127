/*
 * Collects one or more delivery addresses for a paper-book order, submits them through the
 * presenter, and then opens PayActivity. init asks for the province list and either fetches the
 * saved address (when "isMy" is set and an id is stored) or creates "number" blank address beans.
 * The adapter is built only once the province list has arrived and at least one bean exists, so
 * whichever of the "provinces" and "myaddress" responses comes second calls setAdapter. On confirm
 * every bean is checked; the "isMy" path sends only the first bean via addAddress, and the other
 * path sends all of them via create_multi. A result from the "isMy" payment is passed back to the
 * caller with its "isok" flag.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.order.TwBookPresentAddressAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanResp;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.order.AddAddressPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class TwBookPresentAddressActivity extends BaseMvpActivity<ViewImpl,AddAddressPresenter> implements ViewImpl<Object> {

	private static final String TAG = "TwBookPresentAddressAct";
	@BindView(R.id.iv_title_audio)
	ImageView iv_title_audio;
	@BindView(R.id.twbookpresentaddress_rv_list)
	RecyclerView twbookpresentaddress_rv_list;
	@BindView(R.id.twbookpresentaddress_tv_ok)
	TextView twbookpresentaddress_tv_ok;

	private TwBookPresentAddressAdapter addressAdapter;
	/**
	 * Number of address rows given to the adapter: the parsed "number" extra, or 1 when a saved
	 * address is being fetched.
	 */
	private int number;
	private List<EditText> nameList = new ArrayList<>();
	private List<EditText> phoneList = new ArrayList<>();
	private List<EditText> detailList = new ArrayList<>();
	private List<TextView> cityList = new ArrayList<>();

	/**
	 * One bean per row, passed to the adapter; the confirm handler validates and submits these
	 * same objects.
	 */
	private List<AddressBeanResp> addresBeanList = new ArrayList<>();
	/**
	 * Province data from the "provinces" response, also passed to the adapter; it is refilled in
	 * place so the adapter keeps a valid reference.
	 */
	private List<ProvincesBeanResp> list = new ArrayList<>();
	/**
	 * Held as a field because the "addAddress" success stores this exact object application-wide.
	 */
	private CreateSimpleAddressBeanReq createSimpleAddressBeanReq = new CreateSimpleAddressBeanReq();
	List<CreateSimpleAddressBeanReq> multipleAddressList = new ArrayList<>();


	@Override
	protected int getLayoutID() {
		return R.layout.activity_order_twbookpresentaddress;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setTitle(getString(R.string.add_address), true, 1, R.drawable.ico_back, false, 0, "", true);
		registerBack();
		audioListener();
		// Requested on every open; the adapter cannot be built until this response arrives.
		mPresenter.provinces(this);
		if(getIntent().getBooleanExtra("isMy",false)){
			// The "myaddressid" preference is written after a successful addAddress, so a
			// returning user gets that address as the single row.
			String address_id = (String) SharedPreferencesUtils.get(mContext, "myaddressid","");
			if(!StringUtil.isEmpty(address_id)) {
				mPresenter.myaddress(mContext, address_id);
				// Set before the bean exists; the bean is added only when the "myaddress" response
				// arrives.
				number = 1;
			}else{
				// The caller must pass "number" as a numeric string, or Integer.valueOf throws;
				// "3" yields three blank beans.
				number = Integer.valueOf(getIntent().getStringExtra("number"));
				for (int i = 0; i < number; i++) {
					AddressBeanResp addressBean = new AddressBeanResp();
					addresBeanList.add(addressBean);
				}
			}
		}else{
			number = Integer.valueOf(getIntent().getStringExtra("number"));
			for (int i = 0; i < number; i++) {
				AddressBeanResp addressBean = new AddressBeanResp();
				addresBeanList.add(addressBean);
			}
		}
	}

	private void setAdapter() {
		addressAdapter = new TwBookPresentAddressAdapter(mContext, number, addresBeanList,list);
		twbookpresentaddress_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 30, ContextCompat.getColor(mContext,R.color.graybg)));
		twbookpresentaddress_rv_list.setFocusable(true);
		twbookpresentaddress_rv_list.setFocusableInTouchMode(true);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// Stacking from the end fills the list from the bottom.
		mLayoutManager.setStackFromEnd(true);
		twbookpresentaddress_rv_list.setLayoutManager(mLayoutManager);
		twbookpresentaddress_rv_list.setAdapter(addressAdapter);
	}

	@OnClick(R.id.twbookpresentaddress_tv_ok)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.twbookpresentaddress_tv_ok:
				// Stops at the first empty field of the first incomplete bean and shows the
				// matching toast; province and city share one message.
				for (AddressBeanResp addressBean:addresBeanList){
					if(StringUtil.isEmpty(addressBean.getName())){
						ToastUtil.makeShortText(mContext,R.string.The_name_is_empty);
						return;
					}
					if(StringUtil.isEmpty(addressBean.getPhone())){
						ToastUtil.makeShortText(mContext,R.string.Phone_number_is_empty);
						return;
					}
					if(StringUtil.isEmpty(addressBean.getProvince())){
						ToastUtil.makeShortText(mContext,R.string.Provinces_and_cities_have_chosen_to_be_empty);
						return;
					}
					if(StringUtil.isEmpty(addressBean.getCity())){
						ToastUtil.makeShortText(mContext,R.string.Provinces_and_cities_have_chosen_to_be_empty);
						return;
					}
					if(StringUtil.isEmpty(addressBean.getAddress())){
						ToastUtil.makeShortText(mContext,R.string.The_detailed_address_is_empty);
						return;
					}
				}
				if(getIntent().getBooleanExtra("isMy",false)) {
					// With a saved id whose "myaddress" response has not arrived, the list is
					// empty, so the loop above passes and get(0) would fail without this guard.
					if(addresBeanList.isEmpty()){
						return;
					}
					AddressBeanResp addressBean = addresBeanList.get(0);
					createSimpleAddressBeanReq.setName(addressBean.getName());
					createSimpleAddressBeanReq.setDetail_address(addressBean.getAddress());
					createSimpleAddressBeanReq.setPhone(addressBean.getPhone());
					createSimpleAddressBeanReq.setCity_id(addressBean.getCity_id());
					createSimpleAddressBeanReq.setProvince_id(addressBean.getProvince_id());
					mPresenter.addAddress(mContext,createSimpleAddressBeanReq);
				}else{
					// Rebuilt on each tap so a repeated confirm does not resend earlier entries.
					multipleAddressList.clear();

					for(int i=0;i<addresBeanList.size();i++){
						// This local shadows the field, so the field request is left untouched in
						// this path.
						CreateSimpleAddressBeanReq createSimpleAddressBeanReq = new CreateSimpleAddressBeanReq();
						createSimpleAddressBeanReq.setName(addresBeanList.get(i).getName());
						createSimpleAddressBeanReq.setDetail_address(addresBeanList.get(i).getAddress());
						createSimpleAddressBeanReq.setPhone(addresBeanList.get(i).getPhone());
						createSimpleAddressBeanReq.setCity_id(addresBeanList.get(i).getCity_id());
						createSimpleAddressBeanReq.setProvince_id(addresBeanList.get(i).getProvince_id());
						multipleAddressList.add(createSimpleAddressBeanReq);
					}
					mPresenter.create_multi(mContext,multipleAddressList);
				}
				break;
		}
	}

	@Override
	protected void fetchData() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		setright(iv_title_audio);
	}

	@Override
	public void onSuccess(String resultCode, Object o) {
		// The response lists the created address ids; e.g. ids 5 and 8 become "5,8", and an empty
		// list leaves address_ids null. PayActivity is started without a result here, so
		// onActivityResult never sees it.
		if(resultCode.equals("create_multi")&&o!=null){
			Intent intent =  new Intent(mContext,PayActivity.class);
			intent.putExtra("id","1");
			intent.putExtra("type","paperbook");
			intent.putExtra("give",true);
			intent.putExtra("special",true);
			// comma-separated ids of the created addresses
			String address_ids = null;
			// Unchecked cast; the presenter must deliver List<SimpleAddressIdBeanResp> for this
			// tag.
			for (SimpleAddressIdBeanResp simpleAddressIdBeanResp:(List<SimpleAddressIdBeanResp>)o){
				if(address_ids==null){
					address_ids ="" + simpleAddressIdBeanResp.getId();
				}else{
					address_ids = address_ids+","+simpleAddressIdBeanResp.getId();
				}
			}
			intent.putExtra("address_ids", address_ids);
			startActivity(intent);
		}else if(resultCode.equals("provinces")) {
			// clear plus addAll keeps the same list instance the adapter already holds.
			list.clear();
			list.addAll((List<ProvincesBeanResp>) o);
			// In the saved-address path the bean list is still empty here, so the "myaddress"
			// branch builds the adapter instead.
			if(addresBeanList.size()>0) {
				setAdapter();
			}
		}else if(resultCode.equals("addAddress")&&o!=null){
			BaseApplication.getApplication().setMyAddress(createSimpleAddressBeanReq);

			List<SimpleAddressIdBeanResp> list = (List<SimpleAddressIdBeanResp>) o;
			Intent intent =  new Intent(mContext,PayActivity.class);
			intent.putExtra("id","1");
			intent.putExtra("type","paperbook");
			intent.putExtra("give",false);
			// The first returned id becomes the saved address that init loads next time.
			SharedPreferencesUtils.put(this,"myaddressid",((List<SimpleAddressIdBeanResp>) o).get(0).getId());
			// Started for a result so onActivityResult can pass the payment outcome back.
			startActivityForResult(intent, IntentConstant.TWBOOKPRESENTADDRESS_PAY);
		}else if(resultCode.equals("myaddress")&&(AddressDetailBeanResp)o!=null) {
			AddressBeanResp addressBean = new AddressBeanResp();
			addressBean.setPhone(((AddressDetailBeanResp)o).getPhone());
			addressBean.setAddress(((AddressDetailBeanResp)o).getDetail_address());
			addressBean.setCity(((AddressDetailBeanResp)o).getCity().getName());
			addressBean.setCity_id(((AddressDetailBeanResp)o).getCity().getId());
			addressBean.setName(((AddressDetailBeanResp)o).getName());
			addressBean.setProvince(((AddressDetailBeanResp)o).getProvince().getName());
			addressBean.setProvince_id(((AddressDetailBeanResp)o).getProvince().getId());
			addresBeanList.add(addressBean);
			// Builds the adapter only if the province list has already arrived; otherwise the
			// "provinces" branch does it.
			if(list.size()>0) {
				setAdapter();
			}
		}
	}

	/**
	 * All three error callbacks do nothing, so a failed request leaves the screen as it is.
	 */
	@Override
	public void onError(String tag, String msg) {

	}

	@Override
	public void onError(String code) {

	}

	@Override
	public void onError() {

	}

	@Override
	protected AddAddressPresenter initPresenter() {
		return new AddAddressPresenter();
	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes on the "isok" flag (false if absent) under the code TwelveBookIntroduceActivity
		// uses as its request code.
		if(requestCode== IntentConstant.TWBOOKPRESENTADDRESS_PAY&&data!=null){
			Intent intent = new Intent();
			intent.putExtra("isok",data.getBooleanExtra("isok",false));
			setResult(IntentConstant.TWELVEBOOKINTRODUCE_TWBOOKPRESENTADDRESS,intent);
			finish();
		}
	}
}
