/*
 * Shows one contract's details and lets the user accept or reject it. getBundleExtras reads the
 * ContactDto passed in and takes its oid. initViewsAndEvents then creates the ContactManager and
 * requests the contract detail, filling the text views when it arrives. The confirm and cancel
 * views each open a TipDialog whose confirm action calls confirm with status 1 or 3. A true
 * response returns RESULT_OK to the caller and closes the screen. getBundleExtras must run before
 * initViewsAndEvents, because both the detail request and confirm use oid, and confirm relies on
 * the manager created there.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.body.ConfirmBody;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

public class ConfirmActivity extends BaseActivity {
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_want_to_something)
    TextView tvWantToSomething;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private ContactDto contactDto;
    private String oid;
    private ContactManager manager;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The starting intent must carry a ContactDto under the key "ContactDto"; getOid is called
        // on the result right away.
        contactDto = extras.getParcelable("ContactDto");
        oid = contactDto.getOid();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("确认合同");
        manager = new ContactManager();
        // The contract id sent for the detail lookup is the same oid that confirm sends later.
        CompactDetailBody body = CompactDetailBody.CompactDetailBodyBuilder.aCompactDetailBody()
                .withCompactId(oid)
                .build();
        manager.compactDetail(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<CompactDetailDto>() {
                    @Override
                    public void onNext(CompactDetailDto compactDetailDto) {
                        super.onNext(compactDetailDto);
                        // Every displayed value passes through the same format_string resource, so
                        // all rows share one layout pattern.
                        tvSite.setText(getString(R.string.format_string, compactDetailDto.getSiteName()));
                        tvCompany.setText(getString(R.string.format_string, compactDetailDto.getCompanyName()));
                        tvName.setText(getString(R.string.format_string, compactDetailDto.getResponName()));
                        tvPhone.setText(getString(R.string.format_string, compactDetailDto.getResponPhone()));
                        // attribute picks a fixed label: 0 shows the "all" label, 1 and 2 each
                        // show a mortar type, and any other value, such as 5, falls to the unknown
                        // label.
                        if (compactDetailDto.getAttribute() == 0) {
                            tvWantToSomething.setText(getString(R.string.format_string, "全部"));
                        } else if (compactDetailDto.getAttribute() == 1) {
                            tvWantToSomething.setText(getString(R.string.format_string, "石膏砂浆"));
                        } else if (compactDetailDto.getAttribute() == 2) {
                            tvWantToSomething.setText(getString(R.string.format_string, "干混砂浆"));
                        } else {
                            tvWantToSomething.setText(getString(R.string.format_string, "未知"));
                        }
                        // createTime is rendered with the shared full date-time format before it
                        // is wrapped in format_string.
                        tvTime.setText(getString(R.string.format_string, DateFormats.FULL_DATE_TIME_FORMAT.format(compactDetailDto.getCreateTime())));

                    }


                });

    }


    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        TipDialog tipDialog = new TipDialog(mContext);
        // Status 1 is sent only when the user presses the dialog's confirm action; dismissing the
        // dialog sends nothing.
        tipDialog.setOnConfirmListener(view -> confirm(1));
        tipDialog.show();
        tipDialog.setContent("是否确认合同?");
    }

    @OnClick(R.id.tv_cancel)
    public void onTvCancelClicked() {
        TipDialog tipDialog = new TipDialog(mContext);
        // Rejection uses status 3 through the same confirm path, which passes the value on
        // unchanged.
        tipDialog.setOnConfirmListener(view -> confirm(3));
        tipDialog.show();
        tipDialog.setContent("是否拒绝合同?");
    }

    /**
     * Despite its name, success is the status code to send: 1 from the confirm dialog, 3 from the
     * reject dialog.
     */
    private void confirm(int success) {
        ConfirmBody confirmBody = ConfirmBody.ConfirmBodyBuilder.aConfirmBody()
                .withCompactId(oid)
                .withStatus(success)
                .build();
        manager.compactConfirm(confirmBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // On true, an empty Intent goes back with RESULT_OK so the starting screen
                        // sees the change in onActivityResult, and the activity finishes. On
                        // false, the screen stays open so the user can try again.
                        if (aBoolean) {
                            showMsg("成功");
                            Intent data = new Intent();
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else {
                            showMsg("失败");
                        }

                    }


                });
    }
}
