/*
 * Builds a share sheet for a web page or music link through the UMeng share SDK. A caller takes a
 * fresh instance from getIntance, sets title, content, link and picture with chained setters, then
 * calls build for a web share or buildMusic for music; either one creates the media object and
 * opens a popup grid of targets. A tap in that grid builds a ShareAction on the stored context,
 * attaches the media chosen by mShareType, and sends it to the platform at the tapped position,
 * with results reported to a logging listener. The setters must come before build or buildMusic,
 * since those read the fields once.
 */
package com.news.nanjing.ctu.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.ui.adapter.ShareAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 * 分享封装工具，采用建造者模式
 */

public class ShareUtils {


    private  static  final int REQUEST_EXTERNAL_STORAGE = 1;
    private static  String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    private Context mContext;
    public static final int SHAREE_WEB = 0;
    public static final int SHAREE_MUSIC = 1;
    public static final int SHAREE_VIDEO = 2;


    /**
     * 底部dialog
     */
    private BottomSheetDialog mDialog;
    private View mView;
    private TextView mTvShareCancle;
    private RecyclerView mShareRv;


    private UMWeb umWeb;
    private UMusic uMusic;
    /**
     * Defaults to 0, that is SHAREE_WEB, when setShareType is never called; only SHAREE_WEB and
     * SHAREE_MUSIC are matched when an item is tapped.
     */
    private int mShareType;//分享的类型

    private String content;
    private String title;
    private String url;
    private String picUrl;
    private PopWindowUtils mPopWindowUtils;
    private ShareAdapter mShareAdapter;

    private static volatile ShareUtils mShareUtils;

    private ShareAction mShareAction;//分享功能类

    public static ShareUtils getIntance() {
        // A new instance replaces the static one on every call, so no fields or popup carry over
        // from an earlier share.
        mShareUtils = new ShareUtils();
        return mShareUtils;
    }

    /**
     * 设置分享标题
     */
    public ShareUtils setTitle(String title) {
        // The fixed suffix is appended here; a null title becomes the text "null" followed by the
        // suffix.
        this.title = title+"—融南靖";
        return this;
    }

    /**
     * 设置分享内容
     */
    public ShareUtils setContent(String content) {
        // Strips tag-like text non-greedily, e.g. "<p>Hi <b>you</b></p>" gives "Hi you"; a null
        // content throws.
        this.content = content.replaceAll("<.+?>", "");

        return this;
    }

    /**
     * 设置分享url
     */
    public ShareUtils setLinkUrl(String url) {
        this.url = url;
        return this;
    }


    /**
     * 设置分享图片
     */
    public ShareUtils setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public ShareUtils setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * 设置分享的类型
     */
    public ShareUtils setShareType(int shareType) {
        mShareType = shareType;
        return this;
    }

    /**
     * 设置pop依附的父控件
     */
    public ShareUtils setParentView(View view) {
        mView = view;
        return this;
    }

    /**
     * 创建分享对象
     */
    public void build(Context context) {
        mContext = context;
        // A null context returns before umWeb is built or the popup is shown.
        if (mContext == null) return;

        umWeb = new UMWeb(url);
        umWeb.setTitle(title);//标题
        // The thumbnail is always the bundled logo; picUrl is used only by buildMusic.
        umWeb.setThumb(new UMImage(mContext, R.mipmap.logo));  //缩略图
        umWeb.setDescription(content);//描述
        biuldPop();

    }

    /**
     * 创建pop的布局
     * 包含数据适配和点击事件
     */
    public void biuldPop() {
        // The popup is created and its views are wired once per instance; later calls reuse it and
        // only call showAsDownViewPop again.
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(mContext, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow popupWindow, View v, View parent) {
                    mTvShareCancle = (TextView) v.findViewById(R.id.tv_pop_share_cancle);
                    mShareRv = (RecyclerView) v.findViewById(R.id.rv_share);
                    // Four columns, matching the four platforms handled in onItemClick.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                    mShareRv.setLayoutManager(manager);
                    mShareAdapter = new ShareAdapter(mContext, mVhOnItemOnClickListener);
                    mShareRv.setAdapter(mShareAdapter);
                    mTvShareCancle.setOnClickListener(mOnClickListener);
                }
            }, mView, R.layout.dialog_share_layout, false);
        }

        mPopWindowUtils.showAsDownViewPop(mView);


    }

    View.OnClickListener mOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel makes the same showAsDownViewPop call on the parent view and starts no share.
            mPopWindowUtils.showAsDownViewPop(mView);
        }
    };

    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {

        @Override
        public void onItemClick(View v, int... position) {
            mPopWindowUtils.showAsDownViewPop(mView);
            // The cast requires that the context given to build or buildMusic is an Activity.
            mShareAction = new ShareAction((Activity) mContext);
            if (mShareType == SHAREE_WEB) {
                mShareAction.withMedia(umWeb).setCallback(mUMShareListener);
            } else if (mShareType == SHAREE_MUSIC) {
                mShareAction.withMedia(uMusic).setCallback(mUMShareListener);
            }


            // Position 0 goes to WeChat, 1 to WeChat Moments, 2 to QQ and 3 to Qzone; any other
            // position shares nothing.
            switch (position[0]) {
                case 0:
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                    break;
                case 1:
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    break;
                case 2:
                    mShareAction.setPlatform(SHARE_MEDIA.QQ).share();
                    break;
                case 3:
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE).share();
                    break;
            }
        }
    };


    UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.v("sss", "ssss开始");

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.v("sss", "ssssoonResult" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.v("sss", "ssssooonError" + t);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    public void buildMusic(Context context, String urls) {
        mContext = context;
        uMusic = new UMusic(urls);
        uMusic.setTitle(title);//标题
        uMusic.setThumb(new UMImage(mContext, picUrl));  //缩略图
        uMusic.setDescription(content);//描述
        // title, content and url are read here, so the setters must already have run; picUrl
        // becomes the thumbnail.
        uMusic.setmTargetUrl(url);
        biuldPop();

    }


}
