/*
 * Hides the reader's text-selection panel, doing nothing when the action is not available.
 */
package com.ixleria.android.kooreader;

import com.ixleria.kooreader.kooreader.KooReaderApp;

class SelectionHidePanelAction extends KooAndroidAction {
	SelectionHidePanelAction(KooReader baseActivity, KooReaderApp KooReaderApp) {
		super(baseActivity, KooReaderApp);
	}

	@Override
	protected void run(Object ... params) {
		if (!isAvailable()) {
			return;
		}

		getKooReader().hideSelectionPanel();
	}
}
