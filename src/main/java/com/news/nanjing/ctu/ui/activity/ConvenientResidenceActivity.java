/*
 * Collects a hotline-listing application. The form holds a service type chosen from names loaded
 * through ConvenientResidencePresenter, five text fields, start and end times, an institution
 * photo and a business-license photo. Every text change, time pick, type pick and picture arrival
 * reruns getTexts. getTexts enables submit and fills mReInService only when all nine required
 * values are non-empty. Photos are picked from the gallery through TakePhoto, whose lifecycle,
 * activity-result and permission callbacks this activity forwards. The chosen file is uploaded
 * through the presenter, and upPic takes the resulting picture URL.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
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
import com.news.nanjing.ctu.bean.RequestBean.ReInService;
import com.news.nanjing.ctu.bean.ServiceTypeBean;
import com.news.nanjing.ctu.ui.presenter.ConvenientResidencePresenter;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：便民热线入驻
 */
public class ConvenientResidenceActivity extends BaseActivity<ServiceTypeBean> implements TakePhoto.TakeResultListener, InvokeListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_service_type)
    TextView mTvServiceType;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_contacts)
    EditText mEtContacts;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.tv_date1)
    TextView mTvDate1;
    @Bind(R.id.tv_date2)
    TextView mTvDate2;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.iv_license_pic)
    ImageView mIvLicensePic;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * The m-prefixed strings below cache the trimmed form values read by getTexts. mPics and
     * mLicensePic instead hold the URLs passed to upPic.
     */
    private String mContent;
    private ConvenientResidencePresenter mPresenter;
    private String mAddress;
    private String mPhone;
    private String mContacts;
    private String mName;
    /**
     * Mirrors the last getTexts result and is the only gate on sending mReInService from the
     * submit tap.
     */
    private boolean isSubmit;
    private String mPics;
    private TakePhoto takePhoto;
    private String mLicensePic;
    private ReInService mReInService;
    private String mStartTime;
    private String mEndTime;
    private String mServiceName;
    /**
     * Names shown by the options picker, in the same order as mBeanList, so a picker index selects
     * the matching bean.
     */
    private List<String> mList;
    private OptionsPickerView pvOptions;
    private List<ServiceTypeBean.DataBean> mBeanList;
    DateFormat dateFormat;
    TimePickerView pvTime;
    /**
     * 0 means the next picked time fills the start label and mStartTime; any other value fills the
     * end label and mEndTime.
     */
    private int timeTyope;
    private InvokeParam invokeParam;
    private int mServiceType;
    /**
     * 0 sends the next uploaded URL to the institution photo, otherwise to the license photo. It
     * is saved across recreation because the gallery result may arrive after the activity is
     * rebuilt.
     */
    private int picType;

    /**
     * One watcher is shared by all five EditTexts, so any keystroke in any of them reruns the full
     * completeness check.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            getTexts();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("热线入驻");
        mEtAddress.addTextChangedListener(mTextWatcher);
        mEtContacts.addTextChangedListener(mTextWatcher);
        mEtContent.addTextChangedListener(mTextWatcher);
        mEtName.addTextChangedListener(mTextWatcher);
        mEtPhone.addTextChangedListener(mTextWatcher);
        mList = new ArrayList<>();
        mBeanList = new ArrayList<>();
    }

    /**
     * Re-reads all five EditTexts, trimming them so whitespace-only input counts as empty. It then
     * combines them with the cached times and picture URLs. Example: everything filled except the
     * license photo leaves isSubmit false and the submit label unselected. mServiceType and
     * mServiceName are not part of the check; they start from the first loaded type.
     */
    private void getTexts() {

        mAddress = mEtAddress.getText().toString().trim();
        mPhone = mEtPhone.getText().toString().trim();
        mContacts = mEtContacts.getText().toString().trim();
        mContent = mEtContent.getText().toString().trim();
        mName = mEtName.getText().toString().trim();
        if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mContacts) && !TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(mPhone)
                && !TextUtils.isEmpty(mAddress) && !TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime) &&
                !TextUtils.isEmpty(mPics) && !TextUtils.isEmpty(mLicensePic)) {
            isSubmit = true;
            mTvSubmit.setSelected(true);
            // The request object is created once and then overwritten field by field on each
            // complete check. A stale copy is never sent because submit also requires isSubmit.
            if (mReInService == null) {
                mReInService = new ReInService();
            }
            mReInService.setContact(mContacts);
            mReInService.setContent(mContent);
            mReInService.setEndTime(mEndTime);
            mReInService.setStartTime(mStartTime);

            mReInService.setHotlineType(mServiceType);
            // The user id sent is the current token id, read from the app-wide user bean at the
            // moment the form becomes complete.
            mReInService.setUserId(App.getInstance().getUserBean().getTokenId());
            mReInService.setName(mServiceName);
            mReInService.setInstitutionsName(mName);
            mReInService.setHotlinePhone(mPhone);
            mReInService.setBusinessLicense(mLicensePic);
            mReInService.setLocation(mAddress);
            mReInService.setInstitutionsPhoto(mPics);
        } else {
            isSubmit = false;
            mTvSubmit.setSelected(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_residence;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new ConvenientResidencePresenter(this);
        return mPresenter;
    }

    @Override
    public void bindDataToView(ServiceTypeBean bean) {
        // Only code 0 updates the lists; any other code leaves the picker data as it was.
        if (bean.getCode() == 0) {
            mBeanList.clear();
            mBeanList.addAll(bean.getData());
            if (mBeanList.size() > 0) {
                // The first type is preselected, so a form submitted without opening the picker
                // uses entry 0.
                mTvServiceType.setText(mBeanList.get(0).getName());
                mServiceName = mBeanList.get(0).getName();
                mServiceType = mBeanList.get(0).getArticleCategory();
                // mList is appended to without clearing, so it matches mBeanList index for index
                // only when this block runs once.
                for (int i = 0; i < mBeanList.size(); i++) {
                    mList.add(mBeanList.get(i).getName());
                }

            }
        }
    }

    @OnClick({R.id.ly_back, R.id.tv_service_type, R.id.tv_date1, R.id.tv_date2, R.id.iv_pic, R.id.iv_license_pic, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_service_type:
                showService();

                break;
            case R.id.tv_date1:
                // The flag is set before showDate because the single cached picker reads it only
                // when a time is confirmed.
                timeTyope = 0;
                showDate();
                break;
            case R.id.tv_date2:
                timeTyope = 1;
                showDate();
                break;
            case R.id.iv_pic:
                picType=0;
                openAlbum();
                break;
            case R.id.iv_license_pic:
                picType=1;
                openAlbum();
                break;
            case R.id.tv_submit:
                // An incomplete form makes the tap do nothing, with no message.
                if (isSubmit) {
                    mPresenter.inService(mReInService);
                }
                break;
        }
    }

    /**
     * The picker is built once and reused. The setType flags follow pickerview's year, month, day,
     * hours, minutes, seconds order, so only hours and minutes are shown.
     */
    private void showDate() {
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The formatter is created lazily on the first selection. The date part of its
                    // output is discarded below, so only the time is kept.
                    if (dateFormat == null) {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    }
                    if (timeTyope == 0) {
                        // Index 1 is the token after the first space: the hours and minutes, e.g.
                        // 21:30.
                        mTvDate1.setText(dateFormat.format(date).split(" ")[1]);
                        mStartTime = dateFormat.format(date).split(" ")[1];
                    } else {
                        mTvDate2.setText(dateFormat.format(date).split(" ")[1]);
                        mEndTime = dateFormat.format(date).split(" ")[1];
                    }
                    // Rechecks completeness, since a new start or end time may be the last missing
                    // value.
                    getTexts();
                }
            }).setType(new boolean[]{false, false, false, true, true, false}).build();
        }
        pvTime.show();

    }

    /**
     * Built once, and setPicker runs only then, so the names in mList at first open are the ones
     * the picker is given.
     */
    public void showService() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mTvServiceType.setText(mBeanList.get(options1).getName());
                    mServiceName = mBeanList.get(options1).getName();
                    mServiceType = mBeanList.get(options1).getArticleCategory();
                    getTexts();
                }
            }).build();
            pvOptions.setPicker(mList);
        }
        pvOptions.show();

    }

    /**
     * Goes through the TakePhoto proxy, so a permission check via invoke can happen first. The
     * chosen file arrives later in takeSuccess.
     */
    public void openAlbum() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * TakePhoto's own saved state and the two picture URLs are restored before super.onCreate
     * runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The keys images, images1 and picType must match those written in onSaveInstanceState.
            mPics = savedInstanceState.getString("images");
            mLicensePic = savedInstanceState.getString("images1");
            picType = savedInstanceState.getInt("picType");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the keys that onCreate reads back, together with TakePhoto's own state.
        outState.putString("images", mPics);
        outState.putString("images1", mLicensePic);
        outState.putInt("picType", picType);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to TakePhoto first so it can finish the gallery pick and report through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Resumes the call whose invokeParam was kept when invoke returned WAIT.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /** 处理动态权限 */
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Created lazily and bound through TakePhotoInvocationHandler with this as the listener, which
     * is how invoke is reached before TakePhoto calls.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {

        // Uploads the picked file's original path with the token id. picType is not passed, so
        // upPic later decides which picture slot the returned URL fills.
        mPresenter.upLoadPic(result.getImage().getOriginalPath(), App.getInstance().getUserBean().getTokenId());
    }

    /**
     * Failure and cancel leave both pictures and the submit state as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * WAIT means a permission request is pending, so the parameter is kept for
     * onRequestPermissionsResult to resume. Other results are returned without storing it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * The picType set at click time picks the target. getTexts then re-checks the submit state,
     * since a picture counts toward it.
     */
    public void upPic(String picUrl) {
        if(picType==0){
            this.mPics = picUrl;
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mIvPic, picUrl, R.mipmap.add_pic_icon);
        }else{
            this.mLicensePic = picUrl;
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mIvLicensePic, picUrl, R.mipmap.add_pic_icon);

        }
        getTexts();
    }

    /**
     * Shows a success toast, then closes the form.
     */
    public void finishAct() {
        ToastUtils.showMsg("提交成功");
        finish();
    }
}
