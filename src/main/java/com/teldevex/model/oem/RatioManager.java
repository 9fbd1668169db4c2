/*
 * Wraps the ratio and project requests of a RatIoSource as RxJava Observables that emit the
 * payload itself instead of the response wrapper. Every method forwards its body to the source and
 * then composes a transformer. Paged lists use ApiPageListErrorTrans and single results use
 * ApiDataErrorTrans, each given the message "网络连接失败". Some methods also compose an RxSchedulers
 * transformer; methods that compose none leave threading to the subscriber. A few reshape the
 * payload before emitting it: they mark the first history entry expanded, prepend "全部" (All)
 * sub-entries, or flatten project fields into label/value rows.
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
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RatioManager {
    /**
     * The manager's only state. Every method delegates its request to this one source, created
     * with the manager, so no per-request data is kept here.
     */
    private RatIoSource source = new RatIoSource();

    /**
     * 配比 基础配置列表
     */
    public Observable<List<RatioDto>> getBasicRatioManager(RequestListBody body) {
        // The output type List<RatioDto> shows that the page-list transformer strips the paging
        // wrapper and emits only the entries. The scheduler transformer is composed after it, so
        // it applies to the unwrapped stream.
        return source.getBasicRatioManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    /**
     * 配比 基础配置详情
     */
    public Observable<RatioDto> getRatioDetail(RequestDetailBody body) {
        // Single-record lookup: the data transformer emits the RatioDto payload rather than its
        // wrapper.
        return source.getRatioDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 配比 基础配置编辑
     */
    public Observable<Object> editRatio(EditRatioBody body) {
        // The emitted value is typed Object, so this call gives no typed result; what the
        // signature offers is the choice between onNext and onError.
        return source.editRatio(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 配比 详情的 数据获取
     */
    public Observable<List<RatioDto.MatchingDetails>> getMaterialList(RequestBody body) {
        // Forwards to the source's getMatailList. The data transformer, not the page-list one, is
        // used here, so the MatchingDetails list arrives as one data payload rather than as a
        // page.
        return source.getMatailList(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 历史配比
     */
    public Observable<List<RatioDto>> getHisRatioManager(RequestDetailBody body) {
        // The marking step is chained after the scheduler transformer. It runs on whatever thread
        // that transformer delivers on, just before the subscriber receives the list.
        return source.getHisRatioManager(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .doOnNext(new Action1<List<RatioDto>>() {
                    @Override
                    public void call(List<RatioDto> ratioDtos) {
                        // Only the first entry is flagged, and only when
                        // CollectionVerify.isEffective accepts the list; the list is changed in
                        // place. Example: with three history ratios, entry 0 becomes expanded and
                        // entries 1 and 2 keep the expand value they arrived with.
                        if (CollectionVerify.isEffective(ratioDtos)) {
                            ratioDtos.get(0).setExpand(true);
                        }
                    }
                });
    }

    /**
     * 配比管理
     */
    public Observable<List<RatioDto>> getRatioManager(RequestListBody body) {
        // No scheduler transformer here, unlike the basic list, so the request runs and emits on
        // whatever threads the subscriber arranges.
        return source.getRatioManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 对照配比管理
     */
    public Observable<List<RatioDto>> controlRatioList(RequestListBody body) {
        // Same shape as getRatioManager: a paged list unwrapped, with no scheduler composed.
        return source.controlRatioList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 新增配比列表
     */
    public Observable<List<NewDevelopDto>> getNewRatioManager(RequestListBody body) {
        // Paged list of NewDevelopDto; this paged call also composes the main-thread scheduler
        // transformer.
        return source.getNewRatioManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    /**
     * 新增配比 配比详情
     */
    public Observable<NewDevelopDto> getNewRatioDetail(RequestDetailBody body) {
        return source.getNewRatioDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 新增配比 配比添加详情
     */
    public Observable<Object> addNewRatioDetail(AddNewRatioBody body) {
        // The add call emits an untyped Object, like editRatio.
        return source.addNewRatioDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 获取项目 类别
     * 此处对返回的数据进行了 加工，每个类别的子列表首位插入 全部
     */
    public Observable<List<ProjectCategoryDto>> getProjectType(RequestBody body) {
        // The category list is changed in place and re-emitted as the same object. flatMap with
        // Observable.just acts here as a one-to-one map.
        return source.getProjectType(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .flatMap(new Func1<List<ProjectCategoryDto>, Observable<List<ProjectCategoryDto>>>() {
                    @Override
                    public Observable<List<ProjectCategoryDto>> call(List<ProjectCategoryDto> list) {
                        // Each category's sub-list must be non-null and modifiable, because the
                        // placeholder is inserted at index 0. Example: categories A [x, y] and B
                        // [] become A [全部, x, y] and B [全部]. An empty category list is emitted
                        // unchanged.
                        for (int i = 0; i < list.size(); i++) {
                            List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> items = list.get(i).getSubMaterialCategoryForTgList();
                            // A fresh placeholder is built for each category, so no two categories
                            // share one instance; only its name is set.
                            ProjectCategoryDto.SubMaterialCategoryForTgListBean item = new ProjectCategoryDto.SubMaterialCategoryForTgListBean();
                            item.setName("全部");
                            items.add(0, item);
                        }
                        return Observable.just(list);
                    }
                });
    }

    /**
     * 获取项目 阶段
     */
    public Observable<List<ProjectStageDto>> getProjectStage(RequestBody body) {
        // Same reshaping as getProjectType, but the placeholder carries stageName "全部" instead of
        // name.
        return source.getProjectStage(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .flatMap(new Func1<List<ProjectStageDto>, Observable<List<ProjectStageDto>>>() {
                    @Override
                    public Observable<List<ProjectStageDto>> call(List<ProjectStageDto> list) {
                        // Each stage's sub-stage list must be non-null and modifiable for the
                        // insert at index 0. Example: a stage with [p] becomes [全部, p].
                        for (int i = 0; i < list.size(); i++) {
                            List<ProjectStageDto.SubStageForTgsBean> subStageForTgsBeen = list.get(i).getSubStageForTgs();
                            ProjectStageDto.SubStageForTgsBean subStageForTgsBean = new ProjectStageDto.SubStageForTgsBean();
                            subStageForTgsBean.setStageName("全部");
                            subStageForTgsBeen.add(0, subStageForTgsBean);
                        }
                        return Observable.just(list);
                    }
                });
    }

    /**
     * 获取项目列表
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<List<ProjectDto>> getPrjList(GatherProjectInfoListV2Body body) {
        // Paged project list, unwrapped by the page-list transformer; no scheduler is composed.
        return source.getPrjList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 参观人员
     *
     * @return 响应
     */
    public Observable<List<VisitorDto>> getVisitorList(RequestListBody body) {
        // Uses the data transformer even though it emits a list, so the visitors come as one data
        // payload rather than as a page. No scheduler is composed.
        return source.getVisitorList(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"));
    }

    /**
     * 项目详情
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<PrjDetailDto> getPrjDetail(ProjectInfoBody body) {
        // The map runs after the scheduler transformer, so the rows are built on the thread it
        // delivers on. The result is the same dto with its list extended.
        return source.getPrjDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .map(new Func1<PrjDetailDto, PrjDetailDto>() {
                    @Override
                    public PrjDetailDto call(PrjDetailDto dto) {
                        // Rows are appended after any entries the server already put in the list.
                        // A missing list is replaced by an empty one so the appends always have a
                        // target.
                        List<PrjDetailDto.PrjDetailItemDto> list = dto.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        //工程地区
                        String areaName = dto.getAreaName();
                        // Each field is added as a label/value row even when its value is null,
                        // and the order of the add calls is the row order. 25 rows are added in
                        // all; for example, a server list of 2 entries grows to 27.
                        list.add(new PrjDetailDto.PrjDetailItemDto("工程地区", areaName));
                        // 项目阶段
                        String stage = dto.getStage();
                        list.add(new PrjDetailDto.PrjDetailItemDto("项目阶段", stage));
                        // 更新时间
                        String updateTime = dto.getUpdateTime();
                        list.add(new PrjDetailDto.PrjDetailItemDto("更新时间", updateTime));
                        // 项目类型
                        String materialCategory = dto.getMaterialCategory();
                        list.add(new PrjDetailDto.PrjDetailItemDto("项目类型", materialCategory));
                        // 周期
                        String constructionPeriod = dto.getConstructionPeriod();
                        list.add(new PrjDetailDto.PrjDetailItemDto("周期", constructionPeriod));
                        // 建筑面积
                        String buildArea = dto.getBuildArea();
                        list.add(new PrjDetailDto.PrjDetailItemDto("建筑面积", buildArea));
                        // 占地面积
                        String floorArea = dto.getFloorArea();
                        list.add(new PrjDetailDto.PrjDetailItemDto("占地面积", floorArea));
                        // 建筑性质
                        String nature = dto.getNature();
                        list.add(new PrjDetailDto.PrjDetailItemDto("建筑性质", nature));
                        // 业主类型
                        String ownerType = dto.getOwnerType();
                        list.add(new PrjDetailDto.PrjDetailItemDto("业主类型", ownerType));
                        //具体阶段
                        String concreteStage = dto.getConcreteStage();
                        list.add(new PrjDetailDto.PrjDetailItemDto("具体阶段", concreteStage));
                        // 项目规模
                        String projectSize = dto.getProjectSize();
                        list.add(new PrjDetailDto.PrjDetailItemDto("项目规模", projectSize));
                        // 建筑层数
                        String buildLayers = dto.getBuildLayers();
                        list.add(new PrjDetailDto.PrjDetailItemDto("建筑层数", buildLayers));
                        // 装修情况
                        String renovationCondition = dto.getRenovationCondition();
                        list.add(new PrjDetailDto.PrjDetailItemDto("装修情况", renovationCondition));
                        // 外资类型
                        String foreignType = dto.getForeignType();
                        list.add(new PrjDetailDto.PrjDetailItemDto("外资类型", foreignType));
                        // 外墙材料
                        String wallMaterial = dto.getWallMaterial();
                        list.add(new PrjDetailDto.PrjDetailItemDto("外墙材料", wallMaterial));
                        // 电梯
                        String elevator = dto.getElevator();
                        list.add(new PrjDetailDto.PrjDetailItemDto("电梯", elevator));
                        // 钢结构
                        String steelStructures = dto.getSteelStructures();
                        list.add(new PrjDetailDto.PrjDetailItemDto("钢结构", steelStructures));
                        // 空调
                        String airConditioning = dto.getAirConditioning();
                        list.add(new PrjDetailDto.PrjDetailItemDto("空调", airConditioning));
                        // 停车场
                        String parking = dto.getParking();
                        list.add(new PrjDetailDto.PrjDetailItemDto("停车场", parking));
                        // 供暖方式
                        String heating = dto.getHeating();
                        list.add(new PrjDetailDto.PrjDetailItemDto("供暖方式", heating));
                        // 投资金额
                        String investmentAmount = dto.getInvestmentAmount();
                        list.add(new PrjDetailDto.PrjDetailItemDto("投资金额", investmentAmount));
                        // 估价
                        String projectValuation = dto.getProjectValuation();
                        list.add(new PrjDetailDto.PrjDetailItemDto("估价", projectValuation));
                        // 简介
                        String projectComposition = dto.getProjectComposition();
                        // The introduction row and the materials row show the fixed text "点击查看"
                        // (click to view) as their value. The real text is kept in fullContent.
                        PrjDetailDto.PrjDetailItemDto introduction = new PrjDetailDto.PrjDetailItemDto("简介", "点击查看");
                        introduction.setFullContent(projectComposition);
                        list.add(introduction);
                        // 用材
                        String equipmentMaterial = dto.getEquipmentMaterial();
                        PrjDetailDto.PrjDetailItemDto introduction2 = new PrjDetailDto.PrjDetailItemDto("用材", "点击查看");
                        introduction2.setFullContent(equipmentMaterial);
                        list.add(introduction2);
                        // 项目背景
                        String projectBackground = dto.getProjectBackground();
                        list.add(new PrjDetailDto.PrjDetailItemDto("项目背景", projectBackground));
                        // Storing the list back matters when the original was null and a new list
                        // was created; the same dto is then emitted.
                        dto.setList(list);
                        return dto;
                    }
                });
    }

    /**
     * 项目联系人
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<PrjContactDto> getPrjDetailContact(ProjectInfoBody body) {
        // Contact lookup: the payload is unwrapped by the data transformer and scheduled by the
        // async-main transformer.
        return source.getPrjDetailContact(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
}
