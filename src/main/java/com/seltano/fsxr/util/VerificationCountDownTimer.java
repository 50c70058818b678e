/*
 * Counts down with no tick or finish action; its use is to record, in static fields, when the
 * first timing run began.
 */
package com.seltano.fsxr.util;

import android.os.CountDownTimer;

/**
 *  计时工具类
 */

public class VerificationCountDownTimer extends CountDownTimer {
  public static long curMillis;
  public static boolean FLAG_FIRST_IN = true;

  public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }

  /**
   * curMillis is set only when isFirstIn is true, but FLAG_FIRST_IN becomes false on every call.
   */
  public void timerStart(boolean isFirstIn) {
    if (isFirstIn) {
      curMillis = System.currentTimeMillis();
    }
    FLAG_FIRST_IN = false;
    start();
  }

  @Override
  public void onTick(long millisUntilFinished) {

  }

  @Override
  public void onFinish() {

  }
}
