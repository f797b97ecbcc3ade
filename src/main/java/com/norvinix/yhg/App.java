/*
 * Sets up the app-wide services once when the process starts, and tracks which activities are
 * alive. onCreate runs the setup in a fixed order: default font, Config, a preferences file keyed
 * by the version code, lifecycle callbacks, the chat client, crash reporting, the goods database,
 * the HTTP client, image loading, and last push messaging. The lifecycle callbacks add each
 * created activity to mActivity and remove it when it is destroyed, so finishAllActivity can close
 * every activity still open. A push click that carries a goods_id becomes a sticky RxBus event,
 * and a successful push registration stores its device token both in Config and in sp.
 */
package com.norvinix.yhg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.bean.NewBannerBean;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.FontsUtils;
import com.norvinix.yhg.utils.Sql.GoodsIdPersonDao;
import com.norvinix.yhg.utils.StatusBarUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hyphenate.chat.ChatClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.goldze.mvvmhabit.bus.RxBus;

import okhttp3.OkHttpClient;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate, so it is null for any code that runs before the application is
     * created.
     */
    public static SharedPreferences sp;
    /**
     * Activities that have been created and not yet destroyed, in creation order; the lifecycle
     * callbacks keep it up to date.
     */
    private static List<Activity> mActivity;
    /**
     * Nothing in this class fills the list, so getArticle returns null until some caller uses
     * setArticle.
     */
    private static List<NewBannerBean.ResultBean.ArticleBean> article;

    public static List<NewBannerBean.ResultBean.ArticleBean> getArticle() {
        return article;
    }

    public static void setArticle(List<NewBannerBean.ResultBean.ArticleBean> article) {
        App.article = article;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list must exist before registerActivityLifecycleCallbacks below, because the first
        // onActivityCreated adds to it.
        mActivity = new LinkedList<Activity>();
        //修改默认字体
        FontsUtils.setDefaultFont(this, "SERIF", "fonts/SourceHanSansCN-Medium.otf");
        Config.init(getApplicationContext());
        // The file name ends with the version code, so a new version code opens a new, empty file;
        // for example, versionCode 12 gives login_info12. If the package lookup fails, the name is
        // just login_info.
        sp = getSharedPreferences("login_info" + getVersionCode(), Context.MODE_PRIVATE);
        // Registering here, before any activity is created, means the list tracks every activity.
        registerActivityLifecycleCallbacks(this);
        init();
        //Bugly错误日志
        Bugly.init(getApplicationContext(),"YOUR_BUGLY_APP_ID",false);
        GoodsIdPersonDao.openDatabase(getApplicationContext());
        initOkGo();

        //初始化图片加载
        Fresco.initialize(this);
        /***
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret
         */
        initUmengSDK();
    }

    private void initUmengSDK() {
        // The common SDK is configured before PushAgent is fetched, and before the click handler
        // and registration below.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent mPushAgent = PushAgent.getInstance(this);

        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                super.handleMessage(context, uMessage);
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
            }

            @Override
            public void autoUpdate(Context context, UMessage uMessage) {
                super.autoUpdate(context, uMessage);
            }

            /**
             * 点击打开url
             * @param context
             * @param uMessage
             */
            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            /**
             * 启动指定的活动
             * @param context
             * @param uMessage
             */
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }

            /**
             * 点击推送开启App
             * @param context
             * @param uMessage
             */
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.e("TAG", "launchApp: "+uMessage.extra );
                // extra is the message's key/value map; when it is null or empty there is no goods
                // to open, so no event is posted.
                if(uMessage.extra!=null&&uMessage.extra.size()>0){
                JSONObject jsonObject=new JSONObject(uMessage.extra);
                    try {
                     // If goods_id is absent, get throws JSONException and the catch only logs it,
                     // so no event is posted.
                     String goods_id=   (String) jsonObject.get("goods_id");
                        // The event is posted sticky, so a subscriber that registers after the app
                        // launches still receives it.
                        RxBus.getDefault().postSticky(new MyEvent("点击推送",goods_id));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Custom messages are only logged; nothing else reacts to them.
                Log.e("TAG", "dealWithCustomAction: " + uMessage.custom);
            }
        };
        mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("TAG", "注册成功：deviceToken：-------->  " + deviceToken);
                // The token is kept in Config for use while the app runs, and in sp under
                // "deviceToken" so it lasts across restarts. apply writes the file asynchronously.
                Config.setDevtoken(deviceToken);
                sp.edit().putString("deviceToken", deviceToken).apply();
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure nothing is stored, so any token saved earlier in sp stays in place.
                Log.e("TAG", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        UMConfigure.setLogEnabled(false);
        // Registers the device-specific push channels, each with its own keys where the call needs
        // them.
        HuaWeiRegister.register(this);
        VivoRegister.register(this);
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
    }

    /**
     * Builds the chat client's options: the app key and tenant id, typing state, queue wait count
     * and message prediction turned on, and console logging off. It then initialises the shared
     * ChatClient instance with this application. onCreate calls it once, before crash reporting
     * starts.
     */
    public void init() {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_EASEMOB_APP_KEY");// 必填项，appkey获取地址：kefu.easemob.com，“管理员模式 > 渠道管理 > 手机APP”页面的关联的“AppKey”(环信管理后台申请的appkey)；
        options.setTenantId("YOUR_TENANT_ID");   // 必填项， tenantId获取地址：kefu.easemob.com，“管理员模式 > 设置 > 企业信息”页面的“租户ID”；

        options.showAgentInputState();  // 开启对方正在输入状态
        options.showVisitorWaitCount(); // 开启用户排队功能
        options.showMessagePredict();  // 开启消息预测功能
        options.setConsoleLog(false);

        ChatClient.getInstance().init(this, options);
    }

    /**
     * Returns the installed versionCode as a string, or an empty string if the lookup throws
     * NameNotFoundException; the exception is printed, not rethrown.
     */
    private String getVersionCode() {
        String versionCode = "";
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void initOkGo() {
        //---------这里给出的是示例代码,告诉你可以这么传,实际使用的时候,根据需要传,不需要就不传-------------//
        HttpHeaders headers = new HttpHeaders();
        headers.put("commonHeaderKey1", "commonHeaderValue1");    //header不支持中文，不允许有特殊字符
        headers.put("commonHeaderKey2", "commonHeaderValue2");
        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1");     //param支持中文,直接传,不要自己编码
        params.put("commonParamsKey2", "这里支持中文参数");
        //----------------------------------------------------------------------------------------//

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");     //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);            //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // The body-level logging interceptor is added only when the app is marked debuggable, so
        // non-debuggable builds log no request bodies.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(loggingInterceptor);                             //添加OkGo默认debug日志
        }

        //超时时间设置，60秒
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);   //全局的连接超时时间
        //cookie使用数据库保持
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        // Cached entries never expire, and a failed request is retried once.
        OkGo.getInstance().init(this)                           //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)   //全局统一缓存时间，永不过期
                .setRetryCount(1);
    }

    /**
     * Removes the first activity and finishes it, repeating until the list is empty. Because each
     * activity is removed before finish, the later onActivityDestroyed removal finds nothing to
     * remove. The null check covers calls made before onCreate.
     */
    public static void finishAllActivity() {
        while (null != mActivity && mActivity.size() > 0) {
            Activity activity = mActivity.remove(0);
            activity.finish();
        }
    }

    private void pushActivity(Activity activity) {
        mActivity.add(activity);
    }

    private void popActivity(Activity activity) {
        // remove does nothing when finishAllActivity has already taken the activity out.
        mActivity.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        pushActivity(activity);
        // Every new activity gets the translucent status bar treatment, with null passed as the
        // second argument.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Keeps finished activities out of the list, so finishAllActivity never sees them again.
        popActivity(activity);
    }
}
