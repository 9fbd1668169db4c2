/*
 * Receives progress text, which may be null, and then either a single error or the image results
 * plus the audio result, which is null when no audio was sent.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import com.teldevex.model.oem.domain.UploadDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.List;

public interface OnUploadMediaListener
{
    void showMessage(String message);
    void onUploadMediaError();
    void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> img, ApiDataResult<List<UploadDto>> audio);
}
