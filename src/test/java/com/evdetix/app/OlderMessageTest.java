package com.evdetix.app;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.message.CustomerFeedbackActivity;
import com.evdetix.app.activity.message.MessageCenterActivity;

import org.junit.Test;

/** Job 6: the main screen's message icon opens MessageCenterActivity; a feedback row is marked read and opens the feedback. */
public class OlderMessageTest extends OlderTest {

    @Test
    public void feedbackMessageIsReadAndOpened() throws Exception {
        serve("/api/app/v1/message/list", "[{\"bigType\":1,\"count\":2,\"content\":\"Thanks\",\"time\":\"1700000000\"}]");
        serve("/api/app/v2/type/readed", "true");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_iv_messages).performClick();

        MessageCenterActivity center = next(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.message_center_rv_view);
        await("messages listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        await("read reported", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("/type/readed")
                && r.query().equals("type=1")));
        next(CustomerFeedbackActivity.class);
    }
}
