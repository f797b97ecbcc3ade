/*
 * Shows the qualification records of one user. postDate decides whose records to request, either
 * from the intent extras or from the saved login values, then fills the header text views and the
 * list from the reply. Each row has a save button and an action button. The save button asks for
 * storage permissions, confirms in a dialog and writes the image to a JPEG file. The action button
 * either opens the picture picker, whose file is uploaded with a fetched token and then marked
 * with imgtype 1, or submits that uploaded URL, after which the row gets imgtype 2.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.ImageTokenBean;
import com.norvinix.yhg.net.bean.ZiZhiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PictureUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.StaticMethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZiZhiActivity extends BaseActivity {

    @BindView(R.id.zz_kehuname)
    TextView zzKehuname;
    @BindView(R.id.zz_kehutype)
    TextView zzKehutype;
    @BindView(R.id.zz_kehuaddress)
    TextView zzKehuaddress;
    @BindView(R.id.zz_jingyingfanwei)
    TextView zzJingyingfanwei;
    @BindView(R.id.zz_name)
    TextView zzName;
    @BindView(R.id.zz_phone)
    TextView zzPhone;
    @BindView(R.id.zz_address)
    TextView zzAddress;
    @BindView(R.id.zz_zanwu)
    TextView zanwu;
    @BindView(R.id.zz_ssname)
    TextView zzSsname;
    @BindView(R.id.zz_rc)
    RecyclerView zzRc;
    //从网络获取来的数据
    private List<ZiZhiBean.ResutlBean.ZzBean> zz;
    //记录点击item的position
    private int imgposition;
    /**
     * Sets up the list, its row binding and its tap handling, then starts the load with postDate,
     * so the adapter exists before a reply calls setNewData.
     */
    @Override
    protected void createView() {
        zzRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<ZiZhiBean.ResutlBean.ZzBean, BaseViewHolder>(R.layout.item_myzizi) {
            @Override
            protected void convert(BaseViewHolder helper, ZiZhiBean.ResutlBean.ZzBean item) {
                helper.addOnClickListener(R.id.itemzz_download);
                helper.addOnClickListener(R.id.itemzz_update);
                SimpleDraweeView view = helper.getView(R.id.itemzz_image);
                view.setImageURI(Config.HOST+item.getZz_img());
                GlideUtil.withDraweeview(mContext, item.getZz_img(), view);
                // Rows without an image path hide the save button, so the save tap never reaches
                // the permission request with an empty path.
                helper.setVisible(R.id.itemzz_download,!TextUtils.isEmpty(item.getZz_img()));
                helper.setText(R.id.itemzz_name,item.getZz_name());
                // A record counts as expired only when its parsed time is positive and already
                // past, and its name is not 电子版. A parsed value of 0 or less is never shown as
                // expired and keeps the default #333333 color.
                long timeLong = PublicStatics.getTimeLong(item.getZz_time());
                if (timeLong > 0 && timeLong < System.currentTimeMillis() && !"电子版".equals(item.getZz_name())){
                    //已到期
                    helper.setText(R.id.itemzz_time,item.getZz_time()+"已到期");
                    helper.setTextColor(R.id.itemzz_time, Color.RED);
                }else {
                    //未到期
                    helper.setText(R.id.itemzz_time,""+item.getZz_time());
                    helper.setTextColor(R.id.itemzz_time, Color.parseColor("#333333"));
                }
                // audit_status 1 overrides imgtype, so the button reads 审核中 on gray whatever
                // imgtype holds. Otherwise imgtype 1 shows 提交, 2 shows 审核中 and any other value
                // shows 修改电子资质.
                if (1 == item.getAudit_status()){
                    // 正在审核
                    helper.setText(R.id.itemzz_update,"审核中");
                    helper.setBackgroundRes(R.id.itemzz_update, R.drawable.gray_rectangle_bg20);
                }else {
                    //正常状态
                    int imgtype = item.getImgtype();
                    if (imgtype == 1){
                        helper.setText(R.id.itemzz_update,"提交");
                        helper.setBackgroundRes(R.id.itemzz_update, R.drawable.blue_rectangle_bg20);
                    }else if (imgtype == 2){
                        helper.setBackgroundRes(R.id.itemzz_update, R.drawable.gray_rectangle_bg20);
                        helper.setText(R.id.itemzz_update,"审核中");
                    }else {
                        helper.setText(R.id.itemzz_update,"修改电子资质");
                        helper.setBackgroundRes(R.id.itemzz_update, R.drawable.blue_rectangle_bg20);
                    }
                }
                helper.setText(R.id.itemzz_code, ""+item.getZz_code());
            }
        };
        zzRc.setAdapter(adapter);
        //点击事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ZiZhiBean.ResutlBean.ZzBean item = (ZiZhiBean.ResutlBean.ZzBean) adapter.getData().get(position);
                if (item != null) {
                    if (view.getId() == R.id.itemzz_download) {//点击下载
                        String zz_img = item.getZz_img();
                        if (!TextUtils.isEmpty(zz_img)) {
                            // The save dialog opens only when the permission request emits true; a
                            // refusal shows a toast instead.
                            new RxPermissions(MyZiZhiActivity.this)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                toDialog(zz_img);
                                            } else {
                                                showToast("未打开存储权限");
                                            }
                                        }
                                    });
                        }
                    }else if(view.getId() == R.id.itemzz_update){
                        // While audit_status is 1 taps do nothing, which matches the gray label
                        // set in convert. Of the imgtype values, only 0 and 1 lead to an action
                        // here.
                        if (item.getAudit_status() != 1){
                            //审核态不可点击
                            if (item.getImgtype() == 0){//更换图片
                                new RxPermissions(MyZiZhiActivity.this)
                                        .request(Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                // imgposition is stored before the picker opens so
                                                // that the upload in onActivityResult can find the
                                                // row again.
                                                imgposition = position;
                                                PictureUtil.INSTANCE.fromGallery(MyZiZhiActivity.this,1);

                                            }
                                        });
                            }else if(item.getImgtype() == 1){//提交
                                String zz_img = item.getZz_img();
                                // Submits the URL that the earlier upload stored on the row; with
                                // an empty URL the tap does nothing.
                                if (!TextUtils.isEmpty(zz_img)) {
                                    imgposition = position;
                                    postHttpImg(zz_img,""+item.getZz_id());
                                }
                            }
                        }
                    }
                }
            }
        });
        postDate();
    }
    /**
     * 提交电子版资质
     */
    private void postHttpImg(String imgUrl,String zz_id){
        // The progress dialog opened here is dismissed in both callbacks.
        dialog.show();
        Map<String, String> postMap = getPostMap();
        // user_id always comes from the saved login, even when postDate used the intent extras to
        // show another user.
        postMap.put("user_id",App.sp.getString("user_id", ""));
        postMap.put("zz_id",zz_id);
        postMap.put("img",imgUrl);
        HttpUtils.postHttpMessage(Config.ZZBQAPP, postMap, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                dialog.dismissImmediately();
                // Only status 1 counts as success. The row's imgtype becomes 2 and the list is
                // redrawn, so its button turns into the gray 审核中. Any other status just closes the
                // dialog.
                if (baseBean.getStatus()==1) {
                    showToast(""+baseBean.getMsg());
                    zz.get(imgposition).setImgtype(2);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestError(int code, String msg) {
                dialog.dismissImmediately();
                showToast(""+msg);

            }
        });
    }
    /**
     * Reacts only to request code 188. A null or empty result list leaves every row unchanged.
     * When several items come back, only the compressed path of the first one is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择返回
        if (requestCode == 188) {
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            if (obtainMultipleResult == null || obtainMultipleResult.size() == 0) {
                return;
            }
            LocalMedia media = obtainMultipleResult.get(0);
            String path = media.getCompressPath();
            postPhone1(path);
        }
    }

    /**
     * Works in two steps: it fetches an upload token, then uploads the file under its own name.
     * The row changes only when the upload reply arrives.
     */
    private void postPhone1(String path){
        dialog.show();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean imageTokenBean) {
                // The dialog closes as soon as the token reply arrives, so the upload that follows
                // runs without it. A status other than 1, or an empty token, stops here silently.
                dialog.dismissImmediately();
                if (imageTokenBean.getStatus() == 1 && !TextUtils.isEmpty(imageTokenBean.getToken())) {
                    String mToken = imageTokenBean.getToken();
                    Configuration config = new Configuration.Builder()
                            .connectTimeout(10)           // 链接超时
                            .useHttps(true)               // 是否https上传域名
                            .responseTimeout(60)          // 服务器响应超时
                            .build();
                    UploadManager uploadManager = new UploadManager(config, 3);
                    //获取文件名字
                    String[] split = path.split("/");
                    String fileName = null;
                    if (split != null && split.length > 0){
                        fileName = split[split.length-1];
                    }
                    uploadManager.put(path,  //数据
                            fileName, //上传的文件名称
                            mToken, //token
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    Log.e("获取七牛云图片ResponseInfo",""+info.toString());
                                    Log.e("获取七牛云图片response",""+res);
                                    // A null res returns early, so the row keeps its old image and
                                    // imgtype.
                                    if (res == null) {
                                        return;
                                    }
                                    try {
                                        // The returned key is used first; when it is empty, the
                                        // hash field of res names the file instead. A missing hash
                                        // throws JSONException, which is only printed, and the row
                                        // stays unchanged.
                                        String url = "http://img.cdn.example/" + (TextUtils.isEmpty(key) ? res.getString("hash") : key);
                                        zz.get(imgposition).setZz_img(url);
                                        // imgtype 1 turns the row's button into 提交, which is the
                                        // next step of the flow and is handled in the click
                                        // listener.
                                        zz.get(imgposition).setImgtype(1);
                                        adapter.notifyDataSetChanged();
                                    } catch (JSONException e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, null);

                }
            }

            @Override
            public void requestError(int code, String msg) {
                // A token failure is only logged, with no toast for the user.
                dialog.dismissImmediately();
                Log.e("获取七牛云图片msg",""+msg);
            }
        });
    }
    /**
     * 是否保存本地
     */
    private void toDialog(String imgUrl){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] stringItems = {"保存", "取消"};
        builder.setItems(stringItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0){
                    // Choosing the first item saves the image after GlideUtil.getImageUrl turns
                    // the stored path into a loadable URL. The second item only dismisses the
                    // dialog.
                    loadTu(GlideUtil.getImageUrl(imgUrl));
                }else if(which == 1){
                    dialog.dismiss();
                }
            }
        });
        Dialog alertDialog = builder.create();
        // The window feature must be requested before show, which is why it is set on the created
        // dialog here.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }
    /**
     * 加载图片并保存下来
     */
    private void loadTu(String url) {
        // The image is fetched only when the SD card check passes. Glide hands the decoded
        // Drawable to the target, which converts it to a Bitmap and passes it to saveMyBitmap.
        if (StaticMethod.ExistSDCard()) {
            Glide.with(this)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = StaticMethod.drawable2Bitmap(resource);
                            saveMyBitmap(bitmap);
                        }
                    });
        }else {
            Toast.makeText(this,"没有SD卡，无法保存",Toast.LENGTH_SHORT).show();
        }
    }
    public void saveMyBitmap( Bitmap mBitmap) {
        /**
         * 创建"YAOHUIGOU"子目录
         * 创建文件名
         * 压缩bitmap并通知图库扫描
         */
        String destDir = Environment.getExternalStorageDirectory() + "/药汇购/";
        String fileName = "YAOHUIGOU" + System.currentTimeMillis() + ".jpg";
        // Files go into a YAOHUIGOU folder inside destDir, and mkdirs creates any missing parent
        // folders. The millisecond stamp in fileName keeps successive saves from replacing each
        // other.
        File file = new File(destDir, "YAOHUIGOU");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file1);
            // 100 is the highest JPEG quality, so the image is written with the least loss.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The broadcast makes the gallery index the new file; it is sent only when the write
        // worked.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file1);
        intent.setData(uri);
        sendBroadcast(intent);
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }
    private void postDate() {
        Map<String, String> postMap = getPostMap();
        // Both extras must be non-empty to show another user. In that case type 2 is sent with the
        // passed ids and the title becomes 客户详情. Otherwise the saved type, user_id and login_id
        // are sent, with any missing value sent as an empty string.
        String userid = getIntent().getStringExtra("userid");
        String loginid = getIntent().getStringExtra("loginid");
        if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(loginid)) {
            // 查看 旗下 客户
            postMap.put("type", "2");
            // 今是客户
            postMap.put("user_id", userid);
            // 销售
            postMap.put("loginid", loginid);
            getMyTitleView().getTv_title().setText("客户详情");
        } else {
            // 查看我的
            postMap.put("type", App.sp.getString("type", ""));
            postMap.put("user_id", App.sp.getString("user_id", ""));
            postMap.put("loginid", App.sp.getString("login_id", ""));
        }

        // Only status 1 with a non-null result touches the screen. requestError does nothing, so a
        // failed load leaves the list and the header text as laid out.
        postHttpMessage(Config.MYZZ, postMap, ZiZhiBean.class, new RequestCallBack<ZiZhiBean>() {
            @Override
            public void requestSuccess(ZiZhiBean Zbean) {
                if (Zbean.getStatus()==1){
                    ZiZhiBean.ResutlBean resutl = Zbean.getResutl();
                    if (resutl != null){
                        zz = resutl.getZz();
                        // A null or empty list shows the zanwu view and leaves the adapter's data
                        // as it was.
                        if (zz != null && zz.size() > 0){
                            adapter.setNewData(zz);
                        }else {
                            zanwu.setVisibility(View.VISIBLE);
                        }
                        ZiZhiBean.ResutlBean.BasicBean basic = resutl.getBasic();
                        String ywy = resutl.getYwy();
                        // Without a ywy value, zzSsname keeps its layout text.
                        if (!TextUtils.isEmpty(ywy)){
                            zzSsname.setText("姓名:"+ywy);
                        }
                        zzKehuname.setText(""+basic.getNickname());
                        zzKehutype.setText(""+basic.getLevel_name());
                        // Each address is its four parts joined without separators, sheng then
                        // shi, xian and address. The second address uses the same fields with the
                        // suffix 1.
                        zzKehuaddress.setText(basic.getSheng()+basic.getShi()+basic.getXian()+basic.getAddress());
                        zzJingyingfanwei.setText(TextUtils.isEmpty(basic.getFw_ids())?"暂无经营范围":basic.getFw_ids());
                        zzName.setText("收货人:"+basic.getShouhuoman());
                        zzPhone.setText("电话:"+basic.getShoutel());
                        zzAddress.setText("收藏地址:"+basic.getSheng1()+basic.getShi1()+basic.getXian1()+basic.getAddress1());
                    }
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    /**
     * Created in createView. postHttpImg and the upload callback redraw through it after changing
     * a bean in zz.
     */
    BaseQuickAdapter<ZiZhiBean.ResutlBean.ZzBean, BaseViewHolder> adapter;

    /**
     * Default title. postDate replaces the shown text with 客户详情 when another user's records are
     * opened.
     */
    @Override
    public String getTitleText() {
        return "我的资质";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myzhizi;
    }
}
