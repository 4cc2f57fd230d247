/*
 * Backs the complaint screen: it uploads an attached image and submits complaint text together
 * with an image reference. The two calls do not depend on each other here, and the caller supplies
 * whatever goes into atlas. addComplain casts the view to ComplaintActivity, so the view passed in
 * must be that activity. The list hooks are empty.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReComplaint;
import com.news.nanjing.ctu.ui.activity.ComplaintActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComPlaintPresenter extends BasePresenterIml<NetBean> {
    public ComPlaintPresenter(BaseView view) {
        super(view);
    }


    @Override
    protected void requestNetData() {

    }



    @Override
    protected void loadChildMoreNetData() {

    }

    /**
     * On code 0 the whole ImageLoagBean goes to bindDataToView, and the view reads the uploaded
     * image's address from it. Any other code only shows a failure toast.
     */
    public void updatePic(String filepath, String tokenId) {
        File file = new File(filepath);
        // Uses the same multipart layout as the other uploads: the file under "file", then its
        // name and the token as text parts.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), tokenId);


        HttpApiIml.getInstance().create().updateFile1(body, fileName, tokenBody, new NetSubscriber<>(new SubscriberListener<ImageLoagBean>(baseView) {
            @Override
            public void onNext(ImageLoagBean bean) {
                if (bean.getCode() == 0) {
                    bindDataToView(bean);
                } else {
                    ToastUtils.showMsg("上传失败，请稍后重试");
                }
            }
        }));

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * atlas and content are sent as given, and the current user's token is passed to addComplain
     * as a separate argument. On code 0 the toast shows and then the activity's ssubmitSuccess
     * runs. Any other code shows only a failure toast and calls nothing else.
     */
    public void addComplain(String content, String atlas) {
        ReComplaint complaint = new ReComplaint();
        complaint.setAtlas(atlas);
        complaint.setContent(content);
        HttpApiIml.getInstance().create().addComplain(App.getInstance().getUserBean().getTokenId(), complaint, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if(bean.getCode()==0){
                    ToastUtils.showMsg("提交成功");
                    ((ComplaintActivity)baseView).ssubmitSuccess();
                }else{
                    ToastUtils.showMsg("提交失败，请稍后重试");
                }
            }
        }));
    }
}
