package com.seltano.fsxr.application;

import android.app.Application;
import android.content.Context;

public class NewApplication extends Application {

    /** The application context, for the helpers that take no Context (SpUtil, OkBaseUtil...). */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
