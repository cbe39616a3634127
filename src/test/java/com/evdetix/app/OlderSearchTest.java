/*
 * One test of the search path from the main screen: the served hint word shown in the search box
 * is what SearchesActivity searches, and its result list fills from the served answer.
 */
package com.evdetix.app;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.main.SearchesActivity;

import org.junit.Test;

/** Job 3: the main screen's search box opens SearchesActivity, which searches the served hint word and lists the results. */
public class OlderSearchTest extends OlderTest {

    @Test
    public void hintWordIsSearchedAndItsResultsListed() throws Exception {
        // The hint word, served as a bare JSON string.
        serve("/api/app/v1/find/search/world", "\"Poetry\"");
        serve("/api/app/v1/searches", "{\"history\":[],\"hots\":[{\"keyword\":\"Tang\"}]}");
        serve("/api/app/v1/search", "[{\"channel_id\":\"1\",\"name\":\"Albums\",\"results\":[{\"id\":\"7\",\"name\":\"Poetry Album\"}]}]");
        MainActivity main = open(MainActivity.class, null);
        TextView hint = main.findViewById(R.id.main_tv_search);
        // contentEquals is used because getText returns a CharSequence, not a String.
        await("hint word shown", () -> "Poetry".contentEquals(hint.getText()));
        main.findViewById(R.id.main_iv_search).performClick();

        // Takes the SearchesActivity the search icon started.
        SearchesActivity search = next(SearchesActivity.class);
        // Searching without typing uses the hint word.
        search.findViewById(R.id.search_tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.search_rv_result);
        await("results listed", () -> results.getAdapter().getItemCount() == 1);
        // The request's query must carry the hint word as its keyword.
        assertTrue(backend.requests().stream().anyMatch(r -> r.query().contains("keyword=Poetry")));
    }
}
