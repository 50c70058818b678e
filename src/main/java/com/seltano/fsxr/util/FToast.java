package com.seltano.fsxr.util;

import android.content.Context;
import android.widget.Toast;

public class FToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
