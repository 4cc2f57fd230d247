/*
 * Wraps one Retrofit proxy of HttpApiInterFace behind a lazy singleton. Each public method turns
 * its arguments into a request object, a path string or a token value, calls the matching proxy
 * method, and hands the Observable to toSubscribe, which runs the call on Schedulers.io and
 * delivers onNext, onError and onCompleted on the Android main thread. The token travels three
 * ways: inside a request bean, read from that bean and passed again, or as a separate argument.
 * The first getInstance call reads a string resource through App.getInstance, so the application
 * object must exist by then.
 */
package com.news.nanjing.ctu.ui.netiml;

import android.net.Uri;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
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
import com.news.nanjing.ctu.bean.RequestBean.ReTokenId;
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's calls to its server: each builds its request, runs it on an IO thread and answers
 * on the main thread. The server's address is the string resource base_url.
 */
public class HttpApiIml {
    /**
     * Created on the first getInstance call and reused after that; it is never cleared.
     */
    private static HttpApiIml instance;
    /**
     * The proxy Retrofit generates; every method below goes through it, so all calls share one
     * base URL and one Gson converter.
     */
    private HttpApiInterFace api;

    private HttpApiIml() {
        // If the base URL has a path, Retrofit requires it to end with '/' and throws
        // IllegalArgumentException otherwise; relative paths such as "nj-news/list" resolve
        // against it. The Gson converter parses every reply, and RxJavaCallAdapterFactory lets
        // interface methods return Observables whose call runs on the subscribing thread.
        api = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpApiInterFace.class);
    }

    /**
     * synchronized so that two threads racing on the first call cannot build two proxies; later
     * calls still take the lock but only return the field.
     */
    public static synchronized HttpApiIml getInstance() {
        if (instance == null) {
            instance = new HttpApiIml();
        }
        return instance;
    }

    /**
     * Returns the same instance, so getInstance().create() and getInstance() are interchangeable.
     */
    public HttpApiIml create() {
        return this;
    }

    /**
     * Without subscribeOn, the synchronous call that RxJavaCallAdapterFactory.create() makes would
     * run on the caller's thread, the main thread for UI code, where Android forbids network
     * access. observeOn moves the results back so subscribers can touch views. Nothing is
     * returned; a caller stops delivery by calling unsubscribe on its own Subscriber.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * @param type 1 logs in with a password, 2 with an SMS code passed as pwd
     */
    public void login(String phone, String pwd, int type, Subscriber<LoginBean> subscriber) {
        // A new PhoneLogin per call, so separate logins never share request state.
        PhoneLogin login = new PhoneLogin();
        login.setPhone(phone);
        login.setPwd(pwd);
        login.setType(type);
        toSubscribe(api.login(login), subscriber);
    }

    public void register(ReRegister reRegister, Subscriber<RegistBean> subscriber) {
        toSubscribe(api.register(reRegister), subscriber);
    }

    public void getCode(String phone, int type, Subscriber<GetCodeBean> subscriber) {
        // A new RequstGetCode per call; type takes the values listed on that class.
        RequstGetCode codeRequest = new RequstGetCode();
        codeRequest.setPhone(phone);
        codeRequest.setType(type);
        toSubscribe(api.getCode(codeRequest), subscriber);
    }

    public void threeLogin(String openid, String accessToken, int type, Subscriber<ThreeResultNet> subscriber) {
        // Sets only openid, access_token and type, leaving phone and code unset; to send those,
        // fill a ThreeLogin and use threeLogins.
        ThreeLogin threeLogin = new ThreeLogin();
        threeLogin.setOpenid(openid);
        threeLogin.setAccess_token(accessToken);
        threeLogin.setType(type);
        toSubscribe(api.threeLogin(threeLogin), subscriber);
    }

    public void threeLogins(ThreeLogin threeLogin, Subscriber<ThreeResultNet> subscriber) {
        // Sends the caller's ThreeLogin as given, through the same api.threeLogin as threeLogin,
        // so both return ThreeResultNet.
        toSubscribe(api.threeLogin(threeLogin), subscriber);
    }

    public void getNewsNemu(Subscriber<NewMenusBean> subscriber) {
        toSubscribe(api.getNewsMenu(), subscriber);
    }

    public void getNewsList1(RequestNewList request, Subscriber<NewList1Bean> subscriber) {
        // The path is passed as a value rather than fixed on the interface method, and the bean
        // goes whole.
        toSubscribe(api.getNewsList1("nj-news/list", request), subscriber);
    }

    public void getNewsList(RequestNewList request, Subscriber<NewMenusBean> subscriber) {
        // Unpacks the bean into three separate values and parses the reply as NewMenusBean, the
        // type getNewsNemu also returns, while getNewsList1 sends the bean whole and returns
        // NewList1Bean.
        toSubscribe(api.getNewsList(request.getPageSize(), request.getPageNum(), request.getCategory()), subscriber);
    }

    public void getNewsDetails(String id, int articleType, Subscriber<NewBean> subscriber) {
        // Builds the query by concatenation without encoding, so id must hold only characters
        // allowed in a query. For id "42" and articleType 1 the path is
        // nj-news/detail?articleId=42&articleType=1.
        toSubscribe(api.getNewsDetails1("nj-news/detail?articleId=" + id + "&articleType=" + articleType), subscriber);
    }

    public void getMainSpecialList(Subscriber<SpecialMenuBean> subscriber) {
        toSubscribe(api.getMainSpecialList(), subscriber);
    }

    public void getSpecialList(int specialCode, Subscriber<SecondarySpecialBean> subscriber) {
        // For specialCode 7 the path is nj-news-special/detail?specialCode=7; an int needs no
        // encoding.
        toSubscribe(api.getSpecialList("nj-news-special/detail?specialCode=" + specialCode), subscriber);
    }

    public void getVersion(Subscriber<VersionBean> subscriber) {
        toSubscribe(api.getVersion(), subscriber);
    }

    public void getLiveUrl(Subscriber<LiveUrlData> subscriber) {
        toSubscribe(api.getLiveUrl(), subscriber);
    }

    public void getAnwserList(ReQuestHot hot, Subscriber<AnswerBean> subscriber) {
        toSubscribe(api.getAnswerList(hot), subscriber);
    }

    public void getAnwserDetails(ReQuestAnswer answer, Subscriber<AnswerDetailsBean> subscriber) {
        toSubscribe(api.getAnswerDetails(answer), subscriber);
    }

    public void getServiceList(Subscriber<ServiceBean> subscriber) {
        toSubscribe(api.getServiceList(), subscriber);
    }

    public void getGovermentList(RequestGoverment request, Subscriber<GovermentListBean> subscriber) {
        // getGovermentList and getGovermentMenu take the same RequestGoverment, so one bean can
        // drive both calls.
        toSubscribe(api.getGovermentList(request), subscriber);
    }

    public void getGovermentMenu(RequestGoverment request, Subscriber<GovermentBean> subscriber) {
        toSubscribe(api.getGovermentMenu(request), subscriber);
    }

    public void getGoverDetails(RequestGoverDetails details, Subscriber<GoverMentDetailsBean> subscriber) {
        toSubscribe(api.getGoverDetails(details), subscriber);
    }

    public void getFoodList(Emtipy emtipy, Subscriber<FoodsListBean> subscriber) {
        // The caller supplies the Emtipy body; getQuestionType takes one the same way.
        toSubscribe(api.getFoodList(emtipy), subscriber);
    }

    public void getFoodsDetails(RequestFoods foods, Subscriber<FoodsDetailsBean> subscriber) {
        toSubscribe(api.getFoodDetails(foods), subscriber);
    }

    public void getHelpList(Subscriber<HelpBean> subscriber) {
        toSubscribe(api.getHelpList(), subscriber);
    }

    public void getHelpDetails(HelpDetails details, Subscriber<HelpDetailsBean> subscriber) {
        toSubscribe(api.getHelpDetails(details), subscriber);
    }

    public void modifyPwd(String tokenId, ReModifyPwd modifyPwd, Subscriber<NetBean> subscriber) {
        // tokenId comes first and the body second; several calls below use the opposite order, so
        // keep each in line with its interface method.
        toSubscribe(api.modifyPwd(tokenId, modifyPwd), subscriber);
    }

    public void upDatePhone(ReModifyPhone modifyPhone, Subscriber<NetBean> subscriber) {
        // The token is read from the bean and passed again beside it, so the bean's token must be
        // set before this call.
        toSubscribe(api.updatePhone(modifyPhone.getTokenId(), modifyPhone), subscriber);
    }

    public void upUserInfo(ReUserInfo userInfo, String tokenId, Subscriber<NetBean> subscriber) {
        // Unlike upDatePhone, the token comes in as its own argument, since ReUserInfo holds only
        // avatar and nickname.
        toSubscribe(api.upUserInfo(tokenId, userInfo), subscriber);
    }

    public void updateFile1(MultipartBody.Part file, RequestBody fileName, RequestBody tokenId, Subscriber<ImageLoagBean> subscriber) {
        // Multipart form: the file part plus the name and the token as separate RequestBody parts,
        // all three built by the caller.
        toSubscribe(api.uploadFile(file, fileName, tokenId), subscriber);
    }

    /**
     * Posts the picture's raw bytes as the whole body, with its name and the token as headers. The
     * name is percent-encoded, since a header value takes ASCII only (a picked "视频.mp4" too).
     */
    public void upFile(RequestBody file, String fileName, String tokenId, Subscriber<ImageLoagBean> subscriber) {
        // Uri.encode turns a space into %20, so "a b.png" is sent as a%20b.png, while a plain
        // ASCII name such as a.png passes unchanged.
        toSubscribe(api.upFilebinary(file, Uri.encode(fileName), tokenId), subscriber);
    }

    public void upVideoFile(RequestBody file, String fileName, String tokenId, Subscriber<VideoLoadBean> subscriber) {
        // Same body-and-header scheme as upFile; only the reply type differs.
        toSubscribe(api.upVideoFile(file, Uri.encode(fileName), tokenId), subscriber);
    }

    public void getQuestionType(Emtipy emtipy, Subscriber<QuestionTypeBean> subscriber) {
        toSubscribe(api.getQuestionType(emtipy), subscriber);
    }

    public void putQuestion(String tokenId, RePutQuestion question, Subscriber<NetBean> subscriber) {
        // Token first, then body, as in modifyPwd.
        toSubscribe(api.putQuestion(tokenId, question), subscriber);
    }

    public void getTravelList(Subscriber<TravelBean> subscriber) {
        toSubscribe(api.getTravelList(), subscriber);
    }

    public void getCollect(ReMyCollect myCollect, Subscriber<CollectBean> subscriber) {
        // The token is taken from the bean and also sent with it, in (token, body) order.
        toSubscribe(api.getCollected(myCollect.getTokenId(), myCollect), subscriber);
    }

    public void Deletecollected(ReDeleteCollect deleteCollect, Subscriber<NetBean> subscriber) {
        // The order here is (body, token), the reverse of getCollect; collected, comment,
        // replycomment and commentList follow this order too.
        toSubscribe(api.deleteCollected(deleteCollect, deleteCollect.getTokenId()), subscriber);
    }

    public void collected(ReAddColected colected, Subscriber<NetBean> subscriber) {
        toSubscribe(api.collected(colected, colected.getTokenId()), subscriber);
    }

    public void comment(ReComment comment, Subscriber<NetBean> subscriber) {
        toSubscribe(api.comment(comment, comment.getTokenId()), subscriber);
    }

    public void replycomment(ReReplyComment replyComment, Subscriber<NetBean> subscriber) {
        toSubscribe(api.replycomment(replyComment, replyComment.getTokenId()), subscriber);
    }

    public void commentList(ReCommentList commentList, Subscriber<CommentListBean> subscriber) {
        // Sends the token with the list request; commentChildList below passes none.
        toSubscribe(api.commentList(commentList, commentList.getTokenId()), subscriber);
    }

    public void commentChildList(ReChildComment childComment, Subscriber<CommentChildBean> subscriber) {
        // No token is passed here, nor in inService, beyond whatever the bean itself holds.
        toSubscribe(api.commentChildList(childComment), subscriber);
    }

    public void inService(ReInService inService, Subscriber<NetBean> subscriber) {
        toSubscribe(api.inService(inService), subscriber);
    }

    public void addComplain(String tokenId, ReComplaint complaint, Subscriber<? super HotSpotBean> subscriber) {
        // The wildcard lets a Subscriber typed for HotSpotBean or any supertype of it receive the
        // reply.
        toSubscribe(api.addComplaint(tokenId, complaint), subscriber);
    }

    public void getSearchList(ReSeachList seachList, String type, Subscriber<SearchChildBean> subscriber) {
        // type is appended as a path segment without encoding; type "3" gives nj-user/search/3.
        toSubscribe(api.getSearchList("nj-user/search/" + type, seachList), subscriber);
    }

    public void getServiceType(ReServiceType type, Subscriber<ServiceTypeBean> subscriber) {
        toSubscribe(api.getServiceType(type), subscriber);
    }

    public void getHotLine(Subscriber<HotLineBean> subscriber) {
        toSubscribe(api.getHotLine(), subscriber);
    }

    public void searchText(Research research, Subscriber<SearchListBean> subscriber) {
        toSubscribe(api.searchText(research), subscriber);
    }

    public void getLiveList(String tokenId, Subscriber<LiveRoomBean> subscriber) {
        // Only a token is passed from here.
        toSubscribe(api.getLiveList(tokenId), subscriber);
    }

    public void getAllKonck(ReTokenId reTokenId, Subscriber<KonckListBean> subscriber) {
        // Only the token is taken from ReTokenId; the body is a new Emtipy, as in getQuestList.
        toSubscribe(api.getAllKnock(reTokenId.getTokenId(), new Emtipy()), subscriber);
    }

    public void getKnockList(KnockList knockList, String tokenId, Subscriber<KonckListBean> subscriber) {
        // Token and KnockList come in as separate arguments.
        toSubscribe(api.getKnockList(tokenId, knockList), subscriber);
    }

    public void getKnockDetails(String id, Subscriber<KnockDetailsBean> subscriber) {
        // ReComment is reused only to carry articleId; none of its other setters is called here.
        ReComment reComment = new ReComment();
        reComment.setArticleId(id);
        toSubscribe(api.getKnockDetails1(reComment), subscriber);
    }

    public void addKnock(RePutKnock putKnock, Subscriber<NetBean> subscriber) {
        // The token is read from the bean and passed ahead of it.
        toSubscribe(api.addKnock(putKnock.getTokenId(), putKnock), subscriber);
    }

    public void getQuestList(ReTokenId reTokenId, Subscriber<QuestListBean> subscriber) {
        // Same shape as getAllKonck: the token from the bean and a new Emtipy as the body.
        toSubscribe(api.getAsk(reTokenId.getTokenId(), new Emtipy()), subscriber);
    }

    public void addLiveRoom(AddLivewRoom liveRoom, String tokenId, Subscriber<? super CollectBean> subscriber) {
        // The token comes in after the bean here, though api.addLiveRoom takes it first; the
        // subscriber may be typed for CollectBean or a supertype.
        toSubscribe(api.addLiveRoom(tokenId, liveRoom), subscriber);
    }
}
