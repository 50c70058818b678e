/*
 * Computes from the stub server's suggestions how many each department answered, then opens the
 * ranking screen and checks the first and last rows. A suggestion counts as answered when its
 * auditType is "0". The screen must list one row per department, and rank 1 must hold a department
 * with the highest count. The last row's rank must equal the number of departments.
 */
package com.seltano.fsxr.gov;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.RankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @Test
    public void ranksTheDepartmentsByTheRequestsTheyAnswered() {
        // Every department that appears gets an entry, even with zero answered. Example: A "0", A
        // "1", B "0", A "0" gives A=2, B=1 and most=2.
        Map<String, Integer> answered = new HashMap<>();
        int most = 0;
        for (JsonObject s : TestApp.server.state.suggestions) {
            int n = answered.getOrDefault(s.get("department").getAsString(), 0) + (s.get("auditType").getAsString().equals("0") ? 1 : 0);
            answered.put(s.get("department").getAsString(), n);
            most = Math.max(most, n);
        }
        RankingActivity activity = TestApp.start(RankingActivity.class, (Bundle) null);
        RecyclerView rows = activity.findViewById(R.id.rv_ranking);
        // One row per department is expected, including departments with nothing answered.
        TestApp.waitFor(() -> rows.getChildCount() == answered.size());

        assertNotNull(TestApp.server.lastRequest("departmentRanking"));
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_title);
        // Only the count of the department on top is compared with most, so any department tied
        // for the highest count passes.
        assertEquals(most, (int) answered.get(first.getText().toString()));
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_rank)).getText().toString());
        // The count label is "已办结 " followed by the number.
        assertEquals("已办结 " + most, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        // The last row's rank equals the department count, so ranks run 1 to n with no shared
        // places.
        assertEquals(String.valueOf(answered.size()), ((TextView) rows.getChildAt(answered.size() - 1).findViewById(R.id.tv_rank)).getText().toString());
    }
}
