/*
 * Uploads one audio file through UploadCenter, retries after failures and reports the outcome to
 * an OnAudioUploadListener. Call init first to receive callbacks. uploadAudio calls itself again
 * from the request callbacks until the server answers "S200" or three attempts have failed.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.model.oem.repository.IHttpService;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.List;

import rx.Subscriber;

public class AudioUpload
{
    private IHttpService iHttpService;
    private OnAudioUploadListener mListener;
    private UploadCenter          mUploadCenter;
    /**
     * Counts failures since the last success, from both network errors and non-"S200" return
     * codes, and carries across retries of the same path.
     */
    private int                   mErrorCount;

    public AudioUpload()
    {
        mUploadCenter = new UploadCenter();
        iHttpService = ServerOEM.I.getHttpService();
    }

    public void init(OnAudioUploadListener listener)
    {
        mListener = listener;
    }

    public void uploadAudio(final String audioPath)
    {
        // The count starts at 0, so three failed attempts raise it to 3 and the fourth call stops
        // here to report failure instead of sending again.
        if (mErrorCount > 2)
        {
            if (mListener != null)
            {
                mListener.onAudioUploadFail();
            }
            return;
        }
        if (mListener != null)
        {
            mListener.onAudioUploading();
        }
        mUploadCenter.upload(iHttpService, audioPath, new Subscriber<ApiDataResult<List<UploadDto>>>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {
                mErrorCount++;
                uploadAudio(audioPath);
            }

            @Override
            public void onNext(ApiDataResult<List<UploadDto>> result)
            {
                // Only this return code counts as success; any other code is counted and retried
                // like a network error.
                if (result.getReturnCode().equals("S200"))
                {
                    if (mListener != null)
                    {
                        mErrorCount = 0;
                        mListener.onAudioUploadSuss(result);
                    }
                }
                else
                {
                    mErrorCount++;
                    uploadAudio(audioPath);
                }
            }
        });
    }

    public void cancel()
    {
        if (mUploadCenter != null)
        {
            mUploadCenter.cancel();
        }
    }
}
