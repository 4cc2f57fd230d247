/*
 * Declares the app's REST endpoints for Retrofit, one method per call, each returning an RxJava 1
 * Observable that sends its request only when subscribed. Request data travels as a JSON-mapped
 * request bean in the body, as query parameters, or as a full URL supplied at call time through
 * @Url. Calls that act for a signed-in user carry the session token in a tokenId header. Public
 * calls such as login, register, menus and lists send no token. Uploads send either a multipart
 * form or a raw body, with the file name and token put in headers or form parts depending on the
 * method.
 */
package com.news.nanjing.ctu.ui.netiml;

import com.news.nanjing.ctu.bean.AnswerBean;
import com.news.nanjing.ctu.bean.AnswerDetailsBean;
import com.news.nanjing.ctu.bean.CollectBean;
import com.news.nanjing.ctu.bean.CommentChildBean;
import com.news.nanjing.ctu.bean.CommentListBean;
import com.news.nanjing.ctu.bean.FoodsDetailsBean;
import com.news.nanjing.ctu.bean.FoodsListBean;
import com.news.nanjing.ctu.bean.GetCodeBean;
import com.news.nanjing.ctu.bean.GoverMentDetailsBean;
import com.news.nanjing.ctu.bean.GovermentBean;
import com.news.nanjing.ctu.bean.GovermentListBean;
import com.news.nanjing.ctu.bean.HelpBean;
import com.news.nanjing.ctu.bean.HelpDetailsBean;
import com.news.nanjing.ctu.bean.HotLineBean;
import com.news.nanjing.ctu.bean.HotSpotBean;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.KnockDetailsBean;
import com.news.nanjing.ctu.bean.KnockList;
import com.news.nanjing.ctu.bean.KonckListBean;
import com.news.nanjing.ctu.bean.LiveRoomBean;
import com.news.nanjing.ctu.bean.LoginBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.NewBean;
import com.news.nanjing.ctu.bean.NewList1Bean;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.bean.QuestListBean;
import com.news.nanjing.ctu.bean.QuestionTypeBean;
import com.news.nanjing.ctu.bean.RegistBean;
import com.news.nanjing.ctu.bean.RequestBean.AddLivewRoom;
import com.news.nanjing.ctu.bean.RequestBean.Emtipy;
import com.news.nanjing.ctu.bean.RequestBean.HelpDetails;
import com.news.nanjing.ctu.bean.RequestBean.PhoneLogin;
import com.news.nanjing.ctu.bean.RequestBean.ReAddColected;
import com.news.nanjing.ctu.bean.RequestBean.ReChildComment;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.ReCommentList;
import com.news.nanjing.ctu.bean.RequestBean.ReComplaint;
import com.news.nanjing.ctu.bean.RequestBean.ReDeleteCollect;
import com.news.nanjing.ctu.bean.RequestBean.ReInService;
import com.news.nanjing.ctu.bean.RequestBean.ReModifyPhone;
import com.news.nanjing.ctu.bean.RequestBean.ReModifyPwd;
import com.news.nanjing.ctu.bean.RequestBean.ReMyCollect;
import com.news.nanjing.ctu.bean.RequestBean.RePutKnock;
import com.news.nanjing.ctu.bean.RequestBean.RePutQuestion;
import com.news.nanjing.ctu.bean.RequestBean.ReQuestAnswer;
import com.news.nanjing.ctu.bean.RequestBean.ReQuestHot;
import com.news.nanjing.ctu.bean.RequestBean.ReRegister;
import com.news.nanjing.ctu.bean.RequestBean.ReReplyComment;
import com.news.nanjing.ctu.bean.RequestBean.ReSeachList;
import com.news.nanjing.ctu.bean.RequestBean.ReUserInfo;
import com.news.nanjing.ctu.bean.RequestBean.RequestFoods;
import com.news.nanjing.ctu.bean.RequestBean.RequestGoverDetails;
import com.news.nanjing.ctu.bean.RequestBean.RequestGoverment;
import com.news.nanjing.ctu.bean.RequestBean.RequestNewList;
import com.news.nanjing.ctu.bean.RequestBean.RequstGetCode;
import com.news.nanjing.ctu.bean.RequestBean.Research;
import com.news.nanjing.ctu.bean.SearchChildBean;
import com.news.nanjing.ctu.bean.SearchListBean;
import com.news.nanjing.ctu.bean.SecondarySpecialBean;
import com.news.nanjing.ctu.bean.ServiceBean;
import com.news.nanjing.ctu.bean.ServiceTypeBean;
import com.news.nanjing.ctu.bean.SpecialMenuBean;
import com.news.nanjing.ctu.bean.ThreeLogin;
import com.news.nanjing.ctu.bean.ThreeResultNet;
import com.news.nanjing.ctu.bean.TravelBean;
import com.news.nanjing.ctu.bean.VersionBean;
import com.news.nanjing.ctu.bean.VideoLoadBean;
import com.news.nanjing.ctu.bean.eventBus.ReServiceType;
import com.news.nanjing.ctu.data.LiveUrlData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpApiInterFace {


    //登录
    @POST("nj-user/login/phone")
    Observable<LoginBean> login(@Body PhoneLogin phoneLogin);

    //注册
    @POST("nj-user/registered")
    Observable<RegistBean> register(@Body ReRegister reRegister);


    //新闻列表
    @GET("nj-news/index")
    Observable<NewMenusBean> getNewsMenu();

    //新闻列表
    @POST
    Observable<NewList1Bean> getNewsList1(@Url String url, @Body RequestNewList requestNewList);

    //新闻列表
    @GET("nj-news/index")
    Observable<NewMenusBean> getNewsList(@Query("pageSize")Integer pageSize, @Query("pageNum")Integer pageNum, @Query("category")Integer category);

    //新闻详情
    @GET
    Observable<NewBean> getNewsDetails1(@Url String url);

    //主专题列表
    @GET("nj-news-special/index")
    Observable<SpecialMenuBean> getMainSpecialList();


    //主专题详情
    @GET
    Observable<SecondarySpecialBean> getSpecialList(@Url String url);

    //获取版本号
    @GET("nj-app-version/get")
    Observable<VersionBean> getVersion();

    //获取直播流
    @GET("nj-live/getLiveUrl")
    Observable<LiveUrlData> getLiveUrl();

    //问答列表
    @POST("nj-hostpot-answer/list")
    Observable<AnswerBean> getAnswerList(@Body ReQuestHot hot);


    //取问答详情
    @POST("nj-hostpot-answer/detail")
    Observable<AnswerDetailsBean> getAnswerDetails(@Body ReQuestAnswer answer);


    //获取验证码
    @POST("app/public/mobileCode")
    Observable<GetCodeBean> getCode(@Body RequstGetCode codeRequest);


    //获取便民入口
    @GET("nj-convenience-service/index")
    Observable<ServiceBean> getServiceList();


    //观政第一层列表
    @POST("nj-askZheng/listByCategory")
    Observable<GovermentListBean> getGovermentList(@Body RequestGoverment govermentList);


    //观政第二层列表
    @POST("nj-askZheng/list")
    Observable<GovermentBean> getGovermentMenu(@Body RequestGoverment govermentList);



    //取观政详情
    @POST("nj-askZheng/detail")
    Observable<GoverMentDetailsBean> getGoverDetails(@Body RequestGoverDetails details);


    //取本地美食列表
    @POST("nj-food/list")
    Observable<FoodsListBean> getFoodList(@Body Emtipy foodList);


    //取本地美食列表详情
    @POST("nj-food/detail")
    Observable<FoodsDetailsBean> getFoodDetails(@Body RequestFoods foods);


    //取帮助中心
    @GET("nj-help-center/list")
    Observable<HelpBean> getHelpList();


    //取帮助中心详情
    @POST("nj-help-center/detail")
    Observable<HelpDetailsBean> getHelpDetails(@Body HelpDetails helpDetails);


    //密码修改
    @POST("nj-user/edit/pwd")
    Observable<NetBean> modifyPwd(@Header("tokenId") String tokenId, @Body ReModifyPwd modifyPwd);


    //修改手机号
    @POST("nj-user/edit/phone")
    Observable<NetBean> updatePhone(@Header("tokenId") String tokenId, @Body ReModifyPhone modifyPhone);


    //修改个人信息
    @POST("nj-user/edit")
    Observable<NetBean> upUserInfo(@Header("tokenId") String tokenId, @Body ReUserInfo userInfo);


    /**
     * Sends the name and token as named form parts beside the file part rather than as headers,
     * unlike upFile below. The file part must carry its own form name, because a
     * MultipartBody.Part parameter here has no name in its annotation. The image upload path and
     * the video upload path further down differ only in the 0 or 1 segment. Their results map to
     * different beans.
     */
    @Multipart
    @POST("app/public/image/upload")
    Observable<ImageLoagBean> uploadFile(@Part MultipartBody.Part file, @Part("fileName") RequestBody fileName, @Part("tokenId") RequestBody tokenId);


    //上传图片
    @Multipart
    @POST("app/public/upload/0/oss")
    Observable<ImageLoagBean> upFile(@Part MultipartBody.Part file, @Header("fileName") String fileName, @Header("tokenId") String tokenId);


    //上传图片
    @POST("app/public/upload/0/oss")
    Observable<ImageLoagBean> upFilebinary(@Body RequestBody file, @Header("fileName") String fileName, @Header("tokenId") String tokenId);


    //上传视频
    @POST("app/public/upload/1/oss")
    Observable<VideoLoadBean> upVideoFile(@Body RequestBody file, @Header("fileName") String fileName, @Header("tokenId") String tokenId);



    //取热点话题类型
    @POST("nj-hostpot-answer/category")
    Observable<QuestionTypeBean> getQuestionType(@Body Emtipy emtipy);



    //提交问题
    @POST("nj-hostpot-answer/questions")
    Observable<NetBean> putQuestion(@Header("tokenId") String tokenId, @Body RePutQuestion question);



    //取旅游
    @GET("nj-tourism/index")
    Observable<TravelBean> getTravelList();


    //取收藏列表
    @POST("nj-user/myCollection")
    Observable<CollectBean> getCollected(@Header("tokenId") String tokenId, @Body ReMyCollect myCollect);


    //取消收藏
    @POST("nj-user/myCollection/delete")
    Observable<NetBean> deleteCollected(@Body ReDeleteCollect deleteCollect, @Header("tokenId") String tokenId);


    //添加收藏
    @POST("nj-user/addCollection")
    Observable<NetBean> collected(@Body ReAddColected colected, @Header("tokenId") String tokenId);


    //发表评论
    @POST("nj-comments/comments")
    Observable<NetBean> comment(@Body ReComment comment, @Header("tokenId") String tokenId);


    //回复评论
    @POST("nj-comments/replyComments")
    Observable<NetBean> replycomment(@Body ReReplyComment replyComment, @Header("tokenId") String tokenId);


    //获取评论列表
    @POST("nj-comments/byArticle")
    Observable<CommentListBean> commentList(@Body ReCommentList commentList, @Header("tokenId") String tokenId);


    //获取评论子列表
    @POST("nj-comments/getComments")
    Observable<CommentChildBean> commentChildList(@Body ReChildComment childComment);


    //提交反馈
    @POST("nj-convenience-hotline/add")
    Observable<NetBean> inService(@Body ReInService inService);


    //提交投诉
    @POST("nj-complaint/add")
    Observable<HotSpotBean> addComplaint(@Header("tokenId") String tokenId, @Body ReComplaint reComplaint);


    //第三方登录
    @POST("nj-user/login/orther")
    Observable<ThreeResultNet> threeLogin(@Body ThreeLogin threeLogin);


    //查询我的观政，收藏，评论
    @POST
    Observable<SearchChildBean> getSearchList(@Url String url, @Body ReSeachList searchList);


    //取热点问答菜单
    @GET("nj-hostpot-answer/index")
    Observable<HotSpotBean> getHotspotMenu();


    //取分类
    @POST("category/9/list")
    Observable<ServiceTypeBean> getServiceType(@Body ReServiceType type);


    //取便民热线
    @GET("nj-convenience-hotline/index")
    Observable<HotLineBean> getHotLine();


    //搜索
    @POST("nj-user/search")
    Observable<SearchListBean> searchText(@Body Research research);


    //直播间列表
    @POST("nj-live-channel/list/")
    Observable<LiveRoomBean> getLiveList(@Header("tokenId") String tokenId);


    //取所有事实
    @Headers("Content-Type: application/json")
    @POST("nj-fact/my")
    Observable<KonckListBean> getAllKnock(@Header("tokenId") String tokenId, @Body Emtipy request);


    //我的事实
    @Headers("Content-Type: application/json")
    @POST("nj-fact/my")
    Observable<KonckListBean> getKnockList(@Header("tokenId") String tokenId, @Body KnockList knockList);


    //事实详情
    @POST("nj-fact/detail")
    Observable<KnockDetailsBean> getKnockDetails1(@Body ReComment reComment);


    //提交事实
    @POST("nj-fact/add")
    Observable<NetBean> addKnock(@Header("tokenId") String tokenId, @Body RePutKnock knock);


    //询问
    @POST("nj-user/myAsk")
    Observable<QuestListBean> getAsk(@Header("tokenId") String tokenId, @Body Emtipy emtipy);


    //添加直播间
    @POST("nj-live-channel/")
    Observable<CollectBean> addLiveRoom(@Header("tokenId") String tokenId, @Body AddLivewRoom liveRoom);

}
