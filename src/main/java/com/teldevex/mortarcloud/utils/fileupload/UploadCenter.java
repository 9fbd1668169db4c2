/*
 * Sends one local file as a multipart upload through IHttpService and keeps the resulting
 * Subscription so the request can be cancelled.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.model.oem.repository.IHttpService;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.UITransformer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class UploadCenter
{
    /**
     * Each upload call replaces this, so cancel reaches only the most recent request.
     */
    private Subscription mSub;

    public void upload(IHttpService httpService, String path, Subscriber<ApiDataResult<List<UploadDto>>> sub)
    {
        File file = new File(path);
        // 创建文件 RequestBody
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建 MultipartBody.Part
        final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        final String description = "咨询资料图片";
        // The same fixed description text goes with every file, images and audio alike.
        final RequestBody descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        // The current time in milliseconds, sent as a string with each request.
        final String timestemp = String.valueOf(System.currentTimeMillis());
        mSub = httpService.uploadFile(descriptionBody, part, timestemp)
                .compose(new UITransformer<ApiDataResult<List<UploadDto>>>())
                .subscribe(sub);
    }

    public void cancel()
    {
        if (mSub != null)
        {
            mSub.unsubscribe();
        }
    }
}
