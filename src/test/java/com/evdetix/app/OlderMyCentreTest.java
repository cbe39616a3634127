package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evdetix.app.activity.mycenter.CDKEYActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4, my centre: CDKEYActivity refuses an empty code without asking; a code is redeemed and its result shown. */
public class OlderMyCentreTest extends OlderTest {

    @Test
    public void emptyCodeIsRefusedAndACodeIsRedeemed() throws Exception {
        serve("/api/app/v3/my/redeem_codes/redeem", "{\"type\":\"ebook\",\"serialId\":\"5\"}");
        CDKEYActivity cdkey = open(CDKEYActivity.class, null);
        backend.clearRequests();

        cdkey.findViewById(R.id.cdkey_tv_conversion).performClick();
        assertEquals(cdkey.getString(R.string.Please_enter_the_conversion_code), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertFalse(asked("/api/app/v3/my/redeem_codes/redeem"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        ((EditText) cdkey.findViewById(R.id.cdkey_et_input)).setText(" CODE-123456 ");
        cdkey.findViewById(R.id.cdkey_tv_conversion).performClick();
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null);
        // found by its path: an earlier class's screen may still report its use time here
        assertEquals("CODE-123456", backend.requests().stream().filter(r -> r.path().equals("/api/app/v3/my/redeem_codes/redeem"))
                .findFirst().get().params().get("code"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(cdkey.getString(R.string.exchange_success_e_boos),
                ((TextView) result.findViewById(R.id.dialog_cdkey_tv_text)).getText().toString());
    }
}
