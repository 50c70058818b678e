/*
 * Receives a typed request result: subclasses must implement onSuccess, while the failure and
 * progress hooks do nothing unless overridden.
 */
package com.seltano.fsxr.httpModule.callback;

import com.seltano.fsxr.httpModule.response.ErrorInfo;

public abstract class Callback<T> {

    public abstract void onSuccess(T bean);

    public void onFailed(ErrorInfo errorInfo) {

    }

    public void onUploadProgress(long writtenBytes, long totalBytes, float percent, long speed) {

    }

    public void onDownloadProgress(long readBytes, long totalBytes, float percent, long speed) {

    }

}
