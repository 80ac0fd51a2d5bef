package com.ql.shenbo.Api;

import com.ql.shenbo.Activity.Index.Model.BannerModel;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.Activity.Index.Model.ZwDetailModel;
import com.ql.shenbo.Activity.news.Model.NewsDetailModel;
import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.Base.BaseModel;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 类注释：服务器接口，paths are relative to UrlUtils.BASE_URL
 */
public interface ApiService {

    /**
     * 登录; data holds token, nick, pic and signature.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseModel> httpLoginReq(@Field("userName") String userName, @Field("password") String password);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseModel> httpRegisterReq(@Field("userName") String userName, @Field("password") String password);

    /**
     * 忘记密码; data is the Base64 JSON of password, mobile_code, mobile, code, device, imei.
     */
    @FormUrlEncoded
    @POST("user/forget")
    Observable<BaseModel> httpForgetReq(@Field("imei") String imei, @Field("data") String base64);

    /**
     * 获取验证码; data is the Base64 JSON of mobile, mobile_code.
     */
    @FormUrlEncoded
    @POST("user/sms")
    Observable<BaseModel> httpGetYzmReq(@Field("imei") String imei, @Field("data") String base64);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("user/nick")
    Observable<BaseModel> httpUpdateNickReq(@Field("token") String token, @Field("name") String name);

    /**
     * 修改签名
     */
    @FormUrlEncoded
    @POST("user/signature")
    Observable<BaseModel> httpUpdateQmReq(@Field("token") String token, @Field("signature") String signature);

    /**
     * 上传图片 (part "file"); data holds url and file.
     */
    @Multipart
    @POST("user/upload")
    Observable<BaseModel> httpUploadPicReq(@Part MultipartBody.Part file, @Query("token") String token);

    /**
     * 保存头像: head is the file name the upload answered.
     */
    @FormUrlEncoded
    @POST("user/head")
    Observable<BaseModel> httpSavePicReq(@Field("token") String token, @Field("head") String head);

    /**
     * 职位列表; with flag "1" category is a search keyword, otherwise a job category.
     */
    @GET("post/list")
    Observable<IndexModel> httpZwListReq(@Query("city") String city, @Query("category") String category,
                                         @Query("page") int page, @Query("page_size") int pageSize,
                                         @Query("flag") String flag);

    /**
     * 轮播图
     */
    @GET("banner")
    Observable<BannerModel> httpBannerReq();

    /**
     * 职位详情
     */
    @GET("post/detail")
    Observable<ZwDetailModel> httpZwDetailReq(@Query("id") String id);

    /**
     * 资讯列表
     */
    @GET("news/list")
    Observable<NewsModel> httpNewsListReq(@Query("keyword") String keyword, @Query("page") int page,
                                          @Query("page_size") int pageSize);

    /**
     * 资讯详情; each request counts one view.
     */
    @GET("news/detail")
    Observable<NewsDetailModel> httpNewsDetailReq(@Query("id") String id);
}
