/*
 * Shows a floating action menu over selected book text, with copy, underline or delete underline,
 * write idea, correction and share items, plus a second popup for line styles and colours.
 * createControlPanel inflates the menu once per activity and defers the first move call, which
 * positions the menu around the selection and, for an existing underline, swaps the labels and
 * opens the style popup. Underlining goes through changeStyle, which creates the bookmark, may
 * store an empty idea record and builds report data once the collection service is bound. hide_
 * resets the shared bookmark, menu and window state, so the next createControlPanel call inflates
 * a fresh panel.
 */
package com.ixleria.android.kooreader;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.kooreader.util.EbookDialogManager;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.ZLTextElementArea;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.util.ScreenUtils;
import com.ixleria.klibrary.ui.android.view.popup.MenuPopupAdapter;
import com.ixleria.klibrary.ui.android.view.popup.MyPopupAdapter;
import com.ixleria.klibrary.ui.android.view.popup.PopupLayout;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.ixleria.kooreader.util.TextSnippet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookCorrectionParam;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.view.CommomDialog;
import com.lanvetix.view.InputViewBean;
import com.lanvetix.view.ToastDialog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class SelectionPopup extends PopupPanel {
	/**
	 * Key returned by getId to identify this panel.
	 */
	public final static String ID = "SelectionPopup";
	/**
	 * Separate popup holding the four line-style images and the colour row; it is shown next to
	 * the menu only for underlined text.
	 */
	private PopupWindow window;
	private PopupLayout popupLayout;
	/**
	 * Wraps the shared menus list, so changing menus and calling notifyDataSetChanged on
	 * popupLayout updates the visible labels.
	 */
	private MenuPopupAdapter<String> adapter;

	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Last selection bounds passed to move; the underline branch of showErrorCorrectionDialog
	 * reads selectionStart again to place the style popup.
	 */
	private ZLTextElementArea selectionStart;
	private ZLTextElementArea selectionEnd;

	/**
	 * The app is kept in its own field as well as being passed to the superclass, because every
	 * handler below reads options, selection and DAOs from it.
	 */
	SelectionPopup(KooReaderApp kooReader) {
		super(kooReader);
		this.kooReaderApp = kooReader;
	}

	private KooReaderApp kooReaderApp;

	@Override
	public void createControlPanel(final KooReader activity, RelativeLayout root) {
		// An already inflated panel for the same activity is reused; hide_ sets myWindow to null,
		// so a panel that was hidden is always inflated again.
		if (myWindow != null && (activity == myWindow.getContext())) {
			return;
		}

		final LayoutInflater inflater = activity.getLayoutInflater();
		inflater.inflate(R.layout.selection_panel, root);

		myWindow = (SimplePopupWindow) root.findViewById(R.id.selection_panel);
		popupLayout = (PopupLayout) myWindow.findViewById(R.id.selection_panel_popup);
		// The wallpaper path is read once here, and every listener below uses this value, so a
		// night-mode switch after inflation does not reach them.
		final String WallpaperOptionValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
		//线
		View view = LayoutInflater.from(activity).inflate(R.layout.popup_line, null, false);
		imgStyle1 = view.findViewById(R.id.imageview_linestyle1);
		imgStyle2 = view.findViewById(R.id.imageview_linestyle2);
		imgStyle3 = view.findViewById(R.id.imageview_linestyle3);
		imgStyle4 = view.findViewById(R.id.imageview_linestyle4);
		ivOrange = view.findViewById(R.id.iv_orange);
		ivYellow = view.findViewById(R.id.iv_yellow);
		ivGreen = view.findViewById(R.id.iv_green);
		ivBlue = view.findViewById(R.id.iv_blue);
		llColor = view.findViewById(R.id.ll_color);

		// The style popup is built focusable and then switched off again, so touches keep reaching
		// the reader while it is open.
		window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOutsideTouchable(false);
		window.setFocusable(false);
		// The night wallpaper path selects darker divider and indicator colours; all other
		// wallpapers get white.
		if (WallpaperOptionValue.equals("wallpapers/bg_night.png")) {
			popupLayout.setDriverColorResId(R.color.time);
			popupLayout.setIndicatorDriverColorResId(R.color.time);
		} else {
			popupLayout.setDriverColorResId(R.color.white);
			popupLayout.setIndicatorDriverColorResId(R.color.white);

		}
		//弹出层数据

		menus.add("复制");
		menus.add("划线");
		menus.add("写想法");
		menus.add("纠错");
		menus.add("分享");
		changeLineSrc(3, WallpaperOptionValue.equals("wallpapers/bg_night.png"));
		adapter = new MyPopupAdapter(menus);
		popupLayout.setAdapter(adapter);
		popupLayout.notifyDataSetChanged();
		// move reads the measured size of popupLayout, so it is posted to run later on the UI
		// thread rather than called right after inflation.
		popupLayout.post(new Runnable() {
			@Override
			public void run() {
				move(selectionStart, selectionEnd, false, isBookMark, 0, null);
			}
		});
		popupLayout.setOnPopupItemClickListener(new PopupLayout.OnPopupItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {
				XmlManager.setViewClickDelayEnabled(new SoftReference<>(itemView));

				switch (position) {
					case 0:  //复制
					{
						showCopyContentDiaolog(activity);
						break;
					}
					case 1:  //划线
					{
						// Position 1 toggles: while its label reads underline it creates the line,
						// and once the label shows the delete text it removes it.
						showErrorCorrectionDialog(activity);
						break;
					}
					case 2:  //写想法
					{
						writeIdea(activity);
						break;
					}
					case 3:  //纠错
					{
						showCommonDialog();
						break;
					}
					case 4:  //分享
					{
						// Uses only the part of the author string before the first semicolon.
						String auther = activity.myBook.authorsString(", ").split(";")[0];
						String chapter = kooReaderApp.getCurrentTOCElement() == null ? "" : kooReaderApp.getCurrentTOCElement().getText();
						// A live selection takes priority; with none, the text comes from the
						// bookmark that was tapped.
						String shareText = kooReaderApp.getSelection() != null ? kooReaderApp.getSelection().getText() : bookmark.getText();
						String WallpaperOptionValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
						boolean isNight = "wallpapers/bg_night.png".equals(WallpaperOptionValue);
						new EbookDialogManager().createShareEBookTextDialog(new SoftReference<>(activity), auther, activity.getBookName(), activity.bookCoverUrl, chapter, shareText, activity.BookId, isNight, "", "", "6");
						// Clears the selection and hides this panel before the share dialog takes
						// over.
						Application.runAction("selectionClear");
						Application.hideActivePopup();
						break;
					}
				}
			}

			// Sends a correction report for the selected text after the user chooses a correction
			// type in the dialog.
			private void showCommonDialog() {
				// The text is captured before selectionClear runs, because clearing removes the
				// snippet that getSelectedSnippetText reads.
				final String selectedSnippetText = getSelectedSnippetText();
				if (TextUtils.isEmpty(selectedSnippetText)) {
					return;
				}
				Application.runAction("selectionClear");
				Application.hideActivePopup();

				CommomDialog dialog = new CommomDialog(activity, new CommomDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm, String mData) {
						if (confirm) {
							// No type chosen shows a toast and returns without dismissing, so the
							// user can pick a type and confirm again.
							if (TextUtils.isEmpty(mData)) {

								ToastDialog toastDialog = new ToastDialog(activity);
								toastDialog.setCanceledOnTouchOutside(false);
								toastDialog.setToastShowContent("请选择纠错类型");
								toastDialog.show();
								return;
							}
							EBookCorrectionParam param = new EBookCorrectionParam();
							// The request carries book id, chapter title or an empty string, the
							// selected text, the chosen type and the current epoch milliseconds as
							// a string.
							param.setSerialId(kooReaderApp.kooReader.BookId);
							param.setChapterName(kooReaderApp.getCurrentTOCElement() != null ? kooReaderApp.getCurrentTOCElement().getText() : "");
							param.setContent(selectedSnippetText);
							param.setType(mData);
							param.setCreateTime(String.valueOf(System.currentTimeMillis()));
							new EBookNetRequest(activity).bookCorrection(param);
							dialog.dismiss();
						} else {
							dialog.dismiss();
						}
					}
				});
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.getWindow().setDimAmount(0);
				dialog.show();
			}
		});
		imgStyle1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The chosen style id is also stored on the application object;
				// showErrorCorrectionDialog reads it back as the default style for the next
				// underline.
				KooReaderApplication.getAppContext().mStyleId = 1;
				changeLineSrcAndStyle(activity, WallpaperOptionValue, 1);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		imgStyle2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				KooReaderApplication.getAppContext().mStyleId = 2;
				changeLineSrcAndStyle(activity, WallpaperOptionValue, 2);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		imgStyle3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				KooReaderApplication.getAppContext().mStyleId = 3;
				changeLineSrcAndStyle(activity, WallpaperOptionValue, 3);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		imgStyle4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The fourth image swaps itself for the colour row; each colour button below
				// reverses the swap.
				llColor.setVisibility(View.VISIBLE);
				view.setVisibility(View.GONE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		ivOrange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imgStyle4.setVisibility(View.VISIBLE);
				llColor.setVisibility(View.GONE);
				// The colour key is saved in the colour profile before setSelectedColor runs,
				// because that method falls back to this option when it is given no colour.
				kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_orange");
				setSelectedColor();
				// Colour index passed on to changeStyle: 0 orange, 1 yellow, 2 green, 3 blue,
				// matching the keys written by these four handlers.
				changeLineSrcAndColor(activity, WallpaperOptionValue, 0);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		ivYellow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imgStyle4.setVisibility(View.VISIBLE);
				llColor.setVisibility(View.GONE);
				kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_yellow");
				setSelectedColor();
				changeLineSrcAndColor(activity, WallpaperOptionValue, 1);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		ivGreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imgStyle4.setVisibility(View.VISIBLE);
				llColor.setVisibility(View.GONE);
				kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_green");
				setSelectedColor();
				changeLineSrcAndColor(activity, WallpaperOptionValue, 2);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		ivBlue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imgStyle4.setVisibility(View.VISIBLE);
				llColor.setVisibility(View.GONE);
				kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_blue");
				setSelectedColor();
				changeLineSrcAndColor(activity, WallpaperOptionValue, 3);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	/**
	 * Highlights the swatch for the colour currently stored in the colour profile.
	 */
	private void setSelectedColor() {
		setSelectedColor(null);
	}

	/**
	 * Gives the matching swatch a white stroke and the other three a transparent one; a null or
	 * empty argument falls back to the stored option, and an unknown key leaves all strokes as
	 * they are.
	 */
	private void setSelectedColor(String lineColor) {
		if (TextUtils.isEmpty(lineColor)) {
			lineColor = kooReaderApp.ViewOptions.getColorProfile().LineColorOption.getValue();
		}
		if ("ebook_line_color_orange".equals(lineColor)) {
			ivOrange.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_white));
			ivYellow.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivGreen.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivBlue.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
		} else if ("ebook_line_color_yellow".equals(lineColor)) {
			ivOrange.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivYellow.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_white));
			ivGreen.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivBlue.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
		} else if ("ebook_line_color_green".equals(lineColor)) {
			ivOrange.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivYellow.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivGreen.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_white));
			ivBlue.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
		} else if ("ebook_line_color_blue".equals(lineColor)) {
			ivOrange.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivYellow.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivGreen.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_transparent));
			ivBlue.setStrokeColor(myWindow.getContext().getResources().getColor(R.color.public_white));
		}
	}

	/**
	 * Applies a colour without changing the style: changeStyle gets style id -1 and the colour
	 * index.
	 */
	private void changeLineSrcAndColor(KooReader activity, String WallpaperOptionValue, int color) {
		changeStyle(activity, -1, color);
		changeLineSrc(-1, WallpaperOptionValue.equals("wallpapers/bg_night.png") ? true : false);
	}

	/**
	 * Applies a style without changing the colour: the three-argument changeStyle gets colour -1.
	 */
	private void changeLineSrcAndStyle(KooReader activity, String WallpaperOptionValue, int styleId) {
		changeStyle(activity, styleId);
		changeLineSrc(styleId, WallpaperOptionValue.equals("wallpapers/bg_night.png") ? true : false);
	}

	private void showErrorCorrectionDialog(KooReader activity) {
		// The label at index 1 tells the two states apart: underline text means no line exists yet
		// for this selection.
		if ("划线".equals(menus.get(1))) {
			menus.clear();
			menus.add("复制");

			menus.add(activity.getResources().getString(R.string.ebook_delete_line));
			menus.add("写想法");
			menus.add("纠错");
			menus.add("分享");
			popupLayout.notifyDataSetChanged();
			int mStyleId = KooReaderApplication.getAppContext().mStyleId;
			// A stored style id of -1 falls back to style 1 when the line is created.
			changeStyle(activity, mStyleId != -1 ? mStyleId : 1);
			String WallPaperOptionValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
			setSelectedColor();
			if (WallPaperOptionValue.equals("wallpapers/bg_night.png")) {
				changeLineSrc(mStyleId, true);
			} else {

				changeLineSrc(mStyleId, false);

			}
			// From here on the selection counts as underlined, which the delete branch checks
			// before clearing the selection.
			isBookMark = true;
			// The style popup is placed above the selection when the menu is drawn above it, and
			// drops down below the panel otherwise.
			if (popupLayout.getPopupLocation() == PopupLayout.PopupLocation.TOP) {
				window.showAtLocation(myWindow, Gravity.TOP | Gravity.START, mPopMarginLeft, selectionStart.YStart - line_y_down_off);
			} else {
				window.showAsDropDown(myWindow, line_x_off, 0);
			}
		} else {
			// Deletion runs inside the collection-service callback and uses this popup's bookmark,
			// or the activity's bookmark when none was set here, so the matching line record and
			// its ideas are removed along with it.
			window.dismiss();
			final KooReader status = activity;
			((BookCollectionShadow) kooReaderApp.Collection).bindToService(activity, new Runnable() {
				@Override
				public void run() {
					if (bookmark == null) {
						final Bookmark activityBookmark = status.getBookmark();
						((BookCollectionShadow) kooReaderApp.Collection).deleteBookmark(activityBookmark);
						EbookLine line = kooReaderApp.getMyLineByLineId(activityBookmark.Uid);
						if (line != null) {
							kooReaderApp.checkAddFindLine(line);
						}
						kooReaderApp.deleteIdeaByLineId(activityBookmark.Uid + "");
					} else {
						((BookCollectionShadow) kooReaderApp.Collection).deleteBookmark(bookmark);
						EbookLine line = kooReaderApp.getMyLineByLineId(bookmark.Uid);
						if (line != null) {
							kooReaderApp.checkAddFindLine(line);
						}
						kooReaderApp.deleteIdeaByLineId(bookmark.Uid + "");
					}
				}
			});
			// The selection is cleared only when the text was treated as an underline, for example
			// when move was called with isBookMark true or after the underline branch ran.
			if (isBookMark) {
				Application.runAction("selectionClear");
				Application.hideActivePopup();
				activity.hideDictionarySelection();
			}
		}
	}

	/**
	 * Copies the selected or bookmarked text to the clipboard, then closes the panel and shows the
	 * copied text in a confirmation dialog.
	 */
	private void showCopyContentDiaolog(KooReader activity) {
		final String selectedSnippetText = getSelectedSnippetText();
		// Nothing is copied when there is no text, because getSelectedSnippetText maps empty text
		// to null.
		if (selectedSnippetText == null) {
			return;
		}
		ClipboardManager manager = (ClipboardManager) activity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		manager.setPrimaryClip(ClipData.newPlainText("newPlainTextLabel", selectedSnippetText));

		Application.runAction("selectionClear");
		Application.hideActivePopup();
		new MaterialDialog.Builder(activity)
				.title("成功复制以下内容")
				.content(selectedSnippetText)
				.canceledOnTouchOutside(true)
				.positiveText("是")

				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						dialog.dismiss();
					}
				})
				.show();

	}

	/**
	 * Returns the live selection text, or the bookmark text when nothing is selected, and turns an
	 * empty result into null so callers need only one check.
	 */
	private String getSelectedSnippetText() {
		final TextSnippet snippet = kooReaderApp.getTextView().getSelectedSnippet();
		String selectedSnippetText;
		if (snippet == null) {
			if (bookmark != null) {
				selectedSnippetText = bookmark.getText();
			} else {
				selectedSnippetText = "";
			}
		} else {
			selectedSnippetText = snippet.getText();
		}
		if (TextUtils.isEmpty(selectedSnippetText)) {
			selectedSnippetText = null;
		}
		return selectedSnippetText;
	}

	/**
	 * Bookmark for the line being acted on; it is set by getBookMark, setBookMark, move or
	 * changeStyle and reset to null in hide_.
	 */
	Bookmark bookmark = null;
	IdeaBook ideaBook = null;
	/**
	 * Menu labels shared with the adapter; they are edited in place and cleared in hide_.
	 */
	List<String> menus = new ArrayList<>();

	/**
	 * Only stores the bookmark; unlike setBookMark it does not refresh the colour swatches.
	 */
	public void getBookMark(Bookmark bookmark) {
		this.bookmark = bookmark;
	}

	/**
	 * True when the selection is an existing underline; it decides which menu labels move shows
	 * and whether the style popup opens.
	 */
	private boolean isBookMark;
	private ImageView imgStyle1;
	private ImageView imgStyle2;
	private ImageView imgStyle3;
	private ImageView imgStyle4;
	private ShapeTextView ivOrange;
	private ShapeTextView ivYellow;
	private ShapeTextView ivGreen;
	private ShapeTextView ivBlue;
	private LinearLayout llColor;
	/**
	 * Horizontal inset used to keep the menu away from the screen edges and to offset the style
	 * popup from the menu.
	 */
	private int line_x_off = 20;

	/**
	 * Vertical gaps: down_off is the space required below the selection and is subtracted to raise
	 * the style popup, up_off is the space required above and is added to lower it, and
	 * select_pop_y_up_off lifts the menu above the selection.
	 */
	private int line_y_down_off = 300;
	private int line_y_up_off = 200;
	private int select_pop_y_up_off = 205;

	/**
	 * Left position for the style popup, recomputed by every move call as the menu's left plus
	 * line_x_off.
	 */
	private int mPopMarginLeft = 20;
	private SelectLineView selectLineView;

	/**
	 * Places the menu above the selection when there is room, otherwise below it, otherwise at
	 * mid-screen, and sets the arrow offset. Example with menu height 100: YStart 400 is more than
	 * 100 + 200, so the menu goes on top with topMargin 400 - 205 = 195. A non-null bookmark
	 * argument replaces the stored one, and null keeps it.
	 */
	public void move(ZLTextElementArea selectionStart, ZLTextElementArea selectionEnd, boolean fromTouch, boolean isBookMark, int serialId, Bookmark bookmark) {
		this.isBookMark = isBookMark;
		this.selectionStart = selectionStart;
		this.selectionEnd = selectionEnd;
		String WallPaperOptionValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
		// Nothing is positioned before the panel exists or after hide_ has cleared it.
		if (myWindow == null) {
			return;
		}
		if (popupLayout != null) {
			if (WallPaperOptionValue.equals("wallpapers/bg_night.png")) {
				popupLayout.setDriverColorResId(R.color.time);
				popupLayout.setIndicatorDriverColorResId(R.color.time);
				adapter.setNight(true);
				setLineSrc(true);
				popupLayout.notifyDataSetChanged();
				popupLayout.reset();
			} else {
				popupLayout.setDriverColorResId(R.color.white);
				popupLayout.setIndicatorDriverColorResId(R.color.white);
				adapter.setNight(false);
				setLineSrc(false);
				popupLayout.notifyDataSetChanged();
				popupLayout.reset();
			}
		}
		if (bookmark != null) {
			this.bookmark = bookmark;
		}

		if (myWindow == null) {
			return;
		}
		if (layoutParams == null) {
			layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		final int windowHeight = ((View) myWindow.getParent()).getHeight();
		final int windowWidth = ((View) myWindow.getParent()).getWidth();
		int menuWidth = popupLayout.getMeasuredWidth();
		int menuHeight = popupLayout.getMeasuredHeight();
		// The bottom placement is tried only when the top one fails, so at most one of the three
		// flags is true.
		boolean isTop = selectionStart.YStart > menuHeight + line_y_up_off;
		boolean isBottom = !isTop && (selectionEnd.YEnd + menuHeight + line_y_down_off < windowHeight);
		boolean isCenter = !isBottom && !isTop;
		int left;
		int offset;
		if (isTop) {
			left = selectionStart.XStart + (selectionStart.XEnd - selectionStart.XStart) / 2;
		} else if (isBottom) {
			left = selectionEnd.XStart + (selectionEnd.XEnd - selectionEnd.XStart) / 2;
		} else {
			left = (windowWidth - menuWidth) / 2;
		}


		if (!isCenter) {
			// When the start element ends in the left half of the screen, the menu is pinned at
			// the left inset and the arrow offset shifts by the same amount.
			if (selectionStart.XEnd < windowWidth / 2) {
				offset = left - line_x_off;
				left = line_x_off;
			} else {
				// A menu that would overflow on the right is pulled back inside. Example: width
				// 1080, menu 600, left 900 gives left 460 and offset 440, so the arrow still
				// points at x 900.
				if (left > windowWidth - menuWidth) {
					offset = left;
					left = (windowWidth - menuWidth) - line_x_off;
					offset -= left;
				} else {
					offset = left;
				}
			}
		} else {
			// In the centred case the arrow sits in the middle of the menu.
			offset = menuWidth / 2;
		}

		if (isCenter) {
			layoutParams.topMargin = windowHeight / 2;
			layoutParams.leftMargin = left;
			popupLayout.setOffset(offset);
			popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
		} else if (isTop) {
			layoutParams.topMargin = selectionStart.YStart - select_pop_y_up_off;
			layoutParams.leftMargin = left;
			popupLayout.setOffset(offset);
			popupLayout.setPopupLocation(PopupLayout.PopupLocation.TOP);
		} else {
			layoutParams.topMargin = selectionEnd.YEnd;
			layoutParams.leftMargin = left;
			popupLayout.setOffset(offset);
			popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
		}


		myWindow.setLayoutParams(layoutParams);
		// Stored so that a later underline tap in showErrorCorrectionDialog can place the style
		// popup at the same left edge.
		mPopMarginLeft = left + line_x_off;
		// An existing underline gets the delete label at index 1, and the style popup opens
		// straight away at a height that matches the menu placement.
		if (isBookMark) {
			menus.clear();
			menus.add("复制");

			menus.add(myWindow.getResources().getString(R.string.ebook_delete_line));
			menus.add("写想法");
			menus.add("纠错");
			menus.add("分享");
			if (popupLayout != null) {
				if (WallPaperOptionValue.equals("wallpapers/bg_night.png")) {

					changeLineSrc(serialId, true);
					popupLayout.setDriverColorResId(R.color.time);
					popupLayout.setIndicatorDriverColorResId(R.color.time);
					adapter.setNight(true);
				} else {
					changeLineSrc(serialId, false);
					popupLayout.setDriverColorResId(R.color.white);
					popupLayout.setIndicatorDriverColorResId(R.color.white);
					adapter.setNight(false);
				}
				popupLayout.notifyDataSetChanged();
				popupLayout.reset();
			}
			if (myWindow != null) {
				if (isCenter) {

					window.showAtLocation(popupLayout, Gravity.TOP | Gravity.START, mPopMarginLeft, windowHeight / 2 + line_y_up_off);
				} else if (isTop) {
					window.showAtLocation(popupLayout, Gravity.TOP | Gravity.START, mPopMarginLeft, selectionStart.YStart - line_y_down_off);
				} else {
					window.showAtLocation(popupLayout, Gravity.TOP | Gravity.START, mPopMarginLeft, selectionEnd.YEnd + line_y_up_off);
				}
			}
		}
	}

	@Override
	protected void hide_() {
		super.hide_();
		this.bookmark = null;
		kooReaderApp.bookmark = null;
		window.dismiss();
		ideaBook = null;
		menus.clear();
		popupLayout.notifyDataSetChanged();
		myWindow = null;
	}

	/**
	 * Computes the screen x and y for showing contentView next to anchorView, always aligned to
	 * the right edge of the screen. Example: screen height 2000, anchor top 1800, anchor height
	 * 100 and content height 300 leave only 100 pixels below, so y is 1800 - 300 = 1500, above the
	 * anchor.
	 */
	private static int[] calculatePopWindowPos(final View anchorView,
	                                           final View contentView) {
		final int windowPos[] = new int[2];
		final int anchorLoc[] = new int[2];
		// 获取锚点View在屏幕上的左上角坐标位置
		anchorView.getLocationOnScreen(anchorLoc);
		final int anchorHeight = anchorView.getHeight();
		// 获取屏幕的高宽
		final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
		final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
		// 测量contentView
		contentView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		final int contentHeight = contentView.getMeasuredHeight();
		final int contentWidth = contentView.getMeasuredWidth();
		// 判断是否需要向上弹出
		final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);
		if (isNeedShowUp) {
			windowPos[0] = screenWidth - contentWidth;
			windowPos[1] = anchorLoc[1] - contentHeight;
		} else {
			windowPos[0] = screenWidth - contentWidth;
			windowPos[1] = anchorLoc[1] + anchorHeight;
		}
		return windowPos;
	}

	/**
	 * Changes only the style; colour -1 is passed on.
	 */
	private void changeStyle(final KooReader kooReader, final int styleId) {
		changeStyle(kooReader, styleId, -1);
	}

	private void changeStyle(final KooReader kooReader, final int styleId, final int color) {

		// The first style or colour change creates the bookmark for the current selection; later
		// changes reuse it.
		if (bookmark == null) {
			bookmark = kooReaderApp.addSelectionBookmark(false, styleId);
			isFirst = true;
			// When the app is not updating, a new line gets an empty idea record built from its
			// stored line row; when it is updating, existing ideas by this user for the line get
			// the current bookmark text.
			if (!kooReaderApp.isUpdate) {
				if (bookmark != null) {
					EbookLine myLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Line_id.eq(bookmark.Uid)).unique();
					IdeaBook ideaBook = new IdeaBook();
					ideaBook.setLine_id(bookmark.Uid);
					ideaBook.setBook_id(kooReader.BookId);
					ideaBook.setBook_content(bookmark.getText());
					ideaBook.setChapter(kooReaderApp.getCurrentTOCElement() == null ? "" : kooReaderApp.getCurrentTOCElement().getText());
					ideaBook.setChapter_name(myLine.getChapter_name());
					ideaBook.setCreater(kooReaderApp.kooReader.userId);
					ideaBook.setIs_parent("0");
					String deviceUniqueId = DeviceUtils.getUniqueId(kooReader);
					ideaBook.setIdea_id(deviceUniqueId);
					ideaBook.setParent_id("0");
					ideaBook.setIdea_content("");
					ideaBook.setIs_whole_page("1");
					ideaBook.setPermission("1");
					ideaBook.setPermission("1");
					ideaBook.setName(kooReaderApp.kooReader.userName);
					ideaBook.setImage_url(kooReaderApp.kooReader.userhead);
					ideaBook.setLocation(bookmark.getParagraphIndex());
					ideaBook.setCreate_time(DateUtil.currentDatetime());
					ideaBook.setParagraph_start(myLine.getParagraph_start());
					ideaBook.setParagraph_char_start(myLine.getParagraph_char_start());
					kooReaderApp.ideaBookAdd.add(ideaBook);
					// The saved idea id and record are kept on this popup as well as being added
					// to the app's list.
					idea_id = kooReaderApp.saveIdea(ideaBook);
					this.ideaBook = ideaBook;
				}

			} else {
				List<IdeaBook> ideaBooks = kooReaderApp.ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Line_id.eq(bookmark.Uid)).where(IdeaBookDao.Properties.Creater.eq(kooReader.userId)).list();
				for (IdeaBook ideaBook : ideaBooks) {
					ideaBook.setBook_content(bookmark.getText());
					kooReaderApp.ideaBookDao.update(ideaBook);
				}
			}
		}

		((BookCollectionShadow) kooReaderApp.Collection).bindToService(kooReader, new Runnable() {
			@Override
			public void run() {

				kooReaderApp.buildReportData(bookmark, styleId, color);
				isFirst = false;

			}
		});

	}


	/**
	 * Stores the bookmark and highlights its line's colour, first looking for the line through the
	 * app and otherwise copying it from the database row with the same Uid; null shows the stored
	 * colour option instead.
	 */
	public void setBookMark(Bookmark bookMark) {
		this.bookmark = bookMark;

		if (bookMark != null) {
			EbookLine lineByLineId = this.kooReaderApp.getMyLineByLineId(bookMark.Uid);
			if (lineByLineId == null) {

				lineByLineId = kooReaderApp.copyEbookLine(kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookMark.Uid)).unique());
			}

			setSelectedColor(kooReaderApp.getEbookLineColorString(lineByLineId.getColor()));
		} else {
			setSelectedColor();
		}

	}

	boolean isFirst = false;
	private String idea_id = "";

	/**
	 * Posts an input request on the ebook_input_view channel of LiveEventBus; the idea editor
	 * itself is not opened here.
	 */
	private void writeIdea(KooReader activity) {

		// The base bookmark is reset first, then set only when there is no live selection or when
		// the selected text already has a bookmark.
		kooReaderApp.baseBookmark = null;

		if (kooReaderApp.getSelection() == null) {
			kooReaderApp.baseBookmark = bookmark;
		}

		InputViewBean inputViewBean = new InputViewBean();
		inputViewBean.setIs_whole_page(1);
		if (bookmark != null) {
			inputViewBean.setIdea_id(bookmark.Uid);
		} else {
			// For a fresh selection, an existing bookmark with the same text marks the request as
			// an addition to that line.
			Bookmark bookmark = kooReaderApp.checkHasBookmark(kooReaderApp.getSelection().getText());
			if (bookmark != null) {
				kooReaderApp.baseBookmark = bookmark;
				inputViewBean.setAdd(true);
			}
		}
		// The text sent to the editor is the live selection, or the bookmark's text when nothing
		// is selected.
		inputViewBean.setData(kooReaderApp.getSelection() == null ? bookmark.getText() : kooReaderApp.getSelection().getText());

		LiveEventBus.get("ebook_input_view", InputViewBean.class).post(inputViewBean);


	}

	public void setLineSrc(boolean isNight) {
	}

	/**
	 * Looks up the night wallpaper itself and does nothing once the panel has been hidden.
	 */
	public void changeLineSrc(int styleId) {
		String WallPaperOptionValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
		if (myWindow == null) {
			return;
		}
		changeLineSrc(styleId, WallPaperOptionValue.equals("wallpapers/bg_night.png") ? true : false);
	}


	public void changeLineSrc(int styleId, boolean isNight) {
	}


	@Override
	protected void update() {
	}

	@Override
	public String getId() {
		return ID;
	}
}
