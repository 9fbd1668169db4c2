/*
 * Shows one site's details from the parcelable passed in, then either returns that site as the
 * pick or, in change mode, asks the server to switch a compact to it. getBundleExtras must run
 * before initViewsAndEvents, because the fields it sets are read there and in the click handlers,
 * and the SiteListItemDto extra must be present. With isChange false, the confirm button returns
 * the site in the result intent. With isChange true, it shows a confirm dialog, then change()
 * sends the site code with oid as the compact id and finishes with OK only when the server answers
 * true.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.CompactChangeSiteBody;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Subscription;

public class SiteDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_phone_1)
    TextView tvPhone1;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_phone_2)
    TextView tvPhone2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.tv_no_go)
    TextView tvNoGo;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.tv_change)
    TextView tvChange;

    private SiteListItemDto siteListItemDto;
    private String oid;
    /**
     * Created in initViewsAndEvents and used only by change().
     */
    private ContactManager manager;
    private boolean isChange;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_site_detail_coc_1;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        siteListItemDto = extras.getParcelable("SiteListItemDto");
        oid = extras.getString("oid", "0");
        isChange = extras.getBoolean("isChange", false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("工地详情");
        manager = new ContactManager();
        // Each value goes through the same one-argument format string; the button reads "确定更换" in
        // change mode and "确定" otherwise.
        tvChange.setText(getString(R.string.format_string, isChange ? "确定更换":"确定"));
        tvCompany.setText(getString(R.string.format_string, siteListItemDto.getCompany()));
        tvSiteName.setText(getString(R.string.format_string, siteListItemDto.getSiteName()));
        tvName.setText(getString(R.string.format_string, (siteListItemDto.getResponName())));
        tvPhone.setText(getString(R.string.format_string, (siteListItemDto.getResponPhone())));
        tvName1.setText(getString(R.string.format_string, (siteListItemDto.getReceivingOneName())));
        tvPhone1.setText(getString(R.string.format_string, (siteListItemDto.getReceivingOnePhone())));
        // Only the second receiver is treated as optional: a blank name or phone shows "暂无" in its
        // place, while the other fields are shown as given.
        tvName2.setText(getString(R.string.format_string, Strings.isBlank(siteListItemDto.getReceivingTwoName()) ? "暂无" : (siteListItemDto.getReceivingTwoName())));
        tvPhone2.setText(getString(R.string.format_string, Strings.isBlank(siteListItemDto.getReceivingTwoPhone()) ? "暂无" : (siteListItemDto.getReceivingTwoPhone())));
        tvAddress.setText(getString(R.string.site_address, siteListItemDto.getProvince(), siteListItemDto.getCity()));
        tvAddressDetails.setText(getString(R.string.format_string, siteListItemDto.getDefAddress()));
        // Only a noGoZone of 1 shows "是"; 0 or any other value shows "否".
        tvNoGo.setText(getString(R.string.format_string, (siteListItemDto.getNoGoZone() == 1 ? "是" : "否")));
        GlideUtils.loadImage(mContext, siteListItemDto.getPreviewUrl(), ivPreview);
    }

    @OnClick(R.id.iv_preview)
    public void onIvPreview() {
        // A blank URL makes the tap do nothing, so no zoom view opens for a site without a
        // preview.
        String previewUrl = siteListItemDto.getPreviewUrl();
        if (!Strings.isBlank(previewUrl)) {
            ImageZoom.show(mContext, previewUrl);
        }
    }

    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        if (isChange) {
            // The dialog's button runs change() and then dismisses; nothing is sent to the server
            // until the user confirms.
            DialogHelp.getConfirmDialog(mContext,
                    "更换主体之后无法变更，是否确定？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            change();
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // Returns the same parcelable under the key SiteListItemDto with RESULT_OK, which
            // SiteActivity forwards to its own caller.
            Intent intent = new Intent();
            intent.putExtra("SiteListItemDto", siteListItemDto);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void change() {
        CompactChangeSiteBody body = CompactChangeSiteBody.CompactChangeSiteBodyBuilder.aCompactChangeSiteBody()
                .withSiteCode(siteListItemDto.getSiteCode())
                .withCompactId(oid).build();
        // The call runs asynchronously through applyObservableAsync and its answer is handled in
        // onNext; the subscription is added to subs.
        Subscription subscribe = manager.compactChangeSite(body)
                .compose(RxSchedulers.<Boolean>applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // Only true closes the screen, with RESULT_OK and an intent without
                        // extras; false shows a message and leaves the screen open for another
                        // try.
                        if (aBoolean) {
                            showMsg("成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
        subs.add(subscribe);
    }
}
