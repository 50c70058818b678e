package com.seltano.fsxr.account;

import stubserver.Store;

import com.seltano.fsxr.TestApp;

/** A new account on the stub server, so a test never depends on what other tests did to the seed users. */
final class Fresh {

    static Store.User user(String password) {
        Store state = TestApp.server.state;
        synchronized (state) {
            Store.User u = new Store.User();
            u.userId = 7000000 + (int) (System.nanoTime() % 1000000);
            u.phone = String.format("135%08d", System.nanoTime() % 100000000);
            u.password = password;
            u.realName = "新用户" + u.userId;
            u.bio = "简介" + u.userId;
            u.icon = "";
            state.users.add(u);
            return u;
        }
    }
}
