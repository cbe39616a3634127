/*
 * One page of the PPT pager. After the layout is inflated and bound, init sets the image view to a
 * fixed drawable resource, so every instance made by newInstance shows the same picture. A click
 * handler is bound to the image but has an empty body.
 */
package com.evdetix.app.fragment.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseFragment;

public class PPTImageFragment extends BaseFragment {

    @BindView(R.id.player_pptimage_iv_image)
    ImageView playerPptimageIvImage;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_player_pptimage;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // getActivity supplies the context for the resource lookup, so this needs the fragment to
        // be attached.
        playerPptimageIvImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.zhaoshang));

    }

    @Override
    protected void initView() {

    }

    /**
     * The empty arguments bundle carries nothing, which is why every page looks the same.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        PPTImageFragment fragment = new PPTImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.player_pptimage_iv_image)
    public void onViewClicked() {
    }
}
