/*
 * Robolectric tests for PDFBookActivity, which takes a PdfUrl extra and saves the book under
 * Constant.destFileDir(...) + "download/". The first open downloads the file while a progress
 * dialog shows bytes read; a second open of the same URL makes no new request. The full-screen
 * button switches between landscape and portrait. One test calls the private download method with
 * a stub FinalOkGo to feed progress directly. Another serves a truncated response from a raw
 * socket and checks that the dialog closes and no file is kept.
 */
package com.seltano.fsxr.media;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.activity.PDFBookActivity;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDFBookActivityTest {

    @Test
    public void downloadsTheBookOnceThenOpensTheLocalCopyAndTogglesFullScreen() {
        // The leading slash matches the entries in requestedPaths. It is dropped when appended to
        // the server URL, which the other URLs in these tests show ends with "/".
        String path = "/files/pdf/book803.pdf";
        PDFBookActivity first = open(TestApp.server.url() + path.substring(1));
        // A one-element array lets the lambda below store the dialog it reads.
        ProgressDialog[] dialog = {null};
        // Waits until the dialog exists, the file is on disk, the dialog has a maximum and it has
        // been dismissed.
        TestApp.waitFor(() -> (dialog[0] = (ProgressDialog) Ui.field(first, "progressDialog")) != null
                && new File(Constant.destFileDir(first) + "download/book803.pdf").exists() && dialog[0].getMax() > 0 && !dialog[0].isShowing());
        long size = new File(Constant.destFileDir(first) + "download/book803.pdf").length();
        // The maximum and the final progress both equal the file's length, which shows the dialog
        // counts bytes.
        assertEquals(size, dialog[0].getMax());
        assertEquals(size, dialog[0].getProgress());
        assertEquals(1, TestApp.server.requestedPaths().stream().filter(path::equals).count());

        PDFBookActivity second = open(TestApp.server.url() + path.substring(1));
        // The pause gives a second download time to start if there were one. The request count
        // must stay at 1.
        Ui.pause(300);
        assertEquals(1, TestApp.server.requestedPaths().stream().filter(path::equals).count());
        assertFalse(((ProgressDialog) Ui.field(second, "progressDialog")).isShowing());

        TextView label = second.findViewById(R.id.tv_1);
        // Each tap on ll_full toggles between landscape and portrait and switches the label text.
        second.findViewById(R.id.ll_full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, second.getRequestedOrientation());
        assertEquals("退出全屏", label.getText().toString());
        second.findViewById(R.id.ll_full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, second.getRequestedOrientation());
        assertEquals("全屏", label.getText().toString());
    }

    @Test
    public void theDialogShowsTheBytesRead() throws Exception {
        PDFBookActivity activity = open(TestApp.server.url() + "files/pdf/book804.pdf");
        // The screen's own download must finish first so that its dialog updates do not mix with
        // the progress fed in below.
        TestApp.waitFor(() -> new File(Constant.destFileDir(activity) + "download/book804.pdf").exists());
        Ui.pause(300);
        Callback<?>[] download = {null};
        // The private download(AppCompatActivity, FinalOkGo, String) method is called by
        // reflection. The stub overrides download to keep the callback instead of fetching
        // anything.
        Method method = PDFBookActivity.class.getDeclaredMethod("download", AppCompatActivity.class, FinalOkGo.class, String.class);
        method.setAccessible(true);
        method.invoke(activity, activity, new FinalOkGo(activity) {
            @Override
            public void download(OkBase okBase, String destDir, String fileName, Callback callback) {
                download[0] = callback;
            }
        }, TestApp.server.url() + "files/pdf/book805.pdf");
        // a library that reports progress as a percentage does not change what the dialog shows
        download[0].onDownloadProgress(500, 1000, 50f, 0);
        // The dialog takes its maximum and progress from the byte counts 1000 and 500, not from
        // the 50f argument.
        ProgressDialog dialog = (ProgressDialog) Ui.field(activity, "progressDialog");
        assertTrue(dialog.isShowing());
        assertEquals(1000, dialog.getMax());
        assertEquals(500, dialog.getProgress());
        download[0].onDownloadProgress(800, 1000, 80f, 0);
        assertEquals(800, dialog.getProgress());
    }

    private static PDFBookActivity open(String url) {
        Bundle extras = new Bundle();
        extras.putString("PdfUrl", url);
        return TestApp.start(PDFBookActivity.class, extras);
    }

    @Test
    public void aDownloadCutShortClosesTheDialog() throws Exception {
        // Port 0 lets the system pick a free port for this one-shot server.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // Reads lines until the blank line that ends the request headers.
                    while (!request.readLine().isEmpty()) {
                        // read the request's head
                    }
                    // The response promises 100000 bytes but sends only 10000 before the socket
                    // closes.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                    client.getOutputStream().write(new byte[10000]);
                } catch (Exception ignored) {
                    // the test sees what the app shows
                }
            }).start();
            PDFBookActivity activity = open("http://127.0.0.1:" + server.getLocalPort() + "/files/pdf/cut.pdf");
            ProgressDialog dialog = (ProgressDialog) Ui.field(activity, "progressDialog");
            // Waits until some progress was shown and the dialog has closed after the failed
            // download.
            TestApp.waitFor(() -> dialog.getProgress() > 0 && !dialog.isShowing());
            assertFalse(new File(Constant.destFileDir(activity) + "download/cut.pdf").exists());
        }
    }
}
