/*
 * Opens a video embedded in the book text in an external player app, trying each known video type
 * in turn.
 */
package com.ixleria.android.kooreader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixleria.android.util.UIMessageUtil;
import com.ixleria.klibrary.core.util.MimeType;
import com.ixleria.klibrary.text.view.ZLTextVideoElement;
import com.ixleria.klibrary.text.view.ZLTextVideoRegionSoul;
import com.ixleria.kooreader.kooreader.KooReaderApp;

class OpenVideoAction extends KooAndroidAction {
	OpenVideoAction(KooReader baseActivity, KooReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	/**
	 * Acts only on exactly one ZLTextVideoRegionSoul parameter and ignores anything else. For each
	 * type in MimeType.TYPES_VIDEO, in order, it looks up that type's source path. The first path
	 * that some installed activity accepts wins and the method returns.
	 */
	@Override
	protected void run(Object... params) {
        if (!isAvailable()) {
            return;
        }
        if (params.length != 1) {
            return;
        }
        if (params[0] instanceof ZLTextVideoRegionSoul){
        	final ZLTextVideoElement elem = ((ZLTextVideoRegionSoul)params[0]).VideoElement;
            boolean thereWereAttempts = false;
            for (MimeType type : MimeType.TYPES_VIDEO) {
            	final String mimeString = type.toString();
            	
	            String path = elem.Sources.get(mimeString);
	            if (path == null) {
	            	continue;
	            }
	            
	            final Intent intent = new Intent(Intent.ACTION_VIEW);
	            intent.setDataAndType(Uri.parse(path), mimeString);
	            thereWereAttempts = true;
	            try {
	            	getKooReader().startActivity(intent);
	            } catch (ActivityNotFoundException e) {
	            	continue;
	            }
            	return;
            }
            // The error is shown only when at least one source path existed. An element with no
            // matching source fails silently.
            if (thereWereAttempts) {
                UIMessageUtil.showErrorMessage(getKooReader(), "videoPlayerNotFound");
            }
        	
    	}
	}

}
