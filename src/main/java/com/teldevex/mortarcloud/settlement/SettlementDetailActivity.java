/*
 * Shows a settlement statement file. When opened with type 1, it also shows a button that sends
 * the bill. On start it asks FinanceManager for the file URL by oid, stores it, and tells the file
 * view to show. The view then calls back for a path, which is either downloaded into a cache
 * folder on external storage or opened as a local file. Each URL maps to one cache file, named
 * from a hash of the URL plus its extension.
 */
package com.teldevex.mortarcloud.settlement;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SettlementDetailActivity extends BaseActivity {
    /**
     * Bound to btn_conform. Its label and clickability are set from status in getBundleExtras.
     */
    @BindView(R.id.btn_conform)
    Button tvConfirm;
    /**
     * Type 1 means the screen was opened for one bill with oid and status. Any other value leaves
     * oid null and the button unchanged.
     */
    private int type;
    private String oid;
    private int status;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing type defaults to 0, which skips all bill setup.
        type = extras.getInt("type", 0);
        if (type == 1) {
            // With type 1 but no oid, the string "0" is used.
            oid = extras.getString("oid", "0");
            status = extras.getInt("status", 0);
            // Status 1 shows the send label and stays clickable. Any other status shows the
            // confirmed label and ignores taps.
            tvConfirm.setText(1 == status ? "发送" : "已确认");
            tvConfirm.setClickable(1 == status);
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The manager is shared with confirmBill, so it must exist before the button can be used.
        manager = new FinanceManager();
        setBoldTitle("对账单详情");
        // The path callback is registered here, before the response below can call show().
        init();

        // Uses the oid read in getBundleExtras. When type was not 1, it is still null at this
        // point.
        RequestDetailBody body = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(oid).build();
        manager.getDownExcel(body).subscribe(new BaseObserver<ExcelDto>() {
            @Override
            public void onNext(ExcelDto dto) {
                super.onNext(dto);
                // An empty URL leaves filePath unset, yet show() still runs.
                // getFilePathAndShowFile then returns without displaying anything.
                String tempUrl = dto.getUrl();
                if (!TextUtils.isEmpty(tempUrl)) {
                    setFilePath(tempUrl);
                }

                mSuperFileView.show();
            }
        });
    }

    @OnClick(R.id.btn_conform)
    public void onConfirmClicked() {
        // The tap is ignored unless the screen was opened for a bill whose status is 1.
        if (type == 1 && status == 1) {
            confirmBill();
        }
    }

    private void confirmBill() {
        // Long.valueOf throws NumberFormatException for an oid that is not numeric. The result is
        // delivered through RxSchedulers.applyObservableAsync.
        manager.confirmBill(Long.valueOf(oid)).compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // A true result reports that the send succeeded; false reports that it
                        // failed.
                        if (aBoolean) {
                            showMsg("发送成功");
                        } else {
                            showMsg("发送失败");
                        }
                    }
                });
    }

    private FinanceManager manager;
    /**
     * Looks up the file view and registers the callback through which the view asks for a file to
     * show.
     */
    public void init() {
        mSuperFileView =  findViewById(R.id.mSuperFileView);
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
        });
    }

    private void getFilePathAndShowFile(SuperFileView2 mSuperFileView2) {
        // Nothing is shown when no URL has been set.
        if (TextUtils.isEmpty(getFilePath())) {
            return;
        }
        // Any path containing "http" is treated as remote, which also covers https. Everything
        // else is opened as a local file path.
        if (getFilePath().contains("http") || getFilePath().contains("https")) {
            downLoadFromNet(getFilePath(), mSuperFileView2);
        } else {
            mSuperFileView2.displayFile(new File(getFilePath()));
        }
    }

    String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String getFilePath() {
        return filePath;
    }

    private void downLoadFromNet(final String url, final SuperFileView2 mSuperFileView2) {
        // The cache file name depends only on the URL, so the same URL always maps to the same
        // file.
        File cacheFile = getCacheFile(url);
        // An empty cache file is removed and nothing is downloaded this time
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
                return;
            }
        }
        // A cache file that exists and has content does not stop this step. It is downloaded again
        // and overwritten, because FileOutputStream truncates it.
        retrofit2.Call<ResponseBody> request = manager.downExcelFile(url);
        request.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // If body() is null, the next line throws. The catch below then deletes the
                    // cache file and shows the download-failed message.
                    final ResponseBody responseBody = response.body();
                    is = responseBody.byteStream();
                    responseBody.contentLength();

                    // The folder is the same for every URL.
                    File fileDir = getCacheDir(url);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    File file = getCacheFile(url);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载完成
                    mSuperFileView2.displayFile(file);
                } catch (Exception e) {
                    // Any failure during the copy removes the partly written file.
                    getCacheFile(url).delete();
                    showMsg("下载失败");

                } finally {
                    // The two streams are closed in separate try blocks, so an error closing one
                    // does not skip the other. Close errors are ignored.
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                File cacheFile = getCacheFile(url);
                if (!cacheFile.exists()) {
                    cacheFile.delete();
                }
            }
        });
    }

    private File getCacheDir(String url) {
        // The url argument is not used. The folder is fixed under the external storage root.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/");
    }

    private File getCacheFile(String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/" + getFileName(url));
    }

    private String getFileName(String url) {
        return DeviceUtils.hashKey(url) + "." + getFileType(url);
    }

    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        // The extension is whatever follows the last dot anywhere in the string. lastIndexOf gives
        // -1 when there is no dot, which leaves the extension empty.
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
        // The null check covers a screen destroyed before init assigned the view.
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_settle_detail;
    }

    /**
     * Assigned in init and null until then.
     */
    SuperFileView2 mSuperFileView;
}
