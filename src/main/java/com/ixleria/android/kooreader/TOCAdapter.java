/*
 * Renders a book's table of contents as a tree list and handles taps on its entries. Each row is
 * inflated once and then reused through a ViewHolder. Each row is indented by its level, may show
 * a lock for paid content, and may be styled as the current chapter. Each row can also show a page
 * number taken from the current text view. The setters store shared state (lock flag, pay and
 * current paragraph indices, wallpaper) that getView and runTreeItem read on every call. A tap
 * either jumps the reader to the entry's paragraph or triggers the pay callback.
 */
package com.ixleria.android.kooreader;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.lib_common.utils.ScreenUtils;
import com.ixleria.android.util.ViewUtil;
import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.tree.ZLTree;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.bookmodel.TOCTree;
import com.ixleria.kooreader.kooreader.KooReaderApp;

public class TOCAdapter extends ZLTreeAdapter {

	/**
	 * Caches a row's child views in the view tag, so recycled rows skip the lookups.
	 */
	private static class ViewHolder {
		TextView tocTreeItem;
		ImageView lock;
		View llToc;
		View line;
		TextView tvTocItemPagenum;

		ViewHolder(View view) {
			tocTreeItem = ViewUtil.findTextView(view, R.id.toc_tree_item_text);
			lock = ViewUtil.findImageView(view, R.id.lock);
			llToc = ViewUtil.findView(view, R.id.ll_toc);
			line = ViewUtil.findView(view, R.id.line);
			tvTocItemPagenum = (TextView) ViewUtil.findView(view, R.id.tv_toc_item_pagenum);
		}

		void showUnlock(boolean show) {
			lock.setVisibility(show ? View.VISIBLE : View.GONE);
		}

		/**
		 * The current entry is bold in the accent colour. Other entries are normal weight. Only
		 * the night wallpaper switches the divider, and the title colour of non-current entries,
		 * to darker tones.
		 */
		void setupTocTheme(String bgValue, boolean isCurrentTocItem) {
			if (isCurrentTocItem)
				setupCurrentTheme(bgValue);
			else
				setupNotCurrentTheme(bgValue);
		}

		private void setupCurrentTheme(String bgValue) {
			tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(
                    R.color.public_color_0xfff69d4e));
			tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(
                    R.color.public_color_0xfff69d4e));
			if ("wallpapers/bg_night.png".equals(bgValue))
				line.setBackgroundColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xff313131));
			else
				line.setBackgroundColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xfff0f0f0));
		}

		private void setupNotCurrentTheme(String bgValue) {
			tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			if ("wallpapers/bg_night.png".equals(bgValue)) {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xff313131));
				tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xffd5d5d5));
			} else {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xfff0f0f0));
				tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(
                        R.color.public_color_0xff464646));
			}
			tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(
                    R.color.public_color_0xff464646));
		}
	}

	/**
	 * Stored inverted by setBuyLock, so passing true there clears this flag and removes all locks.
	 */
	private boolean buyLock = true;
	/**
	 * With the default of -1, every entry that has a reference satisfies ParagraphIndex >=
	 * payIndex, so all of them are locked while buyLock is set.
	 */
	private int payIndex = -1;
	private int currentIndex = -1;
	/**
	 * Pixel size of one indent step, computed lazily from 20dp on the first getView.
	 */
	private int level_retract = 0;
    private String bgValue;
    private Runnable payRun;

	protected TOCAdapter(ListView tocView, final ZLTree<?> root) {
		super(tocView, root);
	}

    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final View view;
		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toc_tree_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		final TOCTree tocItem = (TOCTree)this.getItem(position);
		// Opening the item's subtree can add rows. The count is compared before and after so the
		// list is refreshed only when children actually appeared.
		final int countBeforeOpen = getCount();
		openTree(tocItem);
		if (getCount() != countBeforeOpen)
			notifyDataSetChanged();
		if (level_retract == 0)
			level_retract = ScreenUtils.dp2px(view.getContext(), 20);

		//缩进
		ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Left margin grows by one step per level below the top. For example, Level 3 at 40px per
		// step gives 80px on the left, and the right margin is always two steps (80px).
		params.setMargins((tocItem.Level - 1) * level_retract, 0, level_retract * 2, 0);
		holder.tocTreeItem.setLayoutParams(params);

        // A referenced entry is locked from the pay paragraph onward. With payIndex 12, paragraph
        // 12 is locked and paragraph 11 is not.
        holder.showUnlock(buyLock && tocItem.getReference() != null && tocItem.getReference().ParagraphIndex >= payIndex);

		// Theming runs only when payIndex is positive. Otherwise the row keeps whatever text
		// styling it already has.
		if (payIndex > 0)
			holder.setupTocTheme(bgValue, tocItem.getReference() != null && tocItem.getReference().ParagraphIndex == currentIndex);
        holder.tocTreeItem.setText(tocItem.getText());

        // Depends on the lock visibility set above. Locked rows, entries without a reference, and
        // views that are not text views get no page number.
        if (holder.lock.getVisibility() != View.GONE || tocItem.getReference() == null || !(KooReaderApp.Instance().getCurrentView() instanceof ZLTextView)){
			holder.tvTocItemPagenum.setVisibility(View.GONE);
		}else {
			int pageNum = ((ZLTextView) KooReaderApp.Instance().getCurrentView()).computeCurrentPage(tocItem.getReference().ParagraphIndex);
			// On -1, the page number is hidden.
			if (pageNum != -1) {
				holder.tvTocItemPagenum.setVisibility(View.VISIBLE);
				holder.tvTocItemPagenum.setText(String.valueOf(pageNum));
			} else {
				holder.tvTocItemPagenum.setVisibility(View.GONE);
			}
		}

		return view;
	}

	public void setBuyLock(boolean buyLock) {
		// Inverts the argument. True means the content is bought, so locking is turned off.
		this.buyLock = !buyLock;
	}

	public void setPayIndex(int payIndex) {
		this.payIndex = payIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setBgValue(String bgValue) {
		this.bgValue = bgValue;
	}

	public void openBookText(TOCTree tocTree) {
		final TOCTree.Reference reference = tocTree.getReference();
		if (reference != null) {
			final KooReaderApp fbreader = (KooReaderApp)ZLApplication.Instance();
			// The bookmark is added before gotoPositionByIndex, so it runs while the reader is
			// still at the old position. The new position is stored only after the text view is
			// shown. An entry without a reference does nothing.
			fbreader.addInvisibleBookmark();
			fbreader.BookTextView.gotoPositionByIndex(reference.ParagraphIndex);
			fbreader.showBookTextView();
			fbreader.storePosition();
			((NavigationPopup)fbreader.getPopupById("NavigationPopup")).hide();
		}
	}

    @Override
    protected boolean runTreeItem(ZLTree<?> tree) {
		// Uses the same lock test as getView, so a tap on a locked row goes to payment instead of
		// navigation. Returning true reports the tap as handled in both cases.
		if (buyLock && ((TOCTree)tree).getReference() != null && ((TOCTree)tree).getReference().ParagraphIndex >= payIndex){
			runPay();
		}else {
			openBookText((TOCTree) tree);
		}
        return true;
    }

    @Override
    protected boolean runPay() {
		// The optional callback runs first, then the base implementation's result is returned.
		if (payRun != null)
			payRun.run();
        return super.runPay();
    }

    public void setPayRun(Runnable payRun) {
        this.payRun = payRun;
    }
}
