package com.teldevex.mortarcloud.utils.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.ray.common.util.Toasts;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.teldevex.model.oem.AppVersionManager;
import com.teldevex.model.oem.domain.AppVersionDto;

import rx.Subscriber;

/**
 * Asks the server for the newest app version and, when it is newer than the installed one,
 * offers to download it (the download URL opens in the browser).
 */
public class UpdateManager {

    /**
     * AlertDialog needs an activity context, so the manager must be built with one wherever an
     * update may be offered.
     */
    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * showLatest: also tell the user when no newer version exists, or why the check failed; the
     * check at start passes false and stays silent then.
     */
    public void checkUpdate(final boolean showLatest) {
        // The request runs in the background and its result arrives on the main thread, where
        // toasts and the dialog must be shown.
        new AppVersionManager().appVersion()
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new Subscriber<AppVersionDto>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check at start stays silent.
                        if (showLatest) {
                            Toasts.show(context, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(AppVersionDto dto) {
                        // Only a strictly higher version code counts as new; a null answer is
                        // treated like being up to date.
                        if (dto != null && dto.getVersionCode() > getInstalledVersionCode()) {
                            showUpdateDialog(dto);
                        } else if (showLatest) {
                            Toasts.show(context, "已是最新版本");
                        }
                    }
                });
    }

    private int getInstalledVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs, so this is not expected to
            // happen.
            throw new IllegalStateException(e);
        }
    }

    private void showUpdateDialog(final AppVersionDto dto) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (dto.getVersionName() == null ? "" : dto.getVersionName()))
                .setMessage(dto.getContent())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // NEW_TASK lets the browser start even when the context is not an activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dto.getUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
