package com.seltano.fsxr;

import com.seltano.fsxr.application.NewApplication;

/** The app under test: the stub server is up before any code reads the server's address. */
public class TestApplication extends NewApplication {

    @Override
    public void onCreate() {
        TestApp.server.port();
        super.onCreate();
    }
}
