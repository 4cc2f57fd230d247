/*
 * Backs the question-submitting screen: when the base class asks for data it loads the question
 * types, it uploads one image file per call as a multipart form, and it submits the question with
 * its photo references. The type list and a successful submission go to bindDataToView, while
 * upload results go straight to PutQuestionActivity through upPic. The user token is read from App
 * for submit but passed in by the caller for uploads.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.QuestionTypeBean;
import com.news.nanjing.ctu.bean.RequestBean.Emtipy;
import com.news.nanjing.ctu.bean.RequestBean.RePutQuestion;
import com.news.nanjing.ctu.ui.activity.PutQuestionActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PutQuestionPresenter extends BasePresenterIml<NetBean>{

    public PutQuestionPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        getTypeList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    private void getTypeList(){
        // The types are bound only on code 0; for any other code nothing reaches the view.
        HttpApiIml.getInstance().create().getQuestionType(new Emtipy(), new NetSubscriber<QuestionTypeBean>(new SubscriberListener<QuestionTypeBean>(baseView) {
            @Override
            public void onNext(QuestionTypeBean t) {
                if (t.getCode()==0){
                    bindDataToView(t);
                }
            }
        }));
    }

    /**
     * files is sent as one string in the photos field. On failure a fixed retry toast is shown,
     * not the server's message.
     */
    public void submit(String title,String content,String phone,String files,int type){
        RePutQuestion question = new RePutQuestion();
        question.setContent(content);
        question.setTitle(title);
        question.setPhone(phone);
        question.setPhotos(files);
        question.setType(type);
        // The token goes to putQuestion as its own argument rather than inside the request body.
        HttpApiIml.getInstance().create().putQuestion(App.getInstance().getUserBean().getTokenId(),question, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean t) {
                if (t.getCode()==0){
                    ToastUtils.showMsg("提交成功");
                    bindDataToView(t);
                }else {
                    ToastUtils.showMsg("提交失败，请稍后重试");
                }
            }
        }));
    }

    /**
     * Builds three parts for updateFile1: the file under the form name file with its base name,
     * that base name again as plain text, and the token as plain text.
     */
    public void updatePic(String filepath,String token){
        File file = new File(filepath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody fileName =
                RequestBody.create(
                        MediaType.parse("text/plain"), file.getName());

        RequestBody tokenBody =
                RequestBody.create(
                        MediaType.parse("text/plain"), token);
        HttpApiIml.getInstance().create().updateFile1(body,fileName,tokenBody, new NetSubscriber<ImageLoagBean>(new SubscriberListener<ImageLoagBean>(baseView) {
            @Override
            public void onNext(ImageLoagBean t) {
                // On code 0 the whole answer goes to upPic, which needs baseView to be a
                // PutQuestionActivity; any other code shows a fixed retry toast.
                if (t.getCode()==0){
                    ((PutQuestionActivity)baseView).upPic(t);
                }else {
                    ToastUtils.showMsg("上传失败，请稍后重试");
                }
            }
        }));
    }


}
