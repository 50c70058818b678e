/*
 * Sends OkBase requests asynchronously on one shared OkHttpClient. request parses the response
 * body with Gson into the type argument found on the callback's class, and download streams a file
 * to disk with progress. Every result reaches the Callback on the main thread through a shared
 * Handler. Network errors, non-2xx codes, parse errors, I/O errors and a failed rename all go
 * through fail, which also closes any loading dialog and reports code 0 when there is no HTTP
 * status. getFileRequest and getFileVideoRequest only build multipart POST requests and do not
 * send them.
 */
package com.seltano.fsxr.httpModule.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.GsonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends OkBase requests over OkHttp. The answer is parsed with Gson into the type argument of the
 * callback's class and handed to onSuccess, or onFailed, on the main thread.
 */
public class FinalOkGo {

    /**
     * Static, so every FinalOkGo shares one client: 15 s to connect and 30 s per read.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * Bound to the main looper so onSuccess, onFailed and progress run on the UI thread, not
     * OkHttp's worker thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;

    public FinalOkGo(Context context) {
        this.context = context;
    }

    /** Sends the request; with showLoading a loading dialog stays up until the answer arrives. */
    public <T> void request(OkBase okBase, final Callback<T> callback, boolean showLoading) {
        // A dialog is shown only for a live Activity context; otherwise it is null, which dismiss
        // ignores.
        final ProgressDialog dialog = showLoading && context instanceof Activity
                && !((Activity) context).isFinishing() ? ProgressDialog.show(context, null, "加载中...") : null;
        client.newCall(buildRequest(okBase)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code 0 means no HTTP answer; String.valueOf turns a null exception message into
                // "null".
                fail(callback, dialog, 0, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so an error response's body becomes
                // the failure message.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    fail(callback, dialog, response.code(), body);
                    return;
                }
                final T bean;
                try {
                    // Parsing runs on OkHttp's worker thread; a RuntimeException from it, such as
                    // a Gson syntax error, is reported with the HTTP code.
                    bean = parse(body, callback);
                } catch (RuntimeException e) {
                    fail(callback, dialog, response.code(), String.valueOf(e.getMessage()));
                    return;
                }
                // The dialog is closed before onSuccess so the callback's own UI is not hidden
                // behind it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(dialog);
                        callback.onSuccess(bean);
                    }
                });
            }
        });
    }

    /** Saves the file at okBase's url as destDir + fileName, reporting progress, then onSuccess(file). */
    public void download(OkBase okBase, final String destDir, final String fileName, final Callback callback) {
        // A plain GET of the url alone; okBase's params and type are not used here.
        client.newCall(new Request.Builder().url(okBase.requestUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, null, 0, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    fail(callback, null, response.code(), response.message());
                    return;
                }
                // The result of mkdirs is ignored; a directory that already exists is fine.
                new File(destDir).mkdirs();
                final File file = new File(destDir, fileName);
                // Bytes go to a ".part" file that is renamed only after the whole body is written,
                // so fileName appears only when complete.
                final File part = new File(destDir, fileName + ".part");
                // OkHttp gives -1 here when the length is unknown, and the percentage then stays
                // 0.
                final long total = response.body().contentLength();
                long read = 0;
                long start = System.currentTimeMillis();
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        final long done = read;
                        // Bytes per second since the start: 512000 bytes after 2000 ms gives
                        // 256000. Math.max keeps the divisor at least 1 in the first millisecond.
                        final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        // One progress post per read of up to 8192 bytes.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Percent as a float: 4096 of 16384 bytes gives 25.0.
                                callback.onDownloadProgress(done, total, total > 0 ? done * 100f / total : 0, speed);
                            }
                        });
                    }
                } catch (IOException e) {
                    // A read or write error is reported with code 0, and the rename is skipped.
                    fail(callback, null, 0, String.valueOf(e.getMessage()));
                    return;
                }
                // File.renameTo reports failure with false instead of an exception, so it is
                // turned into onFailed here.
                if (!part.renameTo(file)) {
                    fail(callback, null, 0, "rename failed");
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The raw Callback's onSuccess receives the finished File.
                        callback.onSuccess(file);
                    }
                });
            }
        });
    }

    public Request getFileRequest(String url, File file, HashMap<String, Object> params) {
        return multipart(url, "file", file, "image/*", params);
    }

    public Request getFileVideoRequest(String url, File file, HashMap<String, Object> params) {
        return multipart(url, "file", file, "video/*", params);
    }

    /**
     * Every param becomes a text part via String.valueOf, so a null value is sent as "null",
     * unlike buildRequest, which sends "".
     */
    private Request multipart(String url, String name, File file, String type, Map<String, Object> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        // The file part is added after all text parts.
        body.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(type), file));
        return new Request.Builder().url(url).post(body.build()).build();
    }

    private Request buildRequest(OkBase okBase) {
        // Only a type matching "post" in any case becomes a form POST; every other type, null
        // included, becomes a GET with query parameters.
        if ("post".equalsIgnoreCase(okBase.requestType)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : okBase.params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(okBase.requestUrl).post(form.build()).build();
        }
        // requestUrl must be an http or https URL, since HttpUrl.parse returns null for anything
        // else.
        HttpUrl.Builder url = HttpUrl.parse(okBase.requestUrl).newBuilder();
        for (Map.Entry<String, Object> e : okBase.params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(url.build()).build();
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String body, Callback<T> callback) {
        Type type = Object.class;
        // Walks up from the callback's class to find the first generic superclass: an anonymous
        // new Callback<OfficalBean>() {} has Callback<OfficalBean> as its superclass, so the type
        // is OfficalBean.
        for (Class<?> c = callback.getClass(); c != Callback.class && c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                break;
            }
        }
        // With no type argument found, or a String one, the raw body is handed back unparsed.
        if (type == Object.class || type == String.class) {
            return (T) body;
        }
        // Parsed with the app's shared Gson from GsonUtil.
        return GsonUtil.getInstance().fromJson(body, type);
    }

    private void fail(final Callback callback, final ProgressDialog dialog, int code, String msg) {
        // Built on the calling thread, then delivered on the main thread.
        final ErrorInfo info = new ErrorInfo(code, msg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                callback.onFailed(info);
            }
        });
    }

    /**
     * Static because it touches no instance state; a null or already closed dialog is skipped.
     */
    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                // dismiss can throw once the dialog's window is gone, and that exception is
                // swallowed here.
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the screen has gone already
            }
        }
    }
}
