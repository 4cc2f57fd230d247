/*
 * Live-detail screen with a video player drawing on a SurfaceView above a pager that has two
 * header tabs. initView loads the menu titles, builds the page list with a single discussion
 * fragment and wires the pager. It then creates the player, which loads a fixed stream, starts by
 * itself once prepared and attaches to the surface when that surface appears. The tabs select
 * pager pages through showPage. The lifecycle stops the player on pause, prepares it again on
 * restart and releases it on destroy, all through mAliPlayer, which is set only inside initView.
 */
package com.news.nanjing.ctu.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.adapter.FragmentsPageAdapter;
import com.news.nanjing.ctu.ui.fragment.DiscussionAreaFragment;
import com.news.nanjing.ctu.ui.view.CusViewPage;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailsActivity2 extends BaseActivity<NetBean> {

    @Override
    protected void initView() {
        super.initView();
        //获取菜单数据
        mList= getResources().getStringArray(R.array.live_nj_details_menu);
        //子布局
        mFragmentList=new ArrayList<>();
        mTextViewList=new ArrayList<>();
        mFragmentList.add(DiscussionAreaFragment.getIntance(1));
        // Order matters here: mTvProgram is index 0 and mTvIntrodution is index 1, matching the
        // positions showPage selects.
        mTextViewList.add(mTvProgram);
        mTextViewList.add(mTvIntrodution);
        // The program tab starts highlighted to match the pager's first page.
        mTvProgram.setSelected(true);
        mTabPageAdapter=new FragmentsPageAdapter(getSupportFragmentManager(),mList,mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);
        // mSurfaceView must already be bound here, because createPlayer registers its surface
        // callback on it.
        createPlayer();
    }

    private void createPlayer() {
        // Built on the application context and kept in mAliPlayer so the lifecycle methods and the
        // surface callback can reach it.
        AliPlayer aliyunVodPlayer = AliPlayerFactory.createAliPlayer(App.getInstance().getApplicationContext());
        mAliPlayer=aliyunVodPlayer;

        // Completion, error, preparation and loading-start events are only logged; the remaining
        // listeners below are left empty.
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.v("ssssss",  "sss=========== 播放完成 ==============");
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.v("ssssss", errorInfo.getMsg());
                Log.v("ssssss", errorInfo.getCode()+"s222");
                Log.v("ssssss", errorInfo.getExtra()+"s222");
                Log.v("ssssss", "sss=========== 播放出错 ==============");
            }
        });


        //设置准备监听
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.v("ssssss", "sss=========== 准备成功事件 ==============");
            }
        });

        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }
        });

        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
            }
        });





        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.v("ssssss", "sss=========== 缓冲开始 ==============");
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });

        aliyunVodPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleShow(long l, String s) {

            }

            @Override
            public void onSubtitleHide(long l) {

            }
        });

        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });

        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });

        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {

            }
        });



        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://player.alicdn.com/video/aliyunmedia.mp4");
        aliyunVodPlayer.setDataSource(urlSource);
        // Autoplay is set before prepare, so playback begins without a separate start call once
        // preparation succeeds.
        aliyunVodPlayer.setAutoPlay(true);
        //开始加载
        aliyunVodPlayer.prepare();
        // The display is attached only while the surface exists and detached when it is destroyed,
        // so the player is not left drawing to a surface that is gone.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mAliPlayer.setDisplay(surfaceHolder);
                Log.v("ssssss", "sss=========== surfaceCreated ==============");
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // Redraw repaints the current frame after the surface's format or size changes.
                mAliPlayer.redraw();
                Log.v("ssssss", "sss=========== surfaceChanged ==============");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                mAliPlayer.setDisplay(null);

                Log.v("ssssss", "sss=========== surfaceDestroyed ==============");
            }
        });
    }

    /**
     * Set in createPlayer and null until initView has run.
     */
    private AliPlayer mAliPlayer;
    @Bind(R.id.surfaceview)
    SurfaceView mSurfaceView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is returned for this screen.
        getIntent().getStringExtra("articleId");
        return null;
    }

    private String[] mList;
    private List<Fragment> mFragmentList;
    private FragmentsPageAdapter mTabPageAdapter;
    private List<TextView> mTextViewList;
    //节目
    @Bind(R.id.ly_program)
    LinearLayout mLyProgram;
    //简介
    @Bind(R.id.ly_introduction)
    LinearLayout mLyIntroduction;
    @Bind(R.id.tv_program)
    TextView mTvProgram;
    @Bind(R.id.tv_introdution)
    TextView mTvIntrodution;

    @Bind(R.id.vp_content)
    CusViewPage mVpContent;

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_collected)
    ImageView mIvCollected;

    /**
     * Example: showPage(1) deselects mTvProgram, selects mTvIntrodution and moves the pager to
     * position 1.
     */
    private void showPage(int position){
        for (int i = 0; i < mTextViewList.size(); i++) {
            if(position==i){
                mTextViewList.get(i).setSelected(true);
            }else{
                mTextViewList.get(i).setSelected(false);
            }
        }
        mVpContent.setCurrentItem(position);
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    @OnClick({R.id.iv_back, R.id.iv_collected, R.id.ly_introduction, R.id.ly_program})
    public void onViewClicked(View view) {
        // Program maps to page 0 and introduction to page 1; the collect icon does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collected:
                break;
            case R.id.ly_introduction:
                showPage(1);
                break;
            case R.id.ly_program:
                showPage(0);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here halts playback whenever the screen leaves the foreground, which is why
        // onRestart must prepare the player again.
        mAliPlayer.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A stopped player must be prepared again; with autoplay on, it plays once prepared.
        mAliPlayer.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the player's resources once the activity is gone.
        mAliPlayer.release();
    }
}
