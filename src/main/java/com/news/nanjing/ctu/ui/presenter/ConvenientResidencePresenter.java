/*
 * Supports a service request screen: it loads the list of service types, uploads a photo and
 * submits a filled-in service request. requestNetData fetches the types for article type 9 and
 * hands them to bindDataToView. The upload and submit results go to the view cast to
 * ConvenientResidenceActivity, so the view must be that activity. Paging is not used.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReInService;
import com.news.nanjing.ctu.bean.ServiceTypeBean;
import com.news.nanjing.ctu.bean.eventBus.ReServiceType;
import com.news.nanjing.ctu.ui.activity.ConvenientResidenceActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConvenientResidencePresenter extends BasePresenterIml<NetBean> {
    /**
     * One request object for every fetch; only its article type is set, to 9, before each send.
     */
    ReServiceType mReServiceType = new ReServiceType();

    public ConvenientResidencePresenter(BaseView view) {
        super(view);
    }


    @Override
    protected void requestNetData() {
        getServiceType();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    private void getServiceType() {
        mReServiceType.setArticleType(9);
        HttpApiIml.getInstance().create().getServiceType(mReServiceType, new NetSubscriber<>(new SubscriberListener<ServiceTypeBean>(baseView) {
            @Override
            public void onNext(ServiceTypeBean bean) {
                // The answer is bound without a result-code check, unlike the upload and submit
                // callbacks.
                bindDataToView(bean);
            }
        }));
    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * Uses the same multipart layout as the other uploads: the file under "file", then its name
     * and the token as text parts. On code 0 the returned address goes to the activity's upPic;
     * any other code shows a failure toast.
     */
    public void upLoadPic(String filepath, String tokenId) {
        File file = new File(filepath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), tokenId);


        HttpApiIml.getInstance().create().updateFile1(body, fileName, tokenBody, new NetSubscriber<>(new SubscriberListener<ImageLoagBean>(baseView) {
            @Override
            public void onNext(ImageLoagBean bean) {
                if (bean.getCode() == 0) {
                    ((ConvenientResidenceActivity) baseView).upPic(bean.getData());
                } else {
                    ToastUtils.showMsg("上传失败，请稍后重试");
                }
            }
        }));
    }

    /**
     * The caller builds the whole request. On code 0 the activity's finishAct runs with no toast;
     * any other code shows a failure toast.
     */
    public void inService(ReInService inService) {
        HttpApiIml.getInstance().create().inService(inService, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if(bean.getCode()==0){
                    ((ConvenientResidenceActivity)baseView).finishAct();
                }else{
                    ToastUtils.showMsg("提交失败，请稍后重试");
                }
            }
        }));
    }
}
