/*
 * Shows a statement document and lets the user send or confirm it. The id and the state are read
 * from the intent extras, and the state decides whether the action button is shown and what it
 * says. The activity then asks FinanceManager for the file's url, stores it in filePath and calls
 * show on SuperFileView2. The path callback registered in init either downloads the file into a
 * fixed folder on external storage and displays it, or displays a local file directly. The button
 * runs sendBill or confirmBill; each shows a message and, on success, finishes with RESULT_OK.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ExcelDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.SuperFileView2;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class FileDisplayActivity extends BaseActivity {

    @BindView(R.id.btn_conform)
    Button btnCommit;

    private String id;

    public static final String KEY_ID = "key_id";
    /**
     * Taken from the "state" extra and set to -1 when that extra is missing. 0 shows a send
     * button, 3 shows a confirm button, and any other value hides the button.
     */
    private int state;

    /**
     * Stays null until the url request returns a non-empty url.
     */
    String filePath;   //实际上得到路径后比如是文件路径

    private FinanceManager manager;
    SuperFileView2 mSuperFileView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
        state = extras.getInt("state", -1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_settle_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("对账单详情");
        // For example, state 0 shows the button labelled for sending, state 3 labels it for
        // confirming, and state 1 or -1 hides it.
        if (state != -1) {
            btnCommit.setVisibility(View.VISIBLE);
            if (state == 0) {
                btnCommit.setText(getString(R.string.format_string, "发送"));
            } else if (state == 3) {
                btnCommit.setText(getString(R.string.format_string, "确认"));
            } else {
                btnCommit.setVisibility(View.GONE);
            }
        } else {
            btnCommit.setVisibility(View.GONE);
        }
        // init must come before the request, because the observer's onNext calls
        // mSuperFileView.show and needs the view found first.
        init();
        manager = new FinanceManager();
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(id);

        manager.getDownExcel(builder.build()).subscribe(new BaseObserver<ExcelDto>() {
            @Override
            public void onNext(ExcelDto dto) {
                super.onNext(dto);
                String url = dto.getUrl();
                if (!TextUtils.isEmpty(url)){
                    setFilePath(url);
                }
                // show is called even when the url is empty. In that case filePath stays null and
                // getFilePathAndShowFile shows nothing.
                mSuperFileView.show();
            }
        });

    }

    public void init() {
        mSuperFileView = findViewById(R.id.mSuperFileView);

        // Sets getFilePathAndShowFile as the callback the file view receives when it wants its
        // file.
        mSuperFileView.setOnGetFilePathListener(mSuperFileView1 -> getFilePathAndShowFile(mSuperFileView1));

        btnCommit.setOnClickListener(view -> {
            // Loading is turned on before either request is sent. Any state other than 0 confirms,
            // and the button is only visible for 0 or 3.
            showLoading(true);
            if (state == 0) {
                sendBill();
            } else {
                confirmBill();
            }

        });

    }

    private void sendBill() {
        // Long.valueOf throws NumberFormatException if id is null or not numeric, which happens
        // before any request is made.
        Subscription subscription = manager.sendBill(Long.valueOf(id)).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                if (aBoolean) {
                    showMsg("发送成功");
                    Intent intent = new Intent();
                    // Only a true result finishes with RESULT_OK; false keeps the screen open and
                    // shows the failure text.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    showMsg("发送失败");
                }
            }

        });
        // The subscription is added to the inherited subs collection rather than dropped.
        subs.add(subscription);
    }

    private void confirmBill() {
        // Same flow as sendBill, but it calls confirmBill and uses the confirmation messages.
        Subscription subscription = manager.confirmBill(Long.valueOf(id)).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                if (aBoolean) {
                    showMsg("确认成功");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    showMsg("确认失败");
                }
            }

        });
        subs.add(subscription);
    }

    private void getFilePathAndShowFile(SuperFileView2 mSuperFileView1) {
        // An empty or null filePath means nothing is shown.
        if (TextUtils.isEmpty(getFilePath())) {
            return;
        }
        if (getFilePath().contains("http") || getFilePath().contains("https")) {
            downLoadFromNet(getFilePath(), mSuperFileView1);
        } else {
            mSuperFileView1.displayFile(new File(getFilePath()));
        }
    }

    public void setFilePath(String filePath){
        this.filePath = filePath;
    }

    private String getFilePath() {
        return filePath;
    }

    /**
     * 从服务器下载文件
     */
    private void downLoadFromNet(final String url,
                                 SuperFileView2 mSuperFileView) {
        //1.网络下载、存储路径、
        File cacheFile = getCacheFile(url);
        // A zero-length cached file is deleted and the method returns with nothing shown for this
        // call. A non-empty cached file does not skip the download; the download below overwrites
        // it.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
                return;
            }
        }

        manager.downExcelFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                // The body is copied in 2048-byte chunks; len is -1 once the stream is exhausted.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    response.body().contentLength();
                    // 储存下载文件的目录
                    File cacheDir = getCacheDir(url);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    // 获取要下载的文件名
                    File cacheFile = getCacheFile(url);
                    // FileOutputStream truncates an existing file, so a new download replaces the
                    // old content.
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile();
                    }
                    fos = new FileOutputStream(cacheFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    mSuperFileView.displayFile(cacheFile); //加载下载好的文件
                } catch (Exception e) {
                    // Any error here, including a missing body, deletes the partial file and shows
                    // a download failure message.
                    getCacheFile(url).delete();
                    showMsg("下载失败");
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                File cacheFile = getCacheFile(url);
                if (!cacheFile.exists()) {
                    cacheFile.delete();
                }
            }
        });
    }


    //----------------------------------------------------------------文件下载相关路径

    private File getCacheDir(String url) {
        // The url is not used; every download goes into the same "007" folder under external
        // storage.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/");
    }

    private File getCacheFile(String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/" + getFileName(url));
    }

    private String getFileName(String url) {
        // The name is the url's hash plus its extension, so the same url always maps to the same
        // cache file. For example, ".../a.xlsx" gives hash + ".xlsx", and a url with no dot gives
        // hash + ".".
        return DeviceUtils.hashKey(url) + "." + getFileType(url);
    }

    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        // lastIndexOf returns -1 when there is no dot, and the check below turns that into an
        // empty extension.
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is only stopped if init has found it.
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
    }
}
