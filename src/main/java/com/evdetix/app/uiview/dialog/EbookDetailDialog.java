/*
 * Asks whether to cache a whole book over mobile data, showing the size the caller passes in, and
 * reports the choice through onDownloadListener. The listener is optional; without one, both
 * buttons only close the dialog.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

public class EbookDetailDialog extends Dialog {
    private Context mContext;
    private onDownloadListener mListener;
    private String mSize;

    /**
     * The size is inserted into the prompt verbatim, so the caller must include its unit.
     */
    public EbookDetailDialog(@NonNull Context context,String size) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext=context;
        mSize=size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ebook_detail);
        initView();
    }

    private void initView() {
        LineSpaceExtraCompatTextView textView = (LineSpaceExtraCompatTextView) findViewById(R.id.dialog_ebook_detial_content);
        TextView laterlook = (TextView) findViewById(R.id.dialog_ebook_detial_laterlook);
        TextView lookdetail = (TextView) findViewById(R.id.dialog_ebook_detial_lookdetail);
        // The prompt says the network is mobile and that caching the whole book will use mSize of
        // data, then asks whether to continue.
        textView.setText("当前环境为移动网络，缓存整本书需要耗费您"+mSize+"流量，是否继续？");
        laterlook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses before notifying the listener, while confirm below notifies the
                // listener before dismissing.
                dismiss();
                if (mListener!=null){
                    mListener.cancelDownload();
                }
            }
        });
        lookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.startDownload();
                }
                dismiss();
            }
        });
    }
    public void setOnDownloadListener(onDownloadListener listener){
        mListener=listener;
    }

    public interface  onDownloadListener{
        void startDownload();
        void cancelDownload();
    }
}
