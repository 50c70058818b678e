/*
 * Reads a whole asset into a String, decoding it with the given charset name; the buffer is sized
 * from available(), and if opening or decoding fails the exception is logged and an empty string
 * is returned.
 */
package com.seltano.fsxr.kdxy;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

public class FucUtil {
	private static final String TAG = "FucUtil";

	public static String readFile(Context mContext,String file,String code)
	{
		int len = 0;
		byte []buf = null;
		String result =  "";
		try {
			InputStream in = mContext.getAssets().open(file);
			len = in.available();
			buf = new byte[len];
			in.read(buf, 0, len);

			result = new String(buf,code);
		} catch (Exception e) {
			Log.e(TAG,e.toString());
			e.printStackTrace();
		}
		return result;
	}
}
