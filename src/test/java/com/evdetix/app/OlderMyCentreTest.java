/*
 * Tests my-centre screens against served answers. CDKEYActivity must refuse an empty code without
 * a request, send a trimmed code, and show the result dialog that matches the served type. A
 * serial result's confirm opens OBOLListActivity. The bought tab of MainActivity must bind the
 * served column name, and a province without cities must still open the city picker.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.mycenter.CDKEYActivity;
import com.evdetix.app.activity.mycenter.PersonalDataActivity;
import com.evdetix.app.activity.order.OBOLListActivity;
import com.evdetix.app.fragment.main.TestOrderFragment;
import com.evdetix.app.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Job 4, my centre: CDKEYActivity refuses an empty code without asking; a code is redeemed and its result shown. */
public class OlderMyCentreTest extends OlderTest {

    @Test
    public void emptyCodeIsRefusedAndACodeIsRedeemed() throws Exception {
        serve("/api/app/v3/my/redeem_codes/redeem", "{\"type\":\"ebook\",\"serialId\":\"5\"}");
        CDKEYActivity cdkey = open(CDKEYActivity.class, null);
        // Requests made while the screen opened are cleared, so the later "not asked" check sees
        // only what the click sent.
        backend.clearRequests();

        cdkey.findViewById(R.id.cdkey_tv_conversion).performClick();
        // The refusal is a toast, readable right after the synchronous click.
        assertEquals(cdkey.getString(R.string.Please_enter_the_conversion_code), ShadowToast.getTextOfLatestToast());
        // The 200 ms pause gives any asynchronous request time to reach the backend, so the
        // absence check is not passed too early.
        Thread.sleep(200);
        assertFalse(asked("/api/app/v3/my/redeem_codes/redeem"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        ((EditText) cdkey.findViewById(R.id.cdkey_et_input)).setText(" CODE-123456 ");
        // The input has spaces on both sides. The code sent must be the trimmed CODE-123456.
        cdkey.findViewById(R.id.cdkey_tv_conversion).performClick();
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null);
        // found by its path: an earlier class's screen may still report its use time here
        assertEquals("CODE-123456", backend.requests().stream().filter(r -> r.path().equals("/api/app/v3/my/redeem_codes/redeem"))
                .findFirst().get().params().get("code"));
        // The served type "ebook" selects the ebook success text in the dialog.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(cdkey.getString(R.string.exchange_success_e_boos),
                ((TextView) result.findViewById(R.id.dialog_cdkey_tv_text)).getText().toString());
    }

    /** A one-book-one-lesson code: the result's confirm opens that order list (OBOLListActivity), which asks its courses. */
    @Test
    public void oneBookOneLessonCodeOpensItsList() throws Exception {
        // A type of "serial" with start and end times is the kind of result whose confirm leads to
        // the course list.
        serve("/api/app/v3/my/redeem_codes/redeem", "{\"type\":\"serial\",\"serialId\":\"1\",\"startTime\":\"1\",\"endTime\":\"2\"}");
        serve("/api/app/v3/serial/list", "[]");
        CDKEYActivity cdkey = open(CDKEYActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        ((EditText) cdkey.findViewById(R.id.cdkey_et_input)).setText("CODE-123456");
        cdkey.findViewById(R.id.cdkey_tv_conversion).performClick();
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null);

        // Confirming in the result dialog starts OBOLListActivity, which then requests its course
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cdkey_tv_confirm).performClick();
        next(OBOLListActivity.class);
        await("courses asked", () -> asked("/api/app/v3/serial/list"));
    }

    /** The bought tab of the main screen binds the served order columns into its rows. */
    @Test
    public void boughtTabBindsTheServedOrderColumns() throws Exception {
        // login_mode is stored before MainActivity opens, so the screen starts as signed in.
        SharedPreferencesUtils.put(app, "login_mode", true);
        serve("/api/app/v3/my/orders/type/list", "[{\"name\":\"Courses\",\"channelId\":\"1\",\"list\":[{\"name\":\"Tang Poems\",\"type\":\"serial\"}]}]");
        MainActivity main = open(MainActivity.class, null);
        // main_button_4 switches to the tab that requests the order columns.
        main.findViewById(R.id.main_button_4).performClick();
        await("orders asked", () -> asked("/api/app/v3/my/orders/type/list"));
        // The fragment is found by type among the manager's fragments. get() throws if it is
        // absent, which fails the test.
        Fragment orders = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TestOrderFragment).findFirst().get();
        // The list is read by field name through ReflectionHelpers, so renaming that field breaks
        // this test.
        RecyclerView rows = ReflectionHelpers.getField(orders, "rvOrderFragment");
        await("orders shown", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list creates its rows before findViewById searches them.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        // The first row's column name must be "Courses", the name of the served column.
        assertEquals("Courses", ((TextView) rows.findViewById(R.id.item_order_tv_column_name)).getText().toString());
    }

    /** A province served without cities: tapping the city row opens the picker on it. */
    @Test
    public void provinceWithoutCitiesOpensTheCityPicker() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        // The only province has an empty cities array.
        serve("/api/app/v1/provinces", "[{\"id\":1,\"name\":\"北京\",\"cities\":[]}]");
        PersonalDataActivity data = open(PersonalDataActivity.class, null);
        // The activity's field named list turning non-null marks that the served provinces have
        // been taken.
        await("provinces shown", () -> ReflectionHelpers.getField(data, "list") != null);
        data.findViewById(R.id.personaldata_ll_city).performClick();
        // The picker is shown as a popup window, the latest one Robolectric has seen.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
