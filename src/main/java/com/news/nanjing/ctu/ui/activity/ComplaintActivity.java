/*
 * Collects a complaint as text plus pictures and submits it through ComPlaintPresenter. Pictures
 * are picked from the gallery through a TakePhoto instance whose calls pass through invoke for a
 * permission check. Each picked file's path goes to updatePic with the user's token, and every
 * ImageLoagBean bound later adds its data string to mList, the list shown in the horizontal strip.
 * Submitting joins mList into one comma string for addComplain, and mList is saved and restored
 * across recreation under the "images" key.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.news.nanjing.ctu.ui.adapter.ComplainAdapter;
import com.news.nanjing.ctu.ui.presenter.ComPlaintPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplaintActivity extends BaseActivity<ImageLoagBean> implements TakePhoto.TakeResultListener, InvokeListener {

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
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.tv_phone)
    EditText mTvPhone;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    private List<String> mList;
    private ComplainAdapter mAdapter;
    private ComPlaintPresenter mPresenter;
    private InvokeParam invokeParam;//等待授权时保存的调用参数
    private TakePhoto takePhoto;
    /**
     * Comma-joined picture list, rebuilt by addPic before each submit.
     */
    private String pics;
    /**
     * Holds entries restored from a saved state; initView copies them into mList.
     */
    private List<String> imageList = new ArrayList<>();
    private String mContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Reset first so a fresh start begins with no images. On restore, the saved comma list of
        // uploaded entries is split back into entries, e.g. "a,b" gives ["a","b"] and "" none.
        pics = "";
        // TakePhoto restores its own state from the same bundle it wrote into in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pics = savedInstanceState.getString("images");
            imageList.addAll(Arrays.asList(TextUtils.split(pics, ",")));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves mList, not imageList, so pictures added since creation survive recreation.
        outState.putString("images", TextUtils.join(",", mList));
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result lets TakePhoto finish a gallery pick and report back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 获取权限的代码
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // invokeParam, kept by invoke while a permission was pending, lets the permission manager
        // resume the blocked call once the user answers.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //以下代码为使用默认逻辑处理权限回调结果
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void bindDataToView(ImageLoagBean imageLoagBean) {
        // Each bound result adds one entry and redraws the whole strip.
        mList.add(imageLoagBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("投诉建议");
        // Copies imageList, so restored entries appear first in the strip.
        mList = new ArrayList<>(imageList);

        mAdapter = new ComplainAdapter(this, mList,mVhOnItemClickListener);
        mRecycleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecycleList.setAdapter(mAdapter);
        // Recomputes mContent on every edit; the submit click reads mContent rather than the box
        // itself.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateStatus() {
        mContent = mEtContent.getText().toString().trim();
        // The submit button's selected state tracks whether the trimmed text is non-empty. It only
        // changes how the button looks, since the click handler checks mContent on its own.
        if (!TextUtils.isEmpty(mContent)){
            mTvSubmit.setSelected(true);
        }else{
            mTvSubmit.setSelected(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new ComPlaintPresenter(this);
        return mPresenter;
    }

    @OnClick({R.id.ly_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_submit:
                // mContent is null until the first edit and empty when the text is only
                // whitespace, so in both cases the click does nothing.
                if (!TextUtils.isEmpty(mContent)){

                    addPic();
                }
                break;
        }
    }

    /**
     * Joins the uploaded entries with commas into pics, e.g. ["u1","u2"] gives "u1,u2". With no
     * images, pics is sent empty.
     */
    private void addPic() {
        pics = "";
        if (mList.size() > 0){
            for (int i = 0;i < mList.size();i++){
                pics = pics + mList.get(i)+",";
            }
            pics = pics.substring(0,pics.length()-1);
        }

        // The text is sent trimmed, as updateStatus stored it.
        mPresenter.addComplain(mContent,pics);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and then reused; the proxy passes each call to invoke, which checks
            // permissions first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the original file path of the picked image together with the user's token.
        mPresenter.updatePic(result.getImage().getOriginalPath(), App.getInstance().getUserBean().getTokenId());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the parameters, so that onRequestPermissionsResult can resume
        // the call; every result is returned unchanged.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    //点击图片项，不足4张时从相册选择
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View v, int position) {
            // Tapping any item opens the gallery only while fewer than 4 entries are held; at 4 or
            // more the tap does nothing.
            if (mList.size() < 4){
                getTakePhoto().onPickFromGallery();
            }
        }
    };

    /**
     * Closes the form once the presenter reports success.
     */
    public void ssubmitSuccess() {
        finish();
    }
}
