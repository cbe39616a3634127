/*
 * Shows the full description, author notes and catalog of an e-book handed over by the caller.
 * init sets up the title bar and back handling, then reads the EBookDetailResp stored in the
 * intent under "bean" and copies three of its texts into the bound views. onResume passes the
 * title audio icon to setright each time the screen becomes visible again.
 */
package com.evdetix.app.activity.ebook;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

public class EBookDetailContentMoreActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.ebook_content_more_intro_tv)
    LineSpaceExtraCompatTextView ebookContentMoreIntroTv;
    @BindView(R.id.ebook_content_more_author_tv)
    LineSpaceExtraCompatTextView ebookContentMoreAuthorTv;
    @BindView(R.id.ebook_content_more_directory_tv)
    LineSpaceExtraCompatTextView ebookContentMoreDirectoryTv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ebook_detail_content_more;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("详情", true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();

        // getSerializableExtra returns null when no "bean" extra was sent. The cast throws
        // ClassCastException if some other Serializable was stored under that key.
        EBookDetailResp bean =
                (EBookDetailResp) getIntent().getSerializableExtra("bean");
        setContent(bean);
    }

    private void setContent(EBookDetailResp bookDetailResp) {
        // With a null bean, the three text views keep whatever text the layout gives them.
        if (bookDetailResp != null) {
            ebookContentMoreIntroTv.setText(bookDetailResp.getDescription());
            ebookContentMoreAuthorTv.setText(bookDetailResp.getAuthorDesc());
            ebookContentMoreDirectoryTv.setText(bookDetailResp.getCatalog());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(ivTitleAudio);
    }
}
