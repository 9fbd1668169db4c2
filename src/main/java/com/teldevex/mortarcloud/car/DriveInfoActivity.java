/*
 * Shows one driver record or creates a new one. Without KEY_ID the screen opens editable in add
 * mode. With an id it loads the record through scmDriverDetail, and the title's right button
 * toggles editing. ID-card and license photos are picked with ImagePicker, uploaded with
 * FileUpload, and their URLs kept until commit. The server's logistics flag decides whether a new
 * driver needs an account, which CheckAccountActivity collects and returns through
 * onActivityResult. Commit validates the form, sends scmAddOrUpdateDriver and finishes with
 * RESULT_OK.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.ExternalBusinessManager;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.AddOrUpdateDriverBody;
import com.teldevex.model.oem.body.DriverIdBody;
import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.List;

public class DriveInfoActivity extends BaseActivity {

    public static final String KEY_ID = "key_id";
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    @BindView(R.id.iv_drive_card)
    ImageView ivDriveCard;
    @BindView(R.id.tv_fleet)
    TextView tvFleet;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_account)
    Button btnAccount;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_pwd)
    TextView tvAccountPwd;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_user_name)
    LinearLayoutCompat llUserName;
    @BindView(R.id.ll_user_pwd)
    LinearLayout llUserPwd;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Request codes let onActivityResult and onImageResult tell the account screen apart from the
     * two image pickers.
     */
    private static final int REQUEST_ACCOUNT_CODE = 2003;
    private static final int REQUEST_FLEET_CODE = 2000;
    private static final int REQUEST_CODE_CARD = 2001;
    private static final int REQUEST_CODE_DRIVE = 2002;
    private boolean isAdd;
    /**
     * Mirrors the editable state, because changeViewEnable writes it. The click handlers check it
     * to choose between viewing and picking.
     */
    private boolean isEdit;
    private String id;
    private ExternalBusinessManager manager;
    private DriverDto detailData;
    private OptionsPickerView<String> sexPickView;
    /**
     * Hold newly uploaded URLs only. While blank, onCommitClick falls back to the URLs in
     * detailData.
     */
    private String idCardUrl;
    private String driveCarUrl;
    private FleetDto selectFleet;
    /**
     * Set only when CheckAccountActivity returns credentials. In add mode with logistics on,
     * commit is blocked until it is set.
     */
    private CheckAccountActivity.CheckAccountBack accountBack;
    private FileUpload fileUpload;
    /**
     * Set inside dealBottomBehave, so it is false until that method runs: at start in add mode,
     * and after details load in detail mode.
     */
    private boolean isLoginstics;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        dealDifferentEnter();
        ImagePickerInitHelper.initImagePicker();
    }

    private void dealDifferentEnter() {
        id=getIntent().getStringExtra(KEY_ID);
        manager=new ExternalBusinessManager();
        if (Strings.isBlank(id)){
            isAdd=true;
            setBoldTitle(getString(R.string.s_add_new_driver_title));
            // This also sets isEdit to true, so in add mode the image taps open the picker instead
            // of the viewer.
            changeViewEnable(true);
            dealBottomBehave(true,true);
        }else {
            setBoldTitle(getString(R.string.s_driver_detail_title));
            changeViewEnable(false);
            // Asynchronous: the form and bottom bar fill in from onNext once the record arrives.
            getDetailData();
            initRightView();
        }
    }

    /**
     * In add mode, the commit button is always shown, and the account button is added only when
     * logistics is on. In detail mode, the account state comes from synchro: 0 with logistics
     * shows the account button, 1 shows the read-only account panel, and any other value hides the
     * button. Button shapes then follow how many buttons are visible. For example, synchro 1 while
     * not editing hides both buttons, so the whole bar is hidden.
     */
    private void dealBottomBehave(boolean isAdd,boolean isEditOrDetailState){
        isLoginstics = "1".equals(ServerOEM.I.getLogistics());
        if (isAdd){
            llBottom.setVisibility(View.VISIBLE);
            if (isLoginstics){
                btnAccount.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                btnAccount.setBackgroundResource(R.drawable.shape_radius2_33_left);
                btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084_right);
            }else {
                btnCommit.setVisibility(View.VISIBLE);
                btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084_right);
            }
        }else {
            // Skipped until the record has loaded, because the branches below read its synchro
            // value.
            if (detailData==null){
                return ;
            }
            if (isEditOrDetailState){
                btnCommit.setVisibility(View.VISIBLE);
            }else {
                btnCommit.setVisibility(View.GONE);
            }
            //审核，加账户
            if (detailData.getSynchro()==0&&isLoginstics){
                btnAccount.setVisibility(View.VISIBLE);
            }else if (detailData.getSynchro()==1){
                llAccount.setVisibility(View.VISIBLE);
                llUserName.setBackgroundResource(R.color.color_f5);
                llUserPwd.setBackgroundResource(R.color.color_f5);
                btnAccount.setVisibility(View.GONE);
                tvAccountName.setText(detailData.getWlUsername());
            }else {
                btnAccount.setVisibility(View.GONE);
            }

            if (btnAccount.getVisibility()==View.GONE&&btnCommit.getVisibility()==View.GONE){
                llBottom.setVisibility(View.GONE);
            }else {
                llBottom.setVisibility(View.VISIBLE);
                // When exactly one button is visible it gets the fully rounded shape. When both
                // are visible, each gets the half-rounded shape for its side.
                if (btnCommit.getVisibility()==View.GONE||btnAccount.getVisibility()==View.GONE){
                    if (btnCommit.getVisibility()==View.GONE) {
                        btnAccount.setBackgroundResource(R.drawable.shape_radius2_33);
                    }
                    if (btnAccount.getVisibility()==View.GONE){
                        btnCommit.setBackgroundResource(R.drawable.shape_radius2_0084);
                    }
                }else {
                    btnCommit.setBackgroundResource(R.drawable.shape_radius0_2_0084);
                    btnAccount.setBackgroundResource(R.drawable.shape_radius2_33_left);
                }
            }
        }
    }

    private void initRightView(){
        initTitleRightText(getString(R.string.s_edit));

    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Each tap flips between editing and viewing, and the right-hand text switches between
        // edit and cancel.
        isEdit=!isEdit;
        changeViewEnable(isEdit);
        if (isEdit){
            initTitleRightText(getString(R.string.cancel));
            getFocusAndDealNull();
        }else {
            initTitleRightText(getString(R.string.s_edit));
            // Cancelling puts detailData's name, phone, sex and images back in place, discarding
            // edits to those fields.
            setViewData();
        }
        // changeViewEnable has just changed the commit button's visibility, so the bar's layout
        // must be recomputed.
        dealBottomBehave(false,isEdit);
    }

    private void getFocusAndDealNull() {
        etName.requestFocus();
        // Puts the cursor after the existing name text.
        etName.setSelection(etName.getText().toString().length());
    }

    private void getDetailData() {
        showLoading(true);
        DriverIdBody.DriverIdBodyBuilder builder = DriverIdBody.DriverIdBodyBuilder.aDriverIdBody().withDriverId(id);
        subs.add(manager.scmDriverDetail(builder.build()).subscribe(new BaseObserver<DriverDto>(){
            @Override
            public void onNext(DriverDto value) {
                super.onNext(value);
                detailData=value;
                setViewData();
                dealBottomBehave(false,false);
            }
        }));
    }

    private void setViewData() {
        if (detailData == null) return;
        etName.setText(detailData.getName());
        etPhone.setText(detailData.getTel());
        tvSex.setText(detailData.getSexStr());
        GlideUtils.loadImage(this,detailData.getIdCard(),ivIdCard);
        GlideUtils.loadImage(this,detailData.getLicense(),ivDriveCard);
    }

    /**
     * Only the name and phone fields are disabled here. The sex picker and image taps are gated by
     * their own isEdit checks.
     */
    private void changeViewEnable(boolean isEdit){
        this.isEdit=isEdit;
        etName.setEnabled(isEdit);
        etPhone.setEnabled(isEdit);
        btnCommit.setVisibility(isEdit?View.VISIBLE:View.GONE);
    }


    @OnClick(R.id.ll_sex)
    public void onSelectClick(View view){
        // Outside edit mode the tap is ignored. In edit mode a tap on ll_sex opens the sex picker.
        if (!isEdit)return;
        switch (view.getId()){
            case R.id.ll_fleet:
                Bundle bundle=new Bundle();
                bundle.putBoolean("key_select_fleet",true);
                readyGoForResult(FleetManagerActivity.class,REQUEST_FLEET_CODE,bundle);
                break;
            case R.id.ll_sex:
                showSelectSex();
                break;
            default:
        }
    }

    @OnClick(R.id.iv_drive_card)
    public void onDriveCard(View view){
        // Outside edit mode a tap opens the current license image full-size. This needs
        // detailData, which is null until details load, so the tap is skipped until then.
        if (!isEdit){
            if (detailData == null) return;
            Bundle bundle=new Bundle();
            bundle.putString("key_url",detailData.getLicense());
            readyGo(PicViewerAct.class,bundle);
            return ;
        }
        // A limit of 1 matches updateShowPictures, which reads only the first uploaded result.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_DRIVE);
    }

    @OnClick(R.id.iv_id_card)
    public void onIdCard(View view){
        if (!isEdit){
            if (detailData == null) return;
            Bundle bundle=new Bundle();
            bundle.putString("key_url",detailData.getIdCard());
            readyGo(PicViewerAct.class,bundle);
            return ;
        }
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CARD);
    }

    private void onImageResult(int requestCode, int resultCode, Intent data){
        // ImagePicker returns RESULT_CODE_ITEMS rather than RESULT_OK, which is why
        // onActivityResult routes non-OK results here. Any request code other than
        // REQUEST_CODE_CARD fills the license slot.
        if (resultCode==ImagePicker.RESULT_CODE_ITEMS){
            ArrayList<ImageItem> imageList = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (requestCode==REQUEST_CODE_CARD){
                uploadImage(imageList,true);
            }else {
                uploadImage(imageList,false);
            }
        }
    }

    private void uploadImage(ArrayList<ImageItem> imageList, boolean isIdCard) {
        // The listener ignores the message text and shows its own loading caption. Both error and
        // success dismiss that loading state.
        fileUpload=FileUpload.build(imageList,null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String msg) {
                showLoading(true,"正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false,"正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> lists, ApiDataResult<List<UploadDto>> data) {
                showLoading(false,"正在发布中...");
                updateShowPictures(lists,isIdCard);
            }
        }).uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> lists,boolean isIdCard){
        // Takes the URL of the first item in the first result. The slot is updated even when the
        // URL is empty, which leaves it blank so commit rejects it, but the image is reloaded only
        // for a non-empty URL.
        String url=lists.get(0).getData().get(0).getUrl();
        if (isIdCard){
            idCardUrl=url;
        }else {
            driveCarUrl=url;
        }
        if(!TextUtils.isEmpty(url)){
            GlideUtils.loadImage(mContext,url,isIdCard?ivIdCard:ivDriveCard);
        }
    }

    private void showSelectSex() {
        KeyBordUtils.closeKeybord(this);
        // Built once and reused. The callback's options1 is an index into list, so 0 picks the
        // first label.
        if(sexPickView==null){
            List<String> list=new ArrayList<>();
            list.add("男");
            list.add("女");
            sexPickView=new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                tvSex.setText(list.get(options1));
            }).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择性别")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext,R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.color_999999))
                    .build();
            sexPickView.setPicker(list);
        }
        sexPickView.show();
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view){
        // An existing driver is saved only once its details have loaded.
        if (!Strings.isBlank(id) && detailData == null) return;
        String driverName=etName.getText().toString();
        if (Strings.isBlank(driverName)){
            showMsg(getString(R.string.s_input_driver_name));
            return ;
        }

        String tel=etPhone.getText().toString();
        if (Strings.isBlank(tel)){
            showMsg(getString(R.string.s_input_principal_phone_toast));
            return ;
        }

        FleetDto fleet=selectFleet;

        String sex=tvSex.getText().toString();
        if (Strings.isBlank(sex)){
            showMsg(getString(R.string.s_select_sex_toast));
            return ;
        }

        if (Strings.isBlank(idCardUrl)){
            // With no new upload, an existing driver keeps the image already on record.
            if (detailData!=null){
                idCardUrl=detailData.getIdCard();
            }
        }
        if (Strings.isBlank(idCardUrl)){
            showMsg(getString(R.string.s_upload_id_card_toast));
            return ;
        }

        if (Strings.isBlank(driveCarUrl)){
            if (detailData!=null){
                driveCarUrl=detailData.getLicense();
            }
        }
        if (Strings.isBlank(driveCarUrl)){
            showMsg(getString(R.string.s_upload_id_drive_toast));
            return ;
        }


        // An account is required only when adding a driver while logistics is on. Existing drivers
        // add an account through the account button instead.
        if (Strings.isBlank(id)&&isLoginstics&&accountBack==null){
            showMsg(getString(R.string.s_check_account_toast));
            return ;
        }

        AddOrUpdateDriverBody.AddOrUpdateDriverBodyBuilder builder = AddOrUpdateDriverBody.AddOrUpdateDriverBodyBuilder.anAddOrUpdateDriverBody();
        builder.withName(driverName);
        builder.withTel(tel);
        // The label "男" maps to 1, and any other label maps to 2.
        builder.withSex(sex.equals("男")?1:2);
        builder.withIdCard(idCardUrl);
        builder.withLicense(driveCarUrl);

        // Adding with logistics sends synchro "0" plus the username and signed password. Updating
        // resends the loaded synchro value and targets the record by oid. Adding without logistics
        // sends neither.
        if (Strings.isBlank(id)){
            if (isLoginstics){
                builder.withSynchro("0");
                builder.withUsername(accountBack.getName());
                builder.withPassword(PublicSignManager.getSignPwd(accountBack.getPwd()));
            }
        }else {
            builder.withSynchro(String.valueOf(detailData.getSynchro()));
        }


        if (!Strings.isBlank(id)){
            builder.withOid(id);
        }

        showLoading(true);
        subs.add(manager.scmAddOrUpdateDriver(builder.build()).subscribe(new BaseObserver<Boolean>(){
            @Override
            public void onNext(Boolean value) {
                super.onNext(value);
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        }));
    }

    @OnClick(R.id.btn_account)
    public void onAccountClick(View view){
        Bundle bundle=new Bundle();
        // In add mode detailData is null, so CheckAccountActivity only returns the credentials.
        // For an existing driver it submits the account itself.
        bundle.putSerializable(CheckAccountActivity.KEY_DATA,detailData);
        readyGoForResult(CheckAccountActivity.class,REQUEST_ACCOUNT_CODE,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data==null){
            return ;
        }
        // A parcel in the result means credentials came back for a new driver, so they are shown
        // in the account panel. No parcel means CheckAccountActivity already saved the account, so
        // the record is reloaded to refresh synchro and the username.
        if (resultCode==RESULT_OK){
            accountBack=data.getParcelableExtra(CheckAccountActivity.KEY_DATA);
            if (accountBack==null){
                getDetailData();
            }else {
                // Scrolls to the bottom so the newly shown account panel is in view.
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                llAccount.setVisibility(View.VISIBLE);
                tvAccountName.setText(accountBack.getName());
                tvAccountPwd.setText(accountBack.getPwd());
            }
        }else {
            onImageResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any upload still running so its listener does not fire after the activity is gone.
        if (fileUpload!=null)
            fileUpload.cancelAll();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_driver_info;
    }
}
