/*
 * Robolectric tests of the image pager's save action. open builds three image URLs served by the
 * stub and starts the activity at a given position, and scans returns the broadcasts the app has
 * sent. Saving downloads the image on screen from the stub, writes it into a folder under the
 * public Pictures directory, shows the path in a toast and broadcasts a media scan for it. The
 * second test makes the write fail and expects no toast and no broadcast.
 */
package com.seltano.fsxr.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.bean.ImgsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoListActivityTest {

    private static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private static MyPhotoListActivity open(int position) {
        ArrayList<ImgsBean> images = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            // The URLs point at the stub server, so requestedPaths can show which image was
            // actually fetched.
            images.add(new ImgsBean(TestApp.server.url() + "files/img/a1005_" + k + ".png"));
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("img", images);
        extras.putInt("currentPosition", position);
        return TestApp.start(MyPhotoListActivity.class, extras);
    }

    private static List<Intent> scans() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void pagesThroughTheImagesAndSavesTheShownOneIntoThePicturesFolder() {
        MyPhotoListActivity activity = open(1);
        TextView num = activity.findViewById(R.id.tv_num);
        // The counter is 1-based: position 1 shows as 2/3.
        assertEquals("2/3", num.getText().toString());
        ((ViewPager) activity.findViewById(R.id.img_view_page)).setCurrentItem(2);
        assertEquals("3/3", num.getText().toString());

        activity.findViewById(R.id.ll_save).performClick();
        // The save waits on a download from the stub, so the toast is awaited.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片保存到".length()));
        assertEquals(new File(pictures(), "fanshixianIMG"), saved.getParentFile());
        assertTrue(saved.length() > 0);
        // This proves that the saved image is the one on screen after paging to item 2.
        assertTrue(TestApp.server.requestedPaths().contains("/files/img/a1005_3.png"));
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scans().get(scans().size() - 1).getAction());
        assertEquals(saved.getPath(), scans().get(scans().size() - 1).getData().getPath());
    }

    @Test
    public void aFailedWriteSaysNothing() throws Exception {
        File dir = new File(pictures(), "fanshixianIMG");
        pictures().mkdirs();
        // A plain file is placed where the save folder would go, so the folder cannot be created
        // and the write fails.
        assertTrue(dir.createNewFile());
        MyPhotoListActivity activity = open(0);
        int before = scans().size();
        activity.findViewById(R.id.ll_save).performClick();
        // The download is awaited first, so any failure comes after the fetch, in the write.
        TestApp.waitFor(() -> TestApp.server.requestedPaths().contains("/files/img/a1005_1.png"));
        // Two more seconds then pass with nothing expected, which gives a late toast or broadcast
        // time to appear.
        long end = System.currentTimeMillis() + 2000;
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, scans().size());
    }
}
