/*
 * Opens the reader's navigation through KooReader.navigate, and offers the action only when the
 * current text has paragraphs.
 */
package com.ixleria.android.kooreader;

import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.kooreader.kooreader.KooReaderApp;

class ShowNavigationAction extends KooAndroidAction {
	ShowNavigationAction(KooReader baseActivity, KooReaderApp KooReaderApp) {
		super(baseActivity, KooReaderApp);
	}

	@Override
	public boolean isVisible() {
		// Casts the current view to ZLTextView; a null model or zero paragraphs hides the action.
		final ZLTextView view = (ZLTextView)Reader.getCurrentView();
		final ZLTextModel textModel = view.getModel();
		return textModel != null && textModel.getParagraphsNumber() != 0;
	}


		@Override
	protected void run(Object ... params) {
		if (!isAvailable()) {
			return;
		}

		getKooReader().navigate();
	}
}
