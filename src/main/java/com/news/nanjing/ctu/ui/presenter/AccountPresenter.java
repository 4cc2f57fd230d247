/*
 * Changes the signed-in user's avatar and nickname, first on the server and then in the user
 * object held by App and in the Hawk store under AppConfig.USER_INFO. An avatar change takes two
 * chained requests: updatePic uploads the image file, and only a zero result code leads to
 * modifyInfo, which sends the returned URL as the new avatar. Each profile update sends both
 * fields and fills the unchanged one from the current user. On success it calls back into the view
 * cast to AccountSettingActivity, so the view passed in must be that activity. The list-loading
 * hooks are empty.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReUserInfo;
import com.news.nanjing.ctu.ui.activity.AccountSettingActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenterIml<NetBean> {
    public AccountPresenter(BaseView view) {
        super(view);
    }

    /**
     * filepath must name a readable file and tokenId is sent as a text part. Nothing local changes
     * here; the local user is updated only once modifyInfo succeeds.
     */
    public void updatePic(String filepath, String tokenId) {

        File file = new File(filepath);
        // One multipart request carries the file under the form field "file", plus its name and
        // the token as text parts.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), tokenId);


        // On code 0, getData() of the ImageLoagBean holds the stored image's URL and is passed on.
        // Any other code ends with a failure toast and no profile change.
        HttpApiIml.getInstance().create().updateFile1(body, fileName, tokenBody, new NetSubscriber<>(new SubscriberListener<ImageLoagBean>(baseView) {
            @Override
            public void onNext(ImageLoagBean bean) {
                if (bean.getCode() == 0) {
                    modifyInfo(bean.getData());
                } else {
                    ToastUtils.showMsg("上传失败，请稍后重试");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }));

    }

    /**
     * Sends the new avatar together with the current nickname, because the update request carries
     * both fields. The token comes from the current user, not from the argument given to
     * updatePic.
     */
    private void modifyInfo(final String picUrl) {
        ReUserInfo modify = new ReUserInfo();
        modify.setAvatar(picUrl);
        modify.setNickname(App.getInstance().getUserBean().getNickName());
        HttpApiIml.getInstance().create().upUserInfo(modify, App.getInstance().getUserBean().getTokenId(), new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                // The local copy changes only after a zero code. The whole user object is then
                // written back to Hawk so the new avatar survives a restart, and finally the
                // activity is told to show picUrl.
                if (bean.getCode() == 0) {
                    App.getInstance().getUserBean().setAvatar(picUrl);
                    Hawk.put(AppConfig.USER_INFO, App.getInstance().getUserBean());
                    ToastUtils.showMsg("修改成功");
                    ((AccountSettingActivity) baseView).upAcatar(picUrl);
                } else {
                    ToastUtils.showMsg("修改失败请稍后重试");
                }
            }
        }));
    }


    /**
     * Mirrors modifyInfo for the nickname: the current avatar is sent again unchanged, so only the
     * nickname differs on the server.
     */
    public void upDateNick(final String nicikName) {
        ReUserInfo modify = new ReUserInfo();
        modify.setAvatar(App.getInstance().getUserBean().getAvatar());
        modify.setNickname(nicikName);
        HttpApiIml.getInstance().create().upUserInfo(modify, App.getInstance().getUserBean().getTokenId(), new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if (bean.getCode() == 0) {
                    // Same order as for the avatar: in-memory user, then Hawk, then the toast,
                    // then the AccountSettingActivity view.
                    App.getInstance().getUserBean().setNickName(nicikName);
                    Hawk.put(AppConfig.USER_INFO, App.getInstance().getUserBean());
                    ToastUtils.showMsg("修改成功");
                    ((AccountSettingActivity) baseView).upNickName(nicikName);
                } else {
                    ToastUtils.showMsg("修改失败请稍后重试");
                }
            }
        }));
    }


    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
