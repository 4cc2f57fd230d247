/*
 * Handles sign-in and sign-up for a view: getCode requests a verification code, and login,
 * register, threeLogin and threeLogins send credentials to their endpoints. Results are handed to
 * bindDataToView. For the four credential calls, a code of 0 also sends the returned UserData
 * through updateUserInfo. updateUserInfo writes it to Hawk under AppConfig.USER_INFO and then
 * calls App.setUserBean(). requestNetData is empty, so each action runs only when the view calls
 * it.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.GetCodeBean;
import com.news.nanjing.ctu.bean.LoginBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RegistBean;
import com.news.nanjing.ctu.bean.RequestBean.ReRegister;
import com.news.nanjing.ctu.bean.ThreeLogin;
import com.news.nanjing.ctu.bean.ThreeResultNet;
import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class LoginPersenter extends BasePresenterIml<NetBean> {
    public LoginPersenter(BaseView baseView) {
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

    /**
     * The type is passed through unchanged to the code endpoint; its values are chosen by the
     * caller.
     */
    public void getCode(String phone, int type) {
        HttpApiIml.getInstance().create()
                .getCode(phone, type, new NetSubscriber<>(new SubscriberListener<GetCodeBean>(baseView) {
                    @Override
                    public void onNext(GetCodeBean codeBean) {
                        // The toast shows the response's data field, not its message, before the
                        // result is bound.
                        ToastUtils.showMsg(codeBean.getData());
                        if (codeBean != null) {
                            bindDataToView(codeBean);
                        }
                    }
                }));
    }

    /**
     * 第三方登录
     *
     * @param openid
     * @param access_token
     * @param type
     */

    public void threeLogin(String openid, String access_token, int type) {
        // Logs in with a third-party openid and access token alone; threeLogins is the variant
        // that also sends a phone and verification code.
        HttpApiIml.getInstance().create()
                .threeLogin(openid, access_token, type, new NetSubscriber<>(new SubscriberListener<ThreeResultNet>(baseView) {
                    @Override
                    public void onNext(ThreeResultNet loginBean) {
                        if (loginBean != null) {
                            // bindDataToView runs before updateUserInfo, so the stored user
                            // changes only after the view has been handed the response.
                            bindDataToView(loginBean);
                            if (loginBean.getCode() == 0) {
                                updateUserInfo(loginBean.getData());
                            }
                        }
                    }
                }));
    }




    /**
     * 第三方登录
     *
     * @param openid
     * @param access_token
     * @param type
     * @param phone
     * @param code
     */

    public void threeLogins(String openid, String access_token, int type, String phone, String code) {
        // All five values are packed into one ThreeLogin body, whereas threeLogin passes them as
        // separate arguments.
        ThreeLogin threeLogin = new ThreeLogin();
        threeLogin.setAccess_token(access_token);
        threeLogin.setOpenid(openid);
        threeLogin.setType(type);
        threeLogin.setPhone(phone);
        threeLogin.setCode(code);
        HttpApiIml.getInstance().create()
                .threeLogins(threeLogin, new NetSubscriber<>(new SubscriberListener<ThreeResultNet>(baseView) {
                    @Override
                    public void onNext(ThreeResultNet loginBean) {
                        if (loginBean != null) {
                            bindDataToView(loginBean);
                            if (loginBean.getCode() == 0) {
                                updateUserInfo(loginBean.getData());
                            }
                        }
                    }
                }));
    }

    /**
     * @param phone 手机号
     * @param pwd   密码
     * @param type
     */

    public void login(String phone, String pwd, int type) {
        // Phone, password and type go to the login call as separate arguments; a null response is
        // neither bound nor stored.
        HttpApiIml.getInstance().create()
                .login(phone, pwd, type, new NetSubscriber<>(new SubscriberListener<LoginBean>(baseView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean != null) {
                            bindDataToView(loginBean);
                            if (loginBean.getCode() == 0) {
                                updateUserInfo(loginBean.getData());
                            }
                        }
                    }
                }));
    }

    /**
     * 注册
     *
     * @param phone
     * @param pwd
     * @param code
     */

    public void register(String phone, String pwd, String code) {
        ReRegister reRegister = new ReRegister();
        reRegister.setPhone(phone);
        reRegister.setPwd(pwd);
        // The verification code is stored in the request's yzm field.
        reRegister.setYzm(code);
        HttpApiIml.getInstance().create()
                .register(reRegister, new NetSubscriber<>(new SubscriberListener<RegistBean>(baseView) {
                    @Override
                    public void onNext(RegistBean registerBean) {
                        bindDataToView(registerBean);
                        // Success is judged by code 0 alone; any other code leaves the stored user
                        // untouched, while the view still receives the response.
                        if (registerBean.getCode() == 0) {
                            updateUserInfo(registerBean.getData());
                        }
                    }
                }));
    }


    /**
     * Writes the user to Hawk first and only then calls App.setUserBean(). setUserBean receives no
     * argument, so the new UserData is passed along only by the Hawk write that precedes it.
     */
    private void updateUserInfo(UserData userBean) {

        Hawk.put(AppConfig.USER_INFO, userBean);
        App.getInstance().setUserBean();
    }





}
