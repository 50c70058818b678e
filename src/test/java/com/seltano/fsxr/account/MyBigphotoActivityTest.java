/*
 * Robolectric tests of the single-image viewer's save action. The activity gets a local file path
 * in the img extra. Saving writes a copy into a folder under the public Pictures directory, shows
 * the copy's path in a toast and broadcasts that path. The second test points the viewer at a
 * missing file and expects neither a toast nor a broadcast.
 */
package com.seltano.fsxr.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.MyBigphotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyBigphotoActivityTest {

    @Test
    public void showsThePickedImageAndSavesACopy() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8x8 PNG is enough to give the viewer a decodable, non-empty file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle extras = new Bundle();
        extras.putString("img", picked.getPath());
        MyBigphotoActivity activity = TestApp.start(MyBigphotoActivity.class, extras);

        activity.findViewById(R.id.ll_save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is a fixed prefix followed by the saved path, so stripping the prefix recovers
        // the file.
        File saved = new File(toast.substring("图片保存到".length()));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fanshixianIMG"), saved.getParentFile());
        assertTrue(saved.length() > 0);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast must carry the saved file as its data.
        assertEquals(saved.getPath(), sent.get(sent.size() - 1).getData().getPath());

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeReadIsNotReportedSaved() {
        Bundle extras = new Bundle();
        extras.putString("img", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());
        MyBigphotoActivity activity = TestApp.start(MyBigphotoActivity.class, extras);
        // The count is taken before the tap, so only a broadcast caused by this save could raise
        // it.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        activity.findViewById(R.id.ll_save).performClick();
        // No toast at all is expected, not merely a different one.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
