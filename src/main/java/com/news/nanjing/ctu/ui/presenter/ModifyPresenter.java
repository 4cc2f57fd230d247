/*
 * Handles account changes for the logged-in user. getCode requests a verification code and only
 * shows the server message as a toast. updataPhone changes the phone number, and updatePwd changes
 * the password. Both change requests take the token from App's user at call time, and the phone
 * change also takes the current phone from there. requestNetData is empty, so nothing runs until
 * the view calls these methods.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.GetCodeBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReModifyPhone;
import com.news.nanjing.ctu.bean.RequestBean.ReModifyPwd;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class ModifyPresenter extends BasePresenterIml<NetBean> {
    public ModifyPresenter(BaseView baseView) {
        super(baseView);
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

    public void getCode(String phone,int type){
        HttpApiIml.getInstance().create()
                .getCode(phone,type,new NetSubscriber<>(new SubscriberListener<GetCodeBean>(baseView) {
                    @Override
                    public void onNext(GetCodeBean codeBean) {
                        // Unlike the login presenter's getCode, the result is never bound here;
                        // the message field is all the user sees.
                        ToastUtils.showMsg(codeBean.getMessage());
                    }
                }));
    }


    /**
     * 修改手机号
     * @param newPhone
     * @param code
     */

    public void updataPhone(String newPhone,String code){
        ReModifyPhone reModifyPhone = new ReModifyPhone();
        reModifyPhone.setTokenId(App.getInstance().getUserBean().getTokenId());
        // The old phone is not supplied by the caller; it is read from the stored user, so that
        // user must be current when this runs.
        reModifyPhone.setOldPhone(App.getInstance().getUserBean().getPhone());
        reModifyPhone.setNewPhone(newPhone);
        reModifyPhone.setNewCode(code);
        HttpApiIml.getInstance().create().
                upDatePhone(reModifyPhone,new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
                    @Override
                    public void onNext(NetBean netBean) {
                        // Code 0 binds the result for the view to act on; any other code shows the
                        // server's message as a toast and binds nothing.
                        if (netBean.getCode()==0){
                            bindDataToView(netBean);
                        }else {
                            ToastUtils.showMsg(netBean.getMessage());
                        }

                    }
                }));
    }


    /**
     * 修改密码
     */

    public void updatePwd(String oldPwd,String newPwd){
        ReModifyPwd reModifyPwd = new ReModifyPwd();
        // The old password travels in the request's code field, and the token is passed beside the
        // request object rather than inside it.
        reModifyPwd.setCode(oldPwd);
        reModifyPwd.setNewPwd(newPwd);
        HttpApiIml.getInstance().create().modifyPwd(App.getInstance().getUserBean().getTokenId(), reModifyPwd, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // Non-null results are bound whatever their code, so the view must check success
                // itself.
                if (netBean!=null){
                    bindDataToView(netBean);
                }

            }
        }));
    }
}
