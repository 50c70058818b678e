/*
 * Shows a PDF whose URL arrives in the "PdfUrl" intent extra. It downloads the file into the app's
 * download folder only when no file of the same name is already there. onCreate wires the
 * full-screen toggle and then calls download. download either loads the cached file into the PDF
 * view at once, or starts a download whose progress events drive a horizontal progress dialog. The
 * file name, taken from the last URL segment, is the only cache key, so two URLs ending in the
 * same name share one local file.
 */
package com.seltano.fsxr.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityPdfBookBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;

import java.io.File;
import java.util.HashMap;

public class PDFBookActivity extends BaseActivity {
    ActivityPdfBookBinding binding;
    private String pdfUrl;
    private ProgressDialog progressDialog;
    /**
     * Tracks which orientation was last requested; it starts false, so the first tap switches to
     * landscape.
     */
    private boolean isFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_book);
        binding.llFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between forced landscape and forced portrait and swaps the button
                // label to match.
                if (!isFull) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isFull=true;
                    binding.tv1.setText("退出全屏");
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isFull=false;
                    binding.tv1.setText("全屏");
                }
            }
        });
        pdfUrl =getIntent().getStringExtra("PdfUrl") ;
        download((AppCompatActivity) mContext, finalOkGo,pdfUrl);
    }
    private void download(final AppCompatActivity activity, FinalOkGo okGo, String url) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The user cannot dismiss the dialog; onSuccess or onFailed closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The two numbers shown are the values passed to setProgress and setMax, tempSize and
        // totalSize; the format only labels them.
        progressDialog.setProgressNumberFormat("%1d kb/%2d kb");
        HashMap<String, Object> params = new HashMap<>();
        OkBase okBase = new OkBase.Builder().setRequestType("downloadFile").setRequestUrl(url).setParams(params).build();
        // split drops trailing empty strings, so "a/b/book.pdf" gives "book.pdf" and "a/b/" gives
        // "b".
        String[] parts = url.split("/");
        final String name = parts[parts.length - 1];
        final String path = Constant.destFileDir(activity)+"download/" ;
        FLog.d("文件名===" + name);
        // A cached file is loaded straight away, so the dialog is never shown and no request is
        // made.
        if (fileIsExists(path+ name)) {
            binding.pdfView.fromFile(new File(path+ name))
                    .fitEachPage(true)
                    .load();
        } else {
            okGo.download(okBase, path, name, new Callback() {
                @Override
                public void onSuccess(Object response) {
                    progressDialog.dismiss();
                    // The file is read from the same path and name that were handed to download,
                    // so it matches what the cache check looks for next time.
                    binding.pdfView.fromFile(new File(path + name))
                            .fitEachPage(true)
                            .load();
                }

                @Override
                public void onFailed(ErrorInfo info) {
                    super.onFailed(info);
                    progressDialog.dismiss();
                }

                @Override
                public void onDownloadProgress(long tempSize, long totalSize, float progress, long networkSpeed) {
                    super.onDownloadProgress(tempSize, totalSize, progress, networkSpeed);
                    // This runs on every progress event, so title, max and visibility are set
                    // again each time; show() makes the dialog appear with the first event. The
                    // progress follows show(), as a dialog not yet started drops it.
                    progressDialog.setTitle("加载中");
                    // totalSize and tempSize are cast from long to int for the dialog.
                    progressDialog.setMax((int) totalSize);
                    progressDialog.show();
                    progressDialog.setProgress((int) tempSize);
                }
            });
        }
    }
    /**
     * Returns true only when something exists at the path; any exception while checking counts as
     * not existing.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
