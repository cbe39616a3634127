/*
 * Adapts a list of strings to menu popup rows: each row is inflated from item_menu, labelled with
 * its string and given an icon chosen by matching the label against fixed texts. The list passed
 * in is kept by reference, so getItemCount and getItem read it live and getData returns that same
 * list.
 */
package com.ixleria.klibrary.ui.android.view.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;

import java.util.List;

public class MyPopupAdapter extends MenuPopupAdapter<String> {

    private List<String> mData;

    public MyPopupAdapter(List<String> str) {
        this.mData = str;
    }

    @Override
    public View getView(ViewGroup root, int position) {
        View itemView = LayoutInflater.from(root.getContext()).inflate(R.layout.item_menu, null);
        TextView tv = (TextView) itemView.findViewById(R.id.label);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.select_pop_icon);
        // A label matching none of the branches keeps whatever icon item_menu defines; the last
        // branch compares against a localised resource string rather than a literal.
        String str = getItem(position);
        if ("复制".equals(str)) {
            imageView.setImageResource(R.drawable.ebook_copy_select);
        } else if ("划线".equals(str)) {
            imageView.setImageResource(R.drawable.ebook_line_select);
        } else if ("写想法".equals(str)) {
            imageView.setImageResource(R.drawable.ebook_idea_select);
        } else if ("纠错".equals(str)) {
            imageView.setImageResource(R.drawable.ebook_error_select);
        } else if ("分享".equals(str)) {
            imageView.setImageResource(R.drawable.ebook_share_select);
        } else if (root.getResources().getString(R.string.ebook_delete_line).equals(str)) { //删除下划线
            imageView.setImageResource(R.drawable.ebook_delete_line_select);
        }

        // isNight comes from the base adapter; only in that mode is the text colour overridden,
        // otherwise the layout's own colour stays.
        if (isNight) {
            tv.setTextColor(itemView.getResources().getColor(R.color.time));
        }
        tv.setText(getItem(position));
        return itemView;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    public List<String> getData() {
        return mData;
    }
}
