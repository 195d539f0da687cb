/*
 * Builds a RecyclerView of 40 search-record rows in a 300-pixel-high frame and attaches a
 * LoadMoreScrollListener subclass that counts its onLoadMore calls. It then checks that a short
 * scroll does not trigger a load, while a scroll to the end triggers exactly one. The list is
 * measured and laid out by hand before scrolling, so the layout manager has rows to scroll.
 */
package com.lanbevex.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.object.common.SearchRecordObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.lanbevex.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import scroll.LoadMoreScrollListener;

/** A paged list asks for its next page only when scrolled down to its last row. */
@RunWith(AppTestRunner.class)
public class LoadMoreTest {

    @Test
    public void loadMoreFiresWhenTheLastRowComesIntoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SearchRecordObject> rows = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            rows.add(new SearchRecordObject(SearchRecordObject.Type.data, "keyword " + i));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SearchRecordObjectAdapter(activity, rows));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(root);
        // A one-element array, so the anonymous listener can change the count while the local
        // stays effectively final.
        final int[] loads = {0};
        list.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                loads[0]++;
            }
        });
        layout(list);

        // 50 pixels moves a little way into 40 rows, far from the last one, so no load yet.
        list.scrollBy(0, 50);
        assertEquals(0, loads[0]);

        // The scroll is clamped at the end of the list, so this huge distance brings the last row
        // into view in one step; the count of 1 shows the listener fired once for it.
        list.scrollBy(0, 100000);
        assertEquals(1, loads[0]);
    }

    private static void layout(RecyclerView list) {
        // The exact 480 by 300 specs match the 300-pixel height given to the list in its layout
        // params.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }
}
