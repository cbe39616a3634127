/*
 * Tests of the rules under the older screens, each on its own path. The first feeds HttpResult
 * envelopes through RxManager.doSubscribe and records what reaches the subscriber. The login tests
 * set shared preferences, open the album pack and report which activity the one-key buy starts.
 * The last runs a DiscoverPresenter request, holds its answer on the paused main looper, detaches
 * and then lets the answer run. The seen list collects every callback, and JUnit builds a new
 * instance for each test, so it starts empty each time.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.presenter.fragment.DiscoverPresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Observable;
import rx.Subscriber;

/** The rules under the older screens: the envelope's success events, the @Login aspect's branches, disposal on detach. */
public class OlderRulesTest extends OlderTest {
    /**
     * Records each answer in order, across all three envelopes in the first test and the view
     * callbacks in the last.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void events0And200CarryDataAnotherEventWithoutMessageIsTheError() throws Exception {
        // "0" and "200" must give their data, "405" the error.
        for (String event : List.of("0", "200", "405")) {
            HttpResult<String> result = new HttpResult<>();
            result.setEvent(event);
            // The data is named after the event, so the log shows which envelope gave it.
            result.setData("d" + event);
            RxManager.getInstance().doSubscribe(Observable.just(result), new Subscriber<String>() {
                public void onNext(String data) { seen.add(data); }
                public void onError(Throwable e) { seen.add("error " + e.getMessage()); }
                public void onCompleted() { }
            });
            // The count is taken after subscribing, and the wait lasts until a new entry arrives.
            int before = seen.size();
            await("answer to " + event, () -> seen.size() > before);
        }
        // The error's message is the event itself, since the envelope sets no message.
        assertEquals(List.of("d0", "d200", "error 405"), seen);
    }

    @Test
    public void signedInWithPhoneTheActionRunsWithoutLogin() throws Exception {
        // Signed in and with a phone number stored, the @Login(1) check lets the action run.
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        // The buy goes straight to payment.
        assertEquals(PayActivity.class.getName(), buyOnAlbum().getComponent().getClassName());
    }

    @Test
    public void signedInWithoutPhoneIsSentToBindOne() throws Exception {
        // Signed in but with no phone number stored, so the check stops the action.
        SharedPreferencesUtils.put(app, "login_mode", true);
        Intent started = buyOnAlbum();
        assertEquals(NewLoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen opens in its "bindingPhone" mode.
        assertEquals("bindingPhone", started.getStringExtra("type"));
    }

    @Test
    public void detachDropsTheAnswerOfARunningRequest() throws Exception {
        serve("/api/app/v1/channels/discover", "[{\"id\":\"3\",\"name\":\"History\"}]");
        DiscoverPresenter presenter = new DiscoverPresenter();
        // Each callback records to seen, so any answer reaching the view fails the test.
        presenter.attach(new ViewImpl<Object>() {
            public void onSuccess(String code, Object data) { seen.add(code); }
            public void onError() { seen.add("error"); }
            public void onError(String info) { seen.add(info); }
            public void onError(String code, String info) { seen.add(info); }
        });
        // Clears earlier requests so asked() reflects only this presenter's request.
        backend.clearRequests();
        presenter.discover(app);
        // Polls up to 100 × 50 ms = 5 s for the request to reach the backend.
        for (int i = 0; i < 100 && !asked("/api/app/v1/channels/discover"); i++) {
            Thread.sleep(50); // the answer is then on its way to the main thread, which does not run yet
        }
        // A further 300 ms so the answer can arrive and be queued on the paused main thread.
        Thread.sleep(300);
        // Detaching before idling is the point of the test: the answer is already queued.
        presenter.detach();
        // Runs the queued answer; after detach it must not reach the view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked("/api/app/v1/channels/discover") && seen.isEmpty());
    }

    /** Taps the album pack's one-key buy, a @Login(1) action, and returns what it starts. */
    private Intent buyOnAlbum() throws Exception {
        // Album pack "9"; earlier started activities are cleared so the buy's intent is the next
        // one.
        AlbumRecommendDetailActivity album = open(AlbumRecommendDetailActivity.class, new Intent().putExtra("id", "9"));
        shadowOf(app).clearNextStartedActivities();
        album.findViewById(R.id.albumrecommenddetail_tv_onekeybuy).performClick();
        // peek leaves the intent in place for the get that returns it.
        await("an activity started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
