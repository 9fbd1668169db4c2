/*
 * A test menu screen titled 测试. Each of its five labels opens a different screen from the
 * personnel, SMS and finance sections. Clicks on the listed ids are routed to onViewClick, which
 * switches on the clicked view's id.
 */
package com.teldevex.mortarcloud.account;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.finance.ChangePriceDocActivity;
import com.teldevex.mortarcloud.finance.PoundOrderActivity;
import com.teldevex.mortarcloud.finance.ProjectTransActionActivity;
import com.teldevex.mortarcloud.sysytem.personnel.PersonnelActivity;
import com.teldevex.mortarcloud.sysytem.sms.SmsActivity;
import com.ray.common.ui.activity.BaseActivity;

public class TestActivity extends BaseActivity {

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_test;
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    setBoldTitle("测试");
  }

  /**
   * These ids must match the switch cases below. A listed id with no case does nothing, and a case
   * whose id is not listed is never reached.
   */
  @OnClick({
      R.id.tv_personnel,
      R.id.tv_sms,
      R.id.tv_wait,
      R.id.tv_price_change,
      R.id.tv_prj_detail
  })
  public void onViewClick(View view) {
    int id = view.getId();
    // A switch on R ids compiles only while those ids are constants, as they are in an application
    // module.
    switch (id) {
      case R.id.tv_personnel:
        readyGo(PersonnelActivity.class);
        break;
      case R.id.tv_sms:
        readyGo(SmsActivity.class);
        break;

      case R.id.tv_wait:
        readyGo(PoundOrderActivity.class);
        break;
      case R.id.tv_price_change:
        readyGo(ChangePriceDocActivity.class);
        break;
      case R.id.tv_prj_detail:
        readyGo(ProjectTransActionActivity.class);
        break;
    }
  }


}
