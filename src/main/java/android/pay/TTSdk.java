/*
 * Wraps the ad SDK (TTAdSdk) for one Activity. It loads reward video, banner, interstitial, native
 * express and splash ads, and places their views in the activity's content layout. Banner,
 * interstitial and native loads share one path: store the first ad in mTTAd, set adType, call
 * bindAdListener, then render. The view is added only when onRenderSuccess puts it into the slot
 * for its kind. Each slot field holds at most one attached view, because every add is preceded by
 * a remove. A reward video plays as soon as it loads, and finishing it grants the reward through
 * PayGBox.payOK.
 */
package android.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TTSdk
{

    /**
     * Created once in init from the Activity; every load method goes through it. The constructor
     * runs init, so it is ready before any load.
     */
    private TTAdNative mTTAdNative;

    /**
     * Bound to the main looper. Its only use here is clearing pending messages when a splash ad
     * arrives.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each of these four fields holds the view currently attached for its slot, or null. An add
     * method sets it, and the matching remove method detaches the view and nulls the field.
     */
    private View ADviewBanner = null;
    private View ADviewChaping = null;
    private View ADviewNative = null;
    private View ADviewSplash = null;
    private static RelativeLayout mExpressContainer;
    /**
     * Set by the banner, interstitial and native loaders just before bindAdListener, which reads
     * it to choose the dislike handler and the slot that the rendered view goes into.
     */
    public String adType = "type";
    /**
     * Holds the most recently loaded banner, interstitial or native ad. Each successful load
     * overwrites it, and destroy acts only on this one.
     */
    public TTNativeExpressAd mTTAd;

    /**
     * Kept so the loaded reward video can be shown and given its listeners in the load callback.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Used as the context for ad creation, dislike dialogs, showing the reward video and adding
     * views through addContentView.
     */
    public Activity mActivity = null;

    /**
     * REWARDNAME and REWARDNUM each have 26 entries, indexed by PayGBox.NOWID in loadVideoAd.
     * NOWID must be between 0 and 25, or the slot build throws ArrayIndexOutOfBoundsException.
     */
    private static String[] REWARDNAME = {"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", ""};
    private static int[] REWARDNUM = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Each flag turns true on the first onDownloadActive, so the first-active step runs once. The
     * video flag is reset in onIdle; the express-ad flag is never reset here.
     */
    private boolean mHasShowDownloadActive_video = false;
    private boolean mHasShowDownloadActive = false;


    /**
     * The activity is stored before init because init hands it to the SDK.
     */
    public TTSdk(Activity activity)
    {
        mActivity = activity;

        init();
    }

    ///广告初始化
    public void init()
    {
        // Permission request comes first, then the native loader is created from the same
        // activity.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        //创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
    }


    ///视频广告
    public void loadVideoAd(String codeId)
    {
        // The reward name and amount come from the REWARDNAME and REWARDNUM entries at the current
        // PayGBox.NOWID.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 960)
                .setRewardName(REWARDNAME[PayGBox.NOWID]) //奖励的名称
                .setRewardAmount(REWARDNUM[PayGBox.NOWID])//奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra")//附加参数

                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener()
        {
            // A failed load only logs. No reward is given and nothing is retried.
            @Override
            public void onError(int code, String message)
            {
                Log.i("==============", "loadRewardVideoAd onError" + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频
            @Override
            public void onRewardVideoCached()
            {
                // Only logs, because playback already started in onRewardVideoAdLoad.
                Log.i("==============","rewardVideoAd video cached");

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad)
            {
                Log.i("==============", "rewardVideoAd loaded");

                // The video is shown as soon as its material loads, without waiting for caching.
                // The interaction and download listeners are attached right after the show call.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.showRewardVideoAd(mActivity);
                //设置广告互动监听回调
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener()
                {


                    @Override
                    public void onAdShow()
                    {
                        Log.i("==============", "rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick()
                    {
                        Log.i("==============", "rewardVideoAd click");

                    }

                    @Override
                    public void onAdClose()
                    {

                        Log.i("==============", "rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete()
                    {
                        Log.i("==============", "rewardVideoAd complete");
                        // The reward comes from the video finishing, not from onRewardVerify.
                        // PayGBox.NOWID is read again here, so if it changed after the load, the
                        // new id is paid.
                        PayGBox.payOK(PayGBox.NOWID);
                        removeNativeView();
                    }

                    @Override
                    public void onVideoError()
                    {
                        Log.i("==============", "rewardVideoAd error");

                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName)
                    {
                        // Verification is only logged; the reward above does not depend on it.
                        Log.i("==============","verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo()
                    {
                        Log.i("==============", "rewardVideoAd has onSkippedVideo");

                    }
                });
                //设置下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener()
                {

                    @Override
                    public void onIdle()
                    {
                        // Clearing the flag lets the next active download log its message again.
                        mHasShowDownloadActive_video = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName)
                    {
                        // Logs once per active stretch instead of on every progress callback.
                        if (!mHasShowDownloadActive_video)
                        {
                            mHasShowDownloadActive_video = true;
                            Log.i("==============","下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
                    {
                        Log.i("==============","下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
                    {
                        Log.i("==============","下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName)
                    {
                        Log.i("==============","下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName)
                    {
                        Log.i("==============","安装完成，点击下载区域打开");
                    }
                });
            }
        });

    }
/**
 * 加载banner广告
 * */
public void loadBannerExpressAd(String codeId)
{
    // Logs the slot id, because hideBanner also reloads through this method from its timer.
    Log.i("==============","广告ID : " + codeId);
    AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1到3条
            .setExpressViewAcceptedSize(500,300) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(750, 1334)//这个参数设置即可，不影响模板广告的size
            .build();

    mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.i("==============",message);
            // A failed load removes the banner on screen, so a failed timed reload leaves no
            // banner.
            removeBannerView();

        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
        {
            // An empty or null result returns with no change, and any banner already shown stays.
            if (ads == null || ads.size() == 0)
            {
                return;
            }
            // Only the first ad is used, matching the requested count of 1.
            mTTAd = ads.get(0);
            // 30 * 1000 = 30000 ms between slides.
            mTTAd.setSlideIntervalTime(30 * 1000);

            // adType must be set before bindAdListener, because binding captures it to pick the
            // slot and the dislike handler.
            adType = "banner";
            //此方法内会设置展示和点击的监听回调
            bindAdListener(mTTAd);

            // Rendering does not add the view; the view is attached only in onRenderSuccess of the
            // bound listener.
            mTTAd.render();

        }
    });


}

    /**
     * 加载插屏广告
     * */
    public void loadChaPingExpressAd(String codeId)
    {
        // Requests one interstitial with a 255 x 200 dp template.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(255,200) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(750, 1334)//这个参数设置即可，不影响模板广告的size
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                // Clears the interstitial that is showing, if any.
                removeChapingView();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
            {
                // An empty result keeps any interstitial that is already shown.
                if (ads == null || ads.size() == 0)
                {
                    return;
                }
                // The loaded interstitial is shown through the shared render path, which adds it
                // as the interstitial view.
                mTTAd = ads.get(0);
                // Set before binding so the render callback sends the view to the interstitial
                // slot.
                adType = "chaping";
                //此方法内会设置展示和点击的监听回调
                bindAdListener(mTTAd);
                mTTAd.render();

            }
        });
    }


    /**
     * 加载原生广告
     * */
    public void loadNativeExpressAd(String codeId)
    {
        // Requests one native template ad of 750 x 240 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(750,240) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(750, 1334)//这个参数设置即可，不影响模板广告的size
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                // Unlike the banner and interstitial errors, this only logs and leaves the current
                // native view in place.
                Log.i("==============",message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
            {
                if (ads == null || ads.size() == 0)
                {
                    return;
                }
                // Overwrites mTTAd, so destroy will act on this native ad from now on.
                mTTAd = ads.get(0);

                // Binding with "native" sends the render to the default branch, the native slot,
                // and picks the native dislike handler.
                adType = "native";

                //此方法内会设置展示和点击的监听回调
                bindAdListener(mTTAd);
                mTTAd.render();

            }
        });

    }


    ///开屏
    private static final int AD_TIME_OUT = 3000;
    public void loadSplashAd(String codeId)
    {

        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(750, 1600)
                .build();

        //请求广告部素材，加载到网络后回调到SplashAdListener #onSplashAdLoad
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d("=================",message);
                // The error only logs its message and code, and no splash view is added.
                Log.d("=================","" + code);
            }

            // A timeout does nothing, so no splash appears.
            @Override
            @MainThread
            public void onTimeout() {
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("==========","开屏广告请求成功");
                // Clears all pending callbacks and messages on the main-thread handler before
                // handling the loaded ad.
                mHandler.removeCallbacksAndMessages(null);
                // A null ad returns after the handler is cleared, with no view added.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The old splash is removed first, so at most one splash view is attached.
                removeSplashView();
                addSplashView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("==========","onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("==========","onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and time-over both remove the splash view; click and show only log.
                        removeSplashView();
                        Log.d("==========","onAdSkip");
                    }

                    @Override
                    public void onAdTimeOver() {
                        removeSplashView();
                        Log.d("==========","onAdTimeOver");
                    }
                });

            }
        }, AD_TIME_OUT);

    }

    ///绑定广告
    private void bindAdListener(TTNativeExpressAd ad)
    {
        // Loads share adType and mTTAd, so a later load can change adType before this ad finishes
        // rendering. The captured copy keeps the view in its own slot. For example, a banner bound
        // as "banner" still goes to the banner slot even if an interstitial load sets adType to
        // "chaping" before the banner renders.
        final String kind = adType;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener()
        {
            @Override
            public void onAdClicked(View view, int type)
            {
                Log.i("==============","广告被点击");
                Log.i("============== type" , "" + type) ;

            }

            @Override
            public void onAdShow(View view, int type)
            {
                Log.i("==============","广告展示");

            }

            @Override
            public void onRenderFail(View view, String msg, int code)
            {
                // A render failure only logs, and the slot keeps whatever view it had.
                Log.i("==============","渲染失败： code:" + code);

            }

            @Override
            public void onRenderSuccess(View view, float width, float height)
            {
                // A successful render replaces the slot's old view with the new one, so repeated
                // banner reloads never stack views.
                Log.i("==============","渲染成功");
                // The rendered view goes into the slot of the ad kind that was loaded.
                switch (kind)
                {
                    case "banner":

                        removeBannerView();
                        addBannerView(view);

                        break;
                    case "chaping": { removeChapingView();addChapingView(view);}
                        break;
                    // Any kind other than "banner" or "chaping" lands here, including "native" and
                    // the initial "type".
                    default: { removeNativeView();addNativeView(view);}
                        break;
                }


            }
        });
        //dislike设置
        if(adType.equals("banner")) {bindDislikeBanner( ad, false);}
        else if(adType.equals("native")){bindDislikeNative( ad, false);}
        else if(adType.equals("chaping")){bindDislikeChaping( ad);}

        // The dislike handler above is chosen from adType; any other value binds none. The
        // download listener is added only when the interaction type is download; all other ads
        // return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
        {

            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener()
        {
            @Override
            public void onIdle()
            {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName)
            {
                // The flag is only set. There is no log or other action on later progress.
                if (!mHasShowDownloadActive)
                {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
            {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
            {

            }

            @Override
            public void onInstalled(String fileName, String appName)
            {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName)
            {

            }
        });
    }


    /**
     * When customStyle is true, no dislike callback is set at all. Both calls in this class pass
     * false.
     */
    private void bindDislikeBanner(TTNativeExpressAd ad, boolean customStyle)
    {
        if (customStyle)
        {
            //使用自定义样式
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback()
        {
            @Override
            public void onSelected(int position, String value)
            {
                Log.i("==============","点击不喜欢 " + value);
                // Choosing dislike hides the banner and, through hideBanner, brings a new one back
                // after 30 seconds.
                hideBanner();


            }

            @Override
            public void onCancel()
            {
                Log.i("==============","点击取消 ");
            }

            @Override
            public void onRefuse()
            {

            }
        });


    }
    /**
     * Same as the banner handler, but a dislike removes the native view for good, with no timed
     * reload.
     */
    private void bindDislikeNative(TTNativeExpressAd ad, boolean customStyle)
    {
        if (customStyle)
        {
            //使用自定义样式
            return;
        }

        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback()
        {
            @Override
            public void onSelected(int position, String value)
            {
                Log.i("==============","点击不喜欢 " + value);
                // Removes the native slot's view; the ad object stays in mTTAd until destroy.
                removeNativeView();

            }

            @Override
            public void onCancel()
            {
                Log.i("==============","点击取消 ");
            }

            @Override
            public void onRefuse()
            {

            }
        });

    }
    /**
     * Has no custom-style switch. A dislike removes the interstitial, and cancel and refuse do
     * nothing.
     */
    private void bindDislikeChaping(TTNativeExpressAd ad)
    {
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback()
        {
            @Override
            public void onSelected(int position, String value)
            {
                removeChapingView();
            }

            @Override
            public void onCancel()
            {
            }

            @Override
            public void onRefuse()
            {
            }
        });
    }



    //添加开屏
    private void addSplashView(View  view)
    {
        // Stored before attaching, so removeSplashView can later find the view.
        ADviewSplash = view;
        WindowManager wm = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Width and height come from the default display in pixels.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        FrameLayout.LayoutParams  p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        p.width =width;
        // The splash is made 60 px taller than the display. On a 1080 x 1920 display it is 1080 x
        // 1980, anchored at the top.
        p.height =height+60;
        // addContentView places the view on top of the existing content instead of replacing it.
        mActivity.addContentView(ADviewSplash, p);
    }

    private void removeSplashView()
    {
        if (ADviewSplash != null) {
            // The field is non-null only while the view is attached, so its parent is the
            // ViewGroup it was added to.
            ViewGroup vg = (ViewGroup)(ADviewSplash.getParent());
            vg.removeView(ADviewSplash);
            ADviewSplash = null;
        }
    }

    private void removeChapingView()
    {
        if (ADviewChaping != null) {
            ViewGroup vg = (ViewGroup)(ADviewChaping.getParent());
            vg.removeView(ADviewChaping);
            ADviewChaping = null;
        }
    }


    //添加banner
    private void addBannerView(View  view)
    {
        // Tracked so the next render or removeBannerView can detach this exact view.
        ADviewBanner = view;
        FrameLayout.LayoutParams  p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width, wrap height, pinned to the bottom centre.
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mActivity.addContentView(ADviewBanner, p);
    }
    private void addChapingView(View  view)
    {
        // The interstitial uses the same full-width, bottom-centred placement as the banner.
        ADviewChaping = view;
        FrameLayout.LayoutParams  p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mActivity.addContentView(ADviewChaping, p);

    }
    ///30秒后
    public void hideBanner()
    {
        // The banner is removed at once, and a reload is scheduled 1000 * 30 = 30000 ms later.
        removeBannerView();
        final Timer time = new Timer();
        time.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // Runs on the Timer's own thread and reloads with AppConst.bannerId. The view is
                // attached later, in the render callback.
                loadBannerExpressAd(AppConst.bannerId);
                // Cancelling after the single run ends the timer's thread.
                time.cancel();
            }
        },1000*30);

    }

    /**
     * Public so callers outside this class can take the banner down without scheduling a reload.
     */
    public void removeBannerView()
    {
        if (ADviewBanner != null)
        {
            ViewGroup vg = (ViewGroup)(ADviewBanner.getParent());
            vg.removeView(ADviewBanner);
            ADviewBanner = null;
        }
    }


    private void addNativeView(View  view)
    {
        ADviewNative = view;
        // The native view wraps its content in both directions, unlike the banner and
        // interstitial, which fill the width.
        FrameLayout.LayoutParams  p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Sits 300 px above the bottom edge, clear of the banner area at the very bottom.
        p.bottomMargin = 300;
        mActivity.addContentView(ADviewNative, p);
    }

    public void removeNativeView()
    {
        if (ADviewNative != null)
        {
            // Same invariant as the other slots: the field is non-null only while the view is
            // attached.
            ViewGroup vg = (ViewGroup)(ADviewNative.getParent());
            vg.removeView(ADviewNative);
            ADviewNative = null;
        }
    }



    //销毁
    public void destroy()
    {
        // Only the ad in mTTAd is destroyed. Views still attached and the reward video are left as
        // they are.
        if(mTTAd!=null)
        {
            mTTAd.destroy();
        }

    }





}
