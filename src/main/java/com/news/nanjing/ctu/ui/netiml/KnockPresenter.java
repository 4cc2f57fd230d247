/*
 * Uploads a chosen image or video file and submits a fact post built from a title, content and
 * covers string, reporting each result to the bound view. Upload results reach the view through
 * bindDataToView only when the server code is 0; any other code shows a toast instead. Submitting
 * takes the token from the app's current user and closes the screen on success, so the view passed
 * in must be a PutKnockActivity.
 */
package com.news.nanjing.ctu.ui.netiml;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.RePutKnock;
import com.news.nanjing.ctu.bean.VideoLoadBean;
import com.news.nanjing.ctu.ui.activity.PutKnockActivity;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KnockPresenter extends BasePresenterIml<NetBean> {
    public KnockPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void showErrorStateView() {

    }

    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {

    }


    //上传文件 普通方式
    public void updatePic(String path, String tokenId) {
        //file 要上传的文件
        File file = new File(path);

        // OkHttp reads the file from disk only when the request is written, so a bad path fails at
        // send time, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // The file's base name, not the full path, is what goes to the server as the file name.
        HttpApiIml.getInstance().create().upFile(requestBody, file.getName(), tokenId,
                new NetSubscriber<ImageLoagBean>(new SubscriberListener<ImageLoagBean>(baseView) {

                    @Override
                    public void onNext(ImageLoagBean bean) {
                        // Zero is the success code; for example, a result with code 1 never
                        // reaches the view and only shows the failure toast.
                        if (bean.getCode() == 0) {
                            bindDataToView(bean);
                        } else {

                            ToastUtils.showMsg("上传失败，请稍后重试");
                        }
                    }
                }));

    }


    //上传文件 普通方式
    public void updateVideo(String path, String tokenId) {
        //file 要上传的文件
        File file = new File(path);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // Same flow as the picture upload, but the result is a VideoLoadBean from the video
        // endpoint.
        HttpApiIml.getInstance().create().upVideoFile(requestBody, file.getName(), tokenId,
                new NetSubscriber<VideoLoadBean>(new SubscriberListener<VideoLoadBean>(baseView) {

                    @Override
                    public void onNext(VideoLoadBean bean) {
                        if (bean.getCode()==0){
                            bindDataToView(bean);
                        }else {

                            ToastUtils.showMsg("上传失败，请稍后重试");
                        }
                    }
                }));

    }




    /**
     * 提交
     *
     * @param title
     * @param content
     * @param covers
     */
    public void sibmit(String title, String content, String covers) {
        RePutKnock putKnock = new RePutKnock();
        putKnock.setTitle(title);
        putKnock.setContent(content);
        putKnock.setCovers(covers);
        // Requires a logged-in user; if the app holds no user bean, this line throws before any
        // request is made. The token travels inside the body bean here, since the wrapper's
        // addKnock takes no separate token argument.
        putKnock.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().addKnock(putKnock, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                // On success the toast is shown first, then baseView is cast to PutKnockActivity
                // and finished. A view of any other type throws at that cast.
                if (bean.getCode() == 0) {
                    ToastUtils.showMsg("发布成功");
                    ((PutKnockActivity) baseView).finish();
                } else {
                    ToastUtils.showMsg("发布失败，请稍后重试");
                }
            }
        }));
    }
}
