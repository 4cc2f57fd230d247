/*
 * Screen where a user writes a question with a title, content, name and phone, picks a category
 * and attaches images. Categories arrive as a QuestionTypeBean in bindDataToView and fill two
 * parallel lists that the picker reads. Images are picked from the gallery through TakePhoto and
 * uploaded by the presenter; the returned value is appended by upPic to mList, which the
 * horizontal list shows. A shared TextWatcher re-checks the four trimmed fields after every edit
 * and enables submit, which joins mList with commas and hands the data to the presenter. mList is
 * saved across recreation under "images", and imageList carries the restored values into initView.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.QuestionTypeBean;
import com.news.nanjing.ctu.data.QuestionTypeData;
import com.news.nanjing.ctu.ui.adapter.ComplainAdapter;
import com.news.nanjing.ctu.ui.presenter.PutQuestionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我要提问
 */
public class PutQuestionActivity extends BaseActivity<NetBean> implements TakePhoto.TakeResultListener, InvokeListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.iv_point2)
    ImageView mIvPoint2;
    @Bind(R.id.rl_user_phone)
    RelativeLayout mRlUserPhone;
    @Bind(R.id.et_title)
    EditText mEtTitle;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.tv_name)
    EditText mTvName;
    @Bind(R.id.tv_phone)
    EditText mTvPhone;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Assigned only in getPresenter, so it stays null until that method has been called.
     */
    private PutQuestionPresenter mPresenter;

    /**
     * Holds the values returned by image uploads. The adapter shares this same list, so changes
     * appear once the adapter is notified.
     */
    private List<String> mList;
    private ComplainAdapter mAdapter;

    /**
     * mTypeDataList and mOptionsType are filled together, so index i refers to the same category
     * in both; the picker depends on this.
     */
    private List<QuestionTypeData> mTypeDataList;
    private List<String> mOptionsType;
    /**
     * The category value that submit sends. It stays 0 until categories arrive or the user picks
     * one.
     */
    private int type;

    private OptionsPickerView pvOptions;

    private  String mQtext;
    private  String mQcontent;
    private  String mName;
    private  String mPhone;
    /**
     * True only while title, content, name and phone are all non-empty after trimming. submit does
     * nothing while it is false.
     */
    private boolean isSumbit;

    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check answers WAIT, so that onRequestPermissionsResult can
     * resume the pending call.
     */
    private InvokeParam invokeParam;
    private String pics = "";
    /**
     * Exists only to carry restored image values from onCreate into initView, because mList is not
     * created until initView runs.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The TakePhoto instance is created and given the saved state before super.onCreate runs.
        // The comma-joined uploaded images saved under "images" are restored into pics and split
        // back into imageList, which initView starts mList with.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pics = savedInstanceState.getString("images");
            // TextUtils.split returns an empty array for an empty string, so a saved empty list
            // restores as no images rather than one blank entry.
            imageList.addAll(Arrays.asList(TextUtils.split(pics, ",")));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same "images" key that onCreate reads back, so the uploaded images
        // survive recreation.
        outState.putString("images", TextUtils.join(",", mList));
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The picked file is uploaded with the current user's token. It is shown only after the
        // upload result comes back through upPic.
        mPresenter.updatePic(result.getImage().getOriginalPath(), App.getInstance().getUserBean().getTokenId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that TakePhoto can finish a gallery pick and report back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are turned into a permission type, and the saved invokeParam is then
        // used to resume or abandon the call that was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我要提问");
        mTypeDataList = new ArrayList<>();
        mOptionsType = new ArrayList<>();
        // Copies the restored images, so a recreated screen shows the uploads it had before.
        mList = new ArrayList<>(imageList);
        mAdapter = new ComplainAdapter(this, mList, mVhOnItemClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecycleList.setLayoutManager(manager);
        mRecycleList.setAdapter(mAdapter);
        // All four fields share one watcher, so an edit to any of them re-evaluates whether submit
        // is allowed.
        mEtTitle.addTextChangedListener(mTextWatcher);
        mEtContent.addTextChangedListener(mTextWatcher);
        mTvPhone.addTextChangedListener(mTextWatcher);
        mTvName.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textChane();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void bindDataToView(NetBean bean) {
        // Any bean other than a QuestionTypeBean closes the screen.
        if (bean instanceof QuestionTypeBean) {
            QuestionTypeBean mBean = (QuestionTypeBean) bean;
            // An empty category list leaves the label, type and picker options unchanged.
            // Otherwise the first category is preselected. For example, data [A with value 3, B
            // with value 5] shows A, sets type to 3 and fills the options with [A, B].
            if (mBean.getData().size() > 0) {
                mTvType.setText(mBean.getData().get(0).getCategoryName());
                mTypeDataList.addAll(mBean.getData());
                type = mBean.getData().get(0).getCategoryValue();
                for (int i = 0; i < mTypeDataList.size(); i++) {
                    mOptionsType.add(mTypeDataList.get(i).getCategoryName());
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call creates a new presenter and replaces the stored one.
        mPresenter = new PutQuestionPresenter(this);
        return mPresenter;
    }


    @OnClick({R.id.ly_back, R.id.tv_submit, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_type:
                showFeildType();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    public void showFeildType() {
        // The picker is built once and reused. setPicker runs on every show so the picker lists
        // whatever categories have loaded by then.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes both parallel lists, giving the shown name and its category
                    // value. While no categories are loaded there is nothing to pick.
                    if (mOptionsType.isEmpty()) {
                        return;
                    }
                    mTvType.setText(mOptionsType.get(options1));
                    type = mTypeDataList.get(options1).getCategoryValue();
                }
            }).build();
        }
        pvOptions.setPicker(mOptionsType);
        pvOptions.show();
    }


    private void submit() {
        if (isSumbit) {
            StringBuffer buffer = new StringBuffer();
            // Each entry is written with a leading comma and the first character is dropped
            // afterwards. For example, ["a","b"] gives ",a,b", then "a,b". With no images, pics
            // keeps the value it already held.
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    buffer.append(",");
                    buffer.append(mList.get(i));
                }
            }
            if (!TextUtils.isEmpty(buffer)) {
                pics = buffer.substring(1, buffer.length());
            }
            mPresenter.submit(mQtext, mQcontent,mPhone,pics,type);
        }
    }

    /**
     * The trimmed values are cached in fields because submit sends these cached copies, not the
     * live text.
     */
    private void textChane() {
        mQtext = mEtTitle.getText().toString().trim();
        mQcontent = mEtContent.getText().toString().trim();
        mName = mTvName.getText().toString().trim();
        mPhone = mTvPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(mQtext) && !TextUtils.isEmpty(mQcontent)&&
                !TextUtils.isEmpty(mName)&& !TextUtils.isEmpty(mPhone)) {
            // The selected state drives how the submit button looks, matching whether isSumbit
            // allows submitting.
            mTvSubmit.setSelected(true);
            isSumbit = true;
        } else {
            isSumbit = false;
            mTvSubmit.setSelected(false);
        }
    }


    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            // Any item, at any position, opens the gallery picker.
            getTakePhoto().onPickFromGallery();
        }
    };

    public TakePhoto getTakePhoto() {
        // Created on first use. The proxy sends calls through invoke, which checks permissions
        // before the TakePhotoImpl call runs.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check is for the TakePhoto method about to run. A WAIT result means a permission
        // request is pending, so the parameter is saved for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    public void upPic(ImageLoagBean imageLoagBean) {
        // The upload result is appended to the shared list and the whole list is refreshed.
        mList.add(imageLoagBean.getData());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_put_question;
    }

}
