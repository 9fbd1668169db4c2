/*
 * Callbacks from AudioUpload: one before each send attempt, one after retries run out, and one on
 * a successful response.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import com.teldevex.model.oem.domain.UploadDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.List;

public interface OnAudioUploadListener
{
    void onAudioUploading();

    void onAudioUploadFail();

    void onAudioUploadSuss(ApiDataResult<List<UploadDto>> result);
}
