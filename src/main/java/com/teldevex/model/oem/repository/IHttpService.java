/*
 * Declares the app's client for its backend HTTP API as a Retrofit interface. Nearly every method
 * posts a JSON body object to a relative path and returns an RxJava 1 Observable of a result
 * wrapper: ApiPageListResult for paged lists, ApiDataResult for single objects or plain lists. The
 * nested Factory builds the implementation, which uses a lenient Gson converter, an OkHttp client
 * carrying auth, token-expiry, logging and error interceptors, and a base URL taken from
 * ServerOEM.I that every relative path resolves against. A few methods differ: some take an @Url
 * argument, one sends a form field, one is a multipart upload, and one returns a raw Call for
 * downloading a file. Several paths are bound by more than one method, each with its own body or
 * result type.
 */
package com.teldevex.model.oem.repository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.teldevex.model.oem.OidStrBody;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.AddOrUpdateCarBody;
import com.teldevex.model.oem.body.AddOrUpdateCompactGoodsBody;
import com.teldevex.model.oem.body.AddOrUpdateCompanyBody;
import com.teldevex.model.oem.body.AddOrUpdateDriverBody;
import com.teldevex.model.oem.body.AddOrUpdateGoodsBody;
import com.teldevex.model.oem.body.AddPurchaseBody;
import com.teldevex.model.oem.body.AddPurchaseWeigthBody;
import com.teldevex.model.oem.body.AddSendBody;
import com.teldevex.model.oem.body.AddWeightBody;
import com.teldevex.model.oem.body.AddressIdBody;
import com.teldevex.model.oem.body.AffectPriceBody;
import com.teldevex.model.oem.body.BannerBody;
import com.teldevex.model.oem.body.BaseListBody;
import com.teldevex.model.oem.body.BatchPriceChangeBody;
import com.teldevex.model.oem.body.BillInfoBody;
import com.teldevex.model.oem.body.CarBackTareBody;
import com.teldevex.model.oem.body.CarIdBody;
import com.teldevex.model.oem.body.CatIdsBody;
import com.teldevex.model.oem.body.ChangeIdBody;
import com.teldevex.model.oem.body.ChangeProduceStateBody;
import com.teldevex.model.oem.body.CheckAgentBody;
import com.teldevex.model.oem.body.CompactChangeSiteBody;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.body.CompactGoodsBody;
import com.teldevex.model.oem.body.CompactListBody;
import com.teldevex.model.oem.body.CompanyIdBody;
import com.teldevex.model.oem.body.ConfirmBody;
import com.teldevex.model.oem.body.ConfirmPriceBody;
import com.teldevex.model.oem.body.ConfirmSaveOrderBody;
import com.teldevex.model.oem.body.ConsumeReportBody;
import com.teldevex.model.oem.body.ContractProductListBody;
import com.teldevex.model.oem.body.DeliveryListBody;
import com.teldevex.model.oem.body.DetailSiteIdBody;
import com.teldevex.model.oem.body.DriverIdBody;
import com.teldevex.model.oem.body.FindOrderInfoListBody;
import com.teldevex.model.oem.body.GatherProjectInfoListV2Body;
import com.teldevex.model.oem.body.GenerateCompactBody;
import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.body.GoodsIdBody;
import com.teldevex.model.oem.body.GoodsListBody;
import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.model.oem.body.MaterialDetailBody;
import com.teldevex.model.oem.body.MaterialTankChangeSiteBody;
import com.teldevex.model.oem.body.OfflinePayBody;
import com.teldevex.model.oem.body.OidBody;
import com.teldevex.model.oem.body.OrderIdBody;
import com.teldevex.model.oem.body.PactGoodsInfoBody;
import com.teldevex.model.oem.body.PactIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.PondOrderUpBody;
import com.teldevex.model.oem.body.PreProductionDropDownListBody;
import com.teldevex.model.oem.body.PreProductionSaveBody;
import com.teldevex.model.oem.body.PriceChangeRecordBody;
import com.teldevex.model.oem.body.ProductionBody;
import com.teldevex.model.oem.body.PurchaseListBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.ReturnGoodBody;
import com.teldevex.model.oem.body.ReviewOrderBody;
import com.teldevex.model.oem.body.SalesBillInfoListBody;
import com.teldevex.model.oem.body.SalesBillListBody;
import com.teldevex.model.oem.body.SalesOrderInfoBody;
import com.teldevex.model.oem.body.SalesOrderListBody;
import com.teldevex.model.oem.body.SalesPactGoodsListBody;
import com.teldevex.model.oem.body.SalesPactListBody;
import com.teldevex.model.oem.body.SaveOrderBody;
import com.teldevex.model.oem.body.SaveOrderGoodsBody;
import com.teldevex.model.oem.body.ScmCarListBody;
import com.teldevex.model.oem.body.SiteBody;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.body.SiteSaveAddressBody;
import com.teldevex.model.oem.body.SiteSaveAddressUpdateBody;
import com.teldevex.model.oem.body.StockListBody;
import com.teldevex.model.oem.body.TimeBody;
import com.teldevex.model.oem.body.UpdateBasicInfoBody;
import com.teldevex.model.oem.body.UpdateDemanderBody;
import com.teldevex.model.oem.body.UpdateGoodsStateBody;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.body.account.AddPersonBody;
import com.teldevex.model.oem.body.account.ForgetPwdBody;
import com.teldevex.model.oem.body.account.MsgGetBody;
import com.teldevex.model.oem.body.account.UpdateSmsBody;
import com.teldevex.model.oem.body.account.UpdateUserInfoBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.body.account.WaitTaskDayBody;
import com.teldevex.model.oem.body.car.DeleteFleetBody;
import com.teldevex.model.oem.body.car.EditFleetBody;
import com.teldevex.model.oem.body.car.FleetDetailBody;
import com.teldevex.model.oem.body.car.FleetListBody;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.body.cityselect.CitySelectBody;
import com.teldevex.model.oem.body.company.CompanyDetailBody;
import com.teldevex.model.oem.body.company.CompanyListBody;
import com.teldevex.model.oem.body.company.DeleteCompany;
import com.teldevex.model.oem.body.company.EditCompanyBody;
import com.teldevex.model.oem.body.contact.AddContactBody;
import com.teldevex.model.oem.body.contact.PriceChangeBody;
import com.teldevex.model.oem.body.contact.PriceChangeDetailBody;
import com.teldevex.model.oem.body.finance.AddCashierBody;
import com.teldevex.model.oem.body.finance.UpdateSiteBody;
import com.teldevex.model.oem.body.line.AddOrUpdateLineBody;
import com.teldevex.model.oem.body.line.DeleteLineBody;
import com.teldevex.model.oem.body.line.DetailLineBody;
import com.teldevex.model.oem.body.line.LineListBody;
import com.teldevex.model.oem.body.plant.DeletePlantBody;
import com.teldevex.model.oem.body.plant.EditPlantBody;
import com.teldevex.model.oem.body.plant.PlantDetailBody;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.body.product.AddReckoBody;
import com.teldevex.model.oem.body.product.UpdateProductBody;
import com.teldevex.model.oem.body.project.ProjectInfoBody;
import com.teldevex.model.oem.body.ratio.AddNewRatioBody;
import com.teldevex.model.oem.body.ratio.EditRatioBody;
import com.teldevex.model.oem.body.schedule.CancelNumBody;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBody;
import com.teldevex.model.oem.body.site.DeleteSiteBody;
import com.teldevex.model.oem.body.site.EditSiteBody;
import com.teldevex.model.oem.body.site.SiteDetailBody;
import com.teldevex.model.oem.body.site.SiteListBody;
import com.teldevex.model.oem.body.stock.AddStockBody;
import com.teldevex.model.oem.body.supply.DeleteSupplybody;
import com.teldevex.model.oem.body.supply.EditSupplyBody;
import com.teldevex.model.oem.body.supply.SupplyDetailBody;
import com.teldevex.model.oem.body.supply.SupplyListBody;
import com.teldevex.model.oem.domain.AddCompactDto3;
import com.teldevex.model.oem.domain.AddWeightCarDto;
import com.teldevex.model.oem.domain.AffectResultDto;
import com.teldevex.model.oem.domain.AppVersionDto;
import com.teldevex.model.oem.domain.AreaDto;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.model.oem.domain.BannerDto;
import com.teldevex.model.oem.domain.BindInputCarBody;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.model.oem.domain.CarDto;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.CashierDto;
import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.model.oem.domain.CategoryDto;
import com.teldevex.model.oem.domain.ChangePriceDocDto;
import com.teldevex.model.oem.domain.CheckAgentDto;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.model.oem.domain.CitySelectDto;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.CompactGoodsDto;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.model.oem.domain.ConsumeReportDto;
import com.teldevex.model.oem.domain.ContactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.ControlProduceDto;
import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.model.oem.domain.DeliveryDetailDto;
import com.teldevex.model.oem.domain.DeliveryListItemDto;
import com.teldevex.model.oem.domain.DemanderDetailDto;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.model.oem.domain.ExcelDto;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.model.oem.domain.FundChangeDetailsDto;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.model.oem.domain.GoodsDayTrendDto;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.model.oem.domain.GoodsPreListItemDto;
import com.teldevex.model.oem.domain.HomeDataDto;
import com.teldevex.model.oem.domain.HomeTaskNumDto;
import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.model.oem.domain.InfoCategoryDto;
import com.teldevex.model.oem.domain.InfoPriceDto;
import com.teldevex.model.oem.domain.JournalBean;
import com.teldevex.model.oem.domain.LimitSiteDto;
import com.teldevex.model.oem.domain.LineDetailDto;
import com.teldevex.model.oem.domain.LineDto;
import com.teldevex.model.oem.domain.LineStatisticReportDto;
import com.teldevex.model.oem.domain.LogisicDto;
import com.teldevex.model.oem.domain.MapOfTankDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.model.oem.domain.MaterialTankDto;
import com.teldevex.model.oem.domain.MenuDto;
import com.teldevex.model.oem.domain.ModifyWeightRecordDto;
import com.teldevex.model.oem.domain.NameListDto;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.model.oem.domain.OfflinePayInfoDto;
import com.teldevex.model.oem.domain.OutCheckDto;
import com.teldevex.model.oem.domain.PactDto;
import com.teldevex.model.oem.domain.PactGoodsListItemDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.model.oem.domain.PondOrderDetailDto;
import com.teldevex.model.oem.domain.PonundOrderDto;
import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.model.oem.domain.PreProductionDetailDto;
import com.teldevex.model.oem.domain.PreProductionDropDownListItemDto;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsDto;
import com.teldevex.model.oem.domain.PriceChangeDetailDto;
import com.teldevex.model.oem.domain.PriceChangeDto;
import com.teldevex.model.oem.domain.PriceChangeRecordDto;
import com.teldevex.model.oem.domain.PrjContactDto;
import com.teldevex.model.oem.domain.PrjDetailDto;
import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.model.oem.domain.ProducePlanDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.ProductTypeDto;
import com.teldevex.model.oem.domain.ProductionDto;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.model.oem.domain.ProjectCategoryDto;
import com.teldevex.model.oem.domain.ProjectDto;
import com.teldevex.model.oem.domain.ProjectStageDto;
import com.teldevex.model.oem.domain.PromptDto;
import com.teldevex.model.oem.domain.PublicSignDto;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.model.oem.domain.PurchaseFactoryDto;
import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.model.oem.domain.PurchasePoundCarDto;
import com.teldevex.model.oem.domain.PurchasePoundDto;
import com.teldevex.model.oem.domain.PurchasePoundOutDto;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.model.oem.domain.ReMaterialDto;
import com.teldevex.model.oem.domain.RichContentBean;
import com.teldevex.model.oem.domain.RolesDto;
import com.teldevex.model.oem.domain.SaleChartDto;
import com.teldevex.model.oem.domain.SalesAjustInfoListItemDto;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.model.oem.domain.SalesBillInfoFileUrlDto;
import com.teldevex.model.oem.domain.SalesBillInfoItemDto;
import com.teldevex.model.oem.domain.SalesBillInfoListItemDto;
import com.teldevex.model.oem.domain.SalesBillListItemDto;
import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesOrderListItemDto;
import com.teldevex.model.oem.domain.SalesPactGoodsItemDto;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.model.oem.domain.SalesSiteListDto;
import com.teldevex.model.oem.domain.SalesSiteListItemDto;
import com.teldevex.model.oem.domain.SalesSummaryChangeListItemDto;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.model.oem.domain.SalesWeightTypeDto;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.teldevex.model.oem.domain.ScmCarListItemDto;
import com.teldevex.model.oem.domain.SellerDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.model.oem.domain.SiteListDto;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.teldevex.model.oem.domain.SmsDetailDto;
import com.teldevex.model.oem.domain.StatementDto;
import com.teldevex.model.oem.domain.StatisticReportDto;
import com.teldevex.model.oem.domain.StockDetailDto;
import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.model.oem.domain.StockListItemDto;
import com.teldevex.model.oem.domain.SummaryDetailDto;
import com.teldevex.model.oem.domain.SupplyBasicInfoDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.model.oem.domain.SupplyScaleDto;
import com.teldevex.model.oem.domain.TankMainDto;
import com.teldevex.model.oem.domain.TaskDto;
import com.teldevex.model.oem.domain.TaskListDto;
import com.teldevex.model.oem.domain.TaskOverviewDto;
import com.teldevex.model.oem.domain.TimeDto;
import com.teldevex.model.oem.domain.TodayOverViewDetailDto;
import com.teldevex.model.oem.domain.TodayOverViewOutDto;
import com.teldevex.model.oem.domain.TransferMontyDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.model.oem.domain.VisitorDto;
import com.teldevex.model.oem.domain.WaitTaskDateDto;
import com.teldevex.model.oem.domain.WaitTaskDto;
import com.selsatra.model.base.http.AccountAuthHeaderInterceptor;
import com.selsatra.model.base.http.EmptyGsonConverterFactory;
import com.selsatra.model.base.http.NetworkErrorInterceptor;
import com.selsatra.model.base.http.TokenExpiredInterceptor;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;
import com.selsatra.model.base.response.base.ApiResult;
import com.selsatra.model.base.response.base.BasePageListData;
import com.selsatra.model.base.utils.RetrofitHttpUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from the annotations alone, so the path, the body
 * class and the declared result type are the whole contract of each method. A result type that
 * does not match the server's JSON fails only when the response is parsed, and the failure arrives
 * through the Observable's error callback. The Observables are cold: each subscription sends a
 * fresh HTTP request, so subscribing twice to one returned Observable posts twice.
 */
public interface IHttpService {
    /**
     * 获取城市
     */
    @POST("api/scm/city/getAll")
    Observable<ApiPageListResult<JsonObject>> getAllCity(@Body CitySelectBody body);

    /**
     * 城市模糊搜索
     */
    @POST("api/scm/city/fuzzyQuery")
    Observable<ApiPageListResult<CitySelectDto>> seachCity(@Body CitySelectBody body);

    /**
     * 获取功能菜单
     */
    @POST("api/scm/user/menu")
    Observable<ApiDataResult<List<MenuDto>>> menu(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("api/scm/home/getPhoneCode")
    Observable<ApiDataResult<Object>> getMsgCode(@Body MsgGetBody body);

    /**
     * 忘记密码
     */
    @POST("api/scm/user/findPwd")
    Observable<ApiDataResult<Object>> changePwd(@Body ForgetPwdBody body);

    /**
     * 首页轮播图
     */
    @POST("home/banner")
    Observable<ApiDataResult<BannerDto>> getBanner(@Body BannerBody body);

    /**
     * 待办任务
     */
    @POST("api/scm/upcoming/upcomingListApp")
    Observable<ApiDataResult<WaitTaskDto>> getWaitTask(@Body WaitTakBody body);

    /**
     * 待办任务事件
     */
    @POST("api/scm/upcoming/upcomingAppTime")
    Observable<ApiDataResult<WaitTaskDateDto>> getSelectMonthTaskState(@Body WaitTaskDayBody body);

    /**
     * 生产确认
     */
    @POST("api/scm/report/production")
    Observable<ApiDataResult<ProductionDto>> production(@Body ProductionBody body);

    /**
     * 生产报表月份
     */
    @POST("api/scm/report/time")
    Observable<ApiPageListResult<TimeDto>> time(@Body TimeBody body);

    /**
     * 生产量报表
     */
    @POST("api/scm/report/site/transaction/report")
    Observable<ApiPageListResult<PrjTransActionDto>> getPrjTransAction(@Body RequestListBody body);

    /**
     * 生产量报表详情
     */
    @POST("api/scm/report/site/transaction/detail")
    Observable<ApiPageListResult<PrjTransActionDto>> getPrjTransActionDetail(@Body RequestListBody body);

    /**
     * 领料记录
     */
    @POST("api/scm/report/material")
    Observable<ApiDataResult<ReMaterialDto>> material(@Body ProductionBody body);

    /**
     * 领料详情
     */
    @POST("api/scm/report/material/detail")
    Observable<ApiDataResult<ReMaterialDto>> materialDetail(@Body MaterialDetailBody body);

    /**
     * 退料申请
     */
    @POST
    Observable<ApiDataResult<Object>> returnGood(@Url String url, @Body ReturnGoodBody body);

    /**
     * 首页模块数据
     */
    @POST("api/scm/user/getKanbanData")
    Observable<ApiDataResult<List<HomeDataDto>>> getHomeData(@Body RequestBody body);

    /**
     * 获取公共标记
     */
    @FormUrlEncoded
    @POST("api/scm/init/preLanding")
    Observable<ApiDataResult<PublicSignDto>> getPublicSign(@Field("timeStamp") String timeStamp);

    /**
     * 版本信息
     */
    @POST("api/scm/init/appVersion")
    Observable<ApiDataResult<AppVersionDto>> appVersion(@Body RequestBody body);

    /**
     * 上传文件
     */
    @Multipart
    @POST("api/files/upload")
    Observable<ApiDataResult<List<UploadDto>>> uploadFile(@Part("description") okhttp3.RequestBody description, @Part MultipartBody.Part file, @Query("timeStamp") String timeStamp);

    /**
     * 登录
     */
    @POST("api/scm/user/login")
    Observable<ApiDataResult<UserInfoDto>> login(@Body LoginBody body);

    /**
     * 用户信息
     */
    @POST("api/scm/user/info")
    Observable<ApiDataResult<UserInfoDto>> getUserInfo(@Body RequestDetailBody body);

    /**
     * 工厂列表
     */
    @POST("api/scm/user/factorys")
    Observable<ApiDataResult<List<PersonDto.FactoryDto>>> factorys(@Body RequestBody body);

    /**
     * 角色列表
     */
    @POST("api/scm/user/roles")
    Observable<ApiDataResult<List<RolesDto>>> getRoles(@Body RequestDetailBody body);

    /**
     * 修改密码
     */
    @POST("api/scm/user/updatePwd")
    Observable<ApiDataResult<Object>> changeNewPwd(@Body ForgetPwdBody body);

    /**
     * 账号管理
     */
    @POST("api/scm/user/list")
    Observable<ApiPageListResult<PersonDto>> getPersonManager(@Body RequestListBody body);

    /**
     * Fetches one account's detail. RequestDetailBody is the shared detail-style body used by many
     * detail, reset, bind, recall and state-change calls in this interface, so the path alone
     * decides how the server reads it.
     */
    @POST("api/scm/user/detail")
    Observable<ApiDataResult<PersonDto>> getPersonDetail(@Body RequestDetailBody body);

    /**
     * 编辑账号
     */
    @POST("api/scm/user/updateInfo")
    Observable<ApiDataResult<Object>> updateUserInfo(@Body UpdateUserInfoBody body);

    /**
     * 重置密码
     */
    @POST("api/scm/user/resetPwd")
    Observable<ApiDataResult<Object>> resetPwd(@Body RequestDetailBody body);

    /**
     * 添加账号
     */
    @POST("api/scm/user/addUser")
    Observable<ApiDataResult<Object>> addPerson(@Body AddPersonBody body);

    /**
     * 可见人员
     */
    @POST("api/scm/oem/sms/setting/userList")
    Observable<ApiDataResult<List<PersonDto>>> getSmsPersonManager(@Body RequestListBody body);

    /**
     * 获取短信设置
     */
    @POST("api/scm/oem/sms/setting/detail")
    Observable<ApiDataResult<SmsDetailDto>> getSmsSet(@Body RequestBody body);

    /**
     * 设置短信
     */
    @POST("api/scm/oem/sms/setting/edit")
    Observable<ApiDataResult<Object>> updateSms(@Body UpdateSmsBody body);

    /**
     * 账号类型
     */
    @POST("api/scm/user/userTypeList")
    Observable<ApiDataResult<List<PersonTaskTypeDto>>> getPersonTaskType(@Body RequestBody body);

    /**
     * 修改计划状态
     */
    @POST
    Observable<ApiDataResult<Object>> changePlanState(@Url String url, @Body RequestDetailBody body);

    /**
     * 今日概览
     */
    @POST("api/scm/report/overview/todayOverviewApp")
    Observable<ApiDataResult<TodayOverViewOutDto>> getTodayOverView(@Body WaitTakBody body);

    /**
     * Takes the same WaitTakBody as getTodayOverView but reads a plain List inside ApiDataResult
     * instead of a single summary object, so the detail rows arrive unpaged in one response.
     */
    @POST("api/scm/report/overview/todayOverviewInfo")
    Observable<ApiDataResult<List<TodayOverViewDetailDto>>> getTodayOverViewDetail(@Body WaitTakBody body);

    /**
     * 待办任务
     */
    @POST("api/scm/taskInfo/taskInfoList")
    Observable<ApiPageListResult<TaskDto>> getTaskManager(@Body RequestListBody body);

    /**
     * 控产计划
     */
    @POST("api/scm/productionSchedule/productionScheduleList")
    Observable<ApiPageListResult<TaskDto>> getControlTask(@Body RequestListBody body);

    /**
     * 控产任务
     */
    @POST("api/scm/productionScheduleDetail/queryProductionScheduleDetail")
    Observable<ApiPageListResult<ControlProduceDto>> getControlDayTask(@Body RequestListBody body);

    /**
     * 异常任务
     */
    @POST("api/scm/productionDetailException/productionDetailExceptionList")
    Observable<ApiPageListResult<ExceptionTaskdDto>> getExceptionTaskList(@Body RequestListBody body);

    /**
     * 异常任务详情
     */
    @POST("api/scm/productionDetailException/productionDetailExceptionDetail")
    Observable<ApiDataResult<ExceptionTaskdDto>> getExceptionTaskDetail(@Body RequestDetailBody body);

    /**
     * 取消运输
     */
    @POST("api/scm/productionDetailException/productionDetailExceptionCancel")
    Observable<ApiDataResult<Object>> cancelNum(@Body CancelNumBody body);

    /**
     * 修改目的地
     */
    @POST("api/scm/productionDetailException/changeDestination")
    Observable<ApiDataResult<Object>> changeDestination(@Body ChangeDestinationBody body);

    /**
     * 成品库
     */
    @POST("api/scm/stock/main")
    Observable<ApiPageListResult<StockDto>> getStockMain(@Body RequestListBody body);

    /**
     * 地磅星球
     */
    @POST("api/scm/weightOrder/weightOrderList")
    Observable<ApiPageListResult<SalesWeightTypeDto>> getScheduleWeightList(@Body RequestListBody body);

    /**
     * 物流管理
     */
    @POST("api/scm/carManagement/carManagementList")
    Observable<ApiPageListResult<CarListDto>> getAllCarManager(@Body RequestListBody body);

    /**
     * 地磅星球信息
     */
    @POST("api/scm/weightOrder/weightInfo")
    Observable<ApiDataResult<SalesWeightListItemDto>> getScheduleWeightInfo(@Body WeightIdBody body);

    /**
     * 设置回皮重量
     */
    @POST("api/scm/carManagement/carBackTare")
    Observable<ApiDataResult<Object>> carBackTare(@Body CarBackTareBody body);

    /**
     * 地磅星球信息
     */
    @POST("api/scm/weightOrder/weightInfo")
    Observable<ApiDataResult<CarDetailDto.WeightOrderListBean>> getScheduleWeightInfoBackSkin(@Body WeightIdBody body);

    /**
     * 物流管理新增物流
     */
    @POST("api/scm/carManagement/carExternal")
    Observable<ApiDataResult<Object>> bindInputCar(@Body BindInputCarBody body);

    /**
     * Posts to carChoose with the generic detail body. bindInputCar instead sends its own
     * BindInputCarBody to carExternal, and cancelBind sends the same RequestDetailBody to
     * carDelete, so the path is the only thing that separates binding from unbinding here.
     */
    @POST("api/scm/carManagement/carChoose")
    Observable<ApiDataResult<Object>> bindCar(@Body RequestDetailBody body);

    /**
     * 解除车辆绑定
     */
    @POST("api/scm/carManagement/carDelete")
    Observable<ApiDataResult<Object>> cancelBind(@Body RequestDetailBody body);

    /**
     * carChooseList is also bound by getProductCareManager, which reads the response as
     * ApiDataResult<DistributionCarListDab>. Here the response is read as a paged wrapper whose
     * items are typed Object, so callers get the untyped structures the converter builds (maps,
     * lists, numbers, strings) and must interpret them themselves.
     */
    @POST("api/scm/carManagement/carChooseList")
    Observable<ApiPageListResult<Object>> getScheduleCarList(@Body RequestListBody body);

    /**
     * 控产计划管理
     */
    @POST("api/scm/productionOrder/productionOrderManagement")
    Observable<ApiPageListResult<ProducePlanDto>> getAllProduceManager(@Body RequestListBody body);

    /**
     * 产品管理
     */
    @POST("api/scm/compact/goodsList")
    Observable<ApiPageListResult<ProductDto>> getGoodsManager(@Body RequestListBody body);

    /**
     * 产品详情
     */
    @POST("api/scm/goods/goodsDetail")
    Observable<ApiDataResult<ProductDto>> getProductDetail(@Body GoodsIdBody body);

    /**
     * addGoods and addOrUpdateGoods post to the same addOrUpdateGoods path with different body
     * classes. Gson serializes each body from its own fields, so the two callers can send
     * different JSON shapes to one endpoint. Like every method typed ApiDataResult<Object> here,
     * it gives no typed payload, and callers learn the outcome from the wrapper alone.
     */
    @POST("api/scm/goods/addOrUpdateGoods")
    Observable<ApiDataResult<Object>> addGoods(@Body AddProductBody body);

    /**
     * Second binding of goods/addOrUpdateGoods, taking AddOrUpdateGoodsBody. A change to what that
     * endpoint expects has to be reflected in both this body class and AddProductBody.
     */
    @POST("api/scm/goods/addOrUpdateGoods")
    Observable<ApiDataResult<Object>> addOrUpdateGoods(@Body AddOrUpdateGoodsBody body);

    /**
     * Sends UpdateProductBody to goods/updateGoodsState. scmUpdateGoodsState posts
     * UpdateGoodsStateBody to the same path, so two body classes describe one state change.
     */
    @POST("api/scm/goods/updateGoodsState")
    Observable<ApiDataResult<Object>> updateGoodsState(@Body UpdateProductBody body);

    /**
     * Pages goods from goods/goodsList with GoodsListBody. This is a different path from
     * getGoodsManager, which pages ProductDto from compact/goodsList, and from
     * goodsList(RequestDetailBody), which reads compact/goodsList as an unpaged List.
     */
    @POST("api/scm/goods/goodsList")
    Observable<ApiPageListResult<GoodsListItemDto>> scmGoodsList(@Body GoodsListBody body);

    /**
     * Same path as updateGoodsState. Only the body class differs, and so only the fields that Gson
     * writes out differ.
     */
    @POST("api/scm/goods/updateGoodsState")
    Observable<ApiDataResult<Object>> scmUpdateGoodsState(@Body UpdateGoodsStateBody body);

    /**
     * 产品分类
     */
    @POST("api/scm/goods/addGoodsCategory")
    Observable<ApiDataResult<Object>> addGoodsCategory(@Body AddProductCategoryBody body);

    /**
     * Removes goods categories described by CatIdsBody. addGoodsCategory writes categories through
     * its own AddProductCategoryBody, so adding and removing use unrelated body classes.
     */
    @POST("api/scm/goods/deleteGoodsCategory")
    Observable<ApiDataResult<Object>> deleteGoodsCategory(@Body CatIdsBody body);

    /**
     * Reads from goodCategoryListWithPage and returns a paged list, unlike the two
     * goodCategoryList methods, which hit goodCategoryList. It performs no write on the server.
     */
    @POST("api/scm/goods/goodCategoryListWithPage")
    Observable<ApiPageListResult<GoodsCategoryListItemDto>> addGoodCategoryList(@Body RequestListBody body);

    /**
     * Two methods named goodCategoryList bind the same path, and Java picks between them by the
     * static type of the argument. A PageIndexBody selects this one, which returns an unpaged
     * List<GoodsCategoryListItemDto>. A RequestBody selects the next one, which returns a paged
     * wrapper of CategoryDto, so a variable with a different declared type quietly changes the
     * result shape.
     */
    @POST("api/scm/goods/goodCategoryList")
    Observable<ApiDataResult<List<GoodsCategoryListItemDto>>> goodCategoryList(@Body PageIndexBody body);

    /**
     * Overload chosen when the argument's static type is RequestBody. It reads the same path into
     * ApiPageListResult<CategoryDto> rather than the List that the PageIndexBody overload expects.
     */
    @POST("api/scm/goods/goodCategoryList")
    Observable<ApiPageListResult<CategoryDto>> goodCategoryList(@Body RequestBody body);

    /**
     * Lists the materials the server returns for the given GoodCategoryListBody as an unpaged
     * List<MaterialDto>. This is the same element type that getPurchaseMaterialList reads from
     * material/purchaseDropDown.
     */
    @POST("api/scm/goods/goodMaterialList")
    Observable<ApiDataResult<List<MaterialDto>>> goodMaterialList(@Body GoodCategoryListBody body);

    /**
     * 生产计划详情
     */
    @POST("api/scm/productionOrder/productionOrderDetail")
    Observable<ApiDataResult<ProducePlanDetailDto>> getProductPlanDetail(@Body RequestDetailBody body);

    /**
     * 物流管理
     */
    @POST("api/scm/carManagement/carManagementDetail")
    Observable<ApiDataResult<CarDetailDto>> getCarDetailActivity(@Body RequestDetailBody body);

    /**
     * 场区管理
     */
    @POST("api/scm/compact/siteList")
    Observable<ApiPageListResult<SiteDto>> getSiteManager(@Body RequestListBody body);

    /**
     * Pages SiteDto from site/siteList with SiteListBody. getSiteManager reads the same item type
     * from compact/siteList with RequestListBody, and the siteList(SiteListBody) overload further
     * down sends this same body class to sales/site/siteList.
     */
    @POST("api/scm/site/siteList")
    Observable<ApiPageListResult<SiteDto>> getSiteList(@Body SiteListBody body);

    /**
     * Single site from site/siteDetail. getSiteFinanceDetail reads a different endpoint,
     * site/detail, into SiteFinanceDto.
     */
    @POST("api/scm/site/siteDetail")
    Observable<ApiDataResult<SiteDto>> getSiteDetail(@Body SiteDetailBody body);

    /**
     * Posts to the batch-delete path with a single DeleteSiteBody, so the body class alone carries
     * whatever set of sites is removed.
     */
    @POST("api/scm/site/batchDeleteSite")
    Observable<ApiDataResult<Object>> deleteSite(@Body DeleteSiteBody body);

    /**
     * editSite posts to addOrUpdateSite. The endpoint serves both creating and updating, and the
     * server tells them apart from the body's contents, not from anything on this method.
     */
    @POST("api/scm/site/addOrUpdateSite")
    Observable<ApiDataResult<Object>> editSite(@Body EditSiteBody body);

    /**
     * Sends UpdateSiteBody to site/updateState. updateCreditLine posts the same body class to
     * site/account/updateCreditLine, so the path, not the body type, selects the operation.
     */
    @POST("api/scm/site/updateState")
    Observable<ApiDataResult<Object>> changeSiteState(@Body UpdateSiteBody body);

    /**
     * 场区详情
     */
    @POST("api/scm/site/detail")
    Observable<ApiDataResult<SiteFinanceDto>> getSiteFinanceDetail(@Body RequestDetailBody body);

    /**
     * 场区管理
     */
    @POST("api/scm/site/account/list")
    Observable<ApiPageListResult<SiteFinanceDto>> getSiteFinanceManager(@Body RequestListBody body);

    /**
     * 资金变动记录
     */
    @POST("api/scm/site/account/record/list")
    Observable<ApiPageListResult<CopitalChangeDto>> getMoneyManager(@Body RequestListBody body);

    /**
     * Shares UpdateSiteBody with changeSiteState. The server endpoint decides which of the body's
     * fields matter for a credit-line change.
     */
    @POST("api/scm/site/account/updateCreditLine")
    Observable<ApiDataResult<Object>> updateCreditLine(@Body UpdateSiteBody body);

    /**
     * 成品库详情
     */
    @POST("api/scm/stock/detail")
    Observable<ApiDataResult<StockDetailDto>> stockDetail(@Body RequestDetailBody body);

    /**
     * 成品库出库记录
     */
    @POST("api/scm/stock/record")
    Observable<ApiPageListResult<StockDto>> stockRecord(@Body RequestListBody body);

    /**
     * 成品库列表
     */
    @POST("api/scm/stock/list")
    Observable<ApiPageListResult<StockDto>> stockList(@Body RequestListBody body);

    /**
     * goodsPreList is overloaded across two different endpoints. With a StockListBody this one
     * pages StockListItemDto from stock/list, the same path stockList reads as StockDto. With a
     * RequestListBody the other overload reads an unpaged List from goods/preList. The compiler
     * picks by the argument's declared type.
     */
    @POST("api/scm/stock/list")
    Observable<ApiPageListResult<StockListItemDto>> goodsPreList(@Body StockListBody body);

    /**
     * 成品库入库
     */
    @POST("api/scm/stock/putInStorage")
    Observable<ApiDataResult<Object>> addInStock(@Body AddStockBody body);

    /**
     * 可选车辆列表
     */
    @POST("api/scm/carManagement/carChooseList")
    Observable<ApiDataResult<DistributionCarListDab>> getProductCareManager(@Body RequestListBody body);

    /**
     * 成品库出库
     */
    @POST("api/scm/stock/outStorage")
    Observable<ApiDataResult<Object>> addOutStock(@Body RequestDetailBody body);

    /**
     * 生产计划列表
     */
    @POST("api/scm/productionOrder/productionOrderList")
    Observable<ApiPageListResult<ProductTypeDto>> getProduceManager(@Body RequestListBody body);

    /**
     * 现场拌合
     */
    @POST("api/scm/productionDetail/productionDetailList")
    Observable<ApiPageListResult<ChildProduceOrderDto>> getChildProduceList(@Body RequestListBody body);

    /**
     * 完成生产
     */
    @POST("api/scm/productionScheduleDetail/productionCompleted")
    Observable<ApiDataResult<Object>> completeOrder(@Body RequestDetailBody body);

    /**
     * 开始生产
     */
    @POST("api/scm/productionDetail/productionStart")
    Observable<ApiDataResult<Object>> startProduce(@Body RequestDetailBody body);

    /**
     * 仓库发货
     */
    @POST("api/scm/productionDetail/depositoryDelivery")
    Observable<ApiDataResult<Object>> sendByLib(@Body RequestDetailBody body);

    /**
     * 停止生产
     */
    @POST("api/scm/productionDetail/productionStop")
    Observable<ApiDataResult<Object>> pause(@Body RequestDetailBody body);

    /**
     * 撤回
     */
    @POST("api/scm/productionDetailException/productRecall")
    Observable<ApiDataResult<Object>> reCall(@Body RequestDetailBody body);

    /**
     * 占比管理
     */
    @POST("api/scm/matching/list")
    Observable<ApiPageListResult<RatioDto>> getRatioManager(@Body RequestListBody body);

    /**
     * 占比管控
     */
    @POST("api/scm/matching/seeList")
    Observable<ApiPageListResult<RatioDto>> controlRatioList(@Body RequestListBody body);

    /**
     * 默认配比
     */
    @POST("api/scm/matching/tpl/list")
    Observable<ApiPageListResult<RatioDto>> getBasicRatioManager(@Body RequestListBody body);

    /**
     * 配比详情
     */
    @POST("api/scm/matching/tpl/detail")
    Observable<ApiDataResult<RatioDto>> getRatioDetail(@Body RequestDetailBody body);

    /**
     * 配比材料集合
     */
    @POST("api/scm/matching/tpl/materialList")
    Observable<ApiDataResult<List<RatioDto.MatchingDetails>>> getMaterialList(@Body RequestBody body);

    /**
     * 配比材料调用
     */
    @POST("api/scm/matching/tpl/historys")
    Observable<ApiDataResult<List<RatioDto>>> getHisRatioManager(@Body RequestDetailBody body);

    /**
     * 新增编辑配比
     */
    @POST("api/scm/matching/tpl/add")
    Observable<ApiDataResult<Object>> editRatio(@Body EditRatioBody body);

    /**
     * 物流信息
     */
    @POST("api/scm/logistics/getCarInfo")
    Observable<ApiDataResult<LogisicDto>> getLogisic(@Body WeightIdBody body);

    /**
     * 地磅修改记录
     */
    @POST("api/scm/weightOrder/weightModifyRecording")
    Observable<ApiPageListResult<ModifyWeightRecordDto>> getWeightList(@Body WeightIdBody body);

    /**
     * 地磅修改
     */
    @POST("api/scm/weightOrder/weightModify")
    Observable<ApiDataResult<Object>> getWeightCommit(@Body WeightIdBody body);

    /**
     * 订单详情
     */
    @POST("api/scm/order/orderInfo")
    Observable<ApiDataResult<FindOrderInfoListItemDto>> orderInfo(@Body OrderIdBody body);

    /**
     * 乙供管理
     */
    @POST("api/scm/supplier/supplierList")
    Observable<ApiPageListResult<SupplyDto>> getSupplyList(@Body SupplyListBody body);

    /**
     * 乙供详情
     */
    @POST("api/scm/supplier/supplierDetail")
    Observable<ApiDataResult<SupplyDto>> getSupplyDetail(@Body SupplyDetailBody body);

    /**
     * The only batch delete here typed ApiDataResult<String>. Whatever payload the server sends
     * for supplier deletion is read as a string, while the driver, car, fleet, company and plant
     * deletes read Object.
     */
    @POST("api/scm/supplier/batchDeleteSupplier")
    Observable<ApiDataResult<String>> deleteSupply(@Body DeleteSupplybody body);

    /**
     * 服务商规模集合
     */
    @POST("api/scm/supplier/supplierScaleList")
    Observable<ApiDataResult<List<SupplyScaleDto>>> getSupplyScaleList(@Body RequestBody body);

    /**
     * Reads scale entries from oemScale/list into the same SupplyScaleDto list type that
     * getSupplyScaleList reads from supplier/supplierScaleList. Callers can treat either source as
     * one element type.
     */
    @POST("api/scm/oemScale/list")
    Observable<ApiDataResult<List<SupplyScaleDto>>> getScaleInfo(@Body RequestBody body);

    /**
     * 新增编辑服务商
     */
    @POST("api/scm/supplier/addOrUpdateSupplier")
    Observable<ApiDataResult<Object>> editSupply(@Body EditSupplyBody body);

    /**
     * 乙供基础信息
     */
    @POST("api/scm/oem/oemInfo")
    Observable<ApiDataResult<SupplyBasicInfoDto>> getSupplyBasicInfo(@Body RequestBody body);

    /**
     * Writes back the basic information that getSupplyBasicInfo reads from oem/oemInfo. The read
     * and the write use different classes, SupplyBasicInfoDto and UpdateBasicInfoBody.
     */
    @POST("api/scm/oem/updateOemInfo")
    Observable<ApiDataResult<Object>> updateBasicInfo(@Body UpdateBasicInfoBody body);

    /**
     * 材料分类
     */
    @POST("api/scm/informationPrice/materialCategoryList")
    Observable<ApiDataResult<List<InfoCategoryDto>>> getLeftCategory(@Body RequestBody body);

    /**
     * 价格指数成本估价
     */
    @POST("api/scm/informationPrice/getPricesDataList")
    Observable<ApiPageListResult<InfoPriceDto>> getCategoryContent(@Body RequestListBody body);

    /**
     * 根据城市名获取城市编码
     */
    @POST("api/scm/informationPrice/selectCityCodeByName")
    Observable<ApiDataResult<String>> getCityCode(@Body RequestDetailBody body);

    /**
     * 信息价期刊列表
     */
    @POST("api/scm/informationPrice/journalDataList")
    Observable<ApiDataResult<List<JournalBean>>> getJournalBody(@Body RequestDetailBody body);

    /**
     * 省份市级联
     */
    @POST("api/scm/informationPrice/selectAreasByCity")
    Observable<ApiDataResult<List<AreaDto>>> getCityArea(@Body RequestDetailBody body);

    /**
     * 司机管理
     */
    @POST("api/scm/driver/driverList")
    Observable<ApiPageListResult<DriverDto>> scmDriverList(@Body RequestListBody body);

    /**
     * Driver detail keyed by DriverIdBody. The same body class is reused for driver deletion and
     * for car deletion.
     */
    @POST("api/scm/driver/driverDetail")
    Observable<ApiDataResult<DriverDto>> scmDriverDetail(@Body DriverIdBody body);

    /**
     * Batch delete takes the same DriverIdBody as the detail call, so one body object built for a
     * detail lookup can be sent here as well.
     */
    @POST("api/scm/driver/batchDeleteDriver")
    Observable<ApiDataResult<Object>> scmBatchDeleteDriver(@Body DriverIdBody body);

    /**
     * One path for creating and updating drivers. The server decides which from the
     * AddOrUpdateDriverBody contents.
     */
    @POST("api/scm/driver/addOrUpdateDriver")
    Observable<ApiDataResult<Object>> scmAddOrUpdateDriver(@Body AddOrUpdateDriverBody body);

    /**
     * 车辆管理
     */
    @POST("api/scm/car/carList")
    Observable<ApiPageListResult<ScmCarListItemDto>> scmCarList(@Body ScmCarListBody body);

    /**
     * Car detail is read as CarDto, keyed by CarIdBody. The list above returns ScmCarListItemDto,
     * so list rows and detail use different classes.
     */
    @POST("api/scm/car/carDetail")
    Observable<ApiDataResult<CarDto>> scmCarDetail(@Body CarIdBody body);

    /**
     * Car batch delete takes DriverIdBody rather than CarIdBody, which matches the body class of
     * the driver calls above.
     */
    @POST("api/scm/car/batchDeleteCar")
    Observable<ApiDataResult<Object>> scmCarBatchDeleteCar(@Body DriverIdBody body);

    /**
     * Single path for adding or updating cars. The body's contents select between the two on the
     * server.
     */
    @POST("api/scm/car/addOrUpdateCar")
    Observable<ApiDataResult<Object>> scmCarAddOrUpdateCar(@Body AddOrUpdateCarBody body);

    /**
     * 车队管理
     */
    @POST("api/scm/fleet/fleetList")
    Observable<ApiPageListResult<FleetDto>> getFleetList(@Body FleetListBody body);

    /**
     * Fleet detail keyed by FleetDetailBody, returning the same FleetDto type as the paged fleet
     * list.
     */
    @POST("api/scm/fleet/fleetDetail")
    Observable<ApiDataResult<FleetDto>> getFleetDetail(@Body FleetDetailBody body);

    /**
     * Creates or updates a fleet through addOrUpdateFleet. There is no separate add method for
     * fleets.
     */
    @POST("api/scm/fleet/addOrUpdateFleet")
    Observable<ApiDataResult<Object>> editFleet(@Body EditFleetBody body);

    /**
     * Batch fleet delete with its own DeleteFleetBody, returning no typed payload.
     */
    @POST("api/scm/fleet/batchDeleteFleet")
    Observable<ApiDataResult<Object>> deleteFleet(@Body DeleteFleetBody body);

    /**
     * 公司主体
     */
    @POST("api/scm/company/companyList")
    Observable<ApiPageListResult<CompanyDto>> getCompanyList(@Body CompanyListBody body);

    /**
     * Company detail shares the CompanyDto type with the paged company list.
     */
    @POST("api/scm/company/companyDetail")
    Observable<ApiDataResult<CompanyDto>> getCompanyDetail(@Body CompanyDetailBody body);

    /**
     * deleteCompany and scmBatchDeleteCompany have identical paths and parameter types, so they
     * are two names for the same request.
     */
    @POST("api/scm/company/batchDeleteCompany")
    Observable<ApiDataResult<Object>> deleteCompany(@Body DeleteCompany body);

    /**
     * editCompany and scmAddOrUpdateCompany both post to addOrUpdateCompany, with EditCompanyBody
     * and AddOrUpdateCompanyBody respectively. The server receives whatever fields the chosen body
     * class serializes.
     */
    @POST("api/scm/company/addOrUpdateCompany")
    Observable<ApiDataResult<Object>> editCompany(@Body EditCompanyBody body);

    /**
     * Second binding of company/addOrUpdateCompany. Changes to that endpoint's expected fields
     * affect both this body class and EditCompanyBody.
     */
    @POST("api/scm/company/addOrUpdateCompany")
    Observable<ApiDataResult<Object>> scmAddOrUpdateCompany(@Body AddOrUpdateCompanyBody body);

    /**
     * Same request as deleteCompany: same path, same DeleteCompany body, same result type.
     */
    @POST("api/scm/company/batchDeleteCompany")
    Observable<ApiDataResult<Object>> scmBatchDeleteCompany(@Body DeleteCompany body);

    /**
     * 工厂管理
     */
    @POST("api/scm/plant/plantList")
    Observable<ApiPageListResult<PlantDtn>> getPlantList(@Body PlantListBody body);

    /**
     * Plant detail shares the PlantDtn item type with the paged plant list.
     */
    @POST("api/scm/plant/plantDetail")
    Observable<ApiDataResult<PlantDtn>> getPlantDetail(@Body PlantDetailBody body);

    /**
     * Creates or updates plants through one addOrUpdatePlant path.
     */
    @POST("api/scm/plant/addOrUpdatePlant")
    Observable<ApiDataResult<Object>> editPlant(@Body EditPlantBody body);

    /**
     * Batch plant delete with DeletePlantBody, returning no typed payload.
     */
    @POST("api/scm/plant/batchDeletePlant")
    Observable<ApiDataResult<Object>> deletePlant(@Body DeletePlantBody body);

    /**
     * 报告
     */
    @POST("api/scm/report/line/statistic/report")
    Observable<ApiDataResult<LineStatisticReportDto>> statisticReport(@Body ConsumeReportBody body);

    /**
     * 消耗材料报表
     */
    @POST("api/scm/report/material/consume/report")
    Observable<ApiDataResult<List<ConsumeReportDto>>> consumeReport(@Body ConsumeReportBody body);

    /**
     * 销售统计
     */
    @POST("api/scm/report/sale/statistic/report")
    Observable<ApiDataResult<List<StatisticReportDto>>> statisticReportSale(@Body ConsumeReportBody body);

    /**
     * 销售统计图表
     */
    @POST("api/scm/report/sale/statistic/chart")
    Observable<ApiDataResult<List<SaleChartDto>>> statisticChart(@Body ConsumeReportBody body);

    /**
     * 乙供电子对账单
     */
    @POST("api/scm/bill/list")
    Observable<ApiPageListResult<StatementDto>> getStatementManager(@Body RequestListBody body);

    /**
     * 销售任务所有类型
     */
    @POST("api/scm/taskShared/taskOverview")
    Observable<ApiDataResult<TaskOverviewDto>> getTaskOverView(@Body RequestBody body);

    /**
     * 生产任务
     */
    @POST("api/scm/taskShared/taskList")
    Observable<ApiDataResult<BasePageListData<TaskListDto>>> getTaskList(@Body BaseListBody body);

    /**
     * 待拼车生产任务
     */
    @POST("api/scm/productionDetail/productionDetailListForWeightOrder")
    Observable<ApiPageListResult<AddWeightCarDto>> getAddWeightCar(@Body RequestListBody body);

    /**
     * 添加磅单
     */
    @POST("api/scm/weightOrder/addWeightOrder")
    Observable<ApiDataResult<Object>> addNewWeight(@Body AddWeightBody body);

    /**
     * 磅单入账
     */
    @POST("api/scm/weightOrder/accountEntry")
    Observable<ApiDataResult<Object>> upPondOrderWeight(@Body PondOrderUpBody body);

    /**
     * 地磅星球
     */
    @POST("api/scm/weightOrder/accountEntryList")
    Observable<ApiPageListResult<PonundOrderDto>> accountEntryList(@Body RequestListBody body);

    /**
     * 地磅星球详情
     */
    @POST("api/scm/weightOrder/accountEntryDetail")
    Observable<ApiDataResult<PondOrderDetailDto>> getPondOrderDetail(@Body RequestDetailBody body);

    /**
     * 质检记录
     */
    @POST("api/scm/weightOrderCheckRecord/weightOrderCheckRecordList")
    Observable<ApiPageListResult<OutCheckDto>> getOutCheckManager(@Body RequestListBody body);

    /**
     * 质检记录详情
     */
    @POST("api/scm/weightOrderCheckRecord/weightOrderCheckRecordDetail")
    Observable<ApiDataResult<OutCheckDto>> getOutCheckDetail(@Body RequestDetailBody body);

    /**
     * 新增质检记录
     */
    @POST("api/scm/weightOrderCheckRecord/addWeightOrderCheckRecord")
    Observable<ApiDataResult<Object>> addOutCheckRecord(@Body AddCheckBody body);

    /**
     * 修改质检记录
     */
    @POST("api/scm/weightOrderCheckRecord/updateWeightOrderCheckRecord")
    Observable<ApiDataResult<Object>> editOutCheckRecord(@Body AddCheckBody body);

    /**
     * 新增预估时间
     */
    @POST("api/scm/productionOrder/addReckonTimeApp")
    Observable<ApiDataResult<Object>> getAddReckonTime(@Body AddReckoBody body);

    /**
     * 离线支付的信息
     */
    @POST("api/scm/sales/order/getOfflinePayInfo")
    Observable<ApiDataResult<OfflinePayInfoDto>> salesGetOfflinePayInfo();

    /**
     * 离线支付
     */
    @POST("api/scm/sales/order/orderOfflinePayInfo")
    Observable<ApiDataResult<Object>> salesOrderOfflinePayInfo(@Body OfflinePayBody body);

    /**
     * 合同导入
     */
    @POST("api/scm/compact/addCompact")
    Observable<ApiDataResult<Object>> addCompact(@Body AddCompactDto3 body);

    /**
     * Posts to compact/addCompact like addCompact, but with AddContactBody instead of
     * AddCompactDto3. Both reach the same server handler with different JSON shapes.
     */
    @POST("api/scm/compact/addCompact")
    Observable<ApiDataResult<Object>> addContact(@Body AddContactBody body);

    /**
     * 合同列表
     */
    @POST("api/scm/compact/compactList")
    Observable<ApiPageListResult<ContactDto>> getCompactList(@Body RequestListBody body);

    /**
     * 生成或者取消合同
     */
    @POST("api/scm/compact/generateCompact")
    Observable<ApiDataResult<Object>> generateCompact(@Body GenerateCompactBody body);

    /**
     * Reads compact/compactDetail into ContactDetailDto with the generic detail body.
     * compactDetail(CompactDetailBody) reads the same path into CompactDetailDto, so the chosen
     * method fixes which class the response is parsed into.
     */
    @POST("api/scm/compact/compactDetail")
    Observable<ApiDataResult<ContactDetailDto>> getContactDetail(@Body RequestDetailBody body);

    /**
     * 更新合同信息
     */
    @POST("api/scm/compact/updateCompact")
    Observable<ApiDataResult<Object>> upDateCompact(@Body AddCompactDto3 body);

    /**
     * Confirms a contract through compact/compactConfirm with ConfirmBody. The result carries no
     * typed payload.
     */
    @POST("api/scm/compact/compactConfirm")
    Observable<ApiDataResult<Object>> compactConfirm(@Body ConfirmBody body);

    /**
     * Moves a contract to another site through compact/compactChangeSite. This is separate from
     * materialTankChangeSite, which changes a material tank's site.
     */
    @POST("api/scm/compact/compactChangeSite")
    Observable<ApiDataResult<Object>> compactChangeSite(@Body CompactChangeSiteBody body);

    /**
     * Posts to compact/prompt and reads CheckAgentDto. getDialogContent uses the different
     * stock/prompt path, which returns a paged PromptDto list.
     */
    @POST("api/scm/compact/prompt")
    Observable<ApiDataResult<CheckAgentDto>> checkAgent(@Body CheckAgentBody body);

    /**
     * Adds or updates goods under a contract. The body's contents decide which on the server.
     */
    @POST("api/scm/compact/addOrUpdateCompactGoods")
    Observable<ApiDataResult<Object>> addOrUpdateCompactGoods(@Body AddOrUpdateCompactGoodsBody body);

    /**
     * Removes contract goods described by CompactGoodsBody in one batch request.
     */
    @POST("api/scm/compact/batchDeleteCompactGoods")
    Observable<ApiDataResult<Object>> batchDeleteCompactGoods(@Body CompactGoodsBody body);

    /**
     * 需方信息
     */
    @POST("api/scm/compact/demanderDetail")
    Observable<ApiDataResult<DemanderDetailDto>> demanderDetail(@Body DetailSiteIdBody body);

    /**
     * Writes back demander information that demanderDetail reads with DetailSiteIdBody.
     */
    @POST("api/scm/compact/updateDemander")
    Observable<ApiDataResult<Object>> updateDemander(@Body UpdateDemanderBody body);

    /**
     * 发票管理列表
     */
    @POST("api/scm/bill/compactList")
    Observable<ApiDataResult<List<CashierSiteDto>>> getCashierSite(@Body RequestListBody body);

    /**
     * 发票管理列表
     */
    @POST("api/scm/cashier/list")
    Observable<ApiPageListResult<CashierDto>> getCashierManager(@Body RequestListBody body);

    /**
     * 发票管理详情
     */
    @POST("api/scm/cashier/detail")
    Observable<ApiDataResult<CashierDto>> getCashierDetail(@Body RequestDetailBody body);

    /**
     * 导出
     */
    @POST("api/scm/bill/downExcel")
    Observable<ApiDataResult<ExcelDto>> getDownExcel(@Body RequestDetailBody body);

    /**
     * 发票确认
     */
    @POST("api/scm/bill/confirmBill")
    Observable<ApiDataResult<Object>> confirmBill(@Body OidBody body);

    /**
     * 发票发送
     */
    @POST("api/scm/bill/send")
    Observable<ApiDataResult<Object>> sendBill(@Body OidBody body);

    /**
     * Adds a cashier record with AddCashierBody. The cashier list and detail read CashierDto.
     */
    @POST("api/scm/cashier/add")
    Observable<ApiDataResult<Object>> addCashier(@Body AddCashierBody body);

    /**
     * 公司下的工地列表
     */
    @POST("api/scm/compact/siteList")
    Observable<ApiDataResult<List<SiteListDto>>> siteList(@Body CompanyIdBody body);

    /**
     * 调价单列表
     */
    @POST("api/scm/finance/price/invoice/priceListApp")
    Observable<ApiPageListResult<ChangePriceDocDto>> getPriceChangeDoc(@Body RequestListBody body);

    /**
     * 调价单详情
     */
    @POST("api/scm/finance/price/invoice/priceInfo")
    Observable<ApiDataResult<ChangePriceDocDto>> getPriceChangeDocDetail(@Body RequestDetailBody body);

    /**
     * 线路管理
     */
    @POST("api/scm/line/lineList")
    Observable<ApiPageListResult<LineDto>> getLineList(@Body LineListBody body);

    /**
     * 添加线路
     */
    @POST("api/scm/line/addOrUpdateLine")
    Observable<ApiDataResult<Object>> getAddLine(@Body AddOrUpdateLineBody body);

    /**
     * 线路详情
     */
    @POST("api/scm/line/lineDetail")
    Observable<ApiDataResult<LineDetailDto>> getLineDet(@Body DetailLineBody body);

    /**
     * 批量删除线路
     */
    @POST("api/scm/line/batchDeleteLine")
    Observable<ApiDataResult<Object>> getBatchDeteLine(@Body DeleteLineBody body);

    /**
     * 线路跟车员列表
     */
    @POST("api/scm/line/lineAttendantList")
    Observable<ApiDataResult<List<AttendantsBean>>> getLineAtList(@Body RequestListBody body);

    /**
     * 线路工厂列表
     */
    @POST("api/scm/line/linePlantList")
    Observable<ApiDataResult<List<AttendantsBean>>> getLineGCList(@Body RequestBody body);

    /**
     * 塔罐详情
     */
    @POST("api/scm/materialTank/mapList")
    Observable<ApiPageListResult<MapOfTankDto>> getMapTank(@Body SiteIdBody body);

    /**
     * 今日又可以拌合的单
     */
    @POST("api/scm/productionDetail/productionDetailListForCancel")
    Observable<ApiPageListResult<ChildProduceOrderDto>> getCancelChildProduceList(@Body RequestListBody body);

    /**
     * 待更换目的地车辆
     */
    @POST("api/scm/productionDetail/productionDetailListForChooseNewSite")
    Observable<ApiPageListResult<CarListDto>> getNeedCarChange(@Body RequestListBody body);

    /**
     * 新目的地列表
     */
    @POST("api/scm/productionDetailException/newSiteList")
    Observable<ApiPageListResult<NewDestinationDto>> getNewDestination(@Body RequestListBody body);

    /**
     * 待办任务数量
     */
    @POST("api/scm/upcoming/upcomingNum")
    Observable<ApiDataResult<HomeTaskNumDto>> getCurrentTaskNum(@Body WaitTakBody body);

    /**
     * 新产品开发列表
     */
    @POST("api/scm/newProductDev/list")
    Observable<ApiPageListResult<NewDevelopDto>> getNewRatioManager(@Body RequestListBody body);

    /**
     * 新产品开发详情
     */
    @POST("api/scm/newProductDev/detail")
    Observable<ApiDataResult<NewDevelopDto>> getNewRatioDetail(@Body RequestDetailBody body);


    /**
     * 新产品开发新增产品
     */
    @POST("api/scm/newProductDev/add")
    Observable<ApiDataResult<Object>> addNewRatioDetail(@Body AddNewRatioBody body);

    /**
     * 价格调整
     */
    @POST("api/scm/sales/ajust/ajustList")
    Observable<ApiPageListResult<SalesAjustListItemDto>> salesAjustList(@Body PageIndexBody body);

    /**
     * 价格调整
     */
    @POST("api/scm/sales/ajust/ajustInfo")
    Observable<ApiPageListResult<SalesAjustInfoListItemDto>> salesAjustInfo(@Body PageIndexBody body);

    /**
     * 价格调整信息
     */
    @POST("api/scm/sales/ajust/ajustInfoApp")
    Observable<ApiDataResult<PriceAdjustmentDetailsDto>> ajustInfoApp(@Body ChangeIdBody body);

    /**
     * Confirms an adjusted price with ConfirmPriceBody. It returns no typed payload.
     */
    @POST("api/scm/sales/ajust/confirmPrice")
    Observable<ApiDataResult<Object>> confirmPrice(@Body ConfirmPriceBody body);

    /**
     * Reads one sales change summary as SummaryDetailDto through the generic detail body.
     */
    @POST("api/scm/sales/ajust/findSalesChangeInfo")
    Observable<ApiDataResult<SummaryDetailDto>> findSalesChangeInfo(@Body RequestDetailBody body);

    /**
     * Returns the same SalesAjustListItemDto page type as salesAjustList, but from
     * findSummaryChangeList, so both lists can share item handling.
     */
    @POST("api/scm/sales/ajust/findSummaryChangeList")
    Observable<ApiPageListResult<SalesAjustListItemDto>> findSummaryChangeList(@Body PageIndexBody body);

    /**
     * Keyed by ChangeIdBody, the same body class ajustInfoApp uses. It returns a paged list of
     * per-sale changes instead of a single detail object.
     */
    @POST("api/scm/sales/ajust/findSummarySalesChangeList")
    Observable<ApiPageListResult<SalesSummaryChangeListItemDto>> findSummarySalesChangeList(@Body ChangeIdBody body);

    /**
     * 地磅修改详情
     */
    @POST("api/scm/sales/weight/devientWeightInfo")
    Observable<ApiDataResult<SalesWeightListItemDto>> salesDevientWeightInfo(@Body WeightIdBody body);

    /**
     * 修改重量列表
     */
    @POST("api/scm/sales/weight/devientWeightList")
    Observable<ApiPageListResult<SalesWeightListItemDto>> salesDevientWeightList(@Body SiteIdBody body);

    /**
     * 开票记录
     */
    @POST("api/scm/sales/bill/billList")
    Observable<ApiPageListResult<SalesBillListItemDto>> salesBillList(@Body SalesBillListBody body);

    /**
     * 销售地磅
     */
    @POST("api/scm/sales/weight/weightList")
    Observable<ApiPageListResult<SalesWeightTypeDto>> salesWeightList(@Body RequestListBody body);

    /**
     * 销售地磅详情
     */
    @POST("api/scm/sales/weight/weightInfo")
    Observable<ApiDataResult<SalesWeightListItemDto>> salesWeightInfo(@Body WeightIdBody body);

    /**
     * 价格变动记录
     */
    @POST("api/scm/priceChange/priceChangeRecord")
    Observable<ApiDataResult<PriceChangeRecordDto>> priceChangeRecord(@Body PriceChangeRecordBody body);

    /**
     * 价格调整列表
     */
    @POST("api/scm/priceChange/priceChangeList")
    Observable<ApiPageListResult<PriceChangeDto>> priceChangeLists(@Body PageIndexBody body);

    /**
     * 新增合同时获取合同
     */
    @POST("api/scm/priceChange/compactList")
    Observable<ApiDataResult<List<PactDto>>> priceChangeCompactList(@Body CompactListBody body);

    /**
     * 批量调价
     */
    @POST("api/scm/priceChange/batchPriceChange")
    Observable<ApiDataResult<Object>> batchPriceChange(@Body BatchPriceChangeBody body);

    /**
     * 合同详情
     */
    @POST("api/scm/compact/compactDetail")
    Observable<ApiDataResult<CompactDetailDto>> compactDetail(@Body CompactDetailBody body);

    /**
     * 商品预选列表
     */
    @POST("api/scm/goods/preList")
    Observable<ApiDataResult<List<GoodsPreListItemDto>>> goodsPreList(@Body RequestListBody body);

    /**
     * 获取步骤流程
     */
    @POST("api/scm/content/getByColumnCode")
    Observable<ApiDataResult<RichContentBean>> getRichContent(@Body RequestDetailBody body);

    /**
     * 评审单 销售订单
     */
    @POST("api/scm/sales/order/orderList")
    Observable<ApiPageListResult<SalesOrderListItemDto>> salesOrderList(@Body SalesOrderListBody body);

    /**
     * 评审单 销售订单
     */
    @POST("api/scm/sales/order/snapGoodsList")
    Observable<ApiPageListResult<SalesGoodsListItemDto>> snapGoodsList(@Body PageIndexBody body);

    /**
     * 评审单 销售订单
     */
    @POST("api/scm/sales/order/goodsList")
    Observable<ApiPageListResult<SalesGoodsListItemDto>> salesGoodsList(@Body PageIndexBody body);

    /**
     * 评审单 销售订单
     */
    @POST("api/scm/sales/material/materialList")
    Observable<ApiPageListResult<MaterialListItemDto>> materialList(@Body PageIndexBody body);
    /**
     * 评审单 销售订单
     */
    @POST("api/scm/sales/order/saveOrder")
    Observable<ApiDataResult<SaveOrderGoodsDto>> salesSaveOrder(@Body SaveOrderBody body);

    /**
     * Saves order goods under sales/order. pactSaveOrderGoods sends the same SaveOrderGoodsBody to
     * order/saveOrderGoods and reads the same SalesSaveOrderGoodsDto, so the two differ only in
     * path.
     */
    @POST("api/scm/sales/order/saveOrderGoods")
    Observable<ApiDataResult<SalesSaveOrderGoodsDto>> salesSaveOrderGoods(@Body SaveOrderGoodsBody body);

    /**
     * 评审单 获取合同列表
     */
    @POST("api/scm/order/pactList")
    Observable<ApiPageListResult<ContactDto>> pactList(@Body PageIndexBody body);



    /**
     * 评审单 获取合同商品
     */
    @POST("api/scm/order/pactGoodsList")
    Observable<ApiPageListResult<SalesGoodsListItemDto>> pactGoodsList(@Body PactIdBody body);

    /**
     * 评审单 确保开单量
     */
    @POST("api/scm/order/saveOrderGoods")
    Observable<ApiDataResult<SalesSaveOrderGoodsDto>> pactSaveOrderGoods(@Body SaveOrderGoodsBody body);


    /**
     * 评审单 确保开单量
     */
    @POST("api/scm/order/saveOrder")
    Observable<ApiDataResult<Object>> saveOrder(@Body ConfirmSaveOrderBody body);

    /**
     * 订单列表
     */
    @POST("api/scm/order/findOrderInfoList")
    Observable<ApiPageListResult<FindOrderInfoListItemDto>> findOrderInfoList(@Body FindOrderInfoListBody body);
    /**
     * sales/order/orderList is also bound by salesOrderList, which sends SalesOrderListBody and
     * reads SalesOrderListItemDto. This binding sends FindOrderInfoListBody and reads
     * FindOrderInfoListItemDto, the same body and item types that findOrderInfoList uses on
     * order/findOrderInfoList.
     */
    @POST("api/scm/sales/order/orderList")
    Observable<ApiPageListResult<FindOrderInfoListItemDto>> saleOrderList(@Body FindOrderInfoListBody body);

    /**
     * Reads sales order info as a paged wrapper of SalesOrderListItemDto. orderInfo on
     * order/orderInfo instead returns a single FindOrderInfoListItemDto.
     */
    @POST("api/scm/sales/order/orderInfo")
    Observable<ApiPageListResult<SalesOrderListItemDto>> salesOrderInfo(@Body SalesOrderInfoBody body);


    /**
     * 客户单位列表
     */
    @POST("api/scm/sales/site/siteList")
    Observable<ApiPageListResult<SalesSiteListDto>> siteList(@Body SiteListBody body);
    /**
     * 获取合同客户单位
     */
    @POST("api/scm/compact/siteListWithPage")
    Observable<ApiPageListResult<SiteListItemDto>> siteListWithPage(@Body SiteBody body);

    /**
     * 非合同客户单位列表
     */
    @POST("api/scm/sales/site/boxSiteList")
    Observable<ApiDataResult<List<LimitSiteDto>>> getLimitSite(@Body RequestBody body);

    /**
     * 评审单 获取评审单号
     */
    @POST("api/scm/order/reviewOrder")
    Observable<ApiDataResult<Object>> reviewOrder(@Body ReviewOrderBody body);

    /**
     * 提示
     */
    @POST("api/scm/stock/prompt")
    Observable<ApiPageListResult<PromptDto>> getDialogContent(@Body OidStrBody body);

    /**
     * 收货地址
     */
    @POST("api/scm/sales/site/siteInfo")
    Observable<ApiDataResult<SalesSiteInfoDto>> siteInfo(@Body SiteIdBody body);

    /**
     * 销售趋势
     */
    @POST("api/scm/sales/statistics/goodsDayTrend")
    Observable<ApiDataResult<SalesSiteInfoDto>> salesTrend(@Body RequestBody body);


    /**
     * 原材料销售额趋势
     */
    @POST("api/scm/sales/statistics/goodsDayTrend")
    Observable<ApiDataResult<GoodsDayTrendDto>> salesStatisticsGoodsDayTrend(@Body SiteIdBody body);

    /**
     * 材料列表
     */
    @POST("api/scm/goods/nameList")
    Observable<ApiDataResult<List<NameListDto>>> nameList(@Body RequestBody body);

    /**
     * 收货地址列表
     */
    @POST("api/scm/sales/site/siteAddressList")
    Observable<ApiPageListResult<SalesSiteAddressListItemDto>> salesSiteAddressList(@Body PageIndexBody body);

    /**
     * 新增收货地址
     */
    @POST("api/scm/sales/site/saveAddress")
    Observable<ApiDataResult<Object>> salesSiteSaveAddress(@Body SiteSaveAddressBody body);


    /**
     * 编辑收货地址
     */
    @POST("api/scm/sales/site/saveAddress")
    Observable<ApiDataResult<Object>> salesSiteSaveAddress(@Body SiteSaveAddressUpdateBody body);

    /**
     * 设置默认地址
     */
    @POST("api/scm/sales/site/setDefArddress")
    Observable<ApiDataResult<Object>> setDefArddress(@Body AddressIdBody body);

    /**
     * 删除收货地址
     */
    @POST("api/scm/sales/site/removeAddress")
    Observable<ApiDataResult<Object>> salesSiteRemoveAddress(@Body AddressIdBody body);

    /**
     * 获取用户列表
     */
    @POST("api/scm/sales/site/siteList")
    Observable<ApiPageListResult<SalesSiteListItemDto>> salesSiteList(@Body PageIndexBody body);


    /**
     * 获取合同列表
     */
    @POST("api/scm/sales/pact/pactList")
    Observable<ApiPageListResult<SalesPactListItemDto>> salesaPactList(@Body SalesPactListBody body);

    /**
     * 获取合同商品列表
     */
    @POST("api/scm/sales/pact/pactInfo")
    Observable<ApiDataResult<ContactDto>> salesaPactInfo(@Body PactIdBody body);

    /**
     * 合同商品列表详情
     */
    @POST("api/scm/sales/pact/pactInfo")
    Observable<ApiPageListResult<PactGoodsListItemDto>> salesaPactInfo(@Body ContractProductListBody body);

    /**
     * 合同商品详情
     */
    @POST("api/scm/sales/pact/pactGoodsInfo")
    Observable<ApiDataResult<PactGoodsListItemDto>> salesaPactGoodsInfo(@Body PactGoodsInfoBody body);

    /**
     * 销售合同详情
     */
    @POST("api/scm/sales/pact/pactGoodsList")
    Observable<ApiPageListResult<SalesPactGoodsItemDto>> salesPactGoodsList(@Body SalesPactGoodsListBody body);

    /**
     * 账户记录列表
     */
    @POST("api/scm/sales/account/accountRecordInfo")
    Observable<ApiPageListResult<CopitalChangeDto>> salesaAcountRecordInfo(@Body PageIndexBody body);

    /**
     * 云量记录
     */
    @POST("api/scm/sales/account/accountRecordInfo")
    Observable<ApiPageListResult<FundChangeDetailsDto>> recordInfo(@Body RequestListBody body);


    /**
     * 发票信息列表
     */
    @POST("api/scm/sales/bill/billInfoList")
    Observable<ApiPageListResult<SalesBillInfoListItemDto>> salesaAcountRecordInfo(@Body SalesBillInfoListBody body);

    /**
     * 获取导出地址
     */
    @POST("api/scm/sales/bill/billExlInfo")
    Observable<ApiDataResult<SalesBillInfoFileUrlDto>> salesaBillInfoUrl(@Body OidBody body);

    /**
     * 开票记录详情
     */
    @POST("api/scm/sales/bill/billInfo")
    Observable<ApiPageListResult<SalesBillInfoItemDto>> salesaBillInfo(@Body BillInfoBody body);

    /**
     * 项目列表
     */
    @POST("api/scm/project/getGatherProjectInfoList")
    Observable<ApiPageListResult<ProjectDto>> getPrjList(@Body GatherProjectInfoListV2Body body);

    /**
     * Overload of getPrjList for RequestListBody, on the same path as the
     * GatherProjectInfoListV2Body overload. Both return ProjectDto pages, so only the serialized
     * request fields differ, and the argument's declared type picks the method.
     */
    @POST("api/scm/project/getGatherProjectInfoList")
    Observable<ApiPageListResult<ProjectDto>> getPrjList(@Body RequestListBody body);

    /**
     * Project detail keyed by ProjectInfoBody. getPrjDetailContact sends the same body class to
     * projectContact.
     */
    @POST("api/scm/project/getGatherProjectInfo")
    Observable<ApiDataResult<PrjDetailDto>> getPrjDetail(@Body ProjectInfoBody body);

    /**
     * Contact information for a project, using the same ProjectInfoBody as getPrjDetail.
     */
    @POST("api/scm/project/projectContact")
    Observable<ApiDataResult<PrjContactDto>> getPrjDetailContact(@Body ProjectInfoBody body);

    /**
     * Lookup list of project stages, fetched with the plain RequestBody and returned unpaged.
     */
    @POST("api/scm/project/getProjectStages")
    Observable<ApiDataResult<List<ProjectStageDto>>> getProjectStage(@Body RequestBody body);

    /**
     * Lookup list of project categories, fetched with the plain RequestBody and returned unpaged.
     */
    @POST("api/scm/project/getProjectCategorys")
    Observable<ApiDataResult<List<ProjectCategoryDto>>> getProjectType(@Body RequestBody body);

    /**
     * Takes the list-style RequestListBody but returns an unpaged List, so whatever paging fields
     * the body carries do not shape the result wrapper.
     */
    @POST("api/scm/project/projectVisitRecord")
    Observable<ApiDataResult<List<VisitorDto>>> getVisitorList(@Body RequestListBody body);

    /**
     * Reads compact/goodsList as an unpaged List<CompactGoodsDto>. getGoodsManager reads the same
     * path as a paged ProductDto list with a different body.
     */
    @POST("api/scm/compact/goodsList")
    Observable<ApiDataResult<List<CompactGoodsDto>>> goodsList(@Body RequestDetailBody body);

    /**
     * Lookup list of sales people, returned unpaged as SellerDto.
     */
    @POST("api/scm/compact/salesPersonList")
    Observable<ApiDataResult<List<SellerDto>>> salesPersonList(@Body RequestBody body);

    @GET
    Call<ResponseBody> downExcelFile(@Url String url);

    /**
     * Saves a delivery with AddSendBody. editSend sends the same body class to updateDriverInfo.
     */
    @POST("api/scm/delivery/save")
    Observable<ApiDataResult<Object>> addSend(@Body AddSendBody body);

    /**
     * Same body class as addSend, but the updateDriverInfo path limits the change to driver
     * information on the server side.
     */
    @POST("api/scm/delivery/updateDriverInfo")
    Observable<ApiDataResult<Object>> editSend(@Body AddSendBody body);

    /**
     * Paged delivery list with DeliveryListBody. Items are DeliveryListItemDto, and detail uses
     * DeliveryDetailDto.
     */
    @POST("api/scm/delivery/list")
    Observable<ApiPageListResult<DeliveryListItemDto>> deliveryList(@Body DeliveryListBody body);

    /**
     * Delivery detail through the generic detail body.
     */
    @POST("api/scm/delivery/detail")
    Observable<ApiDataResult<DeliveryDetailDto>> deliveryDetail(@Body RequestDetailBody body);

    /**
     * Reads the delivery car-info dropdown as PurchaseListItemDto pages, the same item type as
     * purchaseList and purchaseAddWeightList, with the same PurchaseListBody.
     */
    @POST("api/scm/delivery/deliveryOrderdropDownCarInfoList")
    Observable<ApiPageListResult<PurchaseListItemDto>> addSendPurchase(@Body PurchaseListBody body);

    /**
     * Takes a list-style body but returns a single TankMainDto object, not a page.
     */
    @POST("api/scm/materialTank/main")
    Observable<ApiDataResult<TankMainDto>> getTankMain(@Body RequestListBody body);

    /**
     * Site choices for material tanks, returned as an unpaged PlaceSiteDto list.
     */
    @POST("api/scm/materialTank/siteList")
    Observable<ApiDataResult<List<PlaceSiteDto>>> getTankPlace(@Body RequestListBody body);

    /**
     * 调价记录
     */
    @POST("api/scm/compact/priceChangeRecord")
    Observable<ApiDataResult<PriceChangeDetailDto>> priceChangeDetail(@Body PriceChangeDetailBody body);

    /**
     * 批量调价
     */
    @POST("api/scm/compact/batchPriceChange")
    Observable<ApiDataResult<Object>> batchPriceChange(@Body PriceChangeBody body);

    /**
     * 价格调整列表
     */
    @POST("api/scm/compact/priceChangeList")
    Observable<ApiPageListResult<PriceChangeDto>> priceChangeList(@Body RequestListBody body);

    /**
     * 变更工地
     */
    @POST("api/scm/materialTank/changeSite")
    Observable<ApiDataResult<Object>> materialTankChangeSite(@Body MaterialTankChangeSiteBody body);

    /**
     * 材料罐过磅记录
     */
    @POST("api/scm/materialTank/weightRecordList")
    Observable<ApiPageListResult<MaterialTankDto>> materialTank(@Body WeightIdBody body);

    /**
     * 材料罐详情
     */
    @POST("api/scm/materialTank/detail")
    Observable<ApiDataResult<MaterialListItemDto>> getTankDetail(@Body RequestDetailBody body);

    /**
     * Paged purchase orders with PurchaseListBody, the same body class used by the delivery
     * dropdown, the purchase dropdown and the purchase weight list.
     */
    @POST("api/scm/purchaseOrder/list")
    Observable<ApiPageListResult<PurchaseListItemDto>> purchaseList(@Body PurchaseListBody body);

    /**
     * Purchase order detail through the generic detail body.
     */
    @POST("api/scm/purchaseOrder/detail")
    Observable<ApiDataResult<PurchaseDetailDto>> purchaseDetail(@Body RequestDetailBody body);

    /**
     * changeAffectPrice and getAffectResult both take AffectPriceBody. changePrice returns no
     * typed payload, while changePriceList returns an AffectResultDto describing the affected
     * records.
     */
    @POST("api/scm/purchaseOrder/changePrice")
    Observable<ApiDataResult<Object>> changeAffectPrice(@Body AffectPriceBody body);

    /**
     * Same body class as changeAffectPrice but a different path, reading the affected-record
     * result into AffectResultDto.
     */
    @POST("api/scm/purchaseOrder/changePriceList")
    Observable<ApiDataResult<AffectResultDto>> getAffectResult(@Body AffectPriceBody body);

    /**
     * Saves a purchase order with AddPurchaseBody.
     */
    @POST("api/scm/purchaseOrder/save")
    Observable<ApiDataResult<Object>> addPurchase(@Body AddPurchaseBody body);

    /**
     * Purchase dropdown on purchaseOrder/dropDownList, read as PurchaseListItemDto pages.
     */
    @POST("api/scm/purchaseOrder/dropDownList")
    Observable<ApiPageListResult<PurchaseListItemDto>> purchaseAddWeightList(@Body PurchaseListBody body);

    /**
     * Purchase weighing detail through the generic detail body, read into PurchasePoundDto.
     */
    @POST("api/scm/purchaseWeight/detail")
    Observable<ApiDataResult<PurchasePoundDto>> purchasePoundDetail(@Body RequestDetailBody body);

    /**
     * Paged purchase weighing records from the v1 list path, read into PurchasePoundOutDto.
     */
    @POST("api/scm/purchaseWeight/v1/list")
    Observable<ApiPageListResult<PurchasePoundOutDto>> purchasePountList(@Body PurchaseListBody body);

    /**
     * Car dropdown for weighing, taken from the delivery weightOrderdropDownCarInfoList path with
     * the plain RequestBody and read as paged PurchasePoundCarDto.
     */
    @POST("api/scm/delivery/weightOrderdropDownCarInfoList")
    Observable<ApiPageListResult<PurchasePoundCarDto>> purchasePoundCar(@Body RequestBody body);

    /**
     * Adds a purchase weighing record with AddPurchaseWeigthBody.
     */
    @POST("api/scm/purchaseWeight/add")
    Observable<ApiDataResult<Object>> addPuerchaseWeight(@Body AddPurchaseWeigthBody body);

    /**
     * Purchase material dropdown, returned unpaged in the same MaterialDto list type as
     * goodMaterialList.
     */
    @POST("api/scm/material/purchaseDropDown")
    Observable<ApiDataResult<List<MaterialDto>>> getPurchaseMaterialList(@Body RequestBody body);

    /**
     * Updates a purchase weight with ReturnGoodBody, the body class returnGood also posts, there
     * to a URL the caller supplies.
     */
    @POST("api/scm/purchaseWeight/updateWeight")
    Observable<ApiDataResult<Object>> editPurchaseWeight(@Body ReturnGoodBody body);

    /**
     * Factory dropdown for purchases, returned unpaged.
     */
    @POST("api/scm/plant/purchaseDropDown")
    Observable<ApiDataResult<List<PurchaseFactoryDto>>> getPurchaseFactory(@Body RequestBody body);

    /**
     * Supplier dropdown for purchases, read into the same SupplyDto type as the supplier list and
     * detail.
     */
    @POST("api/scm/supplier/purchaseDropDown")
    Observable<ApiDataResult<List<SupplyDto>>> getPurchaseSupply(@Body RequestBody body);

    /**
     * Paged material tanks from materialTank/list, read as MaterialListItemDto, the same type
     * getTankDetail reads for one tank.
     */
    @POST("api/scm/materialTank/list")
    Observable<ApiPageListResult<MaterialListItemDto>> siteTank(@Body PageIndexBody body);

    /**
     * Incoming inspection records, the purchase-side counterpart of getOutCheckManager, read as
     * InCheckDto.
     */
    @POST("api/scm/purchaseWeightOrderCheckRecord/purchaseWeightOrderCheckRecordList")
    Observable<ApiPageListResult<InCheckDto>> getInCheckManager(@Body RequestListBody body);

    /**
     * One incoming inspection record through the generic detail body.
     */
    @POST("api/scm/purchaseWeightOrderCheckRecord/purchaseWeightOrderCheckRecordDetail")
    Observable<ApiDataResult<InCheckDto>> getCheckDetail(@Body RequestDetailBody body);

    /**
     * Posts to the add path despite the edit prefix in its name. It uses AddCheckBody, the same
     * class as the outgoing inspection add and update calls.
     */
    @POST("api/scm/purchaseWeightOrderCheckRecord/addPurchaseWeightOrderCheckRecord")
    Observable<ApiDataResult<Object>> editInCheckRecord(@Body AddCheckBody body);

    /**
     * Updates an incoming inspection record with the same AddCheckBody used for adding, so the
     * path alone separates create from update.
     */
    @POST("api/scm/purchaseWeightOrderCheckRecord/updatePurchaseWeightOrderCheckRecord")
    Observable<ApiDataResult<Object>> updateInCheckRecord(@Body AddCheckBody body);

    /**
     * Paged remittance records, read as TransferMontyDto.
     */
    @POST("api/scm/site/remittance/list")
    Observable<ApiPageListResult<TransferMontyDto>> getRemittanceManager(@Body RequestListBody body);

    /**
     * One remittance through the generic detail body.
     */
    @POST("api/scm/site/remittance/detail")
    Observable<ApiDataResult<TransferMontyDto>> getRemittanceDetail(@Body RequestDetailBody body);

    /**
     * Confirms a remittance. The generic detail body identifies it, and no typed payload comes
     * back.
     */
    @POST("api/scm/site/remittance/confirmRemittance")
    Observable<ApiDataResult<Object>> confirmRemittance(@Body RequestDetailBody body);

    /**
     * 出库下拉列表
     */
    @POST("api/scm/productionDetail/outStockDropDownList")
    Observable<ApiPageListResult<StockDto>> outStockDropDownList(@Body RequestListBody body);

    /**
     * Reads productionOrderListByReckon as ProductionSiteDto pages.
     */
    @POST("api/scm/productionOrder/productionOrderListByReckon")
    Observable<ApiPageListResult<ProductionSiteDto>> getProductSite(@Body RequestListBody body);

    /**
     * 预生产单
     */
    @POST("api/scm/preProductionOrder/preProductionOrderList")
    Observable<ApiPageListResult<PreProDto>> getPreProManager(@Body RequestListBody body);

    /**
     * Pre-production dropdown from dropDownList, sharing the PreProDto item type with
     * getPreProManager.
     */
    @POST("api/scm/preProductionOrder/dropDownList")
    Observable<ApiPageListResult<PreProDto>> getSelectPreProManager(@Body RequestListBody body);

    /**
     * Changes a pre-production order's state through ChangeProduceStateBody.
     */
    @POST("api/scm/preProductionOrder/changeState")
    Observable<ApiDataResult<Object>> changePreProduceState(@Body ChangeProduceStateBody body);

    /**
     * Pre-production order detail through the generic detail body.
     */
    @POST("api/scm/preProductionOrder/detail")
    Observable<ApiDataResult<PreProductionDetailDto>> preProductionDetail(@Body RequestDetailBody body);

    /**
     * Posts to preProductionOrderList, the same path as getPreProManager, but with
     * PreProductionDropDownListBody and read as PreProductionDropDownListItemDto pages.
     */
    @POST("api/scm/preProductionOrder/preProductionOrderList")
    Observable<ApiPageListResult<PreProductionDropDownListItemDto>> preProductionDropDownList(@Body PreProductionDropDownListBody body);

    /**
     * Adds a pre-production order with PreProductionSaveBody and reads the ApiDataResult<Object>
     * wrapper.
     */
    @POST("api/scm/preProductionOrder/addPreProductionOrder")
    Observable<ApiDataResult<Object>> preProductionSave(@Body PreProductionSaveBody body);

    /**
     * Uses the same PreProductionSaveBody as preProductionSave but returns the bare ApiResult
     * wrapper, so no payload type is bound for the converter to fill.
     */
    @POST("api/scm/preProductionOrder/updatePreProductionOrder")
    Observable<ApiResult> updateProductionSave(@Body PreProductionSaveBody body);

    /**
     * A class nested in an interface is implicitly public and static, so callers use
     * IHttpService.Factory.create() directly. Nothing is cached: each call builds a new client and
     * service instance.
     */
    class Factory {
        /**
         * 创建带鉴权头和令牌过期处理的接口实例
         */
        public static IHttpService create() {
            // A lenient Gson accepts JSON forms a strict parser rejects, such as unquoted names or
            // single-quoted strings, so malformed responses from the server are tolerated instead
            // of raising parse errors.
            Gson gson = new GsonBuilder().setLenient().create();
            // This wrapper is the only converter registered, so every @Body and every Observable
            // result passes through it. Only okhttp3 RequestBody parts and the raw ResponseBody
            // download bypass it, via Retrofit's built-in converters.
            EmptyGsonConverterFactory factory = new EmptyGsonConverterFactory(GsonConverterFactory.create(gson));
            // New logger and error interceptor instances are created on every create() call, so
            // separate service instances never share them.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            NetworkErrorInterceptor errorInterceptor = new NetworkErrorInterceptor();
            // 请求带鉴权头和账号密码，不记录请求体与请求头
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Application interceptors run in the order they are added: the first one added sees
            // each request first and each response last.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Outermost interceptor. It receives ServerOEM.I, the same singleton whose API address
            // supplies the base URL below.
            builder.addInterceptor(new AccountAuthHeaderInterceptor(ServerOEM.I));
            // Sits inside the auth interceptor, so it sees requests after the auth interceptor
            // passes them on and sees responses before the auth interceptor does.
            builder.addInterceptor(new TokenExpiredInterceptor());
            // Because it comes after the auth and token interceptors, it logs requests in the form
            // those two hand down the chain.
            builder.addInterceptor(loggingInterceptor);
            // Innermost of the four, so its call to the chain goes straight to OkHttp's internal
            // network handling, and exceptions from the network reach it first.
            builder.addInterceptor(errorInterceptor);
            // 15000 ms is 15 s. OkHttp's read and write timeouts limit each individual socket
            // operation rather than the whole exchange, so a response that keeps trickling in can
            // take longer than 15 s in total.
            builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
            // The base URL is read once here, so an instance already created keeps its address
            // even if ServerOEM.I later reports another. Retrofit rejects a base URL whose path
            // does not end in a slash. Because the endpoint paths have no leading slash, any path
            // segment in the base is kept in front of them. RxJavaCallAdapterFactory.create()
            // gives synchronous Observables, so each request runs on whatever thread subscribes
            // unless the caller adds subscribeOn.
            return new Retrofit.Builder().baseUrl(RetrofitHttpUtil.safeUrl(ServerOEM.I.getApiAddress()))
                    .addConverterFactory(factory).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(builder.build()).build().create(IHttpService.class);
        }

        /**
         * Returns an unbuilt builder with no auth or token interceptors and no base URL, for
         * requests that don't go through this service. The caller can add interceptors or timeouts
         * before calling build().
         */
        public static OkHttpClient.Builder createHttpClient() {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            NetworkErrorInterceptor errorInterceptor = new NetworkErrorInterceptor();
            // BODY logs headers and full request and response bodies. This is unlike the BASIC
            // level in create(), which logs only the request and response lines.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            builder.addInterceptor(errorInterceptor);
            builder.addInterceptor(errorInterceptor);
            // Only the connect timeout is set here, so read and write timeouts stay at OkHttp's
            // default of 10 s unless the caller changes them.
            builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
            return builder;
        }
    }
}
