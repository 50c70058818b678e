/*
 * Checks under Robolectric that generated binding classes expose the app layouts' views, including
 * views inside included layouts, under the expected types and parent links, and that binding a
 * view of a different layout is refused.
 */
package com.seltano.fsxr;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.databinding.ActivitySetupBinding;
import com.seltano.fsxr.databinding.FragmentHomeBinding;
import com.seltano.fsxr.databinding.FragmentPeopleQueryBinding;
import com.seltano.fsxr.databinding.ItemShortVideoListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Wrapping the application in AppTheme lets layouts that rely on the app theme inflate outside
     * an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void anActivityLayoutGetsItsViewsAndItsIncludedTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // setContentView both inflates the layout into the activity and returns its binding, so
        // the binding root must be the first child of the content frame.
        ActivitySetupBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_setup);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), binding.getRoot());
        assertTrue(binding.llSet instanceof LinearLayout);
        // The included title layout gets its own binding, whose root sits directly inside llSet
        // and keeps the ll_title id.
        assertSame(binding.llSet, binding.llTitle.getRoot().getParent());
        assertEquals(R.id.ll_title, binding.llTitle.getRoot().getId());
        assertTrue(binding.llTitle.tvTitle instanceof TextView);
        assertSame(binding.tvLoginOut, activity.findViewById(R.id.tv_login_out));
        // After executing pending bindings with a lifecycle owner set, none may remain.
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void fragmentAndItemLayoutsGetTheirBindings() {
        // The three inflate routes, the binding class's inflate with and without parent arguments
        // and DataBindingUtil.inflate, must all give working bindings.
        FragmentPeopleQueryBinding query = FragmentPeopleQueryBinding.inflate(inflater, null, false);
        assertTrue(query.tabType instanceof TabLayout);
        assertTrue(query.rvPeopleQuery instanceof RecyclerView);
        assertTrue(query.llTitle.llBack instanceof LinearLayout);
        FragmentHomeBinding home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        assertTrue(home.srlHome instanceof SwipeRefreshLayout);
        assertSame(home.srlHome, home.rvSubscribeNews.getParent());
        ItemShortVideoListBinding item = ItemShortVideoListBinding.inflate(inflater);
        // For this item layout the root itself is the rlShortVideo field.
        assertSame(item.getRoot(), item.rlShortVideo);
        assertSame(item.ivCover, item.getRoot().findViewById(R.id.iv_cover));
    }

    @Test
    public void aRootWithTheWrongTagIsRefused() {
        View about = inflater.inflate(R.layout.activity_about, null);
        try {
            // bind on the root of a different layout has to throw, with a message naming the
            // expected layout.
            FragmentHomeBinding.bind(about);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("fragment_home"));
        }
    }
}
