/*
 * Shows a small popup with a copy action and an "@TA" action; each action dismisses the popup and
 * then notifies its optional listener. The constructor inflates the layout and wires both clicks.
 * Callers register listeners, may toggle a view group with showAt, and open the popup with the
 * five-argument showAtLocation.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AtAndCopyDialog extends PopupWindow {
    /**
     * Group from the layout whose member views showAt hides or shows together.
     */
    private Group disDialogGroup;
    protected Context context;
    private OnAtUserListener mOnAtUserListener;
    private OnCopyListener mOnCopyListener;

    public AtAndCopyDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.at_and_copy_layout, null, false);
        disDialogGroup = (Group) view.findViewById(R.id.dis_dialog_group);
       view.findViewById(R.id.dis_dialog_tv_copy).setOnClickListener(v -> {
               copyContent();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
       });
        TextView taView = (TextView) view.findViewById(R.id.dis_dialog_tv_ta);
        taView.setText("@TA");
        taView.setOnClickListener(v -> {
                eitTa();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(view);
        setOutsideTouchable(true);
        // A non-null background drawable is set alongside outside-touchable so taps outside the
        // popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * When ta is true the popup is raised by 30dp, converted to pixels for this context; otherwise
     * the given y is used unchanged.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, boolean ta) {
        if (ta) {
            showAtLocation(parent, gravity, x, y - ScreenUtils.dp2px(context, 30));
        } else {
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * The toast shows before the listener runs, and this class does no clipboard work itself; with
     * no listener the callback is simply skipped.
     */
    protected void copyContent() {
        ToastUtils.makeLongText(R.string.common_copy_success);
        dismiss();
        if (mOnCopyListener != null) {
            mOnCopyListener.onCopy();
        }
    }

    protected void eitTa() {
        dismiss();
        if (mOnAtUserListener != null) {
            mOnAtUserListener.onAtUser();
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden members take no space in the layout.
     */
    public void showAt(boolean show) {
        disDialogGroup.setVisibility(show?View.VISIBLE:View.GONE);
    }

    public void setOnAtUserListener(OnAtUserListener onAtUserListener) {
        this.mOnAtUserListener = onAtUserListener;
    }

    public void setOnCopyListener(OnCopyListener onCopyListener) {
        this.mOnCopyListener = onCopyListener;
    }

    public interface OnCopyListener {
        void onCopy();
    }

    public interface OnAtUserListener {
        void onAtUser();
    }

}
