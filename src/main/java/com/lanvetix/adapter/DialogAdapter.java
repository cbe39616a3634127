/*
 * Backs a list of six fixed feedback categories, each with a toggleable checkbox. Tapping a row
 * flips its checkbox and records the new state in checkedArray by position. getChecked then turns
 * the selected positions back into their labels. All state lives in the two parallel arrays, so it
 * survives view recycling.
 */
package com.lanvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Descrip: 错误反馈
 */
public class DialogAdapter extends BaseAdapter {

    private String[] strings = new String[]{"错别字", "图片缺失", "内容缺失", "章节错乱", "排版混乱", "其他"};
    /**
     * Parallel to strings: index i holds the checked state of label i, so both arrays must keep
     * the same length.
     */
    private boolean[] checkedArray = new boolean[]{false, false, false, false, false, false};

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public Object getItem(int position) {
        return strings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only inflates when no recycled view is given. The click listener is set again on every
        // bind so it captures this position, not the position the recycled view last showed.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.dialog_list_item, null);
        }
        final ImageView ivCheckbox = (ImageView) convertView.findViewById(R.id.iv_checkbox);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(strings[position]);
        ivCheckbox.setActivated(checkedArray[position]);
        convertView.findViewById(R.id.ll_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = !ivCheckbox.isActivated();
                ivCheckbox.setActivated(b);
                checkedArray[position] = b;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Joins the checked labels in list order, each followed by a comma. If items 0 and 2 are
     * checked the result is "label0,label2,", with a trailing comma. If nothing is checked it
     * returns an empty string.
     */
    public String getChecked() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < checkedArray.length; i++) {
            if (checkedArray[i]) {
                sb.append(strings[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
