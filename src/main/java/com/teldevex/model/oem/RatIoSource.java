/*
 * Forwards project-type, project-stage, ratio and project-management requests to the service from
 * ServerOEM.I.getHttpService(), and returns each rx Observable exactly as the service produces it.
 * The class has no fields, so calls carry no shared state and need no set order. Every method is
 * public and looks the service up anew each time. Depending on the signature, lists come back
 * either paged in ApiPageListResult or whole inside ApiDataResult.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.GatherProjectInfoListV2Body;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.project.ProjectInfoBody;
import com.teldevex.model.oem.body.ratio.AddNewRatioBody;
import com.teldevex.model.oem.body.ratio.EditRatioBody;
import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.model.oem.domain.PrjContactDto;
import com.teldevex.model.oem.domain.PrjDetailDto;
import com.teldevex.model.oem.domain.ProjectCategoryDto;
import com.teldevex.model.oem.domain.ProjectDto;
import com.teldevex.model.oem.domain.ProjectStageDto;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.model.oem.domain.VisitorDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class RatIoSource {

    /**
     * 获取项目类型
     */
    public Observable<ApiDataResult<List<ProjectCategoryDto>>> getProjectType(RequestBody body) {

        // getProjectType and getProjectStage both take a plain RequestBody and return their
        // entries as a whole list, not paged.
        return ServerOEM.I.getHttpService().getProjectType(body);
    }

    /**
     * 获取项目阶段
     */
    public Observable<ApiDataResult<List<ProjectStageDto>>> getProjectStage(RequestBody body) {
        return ServerOEM.I.getHttpService().getProjectStage(body);
    }

    /**
     * 配置管理-配比查询-修改后的配比列表
     */
    public Observable<ApiPageListResult<RatioDto>> getBasicRatioManager(RequestListBody body) {
        // getBasicRatioManager, getRatioManager and controlRatioList all take a RequestListBody
        // and return a paged RatioDto list. They differ only in the service method they reach.
        return ServerOEM.I.getHttpService().getBasicRatioManager(body);
    }

    /**
     * 配置管理-配比查询-修改后的配比详情
     */
    public Observable<ApiDataResult<RatioDto>> getRatioDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getRatioDetail(body);
    }

    //修改基础配比（骨料配比单）

    public Observable<ApiDataResult<Object>> editRatio(EditRatioBody body) {
        // The Object payload carries no typed data back, so callers get only the wrapper.
        return ServerOEM.I.getHttpService().editRatio(body);
    }


    /**
     * 配置管理-基础配比查询-骨料列表查询
     */
    public Observable<ApiDataResult<List<RatioDto.MatchingDetails>>> getMatailList(RequestBody body) {
        // This calls the service's getMaterialList, not a method named getMatailList. Its elements
        // are the nested RatioDto.MatchingDetails type rather than RatioDto itself.
        return ServerOEM.I.getHttpService().getMaterialList(body);
    }

    /**
     * 配置管理-配比查询-项目配比历史记录
     */
    public Observable<ApiDataResult<List<RatioDto>>> getHisRatioManager(RequestDetailBody body) {
        // This takes a RequestDetailBody, which elsewhere fetches a single item, but it returns a
        // whole List of RatioDto.
        return ServerOEM.I.getHttpService().getHisRatioManager(body);
    }

    /**
     * 配置管理-配比查询-修改中的配比列表
     */
    public Observable<ApiPageListResult<RatioDto>> getRatioManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getRatioManager(body);
    }

    /**
     * 配置管理-配比查询-新开发配比列表
     */
    public Observable<ApiPageListResult<NewDevelopDto>> getNewRatioManager(RequestListBody body) {
        // The new-development list and detail use NewDevelopDto in place of RatioDto.
        return ServerOEM.I.getHttpService().getNewRatioManager(body);
    }

    /**
     * 配置管理-配比查询-新开发配比列表详情
     */
    public Observable<ApiDataResult<NewDevelopDto>> getNewRatioDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getNewRatioDetail(body);
    }



    /**
     * 配置管理-配比查询-新添加新开发配比
     */
    public Observable<ApiDataResult<Object>> addNewRatioDetail(AddNewRatioBody body) {
        // The Object payload gives no typed result for the added record.
        return ServerOEM.I.getHttpService().addNewRatioDetail(body);
    }


    /**
     * 配比管控-配比管控列表
     */
    public Observable<ApiPageListResult<RatioDto>> controlRatioList(RequestListBody body) {
        return ServerOEM.I.getHttpService().controlRatioList(body);
    }

    /**
     * 项目管理-项目列表
     */
    public Observable<ApiPageListResult<ProjectDto>> getPrjList(GatherProjectInfoListV2Body body) {
        // This is the only method here that takes a GatherProjectInfoListV2Body.
        return ServerOEM.I.getHttpService().getPrjList(body);
    }

    /**
     * 项目管理-项目客户列表
     */
    public Observable<ApiDataResult<List<VisitorDto>>> getVisitorList(RequestListBody body) {
        // This takes a RequestListBody, which the other list calls here pair with paged results,
        // but it returns the whole list in an ApiDataResult.
        return ServerOEM.I.getHttpService().getVisitorList(body);
    }

    /**
     * 项目管理-项目详情
     */
    public Observable<ApiDataResult<PrjDetailDto>> getPrjDetail(ProjectInfoBody body) {
        // getPrjDetail and getPrjDetailContact take the same ProjectInfoBody type and reach
        // separate service methods for the detail and the contact data.
        return ServerOEM.I.getHttpService().getPrjDetail(body);
    }

    /**
     * 项目管理-项目联系人
     */
    public Observable<ApiDataResult<PrjContactDto>> getPrjDetailContact(ProjectInfoBody body) {
        return ServerOEM.I.getHttpService().getPrjDetailContact(body);
    }
}
