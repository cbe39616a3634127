/*
 * Handles activation of the outlined hyperlink in the reader's text view: it clears the outline
 * and repaints, and for footnote-style links shows the footnote text in a popup at the top of the
 * main view. isWindowDismiss lets callers close that popup and learn whether one was open.
 */
package com.ixleria.android.kooreader;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixleria.klibrary.text.view.ZLTextHyperlink;
import com.ixleria.klibrary.text.view.ZLTextHyperlinkRegionSoul;
import com.ixleria.klibrary.text.view.ZLTextRegion;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.kooreader.KooReaderApp;

public class ProcessHyperlinkAction extends KooAndroidAction{

    /**
     * Popup from the latest footnote; it is replaced each time a new one is shown.
     */
    private PopupWindow window;
    String data="";
    ProcessHyperlinkAction(KooReader baseActivity, KooReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    /**
     * Enabled only while the text view has an outlined region.
     */
    @Override
    public boolean isEnabled() {
        return Reader.getTextView().getOutlinedRegion() != null;
    }

    @Override
    protected void run(Object... params) {
        if (!isAvailable()) {
            return;
        }
        final KooReader baseActivity = getKooReader();
        final ZLTextView textView = Reader.getTextView();
        final ZLTextRegion region = textView.getOutlinedRegion();
        if (region == null) {
            return;
        }
        final ZLTextRegion.Soul regionSoul = region.getSoul();
        if (regionSoul instanceof ZLTextHyperlinkRegionSoul) {
            // The outline is hidden before the repaint so the highlight disappears right away.
            textView.hideOutline();
            Reader.getViewWidget().repaint();
            ZLTextHyperlink hyperlink = ((ZLTextHyperlinkRegionSoul)regionSoul).Hyperlink;
            // Only links whose Type is 1 go further; other hyperlinks just lose their outline.
            if (hyperlink.Type == 1) {
                int index = hyperlink.Id.indexOf("#");
               // An id without '#' leads to no popup.
               if (index==-1){

               }else {
                   String footnoteData = Reader.getFootnoteData(hyperlink.Id);
                   // A null or empty footnote text shows nothing.
                   if (!TextUtils.isEmpty(footnoteData)){
                       View view = LayoutInflater.from(baseActivity).inflate(R.layout.popup_annotations, null, false);
                       window = new PopupWindow(view,
                               ViewGroup.LayoutParams.MATCH_PARENT,
                               ViewGroup.LayoutParams.WRAP_CONTENT, false);
                       window.setOutsideTouchable(false);
                       window.setTouchable(true);
                       window.setBackgroundDrawable(new ColorDrawable(view.getResources().getColor(R.color.black)));
                       TextView textView1 = view.findViewById(R.id.textview_annotations);
                       // Every CR and LF character is removed, so the footnote shows as one
                       // unbroken paragraph.
                       textView1.setText(footnoteData.replaceAll("\r|\n",""));
                       window.setAnimationStyle(R.style.PopupAnimation);
                       window.showAtLocation(baseActivity.myMainView, Gravity.TOP, 0, 0);

                   }

               }
            }
        }
    }

    /**
     * Returns true only if a popup existed and was showing, and it dismisses that popup as a side
     * effect.
     */
    public boolean isWindowDismiss(){
        if (window!=null){
            if (window.isShowing()){
                window.dismiss();
                return true;
            }else{
                return false;
            }
        }else {
            return false;
        }
    }

}
