/*
 * Collects a username and password for an account and, depending on what the caller passed under
 * KEY_DATA, does one of three things. With no extra it hands the raw credentials back to the
 * caller as a CheckAccountBack parcel. With a FleetDto it sends an edit-fleet request that carries
 * the fleet's fields plus the credentials. With a DriverDto it sends an add-or-update-driver
 * request in the same way. In the two request modes, success finishes with RESULT_OK and an empty
 * intent, so a caller such as DriveInfoActivity finds no parcel in the result and can tell the two
 * outcomes apart.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CarManager;
import com.teldevex.model.oem.ExternalBusinessManager;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.body.AddOrUpdateDriverBody;
import com.teldevex.model.oem.body.car.EditFleetBody;
import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

import java.io.Serializable;

public class CheckAccountActivity extends BaseActivity {

    /**
     * Used both to read the incoming record and to key the CheckAccountBack returned in the
     * no-record mode.
     */
    public static final String KEY_DATA="key_data";
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Chooses the mode in onCommit: null, FleetDto or DriverDto. Any other Serializable passes
     * validation but sends nothing and does not finish.
     */
    private Serializable data;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_check_account_title));
        data=getIntent().getSerializableExtra(KEY_DATA);

        // The button label is the only visible difference between the return-only mode and the two
        // submit modes.
        if (data==null){
            btnCommit.setText("确定");
        }else {
            btnCommit.setText("提交");
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommit(View view){
        String userName= etName.getText().toString();
        String pwd=etPwd.getText().toString();

        // Checks run in order: name, then password present, then password length. For example, a
        // password of "12345" (five characters) is rejected, while "123456" passes.
        if (Strings.isBlank(userName)){
            showMsg(getString(R.string.s_name_check_toast));
            return ;
        }

        if (Strings.isBlank(pwd)){
            showMsg(getString(R.string.s_pwd_check_toast));
            return ;
        }else if (pwd.length()<6){
            showMsg(getString(R.string.s_pwd_check_length_toast));
            return ;
        }

        // The password goes back unsigned here. The caller signs it when it builds its own
        // request.
        if(data==null){
            CheckAccountBack back=new CheckAccountBack();
            back.setName(userName);
            back.setPwd(pwd);
            Intent intent=new Intent();
            intent.putExtra(KEY_DATA,back);
            setResult(RESULT_OK,intent);
            finish();
        }else if (data instanceof FleetDto){
            FleetDto fleetDto= (FleetDto) data;
            // Copies the fleet's existing details unchanged, so the request changes only the
            // account fields, the synchro value and the oid target.
            EditFleetBody.EditFleetBodyBuilder builder = EditFleetBody.EditFleetBodyBuilder.anEditFleetBody()
                    .withFleetName(fleetDto.getFleetName())
                    .withPrincipalPhone(fleetDto.getPrincipalPhone())
                    .withPrincipalName(fleetDto.getPrincipalName())
                    .withAddress(fleetDto.getAddress());
            builder.withUserName(userName);
            // Only the value returned by PublicSignManager.getSignPwd is sent, never the typed
            // password.
            builder.withPassword(PublicSignManager.getSignPwd(pwd));
            // synchro travels as a string, for example 0 becomes "0".
            builder.withSynchro(String.valueOf(fleetDto.getSynchro()));
            builder.withOid(fleetDto.getOid());

            CarManager manager=new CarManager();
            showLoading(true);
            manager.editFleet(builder.build()).subscribe(new BaseObserver<Object>(){
                @Override
                public void onNext(Object value) {
                    super.onNext(value);
                    // The result intent carries no KEY_DATA extra. This is how the caller knows
                    // the account was submitted here rather than returned to it.
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }else if (data instanceof DriverDto){
            DriverDto driverDto= (DriverDto) data;
            // Rebuilds the full driver record from the DriverDto so the update keeps the driver's
            // name, phone, sex, images and oid, and adds only the username and signed password.
            AddOrUpdateDriverBody.AddOrUpdateDriverBodyBuilder builder = AddOrUpdateDriverBody.AddOrUpdateDriverBodyBuilder.anAddOrUpdateDriverBody();
            builder.withName(driverDto.getName());
            builder.withTel(driverDto.getTel());
            builder.withSex(Integer.valueOf(driverDto.getSex()));
            builder.withIdCard(driverDto.getIdCard());
            builder.withLicense(driverDto.getLicense());
            builder.withOid(driverDto.getOid());
            builder.withSynchro(String.valueOf(driverDto.getSynchro()));
            builder.withUsername(userName);
            new PublicSignManager(this);
            builder.withPassword(PublicSignManager.getSignPwd(pwd));

            showLoading(true);
            ExternalBusinessManager manager = new ExternalBusinessManager();
            // The subscription is added to subs, which lets BaseActivity manage it together with
            // the activity's other requests.
            subs.add(manager.scmAddOrUpdateDriver(builder.build()).subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    super.onNext(value);
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }));
        }
    }

    /**
     * Carries the unsigned name and password from the no-record mode back through the result
     * intent.
     */
    public static class CheckAccountBack implements Parcelable {
        private String name;
        private String pwd;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fields in the same order, name then pwd, that the Parcel constructor reads
            // them; changing one order without the other swaps the values.
            dest.writeString(this.name);
            dest.writeString(this.pwd);
        }

        public CheckAccountBack() {
        }

        protected CheckAccountBack(Parcel in) {
            this.name = in.readString();
            this.pwd = in.readString();
        }

        /**
         * Required by Parcelable so that getParcelableExtra in the caller can rebuild the object.
         */
        public static final Parcelable.Creator<CheckAccountBack> CREATOR = new Parcelable.Creator<CheckAccountBack>() {
            @Override
            public CheckAccountBack createFromParcel(Parcel source) {
                return new CheckAccountBack(source);
            }

            @Override
            public CheckAccountBack[] newArray(int size) {
                return new CheckAccountBack[size];
            }
        };
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_check_account;
    }
}
