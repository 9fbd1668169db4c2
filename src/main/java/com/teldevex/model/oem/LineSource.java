/*
 * Forwards each line request body unchanged to the matching method on ServerOEM.I.getHttpService()
 * and returns the raw envelope; LineManager adds error unwrapping and threading.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.line.AddOrUpdateLineBody;
import com.teldevex.model.oem.body.line.DeleteLineBody;
import com.teldevex.model.oem.body.line.DetailLineBody;
import com.teldevex.model.oem.body.line.LineListBody;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.model.oem.domain.LineDetailDto;
import com.teldevex.model.oem.domain.LineDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class LineSource {
    public Observable<ApiPageListResult<LineDto>> getLineList(LineListBody body) {
        return ServerOEM.I.getHttpService().getLineList(body);
    }

    public Observable<ApiDataResult<LineDetailDto>> getLineDet(DetailLineBody body) {
        return ServerOEM.I.getHttpService().getLineDet(body);
    }

    public Observable<ApiDataResult<Object>> getAddLine(AddOrUpdateLineBody body) {
        return ServerOEM.I.getHttpService().getAddLine(body);
    }
    /**
     * Backs LineManager.getDelLine.
     */
    public Observable<ApiDataResult<Object>> getBatchDeteLine(DeleteLineBody body) {
        return ServerOEM.I.getHttpService().getBatchDeteLine(body);
    }
    /**
     * Unlike getLineList, attendant lists come back as an ApiDataResult wrapping a List, not as an
     * ApiPageListResult.
     */
    public Observable<ApiDataResult<List<AttendantsBean>>> getLineAtList(RequestListBody body) {
        return ServerOEM.I.getHttpService().getLineAtList(body);
    }
    /**
     * The method name's casing differs from the service's getLineGCList; callers use this
     * spelling.
     */
    public Observable<ApiDataResult<List<AttendantsBean>>> getLineGcList(RequestBody body) {
        return ServerOEM.I.getHttpService().getLineGCList(body);
    }
}
