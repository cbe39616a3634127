/*
 * Shows a dropdown popup menu under a given view and passes taps on its share and bookmark entries
 * to an optional listener. Each show call builds a new layout and popup, and onClick reads the
 * listener field at tap time, so a listener set after show still gets events.
 */
package com.evdetix.app.uiview.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.evdetix.app.R;

public class EBookMenuDialog implements View.OnClickListener{
    private Context context;

    public EBookMenuDialog(Context ctx) {
        this.context = ctx;
    }

    public void show(View v) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_ebook_menu_layout, null, false);
        layout.findViewById(R.id.ebook_menu_tv_share).setOnClickListener(this);
        layout.findViewById(R.id.ebook_menu_tv_details).setOnClickListener(this);
        layout.findViewById(R.id.ebook_menu_tv_bookmark).setOnClickListener(this);
        // The popup is held only in this local variable, not in a field.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(layout);
        popupWindow.showAsDropDown(v);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; each callback is skipped while no listener is set.
        switch (v.getId()){
            case R.id.ebook_menu_tv_share:
                if (bookMenuListener != null) bookMenuListener.onShare();
                break;
            case R.id.ebook_menu_tv_bookmark:
                if (bookMenuListener != null) bookMenuListener.onAddBookmark();
                break;
        }
    }

    /**
     * Null until setOnBookMenuListener is called; setting null again turns the callbacks off.
     */
    private OnBookMenuListener bookMenuListener;
    public void setOnBookMenuListener(OnBookMenuListener bookMenuListener) {
        this.bookMenuListener = bookMenuListener;
    }
    public interface OnBookMenuListener{
        void onShare();
        void onAddBookmark();
    }
}
