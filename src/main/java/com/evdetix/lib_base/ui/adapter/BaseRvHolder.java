package com.evdetix.lib_base.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the lib_base adapters; mPosition is the item position of the last bind.
 */
public class BaseRvHolder extends RecyclerView.ViewHolder {

    private int mPosition;

    public BaseRvHolder(@NonNull View itemView) {
        super(itemView);
    }

    public int getMPosition() {
        return mPosition;
    }

    public void setMPosition(int position) {
        mPosition = position;
    }
}
