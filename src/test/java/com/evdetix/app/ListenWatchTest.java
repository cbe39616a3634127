package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.stubs.backend.BackendStub;


import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Issue 10, listening and watching: each screen opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListenWatchTest {
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("listen");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
    }

    private void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    private Activity link(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return show(intent);
    }

    private Activity route(String path, String... extras) throws Exception {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        com.alibaba.android.arouter.core.LogisticsCenter.completion(card);
        return show(new Intent(app, card.getDestination()).putExtras(card.getExtras()));
    }

    private Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle(20);
        return activity;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static final String EPISODES = "{\"list\":[{\"episodeId\":\"e1\",\"serialId\":\"%1$s\",\"name\":\"First talk\",\"productType\":\"1\","
            + "\"vipPrdouctFreeJumpTo\":\"\",\"listened\":\"%2$s\",\"duration\":\"3\",\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e1.mp3\"},"
            + "{\"episodeId\":\"e2\",\"serialId\":\"%1$s\",\"productType\":\"1\",\"name\":\"Second talk\",\"listened\":\"1\",\"duration\":\"3\","
            + "\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e2.mp3\"}]}";

    private Intent startedService() {
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !"externalPlayAction".equals(started.getAction())) started = shadowOf(app).getNextStartedService();
        return started;
    }

    @Test
    public void episodeLinkPlaysTheEpisodeAndNextMovesOnInTheSeries() throws Exception {
        serve("/app/v2/serial/list_episode", String.format(EPISODES, "s1", "1"));
        Activity player = link("cheers://episode/detail?kid=e1&serialId=s1");
        assertEquals("First talk", ((TextView) player.findViewById(R.id.tv_audio_name)).getText().toString());
        assertEquals("e1", ((com.evdetix.lib_common.bean.EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
        player.findViewById(R.id.iv_audio_next).performClick();
        settle(10);
        assertEquals("e2", ((com.evdetix.lib_common.bean.EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
    }

    @Test
    public void videoLinkShowsTheServedSeries() throws Exception {
        serve("/micro-product-server/customer/v4/serial/detail", "{\"name\":\"Served course\",\"serialId\":\"s2\"}");
        link("cheers://video/detail?kid=v1&serialId=s2");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v2/serial/list_episode") && r.query().contains("serialId=s2")));
    }

    @Test
    public void bookClubRouteShowsTheServedClub() throws Exception {
        serve("/micro-product-server/customer/v1/bookClub/detail", "{\"productName\":\"Served club\",\"bookClubYearInclude\":\"0\",\"isCardValid\":\"0\",\"commencedBeginAt\":\"\",\"commencedEndAt\":\"\",\"bookClubStatus\":\"1\",\"richIntro\":\"\",\"syllabusPic\":\"\",\"tutorJumpTo\":\"\",\"purchaseInfo\":\"\"}");
        Activity club = route("/app/read_together_activity", "productId", "p1");
        assertTrue(shows(club.getWindow().getDecorView(), "Served club"));
    }


}
