/*
 * Tests the message screens. One test goes from the main screen's message icon through the message
 * centre, where a row is marked read, into the feedback screen. The other checks the reply-thread
 * adapter's insert notifications when a further page of comments is appended.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.message.CustomerFeedbackActivity;
import com.evdetix.app.activity.message.MessageCenterActivity;
import com.evdetix.app.activity.message.ReplyMessageActivity;
import com.evdetix.app.adapter.message.ReplyMessageAdapter;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Job 6: the main screen's message icon opens MessageCenterActivity; a feedback row is marked read and opens the feedback. */
public class OlderMessageTest extends OlderTest {

    @Test
    public void feedbackMessageIsReadAndOpened() throws Exception {
        // One message of bigType 1, which the read report must send back as its type.
        serve("/api/app/v1/message/list", "[{\"bigType\":1,\"count\":2,\"content\":\"Thanks\",\"time\":\"1700000000\"}]");
        serve("/api/app/v2/type/readed", "true");
        // MainActivity opens without extras.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_iv_messages).performClick();

        MessageCenterActivity center = next(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.message_center_rv_view);
        // The list is polled until the served message has become its single row.
        await("messages listed", () -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its row views, so getChildAt(0) has a row to
        // click.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The read report is matched by path suffix and by the query type=1, taken from the served
        // row's bigType.
        await("read reported", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("/type/readed")
                && r.query().equals("type=1")));
        next(CustomerFeedbackActivity.class);
    }

    /** A further page of comments appended to the reply thread is reported as rows inserted after the shown ones. */
    @Test
    public void furtherCommentsAreInsertedAfterTheShownRows() throws Exception {
        // totalPages is 2, so the thread counts as having a further page. The answer holds the
        // user's own comment in currMoments and one reply in list.
        serve("/api/app/v1/comments/feedback/list/info", "{\"totalPages\":2,\"name\":\"Tang Poems\","
                + "\"currMoments\":{\"content\":\"Mine\",\"date\":\"1700000000000\"},"
                + "\"list\":[{\"content\":\"First\",\"date\":\"1700000000000\"}]}");
        ReplyMessageActivity reply = open(ReplyMessageActivity.class, new Intent().putExtra("usersMessageId", 3));
        RecyclerView list = reply.findViewById(R.id.reply_msg_rlv_view);
        // The list turns visible once the thread answer has been applied.
        await("thread shown", () -> list.getVisibility() == View.VISIBLE);
        // The adapter reports three rows for this thread. New rows must be inserted after all
        // three.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> inserted = new ArrayList<>();
        // The observer is registered after the first load, so it records only the rows added
        // below.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        ((ReplyMessageAdapter) list.getAdapter()).addCommentItem(Arrays.asList(comment("Second"), comment("Third")));
        assertEquals(5, list.getAdapter().getItemCount());
        // "3+2" means two new rows starting at position 3, right after the three shown rows, for 5
        // rows in all.
        assertEquals(Arrays.asList("3+2"), inserted);
    }

    /**
     * Builds one reply comment with content and a millisecond date in the same form as the served
     * ones.
     */
    private static CommentsMessageResponseBean.CommentListV2ResponseBean comment(String content) {
        CommentsMessageResponseBean.CommentListV2ResponseBean comment = new CommentsMessageResponseBean.CommentListV2ResponseBean();
        comment.setContent(content);
        comment.setDate("1700000000000");
        return comment;
    }
}
