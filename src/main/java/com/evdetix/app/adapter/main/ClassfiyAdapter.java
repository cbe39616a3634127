/*
 * Lists top-level categories. Each row has an icon, a name and a flowing set of sub-category
 * labels built in code. onBindViewHolder picks the icon by position, sets the name, then rebuilds
 * the label container from the bean's sub-categories. Tapping a label logs an analytics event with
 * the label's name and opens ClassfiySerailActivity with the sub-category's id and name as extras.
 * The adapter takes no item click listener, so all navigation starts from the labels.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.activity.main.ClassfiySerailActivity;
import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.uiview.FlowRadioGroup;
import com.evdetix.app.utils.UMengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类适配器
 */
public class ClassfiyAdapter extends RecyclerView.Adapter<ClassfiyAdapter.ClassfiyViewHolder> {
    private Context context;
    private List<ClassfiyBean> classfiyBeanList;
    /**
     * Replaced on every bind with a copy of the current category's sub-categories. It only serves
     * as the loop source inside onBindViewHolder.
     */
    private List<ClassfiyBean.SubCategoryBean> subCategoryBeanList;

    public ClassfiyAdapter(Context context, List<ClassfiyBean> classfiyBeanList) {
        this.context = context;
        this.classfiyBeanList = classfiyBeanList;
    }

    @Override
    public ClassfiyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_classfiy_list, parent, false);
        return new ClassfiyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassfiyViewHolder holder, int position) {
        ClassfiyBean classfiyBean = classfiyBeanList.get(position);
        // The icon is chosen by list position, not by the bean, so the first five categories must
        // stay in this order. From position 5 on, the icon is cleared here.
        switch (position){
            case 0:
                holder.item_main_classfiy_iv_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_classfiy_recommend));
                break;
            case 1:
                holder.item_main_classfiy_iv_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_classfiy_territory));
                break;
            case 2:
                holder.item_main_classfiy_iv_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_classfiy_way));
                break;
            case 3:
                holder.item_main_classfiy_iv_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_classfiy_skill));
                break;
            case 4:
                holder.item_main_classfiy_iv_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_classfiy_crowd));
                break;
            default:
                holder.item_main_classfiy_iv_image.setImageDrawable(null);
                break;
        }
        holder.item_main_classfiy_tv_name.setText(classfiyBean.getName());
        subCategoryBeanList = new ArrayList<>();
        // addAll throws if getSubCategory returns null, so each category needs a list. An empty
        // list gives a row with no labels.
        subCategoryBeanList.addAll(classfiyBean.getSubCategory());
        // A recycled holder still holds the previous category's labels; without this they would
        // pile up across binds.
        holder.item_main_classfiy_flowfradiogroup_child.removeAllViews();
        // The loop variable is final, so each click listener captures its own sub-category.
        for (final ClassfiyBean.SubCategoryBean subCategoryBean : subCategoryBeanList){
            TextView textView = new TextView(context);
            textView.setText(subCategoryBean.getName());
            // setPadding takes pixels, so labels get 16 px vertical and 32 px horizontal padding
            // whatever the screen density.
            int padd = 16;
            int paddH = 32;
            textView.setPadding(paddH, padd, paddH, padd);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event carries the tapped label's name under the key "name".
                    Map<String, String> map =new HashMap<>();
                    map.put("name", subCategoryBean.getName());
                    UMengUtils.eventBuriedPoint(R.string.v1_main_home_classfiy_item, map);

                    // The target screen reads the sub-category from two extras, "id" and "name".
                    Intent intent = new Intent(context, ClassfiySerailActivity.class);
                    intent.putExtra("id", subCategoryBean.getId());
                    intent.putExtra("name", subCategoryBean.getName());
                    context.startActivity(intent);
                }
            });
            textView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_rj8_redline_nullbg));
            // Each label wraps its text and gets a 24 px margin on every side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(24, 24, 24, 24);
            holder.item_main_classfiy_flowfradiogroup_child.addView(textView,layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return classfiyBeanList == null ? 0 : classfiyBeanList.size();
    }

    public class ClassfiyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_main_classfiy_iv_image)
        ImageView item_main_classfiy_iv_image;
        @BindView(R.id.item_main_classfiy_tv_name)
        TextView item_main_classfiy_tv_name;
        @BindView(R.id.item_main_classfiy_flowfradiogroup_child)
        FlowRadioGroup item_main_classfiy_flowfradiogroup_child;

        public ClassfiyViewHolder(View convertView) {
            super(convertView);
            // Fills the three @BindView fields from convertView; they are null until this line
            // runs.
            ButterKnife.bind(this, convertView);
        }
    }
}
