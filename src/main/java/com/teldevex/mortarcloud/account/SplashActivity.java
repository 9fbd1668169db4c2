/*
 * Shows a splash screen with a three-second countdown, then opens the login screen if no user is
 * logged in, or the main screen if one is. The countdown starts from the base activity's setup
 * hook, and tapping the skip label can cut it short. Whichever path runs, the timer is cancelled
 * so a finished countdown does not launch a second navigation.
 */
package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class SplashActivity extends BaseActivity {

  /**
   * Holds milliseconds despite its name. Each tick subtracts 1000 and the label shows the value
   * divided by 1000, so the first tick turns 3000 into 2000 and shows 跳过2.
   */
  private int totalSeconds = 3000;
  private CountDownTimer countDownTimer;

  @BindView(R.id.tv_skip_main)
  TextView tvSkipMain;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 已有任务被带到前台时直接结束，不再重复进入
    if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    startTimer();
  }

  public void startTimer() {
    // Runs for 3000 ms with a tick every 1000 ms. The label counts down from totalSeconds, not
    // from the millisUntilFinished value passed to onTick.
    countDownTimer = new CountDownTimer(3*1000, 1000) {
      @Override
      public void onTick(long l) {
        totalSeconds -=1000;
        tvSkipMain.setText("跳过"+totalSeconds/1000);
      }

      @Override
      public void onFinish() {
        tvSkipMain.setVisibility(View.GONE);
        toMainOrGuidePage();
      }
    };
    countDownTimer.start();
  }

  @OnClick(R.id.tv_skip_main)
  public void onSkipClick(View view) {
    // Cancelling and nulling here keeps the timer's onFinish from calling toMainOrGuidePage a
    // second time after a skip. The null also lets onDestroy skip a second cancel.
    if(countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    toMainOrGuidePage();
  }

  private void toMainOrGuidePage() {

    // Login state alone picks the destination, whether reached through the timer or through the
    // skip label.
    if(!ServerOEM.I.isLogin()) {
      readyGoThenKill(LoginActivity.class);
    }else {
      readyGoThenKill(MainActivity.class);
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops a still-running countdown when the screen is destroyed, so onFinish cannot touch the
    // label or navigate afterwards.
    if(countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
