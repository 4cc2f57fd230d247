/*
 * Shows the signed-in user's account details and lets them change avatar, nickname, phone and
 * password. The avatar, name and phone are filled in from the App's user data each time the screen
 * resumes. Tapping the avatar row picks a gallery image with a 400×400 crop through a TakePhoto
 * instance. Successful picks are uploaded by AccountPresenter. The nickname row opens a popup
 * whose confirm button updates the label and sends the new nick. The phone and password rows open
 * other screens. TakePhoto's state is saved and restored, and activity and permission results are
 * routed to it.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.presenter.AccountPresenter;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.PopWindowUtils;

import java.io.File;

/**
 * Implements TakePhoto.TakeResultListener to receive pick results and InvokeListener so TakePhoto
 * can check permissions before it opens the gallery.
 */
public class AccountSettingActivity extends BaseActivity<NetBean> implements TakePhoto.TakeResultListener,InvokeListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.iv_user_pic)
    CusImageView mIvUserPic;
    @Bind(R.id.iv_point)
    ImageView mIvPoint;
    @Bind(R.id.rl_user_pic)
    RelativeLayout mRlUserPic;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.iv_point1)
    ImageView mIvPoint1;
    @Bind(R.id.rl_user_nick)
    RelativeLayout mRlUserNick;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.iv_point2)
    ImageView mIvPoint2;
    @Bind(R.id.rl_user_phone)
    RelativeLayout mRlUserPhone;
    @Bind(R.id.tv_pwd)
    TextView mTvPwd;

    @Bind(R.id.iv_point3)
    ImageView mIvPoint3;
    @Bind(R.id.rl_user_pwd)
    RelativeLayout mRlUserPwd;

    /**
     * Created on the first nickname tap and kept afterwards, so the popup is set up only once per
     * activity.
     */
    private PopWindowUtils mPopWindowUtils;
    private EditText mEtNick;

    /**
     * Shared by both popup buttons. The popup is hidden on every click, so cancel needs no case of
     * its own.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPopWindowUtils.hidePop();
            switch (v.getId()) {
                case R.id.tv_sure:
                    // The trimmed text is shown locally before the presenter call, so the label
                    // changes even if the update request later fails. For example, "  Tom " shows
                    // and is sent as "Tom".
                    mTvName.setText(mEtNick.getText().toString().trim());
                    mPresenter.upDateNick(mEtNick.getText().toString().trim());
                    break;

            }
        }
    };
    private TakePhoto takePhoto;
    /**
     * Saved under the "images" key and restored in onCreate; nothing else in this class reads it.
     */
    private String pics;
    private InvokeParam invokeParam;
    /**
     * Assigned only in getPresenter; the nickname confirm and takeSuccess depend on it.
     */
    private AccountPresenter mPresenter;
    private UserData mUserData;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("账号设置");
        // onResume reads mUserData, so it must be set here before the screen resumes.
        mUserData = App.getInstance().getUserBean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The views are filled only when a nickname exists. With an empty nickname the views keep
        // their layout defaults, and the avatar loader is not called either.
        if (!TextUtils.isEmpty(mUserData.getNickName())) {
            // user_defult_pic serves as the placeholder when the avatar cannot be loaded.
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),
                    mIvUserPic, mUserData.getAvatar(), R.mipmap.user_defult_pic);
            mTvName.setText(mUserData.getNickName());
            mTvPhone.setText(mUserData.getPhone());
        }
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;

    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new AccountPresenter(this);
        return mPresenter;
    }


    /**
     * Binds all five rows to one method, which branches on the view id. The phone and password
     * screens are opened with no extras (null).
     */
    @OnClick({R.id.ly_back, R.id.rl_user_pic, R.id.rl_user_nick, R.id.rl_user_phone, R.id.rl_user_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.rl_user_pic:
                openAlbum();
                break;
            case R.id.rl_user_nick:
                showNick();
                break;
            case R.id.rl_user_phone:
                jumpActivity(null, ModifyPhoneActivity.class);
                break;
            case R.id.rl_user_pwd:
                jumpActivity(null, ModifyPwdGetCodeActivity.class);
                break;
        }
    }

    /**
     * Builds the popup on the first call only. The getView callback finds the nick field and
     * buttons in pop_modify_nick, wires both buttons to mOnClickListener and pre-fills the current
     * nickname. Every call then shows the popup anchored below the name label.
     */
    private void showNick() {
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow window, View pop, View parent) {
                    mEtNick = (EditText) pop.findViewById(R.id.et_nick);
                    TextView tvCancel = (TextView) pop.findViewById(R.id.tv_cancel);
                    TextView tvSure = (TextView) pop.findViewById(R.id.tv_sure);
                    tvCancel.setOnClickListener(mOnClickListener);
                    tvSure.setOnClickListener(mOnClickListener);
                    mEtNick.setText(App.getInstance().getUserBean().getNickName());
                }
            }, mTvName, R.layout.pop_modify_nick, true);
        }
        mPopWindowUtils.showAsDownViewPop(mTvName);
    }

    public void openAlbum() {
        // Each pick gets a new file named from the current millisecond time, such as <external
        // storage>/temp/<millis>.jpg. The temp folder is created if missing so the crop has
        // somewhere to write.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // The crop result is written to imageUri; takeSuccess receives the outcome.
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own state before super.onCreate, and pics is read back from the
        // saved bundle, so a pick that was running when the activity was recreated can still be
        // completed.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState!=null){
            pics=savedInstanceState.getString("images");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {

        // Stores pics and TakePhoto's state before the base class saves its own, mirroring the
        // restore in onCreate.
        outState.putString("images",pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery and crop results come back here and are passed to TakePhoto, which then calls
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a permission type. handlePermissionsResult then
        // receives it together with the invokeParam that invoke stored while waiting.
        PermissionManager.TPermissionType type=PermissionManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
        PermissionManager.handlePermissionsResult(this,type,invokeParam,this);

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls pass
        // through invoke for a permission check. Every caller must go through this getter.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Output is fixed at 400×400 pixels, and the library's own crop tool is turned off.
        builder.setOutputX(400).setOutputY(400);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {

        // Uploads the picked image's original path together with the user's token id. The avatar
        // view itself is redrawn through upAcatar.
        mPresenter.updatePic(result.getImage().getOriginalPath(),mUserData.getTokenId());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // When the permission request is still pending (WAIT), the parameter is kept so
        // onRequestPermissionsResult can continue the call.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    /**
     * Reloads the avatar from the given value, using the same placeholder as onResume.
     */
    public void upAcatar(String avatar) {
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),
                mIvUserPic, avatar, R.mipmap.user_defult_pic);
    }

    public void upNickName(String nickName) {

    }
}
