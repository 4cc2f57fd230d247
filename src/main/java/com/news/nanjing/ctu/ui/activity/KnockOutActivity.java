/*
 * Screen for writing a news tip, with a title field and a rich-text editor that receives images
 * after they are uploaded. A picked photo goes from TakePhoto to takeSuccess, which asks the
 * presenter to upload it. An ImageLoagBean reaching bindDataToView carries the image address,
 * which is inserted into the editor and appended to pics. pics is saved with the instance state
 * and split back into imageList on recreation, where initView re-inserts those images. Permission
 * checks for TakePhoto pass through invoke and onRequestPermissionsResult, which share
 * invokeParam.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.ImageLoagBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.netiml.KnockPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 爆料
 */
public class KnockOutActivity extends BaseActivity<NetBean> implements TakePhoto.TakeResultListener, InvokeListener {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.et_title)
    EditText mEtTitle;
    @Bind(R.id.re_content)
    RichEditor mReContent;


    /**
     * Comma-joined addresses, for example "a,b" after two uploads; it stays null until the first
     * upload.
     */
    private String pics;//记录添加到编辑器的图片路径

    private List<String> imageList = new ArrayList<>();//保存图片路径
    /**
     * Running count used to name inserted images "pic1", "pic2" and so on; initView and
     * bindDataToView share it, so names keep rising across both.
     */
    private int pic = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own state from the bundle before the activity's own fields are
        // rebuilt.
        getTakePhoto().onCreate(savedInstanceState);//创建TakePhoto实例
        //防止配置改变导致图片丢失
        if (savedInstanceState != null) {
            // Example: a saved "a,b" becomes imageList [a, b] while pics stays "a,b", so the next
            // upload turns it into "a,b,c".
            pics = savedInstanceState.getString("images");
            if (pics != null) {
                imageList.addAll(Arrays.asList(pics.split(",")));
            }
        }
        // imageList is filled before super.onCreate, so anything the base class runs during
        // creation already sees the restored images.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // pics holds the inserted images; a null pics (none inserted) is stored as is, so the
        // restore in onCreate is skipped.
        outState.putString("images", pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees each result first so that its gallery pick reaches takeSuccess; request
        // code 1 is the one the video button starts its picker with.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);//注入到activity
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    data.getData();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is handed back together with the invokeParam kept by invoke,
        // letting TakePhoto continue the call that was waiting on it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    //获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        // Created once and reused; the invocation handler routes TakePhoto calls through invoke,
        // so each call can be held until permission is granted.
        if (takePhoto == null) {
            takePhoto =
                    (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the picked image's original path with the signed-in user's token; mPresenter
        // must already have been set by getPresenter.
        mPresenter.updatePic(result.getImage().getOriginalPath(),App.getInstance().getUserBean().getTokenId());
    }


    /**
     * Failure and cancel leave the editor and pics unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is remembered, because only then does a permission answer still have
        // to arrive.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private KnockPresenter mPresenter;
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.iv_emoj)
    ImageView mIvEmoj;
    @Bind(R.id.iv_video)
    ImageView mIvVideo;
    @Bind(R.id.tv_right)
    TextView mTvRight;


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我要爆料");
        mLyRight.setVisibility(View.VISIBLE);
        mIvPic.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        // Images restored after a configuration change go back into the editor.
        for (String image : imageList) {
            // Example: two restored images are inserted as pic1 and pic2, leaving pic at 2, so the
            // next upload is named pic3.
            mReContent.insertImage(image, "pic" + ++pic);
        }
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // Beans of any other type are ignored.
        if(bean instanceof ImageLoagBean){
            // Incremented before the insert, so the first image gets the name "pic1", the second
            // "pic2". The uploaded image's address is also added to pics, which is saved.
            pic ++;
            String image = ((ImageLoagBean) bean).getData();
            // Example: with pics null and image "x" the result is "x"; with pics "x" and image "y"
            // it becomes "x,y".
            pics = pics == null ? image : pics + "," + image;
            mReContent.insertImage(image, "pic"+pic);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knock_out;
    }

    @Override
    public BasePresenter getPresenter() {
        // Also stores the presenter in mPresenter, which takeSuccess relies on.
        return mPresenter = new KnockPresenter(this);
    }

    @OnClick({R.id.ly_back, R.id.iv_pic, R.id.iv_emoj, R.id.iv_video, R.id.ly_right})
    public void onViewClicked(View view) {
        // Back closes the screen, and the picture button opens the gallery through TakePhoto. The
        // video button asks the system for an openable video file under request code 1. Emoji and
        // the right-hand area do nothing.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.iv_pic:
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_emoj:
                break;
            case R.id.iv_video:
                Intent intent = new Intent();
                intent.setType("video/*"); //选择视频
                intent.setAction(Intent.ACTION_GET_CONTENT); //Action按钮
                intent.addCategory(Intent.CATEGORY_OPENABLE); //用户可选择的
                startActivityForResult(intent, 1); //返回到定义好的ActivityResult地方
                break;
            case R.id.ly_right:
                break;
            default:
                break;
        }
    }

}
