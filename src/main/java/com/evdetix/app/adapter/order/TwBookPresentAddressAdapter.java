/*
 * Shows a fixed number of editable address rows, each backed by the AddressBeanResp at the same
 * index, and writes edits straight back into those entries. onBindViewHolder copies an entry into
 * its row, and text watchers set in the holder constructor copy each change of name, phone or
 * address back. Tapping the city field hides the keyboard and opens a CityPickerView seeded from
 * the entry and the province list; the picker's selection updates both the entry and the field.
 * The row count comes from number, not from the list, so the list must hold at least number
 * entries or binding throws IndexOutOfBoundsException.
 */
package com.evdetix.app.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanResp;
import com.evdetix.app.uiview.CityPickerView;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

/**
 * 填写赠送人地址适配器
 */
public class TwBookPresentAddressAdapter extends RecyclerView.Adapter<TwBookPresentAddressAdapter.AddressViewHolder> {

    private Context context;
    private int number;//条目数量
    /**
     * Shared with the caller by reference, so the values typed or picked in rows appear in the
     * caller's own entries.
     */
    private List<AddressBeanResp> addresBeanList;
    /**
     * Province data passed to the city picker through setproData.
     */
    private List<ProvincesBeanResp> list;//省数据

    public TwBookPresentAddressAdapter(Context context,int number,List<AddressBeanResp> addresBeanList,List<ProvincesBeanResp> list){
        this. context = context;
        this.number = number;
        this.addresBeanList = addresBeanList;
        this.list = list;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_order_address_list, parent, false);
        AddressViewHolder viewHolder = new AddressViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Every field is set from the entry, so a recycled row keeps no text from its earlier
        // entry.
        if(holder instanceof AddressViewHolder){
            // setText fires the field's TextWatcher, so each bind also writes the same value back
            // into the entry at getAdapterPosition().
            holder.item_address_et_name.setText(addresBeanList.get(position).getName());
            holder.item_address_et_phone.setText(addresBeanList.get(position).getPhone());
            // A null province leaves the field empty. Otherwise province and city are joined by
            // one space, so province "A" and city "B" show as "A B".
            holder.item_address_tv_city.setText(addresBeanList.get(position).getProvince() == null ? "" : addresBeanList.get(position).getProvince()+" "+addresBeanList.get(position).getCity());
            holder.item_address_et_address.setText(addresBeanList.get(position).getAddress());
        }
    }

    @Override
    public int getItemCount() {
        return number == 0 ? 0 : number;
    }

    private void showProvincesDialog(final TextView textView, final int position){
        Log.i("ceshi","123456");
        AddressBeanResp addressesBean = addresBeanList.get(position);
        String province,city;
        // The picker starts at the entry's stored province and city. When either is null it falls
        // back to the beijing or dongcheng string resource, so a fresh entry opens on a fixed
        // default.
        if(addressesBean.getProvince() != null){
            province = addressesBean.getProvince();
        }else{
            province = context.getString(R.string.beijing);
        }
        if(addressesBean.getCity() != null){
            city = addressesBean.getCity();
        }else{
            city = context.getString(R.string.dongcheng);
        }
        CityPickerView cityPickerview = new CityPickerView.Builder(context)
                .textSize(12)
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .province(province)
                .city(city)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .visibleItemsCount(5)//显示几行数据
                .itemPadding(10)//间距
                .setproData(list)
                .build();
        cityPickerview.show();

        cityPickerview.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(Object... citySelected) {
                // Elements 2 and 3 of the selection (the province and city ids) are stored on the
                // entry, in its id fields too, while elements 0 and 1 (the names) are shown in the
                // text view; what each slot holds is set by CityPickerView.
                addresBeanList.get(position).setProvince(citySelected[2]+"");
                addresBeanList.get(position).setCity(citySelected[3]+"");
                addresBeanList.get(position).setProvince_id(citySelected[2]+"");
                addresBeanList.get(position).setCity_id(citySelected[3]+"");
                textView.setText(citySelected[0]+"  "+citySelected[1]);
            }
            @Override
            public void onCancel() {
                // Cancelling leaves the entry unchanged and only shows a toast.
                Toast.makeText(context,context.getString(R.string.canceled),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * This is an inner class rather than a static one, so its listeners can reach the adapter's
     * context, addresBeanList and showProvincesDialog.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_address_et_name)
                EditText item_address_et_name;
        @BindView(R.id.item_address_et_phone)
                EditText item_address_et_phone;
        @BindView(R.id.item_address_tv_city)
                TextView item_address_tv_city;
        @BindView(R.id.item_address_et_address)
                EditText item_address_et_address;

        public AddressViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Listeners are attached once per holder, not once per bind. Each therefore calls
            // getAdapterPosition() at event time to find the entry the recycled row currently
            // shows.
            item_address_tv_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the focused view of the last activity in the application's list and
                    // hides the soft keyboard from its window before the picker opens. This
                    // assumes at least one activity is recorded; an empty list makes get(-1)
                    // throw.
                    View v1 = BaseApplication.getApplication().getActivities().get(BaseApplication.getApplication().getActivities().size()-1).getCurrentFocus();
                    if(v1 != null){
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Passes the row's position at tap time; the dialog reads the entry at that
                    // index now and writes to it when a city is picked.
                    showProvincesDialog(item_address_tv_city,getAdapterPosition());
                }
            });
            item_address_et_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change, including the setText calls made in
                    // onBindViewHolder, so the entry keeps the field's latest text.
                    addresBeanList.get(getAdapterPosition()).setName(item_address_et_name.getText().toString());
                }
            });
            item_address_et_phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the name watcher: the phone entry follows every change to
                    // the field.
                    addresBeanList.get(getAdapterPosition()).setPhone(item_address_et_phone.getText().toString());
                }
            });
            item_address_et_address.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern for the street address field.
                    addresBeanList.get(getAdapterPosition()).setAddress(item_address_et_address.getText().toString());
                }
            });
        }
    }
}
