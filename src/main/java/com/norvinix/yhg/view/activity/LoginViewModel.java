/*
 * Backs a login screen by holding the bound username and password text, checking them on the login
 * tap, and posting either those credentials or an openid to the login endpoint. On a successful
 * reply it writes the token, role, type and first customer record into the shared preferences held
 * by App.sp, then fires a one-shot event so the view can move on. Other taps are forwarded to the
 * view through single-fire events or started as activities directly. A progress dialog is opened
 * before each request and closed in both callback paths.
 */
package com.norvinix.yhg.view.activity;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvinix.yhg.App;
import com.norvinix.yhg.model.ToolbarViewModel;
import com.norvinix.yhg.net.bean.LoginEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The observable fields are two-way bound to the layout, so the commands below read whatever the
 * user last typed.
 */
public class LoginViewModel extends ToolbarViewModel {
    /**
     * 用户名
     */
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * 密码
     */
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * 清除按钮
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();
    /**
     * 客服按钮的点击事件
     */
    public SingleLiveEvent<String> easeuiKeFu = new SingleLiveEvent<>();
    /**
     * Fired with no value by the WeChat button; the observing view starts its own authorisation
     * and is expected to come back through initLogin with an openid.
     */
    public SingleLiveEvent<String> weChat =  new SingleLiveEvent<>();
    /**
     * Carries 0 for the xieyi command and 1 for the yinsi command; the observer decides which
     * screen each number opens.
     */
    public SingleLiveEvent<Integer> startintent = new SingleLiveEvent<>();
    /**
     * Receives the openid when the server answers status -6 to an openid login, so the view can
     * start registration for that account.
     */
    public SingleLiveEvent<String> wechatRegist = new SingleLiveEvent<>();
    /**
     * Fired only after every preference for the logged-in user has been written, so observers can
     * read them straight away.
     */
    public SingleLiveEvent<String> loginSucess =  new SingleLiveEvent<>();
    private Context mContext;
    /**
     * The application is kept as the context for toasts raised from network callbacks.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
        this.mContext=application;
    }
    /**
     * This constructor leaves mContext unset.
     */
    public LoginViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }
    /**
     * Checks run in order and stop at the first failure, so an empty username is reported before
     * an empty password.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.isEmpty(userName.get())){
                showToast("用户名不能为空");
                return;
            }
            if(TextUtils.isEmpty(password.get())){
                showToast("密码不能为空");
                return;
            }
            // Only a lower bound is checked here: a five-character name such as "abcde" shows the
            // toast and sends no request.
            if(userName.get().length()<6){
                showToast("请输入6~20位用户名");
                return;
            }
            // Passing null selects the username and password branch of initLogin.
            initLogin(null);
        }
    });

    public BindingCommand weChatOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            weChat.call();
        }
    });

    /**
     * Clearing the observable field also clears the bound input box.
     */
    public BindingCommand delPwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            password.set("");
        }
    });

    public BindingCommand delUserOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });

    public BindingCommand kefuOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            easeuiKeFu.call();
        }
    });

    /**
     * The next two commands open their screens directly from the view model rather than through an
     * event.
     */
    public BindingCommand kiaHuOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(KaiHuActivity.class);
        }
    });

    public BindingCommand updatePwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyUpdatePwdActivity.class);
        }
    });

    public BindingCommand xieyiOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startintent.setValue(0);
        }
    });

    public BindingCommand yinsiOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startintent.setValue(1);
        }
    });

    /**
     * Routes every message through the stored application context.
     */
    private void showToast(String text) {
        com.norvinix.yhg.utils.ToastUtils.showToast(mContext, text);
    }

    public void  deleteUsername(){
        userName.set("");
    }

    /**
     * With a non-empty openid only that value is posted; otherwise the current username and
     * password are sent.
     */
    public void initLogin(final String openid) {

        showDialog("登录中");
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(openid)) {
            map.put("openid", openid);
        } else {
            map.put("username", userName.get());
            map.put("password", password.get());
        }
        // The response is parsed into LoginEntity before either callback runs.
        HttpUtils.postHttpMessage(Config.LOGIN, map, LoginEntity.class, new RequestCallBack<LoginEntity>() {
            @Override
            public void requestSuccess(LoginEntity loginEntity) {
                dismissDialog();
                // Status 1 means success; -6 and any other status only show the server message.
                if (loginEntity.getStatus() == 1) {
                    LoginEntity.ResultBeanXX result = loginEntity.getResult();
                    App.sp.edit().putString("token", result.getToken()).apply();
                    // The raw type decides which branch below fills in the customer data.
                    int type = result.getType();
                    // Type 3 is stored as type 2 plus a "zuanyuan" flag: a reply with type 3
                    // writes "1" under "zuanyuan", saves "2" as the type and then follows the type
                    // 2 branch.
                    if (type == 3) {
                        App.sp.edit().putString("zuanyuan", "1").apply();
                        type = 2;
                    }
                    // These keys are written for every successful login, whatever the type;
                    // "phone" is given the username too.
                    App.sp.edit().putString("usrename", result.getUsername()).apply();
                    App.sp.edit().putString("role", result.getRole()).apply();
                    App.sp.edit().putString("type", type + "").apply();
                    App.sp.edit().putString("phone", result.getUsername()).apply();
                    App.sp.edit().putString("nickname", result.getNickname()).apply();
                    App.sp.edit().putString("representative", result.getRepresentative()).apply();
                    // For type 1, a staff name and id are looked up and the first customer record
                    // is copied into preferences.
                    if (1 == type) {
                        String zhuwuname = null;
                        int zhuwuid = 0;
                        // Takes the first entry whose is_this equals 2; if none matches,
                        // "zhuwuname" is stored as null and "zhuwuid" as "0".
                        if (result.getShenfe() != null && result.getShenfe().getResult() != null) {
                            List<LoginEntity.ResultBeanXX.ShenfeBean.ResultBeanX> listeam = result.getShenfe().getResult();
                            for (LoginEntity.ResultBeanXX.ShenfeBean.ResultBeanX item : listeam) {
                                if (item.getIs_this() == 2) {
                                    zhuwuname = item.getName();
                                    zhuwuid = item.getId();
                                    break;
                                }
                            }
                        }
                        if (result.getKehu() != null && result.getKehu().getResult() != null) {
                            List<LoginEntity.ResultBeanXX.KehuBean.ResultBean> kehulist = result.getKehu().getResult();
                            // Only the first customer in the list is used. Concatenating with ""
                            // turns a null field into the text "null".
                            if (kehulist != null && kehulist.size() > 0) {
                                String nickname = kehulist.get(0).getNickname();
                                int user_id = kehulist.get(0).getUser_id();
                                String is_gq = kehulist.get(0).getIs_gq();
                                String fw_ids = kehulist.get(0).getFw_ids();
                                String content = kehulist.get(0).getContent();
                                String address = kehulist.get(0).getAddress();
                                App.sp.edit().putString("user_id", "" + user_id).apply();
                                App.sp.edit().putString("isgq", "" + is_gq).apply();
                                App.sp.edit().putString("fw_ids", "" + fw_ids).apply();
                                App.sp.edit().putString("isgqcontent", "" + content).apply();
                                App.sp.edit().putString("customeradress", "" + address).apply();
                                // These two flags are set to "1" so that the screens that read
                                // them can reload their data.
                                App.sp.edit().putString("classifyrefresh", "1").apply();
                                App.sp.edit().putString("allproductrefresh", "1").apply();
                                App.sp.edit().putString("customerid", user_id + "").apply();
                                App.sp.edit().putString("customername", nickname).apply();
                            }
                        }
                        // admin_id is written as text, so a numeric id of 5 becomes "5".
                        App.sp.edit().putString("admin_id", result.getAdmin_id() + "").apply();
                        App.sp.edit().putString("zhuwuname", zhuwuname).apply();
                        App.sp.edit().putString("zhuwuid", zhuwuid + "").apply();

                    } else if (2 == type) {
                        // For type 2 the admin id is emptied, so a value left from an earlier type
                        // 1 login does not remain.
                        App.sp.edit().putString("admin_id", "").apply();
                        App.sp.edit().putString("login_id", loginEntity.getResult().getLoginid()).apply();
                        // Same first-customer copy as the type 1 branch, without the address key.
                        if (result.getKehu() != null && result.getKehu().getResult() != null) {
                            List<LoginEntity.ResultBeanXX.KehuBean.ResultBean> kehulist = result.getKehu().getResult();
                            if (kehulist != null && kehulist.size() > 0) {
                                String nickname = kehulist.get(0).getNickname();
                                int user_id = kehulist.get(0).getUser_id();
                                String is_gq = kehulist.get(0).getIs_gq();
                                String content = kehulist.get(0).getContent();
                                String fw_ids = kehulist.get(0).getFw_ids();
                                App.sp.edit().putString("fw_ids", "" + fw_ids).apply();
                                App.sp.edit().putString("user_id", "" + user_id).apply();
                                App.sp.edit().putString("isgq", "" + is_gq).apply();
                                App.sp.edit().putString("isgqcontent", "" + content).apply();
                                App.sp.edit().putString("classifyrefresh", "1").apply();
                                App.sp.edit().putString("allproductrefresh", "1").apply();
                                App.sp.edit().putString("customerid", user_id + "").apply();
                                App.sp.edit().putString("customername", nickname).apply();
                            }
                        }
                    }
                    loginSucess.call();
                } else if (-6 == loginEntity.getStatus()) {
                    showToast(loginEntity.getMsg());
                    // The registration event fires only for openid logins; a failed password login
                    // just shows the message.
                    if (!TextUtils.isEmpty(openid)) {
                        wechatRegist.setValue(openid);
                    }
                } else {
                    showToast(loginEntity.getMsg());
                }
            }
            @Override
            public void requestError(int error, String msg) {
                // The dialog is closed here as well, so a network failure does not leave the
                // spinner up.
                dismissDialog();
                showToast(msg);
            }
        });
    }
}
