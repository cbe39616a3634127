/*
 * Lets the user crop a picked image to a square and hands the saved file's path back to the
 * caller. onCreate reads an ImageItem under "image" and an optional "cutWidth", then runs
 * initView, setupView and initListeners in that order, since each step uses fields the one before
 * it set. The finish button takes civ.clip(), scales it to a cutWidth square, writes it as a PNG
 * at the path getPicName builds, and returns that path under "image" with result code
 * IntentConstant.PERSONALDATA_PICCUT.
 */
package com.evdetix.app.thirdparty.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evdetix.app.R;
import com.evdetix.app.constant.IntentConstant;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicCutActivity extends Activity {
	/**
	 * Shows the downsampled source image; its clip() output is what the finish button saves.
	 */
	private ClipSquareImageView civ;
	private TextView range;
	private Button cut_finish_btn, cut_cancel_btn;
	private RelativeLayout cut_pic_range_rl;
	private LinearLayout cut_btns_ll, waiting_ll;
	private ImageItem imageItem;
	/**
	 * shortSide is filled by initView and sizes the crop frame; cutWidth is the saved image's edge
	 * in pixels, 250 unless the intent overrides it.
	 */
	private int shortSide, cutWidth = 250;
	private String action = null;
	/**
	 * Set by getPicName right before the write and returned to the caller as the result.
	 */
	private String bitmapPath;
	private String bitmapName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_activity_cut);

		// A null item, or a path with no file behind it, ends the activity before any view is
		// looked up, and no result is set.
		imageItem = (ImageItem) getIntent().getExtras().getSerializable("image");
		if (imageItem == null || !new File(imageItem.path).exists()) {
			Toast.makeText(this, "选择照片失败", Toast.LENGTH_SHORT).show();
			finish();
		}else{
			// The intent's value replaces the field default; if the extra is absent, the fallback
			// is the same 250.
			cutWidth = getIntent().getIntExtra("cutWidth", 250);
			initView();
			setupView();
			initListeners();
		}
	}

	private void initView() {
		civ = (ClipSquareImageView) findViewById(R.id.civ);
		range = (TextView) findViewById(R.id.range);
		cut_finish_btn = (Button) findViewById(R.id.cut_finish_btn);
		cut_cancel_btn = (Button) findViewById(R.id.cut_cancel_btn);
		cut_pic_range_rl = (RelativeLayout) findViewById(R.id.cut_pic_range_rl);
		cut_btns_ll = (LinearLayout) findViewById(R.id.cut_btns_ll);
		waiting_ll = (LinearLayout) findViewById(R.id.waiting_ll);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		// shortSide is the shorter screen side, so the crop frame fits in either orientation.
		if (width > height) {
			width = height;
		}
		shortSide = width;
	}

	private void setupView() {
		cut_cancel_btn.setText("取消");

		ViewGroup.LayoutParams layoutParams = range.getLayoutParams();
		// Frame is four fifths of shortSide and the border distance is one tenth, so two margins
		// plus the frame add up to shortSide: for 1080 px that is 108 + 864 + 108.
		layoutParams.width = shortSide * 4 / 5;
		layoutParams.height = shortSide * 4 / 5;
		range.setLayoutParams(layoutParams);
		civ.setBorderdistance(shortSide / 10);
		civ.setImageBitmap(getimage(imageItem.path));
		// The entrance is staggered: the image fades in at 500 ms for 200 ms, the frame at 700 ms
		// for 600 ms, and the buttons slide up from one own height at 1000 ms for 300 ms.
		AlphaAnimation rangeFadeIn = new AlphaAnimation(0, 1);
		rangeFadeIn.setStartOffset(700);
		rangeFadeIn.setDuration(600);
		cut_pic_range_rl.startAnimation(rangeFadeIn);
		AlphaAnimation imageFadeIn = new AlphaAnimation(0, 1);
		imageFadeIn.setStartOffset(500);
		imageFadeIn.setDuration(200);
		civ.startAnimation(imageFadeIn);
		TranslateAnimation buttonsSlideUp = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		buttonsSlideUp.setStartOffset(1000);
		buttonsSlideUp.setDuration(300);
		cut_btns_ll.startAnimation(buttonsSlideUp);
	}

	private void initListeners() {
		cut_finish_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is disabled and the waiting layout shown while the file is written;
				// fail() restores both if writing throws.
				cut_finish_btn.setEnabled(false);
				waiting_ll.setVisibility(View.VISIBLE);
				try {
					// Must run before the stream opens, because it sets bitmapPath and creates the
					// cache directory.
					getPicName();
					Bitmap bitmap = Bitmap.createScaledBitmap(civ.clip(), cutWidth, cutWidth, true);
					// Try-with-resources closes the stream even when compress or flush throws.
					try (FileOutputStream out_small = new FileOutputStream(bitmapPath)) {
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, out_small);
						out_small.flush();
					}

					Intent intent = new Intent();
					intent.putExtra("image", bitmapPath);
					setResult(IntentConstant.PERSONALDATA_PICCUT, intent);
					finish();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					fail();
				} catch (IOException e) {
					e.printStackTrace();
					fail();
				}

			}
		});
		cut_cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	protected void fail() {
		waiting_ll.setVisibility(View.GONE);
		cut_finish_btn.setEnabled(true);
		Toast.makeText(this, "截取失败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds the target as the external storage cache directory plus the current time in
	 * milliseconds plus ".png", and creates the directory if it does not exist yet.
	 */
	protected void getPicName() {
		String IMGE_PATH_SDCARD = Environment.getExternalStorageDirectory()
				+ File.separator + "com.cheersedv.app" + File.separator
				+ "ImgCache" + File.separator;
		if (action!=null&&action.equals("cover")) {
		}
		bitmapName = System.currentTimeMillis() + "";
		File cacheDir = new File(IMGE_PATH_SDCARD + File.separator);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		bitmapPath = IMGE_PATH_SDCARD + bitmapName + ".png";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Decodes twice: the first pass, with inJustDecodeBounds set, only fills outWidth and
	 * outHeight. The second pass uses the shorter side divided by 250 as the sample size. For
	 * 3000x4000, w < h, so be = 3000 / 250 = 12, and the decoder rounds that down to a power of
	 * two, 8, giving 375x500. A square image, or a shorter side of 250 or less, keeps be = 1.
	 */
	private Bitmap getimage(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空

		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float hh = 250f;
		float ww = 250f;
		int be = 1;
		if (w < h && w > ww) {
			be = (int) (newOpts.outWidth / ww);
		} else if (w > h && h > hh) {
			be = (int) (newOpts.outHeight / hh);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}
}
