/*
 * Lets a user compose a news tip with a title, text, cover image and an optional inline picture
 * and video, then submits it through KnockPresenter. Images come from the TakePhoto gallery
 * picker: takeSuccess uploads the chosen file, and bindDataToView receives the uploaded address
 * and uses picType to decide whether it is the cover or a content picture. Videos come from a
 * system content chooser, are uploaded from onActivityResult and previewed by a frame taken from
 * the local Uri. getTexts validates the fields, prepends HTML tags for uploaded media to the text
 * and submits.
 */
package com.news.nanjing.ctu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.news.nanjing.ctu.bean.VideoLoadBean;
import com.news.nanjing.ctu.ui.netiml.KnockPresenter;
import com.news.nanjing.ctu.utils.FileUtils;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.ToastUtils;

/**
 * 我要爆料
 */

public class PutKnockActivity extends BaseActivity<NetBean> implements TakePhoto.TakeResultListener, InvokeListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.iv_cover)
    ImageView mIvCover;
    @Bind(R.id.et_title)
    EditText mEtTitle;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.iv_video)
    ImageView mIvVideo;
    @Bind(R.id.iv_content_pic)
    ImageView mIvContentPic;
    @Bind(R.id.iv_content_video)
    ImageView mIvContentVideo;
    /**
     * Null until getTakePhoto first creates it, so callers use the getter rather than the field.
     */
    private TakePhoto takePhoto;
    /**
     * Assigned only in getPresenter, so it is null until that has been called.
     */
    private KnockPresenter mPresenter;
    //上传的封面图片地址
    private String pics;
    /**
     * Filled by getTexts from the trimmed edit fields; mContent is then rewritten with media tags
     * before submitting.
     */
    private String mTitle;
    private String mContent;
    //上传的内容图片和视频地址
    private String sContentPics;
    /**
     * Address returned by the video upload; getTexts also builds the poster address from it.
     */
    private String sContentVideoUrl;
    //选择封面图片或内容图片
    private int picType;
    //视频地址
    private Uri mUri;
    /**
     * Kept when TakePhoto's permission check answers WAIT, so onRequestPermissionsResult can
     * resume the pending call.
     */
    private InvokeParam invokeParam;


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我要爆料");
        // The right-hand area becomes a text action: its icon is hidden and its text shown.
        mLyRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_put_knock;
    }

    /**
     * Upload results are told apart by bean type; any other bean is ignored.
     */
    @Override
    public void bindDataToView(NetBean bean) {
        if (bean instanceof ImageLoagBean) {
            // picType is 0 after a cover tap and 1 after a picture-button tap; it is read only
            // when the upload result arrives.
            if (picType == 0) {
                ImageLoagBean imageBean = (ImageLoagBean) bean;
                // Stored before the thumbnail loads, so getTexts's cover check passes even while
                // the image is still loading; add_pic_icon is the placeholder.
                pics = imageBean.getData();
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), mIvCover, imageBean.getData(), R.mipmap.add_pic_icon);
            } else {
                ImageLoagBean imageBean = (ImageLoagBean) bean;
                sContentPics = imageBean.getData();
                mIvContentPic.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), mIvContentPic, imageBean.getData(), R.mipmap.add_pic_icon);
            }


        } else if (bean instanceof VideoLoadBean) {
            // Ends the loading state entered by showLoadingView in onActivityResult.
            showSuccessView();
            VideoLoadBean videoLoadBean = (VideoLoadBean) bean;
            sContentVideoUrl = videoLoadBean.getData();
            mIvContentVideo.setVisibility(View.VISIBLE);
            // The preview comes from the local Uri kept in mUri, not from the uploaded address.
            mIvContentVideo.setImageBitmap(getVideoThumbnail(mUri));
        }
    }

    /**
     * Builds a new KnockPresenter on each call and keeps it in mPresenter for getTexts,
     * takeSuccess and onActivityResult.
     */
    @Override
    public BasePresenter getPresenter() {
        mPresenter = new KnockPresenter(this);
        return mPresenter;
    }


    @OnClick({R.id.ly_back, R.id.ly_right, R.id.iv_cover, R.id.iv_pic, R.id.iv_emoj, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_right:
                getTexts();
                break;
            case R.id.iv_cover:
                // Set before the gallery opens, so bindDataToView later knows where the uploaded
                // address belongs.
                picType = 0;
                selectPic();

                break;
            case R.id.iv_pic:
                picType = 1;
                selectPic();
                break;
            case R.id.iv_video:
                // No chooser is opened here; the video chooser is started in permissionsCallBack.
                verifyStoragePermissions(this);

                break;
            default:
                break;
        }
    }

    /**
     * Starts the chooser with request code 300, the code onActivityResult checks before treating
     * the result as a video.
     */
    @Override
    protected void permissionsCallBack() {
        super.permissionsCallBack();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setType("*/*");//无类型限制
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 300);
    }

    /**
     * The pick goes through the TakePhoto proxy, and its outcome arrives in takeSuccess, takeFail
     * or takeCancel.
     */
    public void selectPic() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Checks title, text and cover in that order and stops at the first empty one with a toast;
     * the content picture and video are optional.
     */
    private void getTexts() {
        mTitle = mEtTitle.getText().toString().trim();
        mContent = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            ToastUtils.showMsg("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mContent)) {
            ToastUtils.showMsg("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(pics)) {
            ToastUtils.showMsg("添加封面");
            return;
        }
        if (!TextUtils.isEmpty(sContentPics)) {
            // The image tag is prepended before the video tag, so with text "hi", picture P and
            // video V the body becomes the video element, then the img for P, then "hi".
            mContent = "<img " + "src=\"" + sContentPics + "\"></img>" + mContent;
        }
        if (!TextUtils.isEmpty(sContentVideoUrl)) {
            // The poster is the video address plus a processing query for a 420 by 280 JPEG
            // snapshot, matching the player's width and height.
            mContent = "<video poster=\"" + sContentVideoUrl + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_420,h_280,m_fast" + "\" controls=\"\" preload=\"none\" width=\"420\" height=\"280\" \n" +
                    "src=\"" + sContentVideoUrl + "\" data-setup=\"{}\">\n" +
                    "<source src=\"" + sContentVideoUrl + "\" type=\"video/mp4\"/></video>" + mContent;
        }
        // The cover address is passed apart from the HTML body.
        mPresenter.sibmit(mTitle, mContent, pics);
    }

    /**
     * TakePhoto restores its state before super.onCreate. The three uploaded addresses are
     * restored so a recreated screen still submits them; picType and the previews are not
     * restored.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pics = savedInstanceState.getString("images");
            sContentPics = savedInstanceState.getString("imgContent");
            sContentVideoUrl = savedInstanceState.getString("videoContent");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putString("images", pics);
        outState.putString("imgContent", sContentPics);
        outState.putString("videoContent", sContentVideoUrl);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Every result goes to TakePhoto first, so gallery picks reach takeSuccess. Only request code
     * 300 with RESULT_OK and a non-null data Uri starts a video upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // 如果返回数据
        if (requestCode == 300 && data != null && resultCode == Activity.RESULT_OK) {
            if (data.getData() == null) {
                return;
            }
            showLoadingView();
            // Kept for getVideoThumbnail once the upload answers; the upload itself sends a file
            // path resolved from the Uri plus the user's token.
            mUri = data.getData();
            mPresenter.updateVideo(FileUtils.getFilePathByUri(this, data.getData()),
                    App.getInstance().getUserBean().getTokenId());
        }
    }


    /**
     * Returns null when the source can't be read or the duration is missing or not numeric, since
     * those exceptions are only logged; the finally block releases the retriever in every case.
     */
    public Bitmap getVideoThumbnail(Uri uri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
//根据Uri读取视频
            retriever.setDataSource(this, uri);
//取视频时长十分之一处的帧作为缩略图
            Integer videoLength = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Duration is in milliseconds and getFrameAtTime takes microseconds: a 45000 ms video
            // gives 45000 / 10 = 4500, times 1000 = 4500000 µs. Integer division means videos
            // under 10 ms use frame 0.
            long frameTime = videoLength / 10 * 1 * 1000;
            // OPTION_CLOSEST picks the frame nearest that time, which need not be a key frame.
            bitmap = retriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Passes the permission answer to TakePhoto's PermissionManager together with the invokeParam
     * saved in invoke, so a gallery call waiting on permission can go on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.permission.PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates TakePhotoImpl once, with this activity as host and result listener, behind a
     * TakePhotoInvocationHandler proxy that consults invoke before each call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * A cancelled or failed pick changes nothing and leaves any earlier cover or content picture
     * in place.
     */
    @Override
    public void takeCancel() {

    }


    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * Uploads the picked image's original file path; the resulting address comes back through
     * bindDataToView.
     */
    @Override
    public void takeSuccess(TResult result) {

        mPresenter.updatePic(result.getImage().getOriginalPath(),
                App.getInstance().getUserBean().getTokenId());
    }

    /**
     * Checks permissions for the requested TakePhoto method. On WAIT the call is remembered for
     * onRequestPermissionsResult, and the returned type tells the proxy whether to go on.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
