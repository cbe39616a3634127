/*
 * Binds each string to the text_content view of a row layout given by the caller, which must
 * contain that id.
 */
package com.evdetix.lib_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;

import java.util.List;

public class TextListAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextListAdp(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_content,item);
    }
}
