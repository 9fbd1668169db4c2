/*
 * Edits one field of an existing contract, either its name or its number, chosen by the KEY_TYPE
 * extra. The extras fill the field, and the commit button sends an update carrying the contract id
 * and attachments unchanged. On a response it sets RESULT_OK and closes.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.domain.AddCompactDto3;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Subscription;

/**
 * 修改合同名称
 */
@SuppressWarnings("all")
public class ContractCompileNameActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    /**
     * Request code exposed for callers that start this screen for a result.
     */
    public static final int REQUEST_CODE_COMPILE = 0x111;

    /**
     * Extra keys the caller must use when building the launching bundle.
     */
    public static final String compactId = "KEY_COMPACT_ID";
    public static final String enclosure = "KEY_ENCLOSURE";
    public static final String KEY_PACT_NAME = "KEY_PACT_NAME";
    public static final String KEY_PACT_NUM = "KEY_PACT_NUM";
    public static final String KEY_TYPE = "KEY_TYPE";
    private String getcompactId;
    private String getEnclosure;
    private String pactName;
    private String pactNum;
    private int type;//0 修改名称 1修改编号

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.contract_compile_name_activity;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        getcompactId = extras.getString(compactId);
        getEnclosure = extras.getString(enclosure);
        pactName = extras.getString(KEY_PACT_NAME);
        pactNum = extras.getString(KEY_PACT_NUM);
        // When no type is supplied the default is 0, so the screen opens in name mode.
        type = extras.getInt(KEY_TYPE,0);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Any type other than 0 is treated as number mode.
        if(type == 0) {
            setBoldTitle("修改合同名称");
            etName.setText(pactName);
        }else {
            setBoldTitle("修改合同编号");
            etName.setHint("请输入要修改的合同编号");
            // A blank number leaves the field empty so the hint shows.
            if(!Strings.isBlank(pactNum)) {
                etName.setText(pactNum);
            }
        }
        btnCommit.setOnClickListener(v -> {
            // Only name mode rejects blank input; number mode can send an empty number.
            if(type == 0 && Strings.isBlank(etName.getText().toString().trim())){
                showMsg("请填写合同名称");
                return;
            }
            // Name mode sends the entered name with a null number. Number mode keeps the original
            // name and sends the entered number. The id and enclosure are always passed through.
            Subscription rxSub = new ContactManager().upDateCompact(AddCompactDto3.AddCompactDto3Builder.anAddCompactDto3()
                    .withPactName(type == 0 ? etName.getText().toString().trim():pactName)
                    .withCompactId(getcompactId)
                    .withEnclosure(getEnclosure)
                    .withPactNum(type == 0 ? null:etName.getText().toString().trim())
                    .build())
                    .compose(RxSchedulers.applyObservableAsync())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object s) {
                            super.onNext(s);
                            showMsg("修改成功");
                            // Lets the caller that started this screen for a result know that the
                            // update went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
            subs.add(rxSub);
        });
    }
}
