/*
 * Tests sign-in as the gate on a visitor's action and the area-code list's check mark. One test
 * goes from the album screen's buy button through the phone login to PayActivity. The other binds
 * two adapters by hand to show that a tap moves only its own list's check.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.adapter.SelectAreaCodeAdapter;
import com.evdetix.app.bean.login.SelectAreaBean;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.ArrayList;

import org.junit.Test;

/** Job 2: a visitor's @Login action opens NewLoginActivity; the phone login is saved and the action then runs. */
public class OlderLoginTest extends OlderTest {

    /**
     * No login_mode is stored, so the one-key buy click goes to NewLoginActivity instead of
     * paying.
     */
    @Test
    public void visitorSignsInByPhoneAndTheBuyGoesOn() throws Exception {
        serve("/api/app/v1/channel/serial/list", "{\"channelId\":\"9\",\"name\":\"Pack\",\"serialList\":[]}");
        serve("/api/app/v1/sms/13812345678", "\"sent\"");
        serve("/api/app/v2/login", "{\"loginDataResponseBean\":{\"id\":\"5\",\"token\":\"tk\",\"mobile\":\"13812345678\"}}");
        AlbumRecommendDetailActivity album = open(AlbumRecommendDetailActivity.class, new Intent().putExtra("id", "9"));
        await("detail asked", () -> asked("/api/app/v1/channel/serial/list"));

        album.findViewById(R.id.albumrecommenddetail_tv_onekeybuy).performClick();
        NewLoginActivity login = next(NewLoginActivity.class);
        // The login screen must be opened in its phone mode, named by the "type" extra.
        assertEquals("loginPhone", login.getIntent().getStringExtra("type"));
        ((EditText) login.findViewById(R.id.login_edt_phone)).setText("13812345678");
        login.findViewById(R.id.login_tv_get_code).performClick();
        // The code request's path ends with the typed number, so the wait confirms which phone was
        // sent.
        await("code sent", () -> asked("/api/app/v1/sms/13812345678"));
        ((EditText) login.findViewById(R.id.login_edt_input_code)).setText("123456");

        // No button is clicked after the code is typed, so entering the code alone must send the
        // login. The test waits for the served token to be saved.
        await("signed in", () -> "tk".equals(SharedPreferencesUtils.get(app, "token", "")));
        assertEquals(true, SharedPreferencesUtils.get(app, "login_mode", false));
        // After sign-in the original buy resumes and starts PayActivity. getNextStartedActivity
        // consumes that intent.
        await("buy resumed", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two screens' area-code lists: a tap in the first clears the first's own check, whatever the second bound since. */
    @Test
    public void areaTappedInOneCodeListMovesThatListsOwnCheck() {
        ArrayList<SelectAreaBean> first = new ArrayList<>(), second = new ArrayList<>();
        // Each list gets three rows, so positions 0 to 2 are valid in both lists.
        for (int i = 0; i < 3; i++) { first.add(new SelectAreaBean()); second.add(new SelectAreaBean()); }
        // The first list starts checked at row 0 and the second at row 2.
        first.get(0).setSelected(true);
        second.get(2).setSelected(true);
        SelectAreaCodeAdapter one = new SelectAreaCodeAdapter(app, first), two = new SelectAreaCodeAdapter(app, second);
        FrameLayout parent = new FrameLayout(app);
        // Binding order matters. Row 1's holder of the first adapter is kept and bound, then the
        // second adapter binds its row 2, so the later click runs after another adapter has bound.
        one.onBindViewHolder(one.onCreateViewHolder(parent, 0), 0);
        RecyclerViewHolder row = one.onCreateViewHolder(parent, 0);
        one.onBindViewHolder(row, 1);
        two.onBindViewHolder(two.onCreateViewHolder(parent, 0), 2);
        row.getView(R.id.ll_select_area).performClick();
        // The first list's row 0 must lose its check and row 1 must gain it, whatever the second
        // list holds.
        assertFalse(first.get(0).isSelected);
        assertEquals(true, first.get(1).isSelected);
    }
}
