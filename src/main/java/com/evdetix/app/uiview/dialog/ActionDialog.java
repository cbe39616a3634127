/*
 * Shows a poster bitmap in a rounded image view, with a close button and a quick-look button whose
 * taps go to an OnItemClickListener. The dialog cannot be cancelled by tapping outside it.
 * newInstance stores neither of its parameters, so the bitmap and context reach the dialog only
 * through setBitmap and setContext. The bitmap must be set before init binds the views, and the
 * context before onStart sizes the window. dismiss recycles the bitmap, so the dialog owns it once
 * it is handed over.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.ScreenUtils;

public class ActionDialog extends BaseDialog implements View.OnClickListener{

	private ImageView                dialog_action_iv_close;//关闭
	private RoundAngleImageView        dialog_action_riv_image;//活动海报
	private Button                     dialog_action_iv_look;//快速查看
	private Context                              mContext;
	/**
	 * Drawn by init into the poster view, then recycled and set to null in dismiss; the caller
	 * must not reuse it after dismissal.
	 */
	private Bitmap                                bitmap;
	private OnItemClickListener      mOnItemClickListener;//dialog监听事件

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The window animation is set on the attributes before the content view is attached.
		Dialog dialog = new Dialog(getActivity());
		View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_action, null);
		dialog.getWindow().getAttributes().windowAnimations=R.style.dialogAnim;
		dialog.setContentView(view);
		return dialog;
	}




	/**
	 * 获取依赖于activityd dialog
	 * @param context
	 * @param bitmap
	 * @return
	 */

	public static ActionDialog newInstance(Context context, Bitmap bitmap){

		ActionDialog dialog = new ActionDialog();
		Bundle bundle = new Bundle();
		// The bundle is empty, so nothing in it survives recreation; the context and bitmap must
		// be set again through the setters.
		dialog.setArguments(bundle);
		return dialog;
	}


	/**
	 * 传递上下文对象
	 * @param context
	 */
	public void setContext(Context context){

		// Read in onStart for the screen height, so this must be called before the dialog is
		// shown.
		this.mContext = context;
	}

	/**
	 * 传递bitmap
	 * @param bitmap
	 */
	public void setBitmap(Bitmap bitmap){

		// Only takes effect if called before init runs, since init copies the bitmap into the
		// image view just once.
		this.bitmap = bitmap;
	}

	/**
	 *  dialog外部不可点击
	 * @return
	 */
	@Override
	protected boolean cancelable() {
		return false;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.dialog_action;
	}

	@Override
	protected void init(Bundle savedInstanceState, View content) {

		dialog_action_iv_close = (ImageView) content.findViewById(R.id.dialog_action_iv_close);
		dialog_action_riv_image = (RoundAngleImageView) content.findViewById(R.id.dialog_action_riv_image);
		dialog_action_iv_look = (Button) content.findViewById(R.id.dialog_action_iv_look);

		dialog_action_iv_close.setOnClickListener(this);
		dialog_action_iv_look.setOnClickListener(this);

		// With a null bitmap the poster view is left without an image.
		dialog_action_riv_image.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()){
			// Neither button dismisses the dialog itself; with no listener set, taps do nothing,
			// so the host must close it from the callbacks.
			case R.id.dialog_action_iv_close:

				if(null != mOnItemClickListener){

					mOnItemClickListener.onDisMissClickListener();
				}

				break;
			case R.id.dialog_action_iv_look:

				if(null != mOnItemClickListener){

					mOnItemClickListener.onItemClickListener();
				}

				break;
		}
	}

	@Override
	public void dismiss() {

		// The null check keeps a second dismiss from recycling again, and recycling before
		// super.dismiss frees the pixel memory as soon as the dialog closes.
		if(null != bitmap){
			bitmap.recycle();
			bitmap = null;
		}
		super.dismiss();
	}

	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// The height is 67% of the screen height; for example, 1920 px gives (int) 1286.4 = 1286
		// px.
		layoutParams.height = (int) (ScreenUtils.getScreenHeight(mContext)*0.67);
		layoutParams.gravity = Gravity.CENTER;
		getDialog().getWindow().setAttributes(layoutParams);
		// This repeats the false from cancelable() on the live dialog, so the back key does not
		// close it either.
		getDialog().setCancelable(false);
	}

	/**
	 * 设置接口监听事件
	 * @param mOnItemClickLitsener
	 */
	public void setActionDialog(OnItemClickListener mOnItemClickLitsener){

		this.mOnItemClickListener = mOnItemClickLitsener;
	}

	/**
	 * dialog接口监听事件
	 */
	public interface OnItemClickListener{

				 void    onItemClickListener();//点击查看监听接口

				 void   onDisMissClickListener(); // 点击关闭监听接口

	}
}
