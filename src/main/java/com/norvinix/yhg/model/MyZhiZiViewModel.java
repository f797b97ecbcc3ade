/*
 * Loads the user's qualifications and turns each one into a MyZhiZiItemModel row in
 * observableList. It also formats the basic profile and the salesperson line for display. It then
 * drives a two-step flow for electronic qualifications. postPhone1 gets an upload token, uploads a
 * local file to Qiniu storage, and marks the row at the given index with imgtype 1 and the new
 * image URL. postHttpImg then submits that URL and, on success, swaps in a rebuilt row with
 * imgtype 2. Rows report taps through the SingleLiveEvent fields, and every position handled here
 * is an index into observableList.
 */
package com.norvinix.yhg.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.ImageTokenBean;
import com.norvinix.yhg.net.bean.ZiZhiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZhiZiViewModel extends ToolbarViewModel {
    /**
     * Set before its text fields get their labels, so the same object is changed in place after
     * the field already holds it.
     */
    public ObservableField<ZiZhiBean.ResutlBean.BasicBean> resutlBeanObservableField = new ObservableField<>();
    public ObservableField<String> ywy = new ObservableField<>("");
    public ObservableField<Integer> isshowzz=new ObservableField<>(0);

    public MyZhiZiViewModel(@NonNull Application application) {
        super(application);
    }

    public MyZhiZiViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public ObservableList<MyZhiZiItemModel> observableList = new ObservableArrayList<>();
    // 3 是布局中 item 变量的绑定 id
    public ItemBinding<MyZhiZiItemModel> itemBinding = ItemBinding.of(3, R.layout.item_kitmyzizi);


    /**
     * 获取我的资质
     */
    public void postDate(String userId, String loginId) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        // The explicit ids are used only when both are non-empty, with type fixed to "2".
        // Otherwise all three values come from App.sp with "" as default, and loginid is read from
        // the key login_id.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(loginId)) {
            map.put("type", "2");
            map.put("user_id", userId);
            map.put("loginid", loginId);
        } else {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
        }
        HttpUtils.postHttpMessage(Config.MYZZ, map, ZiZhiBean.class, new RequestCallBack<ZiZhiBean>() {
            @Override
            public void requestSuccess(ZiZhiBean iZiZhiBean) {
                // Switches the content type on any successful reply, before the status is checked.
                if (getContentType() != 1) {
                    setContentType(1);
                }
                dismissDialog();
                // A status other than 1, or a null resutl, leaves the list and fields unchanged
                // apart from closing the dialog.
                if (iZiZhiBean.getStatus() == 1) {
                    ZiZhiBean.ResutlBean resutl = iZiZhiBean.getResutl();
                    if (resutl != null) {
                        List<ZiZhiBean.ResutlBean.ZzBean> zzBeans = resutl.getZz();
                        // Rows are appended when listIsEmpty returns true. The list is not cleared
                        // first, so a repeated call adds after the existing rows.
                        if (PublicStatics.listIsEmpty(zzBeans)) {
                            isshowzz.set(1);
                            for (ZiZhiBean.ResutlBean.ZzBean zzBean : zzBeans) {
                                MyZhiZiItemModel itemViewModel = new MyZhiZiItemModel(MyZhiZiViewModel.this, zzBean);
                                observableList.add(itemViewModel);
                            }
                        } else {
                            isshowzz.set(0);
                        }

                        ZiZhiBean.ResutlBean.BasicBean basicBean = resutl.getBasic();
                        String ywy = resutl.getYwy();
                        if (!TextUtils.isEmpty(ywy)) {
                            MyZhiZiViewModel.this.ywy.set("姓名:" + ywy);
                        }else{
                            MyZhiZiViewModel.this.ywy.set("暂无业务员");
                        }
                        MyZhiZiViewModel.this.resutlBeanObservableField.set(basicBean);
                        // Province, city and county are joined into sheng, so "A", "B" and "C"
                        // become "ABC". The sheng1 set gets the same treatment behind the
                        // collection-address label.
                        basicBean.setSheng(basicBean.getSheng() + basicBean.getShi() + basicBean.getXian());
                        basicBean.setSheng1("收藏地址:" + basicBean.getSheng1() + basicBean.getShi1() + basicBean.getXian1());
                        if (TextUtils.isEmpty(basicBean.getFw_ids()))
                            basicBean.setFw_ids("暂无经营范围");
                        basicBean.setShouhuoman("收货人:" + basicBean.getShouhuoman());
                        basicBean.setShoutel("电话:" + basicBean.getShoutel());
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                dismissDialog();
                Log.e("获取我的资质msg", "" + errorMsg);
                // Failure shows the server message as a toast and leaves the list as it was.
                ToastUtils.showToast(getApplication(), "" + errorMsg);
            }
        });
    }

    /**
     * 提交电子资质
     */
    public void postHttpImg(ZiZhiBean.ResutlBean.ZzBean zzBean,final int postion) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.sp.getString("user_id", ""));
        // Sends the row's current zz_img, which postPhone1 fills in after an upload.
        map.put("zz_id", zzBean.getZz_id() + "");
        map.put("img", zzBean.getZz_img());
        HttpUtils.postHttpMessage(Config.ZZBQAPP, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                dismissDialog();
                if (baseBean.getStatus() == 1) {
                    // On success the bean is marked imgtype 2 and the row is rebuilt from the same
                    // bean, so the constructor re-derives the gray under-review button. Remove
                    // followed by add at the same index keeps the row's position.
                    observableList.get(postion).entity.get().setImgtype(2);
                    MyZhiZiItemModel myZhiZiItemModel = observableList.get(postion);
                    myZhiZiItemModel.entity.get().setImgtype(2);
                    MyZhiZiItemModel myZhiZiItemModelNew = new MyZhiZiItemModel(MyZhiZiViewModel.this, myZhiZiItemModel.entity.get());
                    observableList.remove(postion);
                    observableList.add(postion, myZhiZiItemModelNew);

                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                // Failure only closes the dialog; the row keeps imgtype 1 and can be submitted
                // again.
                dismissDialog();
            }
        });
    }


    //item在列表中的位置
    public int getItemPosition(MyZhiZiItemModel viewModel) {
        // Returns -1 when the row is not in the list.
        return observableList.indexOf(viewModel);
    }

    /**
     * 通过path上传图片到七牛云
     */
    public void postPhone1(final String filePath, final int postion) {
        showDialog();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean imageTokenBean) {
                dismissDialog();
                // A status other than 1 or an empty token ends the flow quietly, with no upload
                // and no message.
                if (imageTokenBean.getStatus() == 1 && !TextUtils.isEmpty(imageTokenBean.getToken())) {
                    String token = imageTokenBean.getToken();
                    Configuration config = new Configuration.Builder()
                            .connectTimeout(10) // 链接超时10秒
                            .useHttps(true)               // 是否使用https上传域名
                            .responseTimeout(60) // 服务器响应超时60秒
                            .build();
                    UploadManager uploadManager = new UploadManager(config, 3);

                    // The last path segment becomes the storage key, so "/sdcard/a/b.jpg" is
                    // stored as "b.jpg".
                    String[] strings = filePath.split("/");
                    String filename = null;
                    if (strings != null && strings.length > 0) {
                        filename = strings[strings.length - 1];
                    }
                    uploadManager.put(filePath, filename, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String s, ResponseInfo info, JSONObject jsonObject) {
                            Log.e("获取七牛云图片ResponseInfo", "" + info);
                            Log.e("获取七牛云图片response", "" + jsonObject);
                            // Without a JSON body the row keeps its previous image and state.
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                observableList.get(postion).entity.get().setImgtype(1);
                                // The URL is a fixed host prefix plus the returned key, or plus
                                // the response's hash when the key is empty. Setting imgtype 1
                                // makes the row's next update tap call postHttpImg.
                                observableList.get(postion).entity.get().setZz_img("http://img.cdn-host.example/" + (TextUtils.isEmpty(s) ? jsonObject.getString("hash") : s));
                                observableList.get(postion).downloadbtn.set("提交");
                                // Only the row's label is observable here; drawableImg keeps its
                                // constructor value, so observers are told through refreshlayout.
                                refreshlayout.call();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                dismissDialog();
                // Unlike postDate, a token failure is only logged and shows no toast.
                Log.e("获取七牛云图片msg", "" + errorMsg);
            }
        });
    }

    /**
     * Carries zz_img from a row's itemClick.
     */
    public SingleLiveEvent<String> requestdownload = new SingleLiveEvent<>();
    /**
     * Carries the row position from itemUpdateClick for rows with imgtype 0.
     */
    public SingleLiveEvent<Integer> requestupdate = new SingleLiveEvent<>();
    /**
     * Fired with no value after a successful upload.
     */
    public SingleLiveEvent<Integer> refreshlayout = new SingleLiveEvent<>();

}
