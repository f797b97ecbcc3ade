/*
 * Runs a customer account-opening form that gathers company details, picker choices and licence
 * photos, uploads each photo to Qiniu cloud storage, and posts the whole form to the server.
 * createView fills the picker lists, starts parsing the region JSON on a worker thread and wires
 * four picture grids: one grid of single-photo slots and three multi-photo grids. Before the
 * gallery opens, the tapped grid stores phonetype and, for a slot, imgpostion; onActivityResult
 * reads them back to send each picked file to postPhone1 or postPhone2. Choosing a customer type
 * rebuilds the slot list through initZiZhi. The save button runs isBaocun and then postBaoCun.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.ImageTokenBean;
import com.norvinix.yhg.net.bean.KaiHuDataBean;
import com.norvinix.yhg.net.bean.PinPaiTypeBean;
import com.norvinix.yhg.net.bean.ShengShiQuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GetJsonDataUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.JsonUtil;
import com.norvinix.yhg.utils.KeybordS;
import com.norvinix.yhg.utils.PictureUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.adapter.UpLoadPictureAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lzy.okgo.cache.CacheMode;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import indi.liyi.viewer.ImageViewer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen built on BaseActivity: getLayoutId supplies the layout and getTitleText the default
 * title. createView is the setup entry point and may replace that title. The BindView fields are
 * injected before createView touches them.
 */
public class KaiHuActivity extends BaseActivity {

    /**
     * Zoom viewer that onKeyDown offers every key press to first, so it can consume keys such as
     * back while it is showing.
     */
    @BindView(R.id.zoomimageview)
    ImageViewer imageViewer;
    @BindView(R.id.kh_kxname)
    TextView khKxName;
    @BindView(R.id.kh_kxll)
    LinearLayout khKxll;
    @BindView(R.id.kiahu_address)
    TextView kiahuAddress;
    @BindView(R.id.kiahu_remark)
    EditText kiahuRemark;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.kiahu_name)
    EditText kiahuName;
    @BindView(R.id.kiahu_lianxinren)
    EditText kiahuLianxinren;
    @BindView(R.id.kiahu_zlfuzeren)
    EditText kiahuZlfuzeren;
    @BindView(R.id.kiahu_leixing)
    TextView kiahuLeixing;
    @BindView(R.id.kiahu_fapiao)
    TextView kiahuFapiao;
    @BindView(R.id.kiahu_shuihao)
    EditText kiahuShuihao;
    @BindView(R.id.kiahu_phone)
    EditText kiahuPhone;
    @BindView(R.id.kiahu_address_detail)
    EditText kiahuAddressDetail;
    @BindView(R.id.kiahu_email)
    EditText kiahuEmail;
    @BindView(R.id.pic)
    RecyclerView pic;
    @BindView(R.id.pic_bg)
    RecyclerView picBg;
    @BindView(R.id.pic_nd)
    RecyclerView picNd;
    @BindView(R.id.pic_nd_tv)
    TextView picNdtv;
    @BindView(R.id.kiahu_tv_s0)
    TextView kiahuTv_s0;
    @BindView(R.id.kiahu_tv_s1)
    TextView kiahuTv_s1;
    @BindView(R.id.kiahu_tv_s2)
    TextView kiahuTv_s2;
    @BindView(R.id.kiahu_shouhuo)
    TextView kiahuShouhuo;
    @BindView(R.id.kiahu_weixin)
    EditText kiahuWeixin;
    @BindView(R.id.kaihu_rv)
    RecyclerView kaihuRv;

    /**
     * Created in createView without an explicit Looper, so it runs on the looper of the thread
     * that calls createView. Its only job is to start the region-parsing thread.
     */
    private Handler mHandler;
    /**
     * Names of the picked district, province and city. showPickerView joins them for the address
     * text, and the receiver screen is opened with them as one string.
     */
    private String qu;
    private String sheng;
    private String shi;
    /**
     * Only MSG_LOAD_DATA triggers work in the handler callback. initJsonData sends
     * MSG_LOAD_SUCCESS once parsing ends.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Stays non-null after the first MSG_LOAD_DATA, so a repeated message cannot start a second
     * parse.
     */
    private Thread thread;
    int areaId;
    /**
     * Intent extra. Any non-empty value shows the row for choosing a controlled-sales selection
     * and fetches its data. The value "2" also hides the kiahu_x views, cuts validation down to
     * phone and name, and posts to Config.KHZZBC.
     */
    private String type;
    /**
     * Stays null until postKongZiao gets a status-1 reply with a list. Until then the selection
     * row only shows a toast.
     */
    private PinPaiTypeBean.ResultBean resultBean;
    /**
     * 0 means no type has been chosen yet. showKehu sets it to 1, 2 or 3 (picker index + 1), and
     * that value picks the slot set in initZiZhi and the post keys in postBaoCun.
     */
    private int clienttype;
    int cityId;
    String tishiyu = "请输入开户手机号";
    private ShengShiQuBean shengShiQuBean;
    /**
     * Parallel picker levels filled by initJsonData: provinces, then each province's cities, then
     * each city's areas. showPickerView indexes all three with the same
     * options1/options2/options3.
     */
    private List<ShengShiQuBean.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Slots of the single-photo grid. Each EventBean carries a label (key), the uploaded URL
     * (value and imgurl), a required flag (index > 0) and the post parameter name (mapkey). The
     * adapter shows this same list object.
     */
    private List<EventBean> list = new ArrayList<>();
    /**
     * Adapters for the three multi-photo grids: pic (phonetype 1), picBg (phonetype 2) and picNd
     * (phonetype 3).
     */
    private UpLoadPictureAdapter picadapter = new UpLoadPictureAdapter();
    private UpLoadPictureAdapter bgadapter = new UpLoadPictureAdapter();
    private UpLoadPictureAdapter bgndapter = new UpLoadPictureAdapter();
    /**
     * Local compressed paths shown in each multi-photo grid. A path is added as soon as it is
     * picked, before its upload finishes.
     */
    ArrayList<String> picimages = new ArrayList<>();
    ArrayList<String> bgimages = new ArrayList<>();
    ArrayList<String> bgndimages = new ArrayList<>();
    /**
     * Uploaded URLs for each grid, added only when an upload completes. Completion order can
     * differ from picking order, so these lists are matched to the local lists by file name
     * (removeUploaded), not by index.
     */
    ArrayList<String> picupLoadPath = new ArrayList<>();//上传照片路径
    ArrayList<String> bgupLoadPath = new ArrayList<>();//上传照片路径
    ArrayList<String> bgndLoadPath = new ArrayList<>();//上传照片路径
    /**
     * 0 means no invoice type has been chosen yet. showFaPiao stores the picker index + 1, so
     * picking the second entry gives 2, the value showNaShiRen checks.
     */
    private int fapiao;
    /**
     * Records which grid opened the gallery, so onActivityResult can route the result: 0 is a
     * slot, 1 is pic, 2 is picBg and 3 is picNd.
     */
    private int phonetype;
    /**
     * Receiver name and phone returned by ShouHuoActivity. For any type other than "2", isBaocun
     * requires both.
     */
    private String shouhuoren, shouhuophone;
    int provinceId;
    private List<String> fapiaolist = new ArrayList<>();
    private List<String> kehulist = new ArrayList<>();
    /**
     * Two address id sets returned by ShouHuoActivity. The sh_ set is posted as sheng1/shi1/xian1
     * and the cq_ set as sheng2/shi2/xian2; a missing extra reads as 0.
     */
    int sh_provinceId;
    int sh_cityId;
    int sh_areaId;
    int cq_provinceId;
    int cq_cityId;
    int cq_areaId;
    private String shdetail;
    private String cqdetail;
    /**
     * Slot position last tapped. postPhone1 copies it when its upload starts.
     */
    private int imgpostion;
    /**
     * Ids and names returned by KaiHuKongZiaoActivity. An empty kxid makes postBaoCun send
     * goods_id "0".
     */
    private String kxid;
    private String kxname;
    private BaseQuickAdapter<EventBean, BaseViewHolder> adapter;

    @Override
    protected void createView() {
        // List order defines the code: picker index 0, 1, 2 becomes fapiao 1, 2, 3.
        fapiaolist.add("纸质普票");
        fapiaolist.add("专票");
        fapiaolist.add("电子普票");
        // List order defines clienttype 1, 2, 3, which initZiZhi and postBaoCun branch on.
        kehulist.add("单体药店");
        kehulist.add("诊所/医疗机构");
        kehulist.add("连锁/批发/批发+连锁");
        type = getIntent().getStringExtra("type");
        // With no type extra, the title stays as getTitleText gives it and the selection data is
        // never fetched, so resultBean stays null.
        if (!TextUtils.isEmpty(type)) {
            if ("2".equals(type)) {
                getMyTitleView().getTv_title().setText("补充客户资料");
                findViewById(R.id.kiahu_x1).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x2).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x3).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x4).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x5).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x6).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x7).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x8).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x9).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x10).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x11).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x12).setVisibility(View.INVISIBLE);
                findViewById(R.id.kiahu_x13).setVisibility(View.INVISIBLE);
            } else {
                getMyTitleView().getTv_title().setText("提交新客户资料");
            }
            khKxll.setVisibility(View.VISIBLE);
            postKongZiao();
        }
        // Parsing the region JSON is kept off this thread. The callback returns false, so the
        // Handler's own handleMessage still runs after it.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_LOAD_DATA) {
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();//加载省市区数据
                            }
                        });
                        thread.start();
                    }
                }
                return false;
            }
        });
        // Starts the parse right away. Until initJsonData sets isSelect, tapping the address field
        // only shows a toast.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        kaihuRv.setLayoutManager(manager);
        // A filled slot (non-empty value) shows its image, delete button and watermark. An empty
        // slot shows the add layout, plus itemkc_bc when the slot is required.
        adapter = new BaseQuickAdapter<EventBean, BaseViewHolder>(R.layout.item_kiahuphone) {
            @Override
            protected void convert(BaseViewHolder helper, EventBean item) {
                helper.addOnClickListener(R.id.itemkc_delete);
                helper.setText(R.id.itemkc_tv, item.getKey() + "");
                String value = item.getValue();
                SimpleDraweeView icon = helper.getView(R.id.itemkc_icon);
                helper.setVisible(R.id.itemkc_icon, !TextUtils.isEmpty(value));
                helper.setVisible(R.id.itemkc_delete, !TextUtils.isEmpty(value));
                helper.setVisible(R.id.itemkc_shuiyin, !TextUtils.isEmpty(value));
                helper.setVisible(R.id.itemkc_ll, TextUtils.isEmpty(value));
                if (item.getIndex() > 0 == true && TextUtils.isEmpty(item.getValue())) {
                    helper.setVisible(R.id.itemkc_bc, true);
                } else {
                    helper.setVisible(R.id.itemkc_bc, false);
                }
                if (!TextUtils.isEmpty(value)) {
                    icon.setImageURI(item.getValue());
                }

            }
        };
        kaihuRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The upload result arrives later in onActivityResult, so the tapped position must
                // be kept here for postPhone1.
                imgpostion = position;
                EventBean eventBean = (EventBean) adapter.getData().get(position);
                if (eventBean != null) {
                    // Empty slot: phonetype 0 sends the gallery result to postPhone1 for this
                    // slot. Filled slot: opens the uploaded image in the viewer.
                    if (TextUtils.isEmpty(eventBean.getValue())) {
                        phonetype = 0;
                        RxPermissions rxPermissions = new RxPermissions(KaiHuActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        PictureUtil.INSTANCE.fromGallery(KaiHuActivity.this);
                                    }
                                });
                    } else {
                        String imgurl = eventBean.getImgurl();
                        if (!TextUtils.isEmpty(imgurl)) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imgurl);
                            Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                            intent.putStringArrayListExtra("infoList", list);
                            // The extra names "infoList" and "positon" are spelled the way
                            // ImageViewDetailActivity is given them everywhere in this class.
                            intent.putExtra("positon", 0);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.itemkc_delete) {
                    // Clearing both fields puts the slot back in its empty look, and isBaocun and
                    // postBaoCun then treat it as not uploaded.
                    list.get(position).setValue("");
                    list.get(position).setImgurl("");
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Each grid is bound to its path list by reference, so adding to the list and calling
        // notifyDataSetChanged is enough to show new pictures.
        initZhiLiangBaoZ();
        initJyFuBen();
        initNdGs();

    }

    /**
     * Rebuilds the slots for a customer type, which drops any photo already uploaded into a slot.
     * Positions 0 and 1 must stay the two business-licence slots, because isBaocun treats them as
     * an either-or pair. Type 1 gives 11 slots (5 required), type 2 gives 9 (4 required, with both
     * licence slots optional) and type 3 gives 17 (12 required). Any other value leaves the list
     * empty.
     */
    private void initZiZhi(int clienttype) {
        list.clear();
        picNd.setVisibility(View.GONE);
        picNdtv.setVisibility(View.GONE);
        kiahuTv_s2.setVisibility(View.GONE);
        pic.setVisibility(View.GONE);

        // Only case 3 makes the picNd grid and its caption visible again after the reset above.
        switch (clienttype) {
            case 1:
                kiahuTv_s0.setText("上传照片需原图(最新营业执照2选1即可)");
                kiahuTv_s1.setText("药品经营许可证（副本及变更页）");
                list.add(new EventBean("最新营业执照正本", "", 1, "yyzz"));
                list.add(new EventBean("最新营业执照副本", "", 0, "yyzzf"));
                list.add(new EventBean("最新药品经营许可证（正本）", "", 1, "ypjy"));
                list.add(new EventBean("GSP证书", "", 0, "gsp"));
                list.add(new EventBean("法人授权委托书", "", 1, "frsqwts"));
                list.add(new EventBean("二类医疗器械备案凭证", "", 0, "elylqxbapz"));
                list.add(new EventBean("被委托人身份证正面", "", 1, "frsfzz"));
                list.add(new EventBean("被委托人身份证背面", "", 1, "frsfzb"));
                list.add(new EventBean("食品经营许可证", "", 0, "spjy"));
                list.add(new EventBean("医疗器械经营许可证", "", 0, "ylqx"));
                list.add(new EventBean("公章印膜(白底)", "", 0, "gzym"));
                break;
            case 2:
                kiahuTv_s1.setText("最新医疗机构执业许可证（副本及变更页）");
                kiahuTv_s0.setText("上传照片需原图(盈利性诊所/机构需上传最新营业执照2选1即可)");
                list.add(new EventBean("最新营业执照正本", "", 0, "yyzz"));
                list.add(new EventBean("最新营业执照副本", "", 0, "yyzzf"));
                list.add(new EventBean("最新医疗机构执业许可证", "", 1, "zxyljgzyxkz"));
                list.add(new EventBean("法人授权委托书", "", 1, "frsqwts"));
                list.add(new EventBean("被委托人身份证正面", "", 1, "frsfzz"));
                list.add(new EventBean("被委托人身份证背面", "", 1, "frsfzb"));
                list.add(new EventBean("食品经营许可证", "", 0, "spjy"));
                list.add(new EventBean("医疗器械经营许可证", "", 0, "ylqx"));
                list.add(new EventBean("公章印膜(白底)", "", 0, "gzym"));

                break;
            case 3:
                kiahuTv_s0.setText("上传照片需原图(最新营业执照2选1即可)");
                picNd.setVisibility(View.VISIBLE);
                picNdtv.setVisibility(View.VISIBLE);
                kiahuTv_s1.setText("最新药品经营许可证(副本及变更页)");
                list.add(new EventBean("最新营业执照正本", "", 1, "yyzz"));
                list.add(new EventBean("最新营业执照副本", "", 0, "yyzzf"));
                list.add(new EventBean("最新药品经营许可证正本", "", 1, "ypjy"));
                list.add(new EventBean("GSP证书", "", 0, "gsp"));
                list.add(new EventBean("质保协议(示例药行)", "", 1, "zlbzsmylx"));
                list.add(new EventBean("法人委托书（采购）", "", 1, "frwts"));
                list.add(new EventBean("法人委托书（收货）", "", 1, "frwtssh"));
                list.add(new EventBean("被委托人身份证正面(收货)", "", 1, "bwtrsfzz"));
                list.add(new EventBean("被委托人身份证背面(收货)", "", 1, "bwtrsfzf"));
                list.add(new EventBean("被委托人身份证正面(采购)", "", 1, "bwtrsfzzmcg"));
                list.add(new EventBean("被委托人身份证背面(采购)", "", 1, "bwtrsfzfmcg"));
                list.add(new EventBean("采购人员毕业证", "", 1, "cgrybyz"));
                list.add(new EventBean("质量体系调查表", "", 1, "zltxdcb"));
                list.add(new EventBean("开户许可证", "", 1, "khxkz"));
                list.add(new EventBean("食品经营许可证", "", 0, "spjy"));
                list.add(new EventBean("医疗器械经营许可证", "", 0, "ylqx"));
                list.add(new EventBean("二类医疗器械备案凭证", "", 0, "elylqxpz"));
                break;
        }
        // Later code edits list directly and then calls notifyDataSetChanged, so the adapter has
        // to keep this same list object.
        adapter.setNewData(list);
    }

    /**
     * Wires the picNd grid, which has four columns and uses phonetype 3. Picked paths go into
     * bgndimages and uploaded URLs into bgndLoadPath.
     */
    private void initNdGs() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        picNd.setLayoutManager(manager);
        picNd.setAdapter(bgndapter);
        bgndapter.setData(bgndimages);
        bgndapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                // Removes the picture from the display list and its uploaded URL, matched by file
                // name, from the uploaded-path list.
                removeUploaded(bgndLoadPath, bgndimages.remove(position));
                bgndapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                // Set before the gallery opens, because onActivityResult picks the target list
                // from this value alone.
                phonetype = 3;
                RxPermissions rxPermissions = new RxPermissions(KaiHuActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                PictureUtil.INSTANCE.fromGallery(KaiHuActivity.this, 5);
                            }
                        });
            }

            @Override
            public void onItemClick(int position, ImageView imageView) {
                {
                    Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                    // The viewer is given the uploaded URLs, not the local paths shown in the
                    // grid.
                    intent.putStringArrayListExtra("infoList", bgndLoadPath);
                    intent.putExtra("positon", position);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds "/" plus the file name and removes the first uploaded URL that ends with it. For
     * example, "/data/x/IMG_7.jpg" becomes "/IMG_7.jpg", which matches ".../IMG_7.jpg" because
     * postPhone2 uploads under the file name as key. If the upload has not completed yet, nothing
     * matches and nothing is removed. A path with no '/' gives lastIndexOf -1, so the whole string
     * is used as the name.
     */
    private void removeUploaded(ArrayList<String> paths, String localPath) {
        String name = "/" + localPath.substring(localPath.lastIndexOf('/') + 1);
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).endsWith(name)) {
                paths.remove(i);
                return;
            }
        }
    }

    /**
     * Same wiring as initNdGs, but for the pic grid with phonetype 1, picimages and picupLoadPath.
     */
    private void initJyFuBen() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        pic.setLayoutManager(manager);
        pic.setAdapter(picadapter);
        picadapter.setData(picimages);
        picadapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                removeUploaded(picupLoadPath, picimages.remove(position));
                picadapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                phonetype = 1;
                RxPermissions rxPermissions = new RxPermissions(KaiHuActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                PictureUtil.INSTANCE.fromGallery(KaiHuActivity.this, 5);
                            }
                        });
            }

            @Override
            public void onItemClick(int position, ImageView imageView) {
                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                intent.putStringArrayListExtra("infoList", picupLoadPath);
                intent.putExtra("positon", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Same wiring for the picBg grid with phonetype 2. Its URLs are the copy and amendment pages
     * that postBaoCun posts under a key that depends on clienttype, and type 2 needs at least two
     * of them.
     */
    private void initZhiLiangBaoZ() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        picBg.setLayoutManager(manager);
        picBg.setAdapter(bgadapter);
        bgadapter.setData(bgimages);
        bgadapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                removeUploaded(bgupLoadPath, bgimages.remove(position));
                bgadapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                phonetype = 2;
                RxPermissions rxPermissions = new RxPermissions(KaiHuActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                PictureUtil.INSTANCE.fromGallery(KaiHuActivity.this, 5);
                            }
                        });
            }

            @Override
            public void onItemClick(int position, ImageView imageView) {
                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                intent.putStringArrayListExtra("infoList", bgupLoadPath);
                intent.putExtra("positon", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the controlled-sales options from Config.KONGXIAO with an empty body. The cache mode
     * asks for a cached copy first and then the network.
     */
    private void postKongZiao() {
        String kongxiao = Config.KONGXIAO;
        HashMap<String, String> postMap = new HashMap<>();
        dialog.show();
        HttpUtils.postHttpMessage("KONGXIAOLIST", CacheMode.FIRST_CACHE_THEN_REQUEST, kongxiao, postMap, PinPaiTypeBean.class, new RequestCallBack<PinPaiTypeBean>() {
            @Override
            public void requestSuccess(PinPaiTypeBean bean) {
                dialog.dismissImmediately();
                // resultBean is stored only when status is 1 and both the result and its list are
                // present. Any other reply shows the error view instead.
                if (1 == bean.getStatus() && bean.getResult() != null && bean.getResult().getList() != null) {
                    resultBean = bean.getResult();

                } else {
                    showErrorView("暂无数据");
                }
            }

            @Override
            public void requestError(int statu, String msg) {
                dialog.dismissImmediately();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from ShouHuoActivity, which is opened with request code 33: receiver name, phone
        // and two address id sets, with missing ints read as 0.
        if (resultCode == 32 && requestCode == 33 && data != null) {
            shouhuoren = data.getStringExtra("shouhuoren");
            shouhuophone = data.getStringExtra("shouhuophone");
            kiahuShouhuo.setText(shouhuoren + " " + shouhuophone);
            cq_provinceId = data.getIntExtra("cq_provinceId", 0);
            cq_cityId = data.getIntExtra("cq_cityId", 0);
            cq_areaId = data.getIntExtra("cq_areaId", 0);

            sh_provinceId = data.getIntExtra("sh_provinceId", 0);
            sh_cityId = data.getIntExtra("sh_cityId", 0);
            sh_areaId = data.getIntExtra("sh_areaId", 0);
            cqdetail = data.getStringExtra("cq_detail");
            shdetail = data.getStringExtra("sh_detail");
        }
        // Result from KaiHuKongZiaoActivity (request 89). Returning with no data clears the
        // current selection.
        if (98 == resultCode && 89 == requestCode) {
            if (data != null) {
                kxid = data.getStringExtra("ids");
                kxname = data.getStringExtra("names");
                khKxName.setText(kxname);
            } else {
                kxid = "";
                kxname = "";
                khKxName.setText("");
            }
        }
        // Gallery result. Only phonetype decides where it goes, so it must still hold the value
        // set when the gallery was opened.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            if (phonetype == 0) {
                // A slot holds one picture, so only the first selected file is uploaded.
                postPhone1(selectList.get(0).getCompressPath());
            } else if (phonetype == 2) {
                for (LocalMedia localMedia : selectList) {
                    String compressPath = localMedia.getCompressPath();
                    // Each path is added to the shown list before its upload starts. postPhone2
                    // records the URL only if the path is still in that list when the upload
                    // completes, so a picture deleted in the meantime gets no URL.
                    bgimages.add(compressPath);
                    postPhone2(compressPath);
                }
                bgadapter.notifyDataSetChanged();
            } else if (phonetype == 3) {
                for (LocalMedia localMedia : selectList) {
                    String compressPath = localMedia.getCompressPath();
                    bgndimages.add(compressPath);
                    postPhone2(compressPath);
                }
                bgndapter.notifyDataSetChanged();
            } else {
                for (LocalMedia localMedia : selectList) {
                    String compressPath = localMedia.getCompressPath();
                    picimages.add(compressPath);
                    postPhone2(compressPath);
                }
                picadapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches an upload token from Config.IMGTOKEN and uploads the file with Qiniu's
     * UploadManager, using a 10 s connect timeout and a 60 s response timeout. The dialog closes
     * when the token arrives, not when the upload ends. A status other than 1 or an empty token
     * stops here: the picture stays shown but has no URL, so the URL lists hold only completed
     * uploads.
     */
    private void postPhone2(final String s) {
        // phonetype can change while the token request and upload are running, so it is copied
        // before they start.
        final int target = phonetype;
        dialog.show();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean bean) {
                dialog.dismissImmediately();
                if (bean.getStatus() == 1) {
                    if (!TextUtils.isEmpty(bean.getToken())) {
                        String token = bean.getToken();
                        Configuration config = new Configuration.Builder()
                                .connectTimeout(10)           // 链接超时
                                .useHttps(true)               // 是否使用https上传域名
                                .responseTimeout(60)          // 服务器响应超时
                                .build();
                        UploadManager uploadManager = new UploadManager(config, 3);
                        // The key is the last path segment, so "/storage/p/IMG_3.jpg" is stored as
                        // "IMG_3.jpg". removeUploaded relies on this name to match the URL later.
                        String[] split = s.split("/");
                        String s1;
                        if (split != null && split.length > 0) {
                            s1 = split[split.length - 1];
                        } else {
                            s1 = null;
                        }
                        uploadManager.put(s, s1, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                Log.e("获取七牛云图片ResponseInfo", info.toString() + "");
                                // A null response means nothing is recorded and the user is asked
                                // to retry.
                                if (response == null) {
                                    showToast("图片上传异常,请重试");
                                    return;
                                }
                                Log.e("获取七牛云图片response", response.toString() + "");
                                try {
                                    // The target list is picked from phonetype as it stood when
                                    // the upload started.
                                    if (target == 1 && picimages.contains(s)) {
                                        picupLoadPath.add("http://img.upload.example/" + (TextUtils.isEmpty(key) ? response.getString("hash") : key));
                                    } else if (target == 2 && bgimages.contains(s)) {
                                        bgupLoadPath.add("http://img.upload.example/" + (TextUtils.isEmpty(key) ? response.getString("hash") : key));
                                    } else if (target == 3 && bgndimages.contains(s)) {
                                        bgndLoadPath.add("http://img.upload.example/" + (TextUtils.isEmpty(key) ? response.getString("hash") : key));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }

            @Override
            public void requestError(int statu, String msg) {
                Log.e("获取七牛云图片msg", msg + "");
                dialog.dismissImmediately();
            }
        });
    }

    /**
     * Same token and upload flow as postPhone2, but the URL goes into one slot of list instead of
     * a path list. The same URL is written to value, which marks the slot filled and becomes the
     * post parameter, and to imgurl, which the viewer opens.
     */
    private void postPhone1(String compressPath) {
        final int slot = imgpostion;
        dialog.show();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean bean) {
                dialog.dismissImmediately();
                if (bean.getStatus() == 1) {
                    if (!TextUtils.isEmpty(bean.getToken())) {
                        String token = bean.getToken();
                        Configuration config = new Configuration.Builder()
                                .connectTimeout(10)           // 链接超时
                                .useHttps(true)               // 是否使用https上传域名
                                .responseTimeout(60)          // 服务器响应超时
                                .build();
                        UploadManager uploadManager = new UploadManager(config, 3);
                        String[] split = compressPath.split("/");
                        String s1;
                        if (split != null && split.length > 0) {
                            s1 = split[split.length - 1];
                        } else {
                            s1 = null;
                        }
                        uploadManager.put(compressPath, s1, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (response == null) {
                                    showToast("图片上传异常,请重试");
                                    return;
                                }
                                Log.e("获取七牛云图片response", response.toString() + "");
                                try {
                                    // slot is the position tapped when this upload started. The size
                                    // check stops a slot list rebuilt in the meantime, by a
                                    // customer-type change, from being indexed past its end.
                                    if (PublicStatics.listIsEmpty(list) && list.size() > slot) {
                                        // When the completion key is empty, the server's "hash"
                                        // field is used as the file name instead.
                                        list.get(slot).setValue("http://img.upload.example/" + (TextUtils.isEmpty(key) ? response.getString("hash") : key));
                                        list.get(slot).setImgurl("http://img.upload.example/" + (TextUtils.isEmpty(key) ? response.getString("hash") : key));
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        showToast("图片上传异常,请重试");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }

            @Override
            public void requestError(int statu, String msg) {
                dialog.dismissImmediately();
                Log.e("获取七牛云图片msg", msg + "");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true here keeps the activity from also handling the key.
        boolean result = imageViewer.onKeyDown(keyCode, event);
        if (result) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the worker thread that the handler starts. It parses shengshiqu.json, loaded through
     * GetJsonDataUtil, into ShengShiQuBean and fills the three picker levels.
     */
    private void initJsonData() {//解析数据
        shengShiQuBean = JsonUtil.jsonToBean(new GetJsonDataUtil().getJson(this, "shengshiqu.json"), ShengShiQuBean.class);
        options1Items = shengShiQuBean.getResult();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<ShengShiQuBean.ResultBean.CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>> provinceAreaList = new ArrayList<>();
            if (options1Items.get(i).getCity() != null) {
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    cityList.add(options1Items.get(i).getCity().get(j));
                    // A city with a null or empty area list still gets an empty list, so the area
                    // level keeps one entry per city.
                    ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean> city_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getCity().get(j).getArea() != null//添加城市对应的地区数据
                            && options1Items.get(i).getCity().get(j).getArea().size() != 0) {
                        city_AreaList.addAll(options1Items.get(i).getCity().get(j).getArea());
                    }

                    provinceAreaList.add(city_AreaList);//添加该省所有地区数据
                }
                // 添加城市数据
                options2Items.add(cityList);
                // 添加地区数据
                options3Items.add(provinceAreaList);
            }

        }
        // Set only after all three lists are filled, so the address picker is never opened on
        // half-built data.
        isSelect = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Written by the parse thread and read in onViewClicked to decide whether the address picker
     * may open.
     */
    boolean isSelect = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any pending handler messages so none are delivered after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.kiahu_leixing, R.id.kiahu_shouhuo, R.id.kiahu_fapiao, R.id.baocun, R.id.kiahu_address, R.id.kh_kxname})
    public void onViewClicked(View view) {
        // The keyboard is closed before any picker or screen opens.
        KeybordS.closeKeybord(this);
        switch (view.getId()) {
            case R.id.baocun:
                // The form is posted only when every check in isBaocun passes. The first failing
                // check shows its own toast.
                if (isBaocun()) {
                    postBaoCun();
                }
                break;
            case R.id.kh_kxname:
                // The chooser needs the loaded options. The current kxid is sent along as well.
                if (resultBean == null) {
                    showToast("未获取控销信息");
                } else {
                    Intent intent = new Intent(mContext, KaiHuKongZiaoActivity.class);
                    intent.putExtra("resultBean", resultBean);
                    intent.putExtra("ids", kxid);
                    startActivityForResult(intent, 89);
                }

                break;
            case R.id.kiahu_address:
                if (isSelect) {
                    showPickerView();
                } else {
                    showToast("未获取地址信息");
                }
                break;
            case R.id.kiahu_fapiao:
                showFaPiao();
                break;
            case R.id.kiahu_leixing:
                showKehu();
                break;
            // Opening the receiver screen needs a picked province name and a typed detail address,
            // which are passed on with the ids. Any receiver already set is passed too, and the
            // result comes back as request 33.
            case R.id.kiahu_shouhuo:
                //收货
                if (!TextUtils.isEmpty(sheng) && !TextUtils.isEmpty(kiahuAddressDetail.getText().toString())) {
                    Intent intent = new Intent(mContext, ShouHuoActivity.class);
                    intent.putExtra("provinceId", provinceId);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("areaId", areaId);
                    intent.putExtra("sheng", (sheng + shi + qu));
                    intent.putExtra("detail", kiahuAddressDetail.getText().toString());
                    if (!TextUtils.isEmpty(shouhuoren)) {
                        intent.putExtra("shouhuoren", shouhuoren);
                    }
                    if (!TextUtils.isEmpty(shouhuophone)) {
                        intent.putExtra("shouhuophone", shouhuophone);
                    }

                    newActivity(intent, 33);
                } else {
                    showToast("请选择地址以及填写地址详情");
                }
                break;
        }
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, and the null check guards
     * that case.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. With type "2" only phone and
     * company name are required. For other types, clienttype was checked to be non-zero before
     * list is read, so list then holds at least nine slots and positions 0 and 1 exist.
     */
    private boolean isBaocun() {

        if (TextUtils.isEmpty(kiahuPhone.getText().toString().trim())) {
            showToast(tishiyu);
            return false;
        }
        if (TextUtils.isEmpty(kiahuName.getText().toString().trim())) {
            showToast("请输入企业名称");
            return false;
        }
        if ("2".equals(type)) {
        } else {
            if (TextUtils.isEmpty(kiahuLianxinren.getText().toString().trim())) {
                showToast("请输入企业负责人姓名");
                return false;
            }
            if (TextUtils.isEmpty(kiahuZlfuzeren.getText().toString().trim())) {
                showToast("请输入质量负责人姓名");
                return false;
            }
            if (clienttype == 0) {
                showToast("请选择客户类型");
                return false;
            }
            if (fapiao == 0) {
                showToast("请选择发票类型");
                return false;
            }
            if (TextUtils.isEmpty(kiahuShuihao.getText().toString().trim())) {
                showToast("请输入税号");
                return false;
            }
            if (TextUtils.isEmpty(kiahuAddress.getText().toString().trim())) {
                showToast("请选择地址");
                return false;
            }
            if (TextUtils.isEmpty(kiahuAddressDetail.getText().toString().trim())) {
                showToast("请输入详细地址");
                return false;
            }
            if (TextUtils.isEmpty(shouhuoren) || TextUtils.isEmpty(shouhuophone)) {
                showToast("请完善收货信息");
                return false;
            }
            // Types 1 and 3 need at least one of the two licence slots. Their required flags are
            // then set to 0 so the loop below does not ask for both. For example, with only the
            // copy uploaded, the pair check passes and the loop moves on to the other required
            // slots.
            if (clienttype != 2) {
                if (TextUtils.isEmpty(list.get(0).getValue()) && TextUtils.isEmpty(list.get(1).getValue())) {
                    showToast("请上传营业执照正本或副本");
                    return false;
                } else {
                    list.get(0).setIndex(0);
                    list.get(1).setIndex(0);
                }
            } else {
                list.get(0).setIndex(0);
                list.get(1).setIndex(0);
            }
            // Any slot still flagged required (index > 0) with no URL stops the save, and the
            // toast names the slot by its label.
            for (EventBean bean : list) {
                if (TextUtils.isEmpty(bean.getValue()) && bean.getIndex() > 0) {
                    showToast("请上传" + bean.getKey());
                    return false;
                }
            }
            // These counts use completed uploads only, so pictures still uploading do not count.
            // Type 2 needs 2 or more in bgupLoadPath, and type 3 needs 1 or more in bgndLoadPath.
            if (clienttype == 2) {
                if (bgupLoadPath.size() < 2) {
                    showToast("请至少上传2张最新医疗机构执业许可证（副本及变更页）");
                    return false;
                }
            } else if (clienttype == 3) {
                if (bgndLoadPath.size() < 1) {
                    showToast("请上传年度公示报告");
                    return false;
                }
            }
            // Sets the flags of the licence pair back to their starting values for types 1 and 3
            // (1 for the original, 0 for the copy). The adapter then shows the required marker on
            // the original again.
            list.get(0).setIndex(1);
            list.get(1).setIndex(0);
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Refills the form from the JSON saved under "kaihudata". Integer.valueOf throws
     * NumberFormatException if kehufenlei or sheng is missing or not numeric. Through setEditText,
     * empty saved values leave the field as it is.
     */
    private void initData() {
        String kaihudata = App.sp.getString("kaihudata", "");
        if (!TextUtils.isEmpty(kaihudata)) {
            KaiHuDataBean kaiHuDadaBean = JsonUtil.jsonToBean(kaihudata, KaiHuDataBean.class);
            setEditText(kiahuName, kaiHuDadaBean.getNickname());
            setEditText(kiahuLianxinren, kaiHuDadaBean.getQyfzr());
            setEditText(kiahuZlfuzeren, kaiHuDadaBean.getZlfzr());
            setEditText(kiahuPhone, kaiHuDadaBean.getPhone());
            setEditText(kiahuAddressDetail, kaiHuDadaBean.getAddress());
            setEditText(kiahuWeixin, kaiHuDadaBean.getWeixin());
            setEditText(kiahuEmail, kaiHuDadaBean.getEmail());
            clienttype = Integer.valueOf(kaiHuDadaBean.getKehufenlei());
            provinceId = Integer.valueOf(kaiHuDadaBean.getSheng());
        }
    }

    /**
     * Builds a map with the same keys initData reads back (nickname, qyfzr, kehufenlei, sheng and
     * so on) and serializes it with Gson to a JSON string.
     */
    private void stopBaoCun() {
        Map<String, String> stringStringMap = getPostMap();
        stringStringMap.put("nickname", kiahuName.getText().toString().trim());
        stringStringMap.put("qyfzr", kiahuLianxinren.getText().toString().trim());
        stringStringMap.put("zlfzr", kiahuZlfuzeren.getText().toString().trim());
        stringStringMap.put("phone", kiahuPhone.getText().toString().trim());
        stringStringMap.put("address", kiahuAddressDetail.getText().toString().trim());
        stringStringMap.put("weixin", kiahuWeixin.getText().toString().trim());
        stringStringMap.put("email", kiahuEmail.getText().toString().trim());
        stringStringMap.put("kehufenlei", "" + clienttype);
        stringStringMap.put("sheng", "" + provinceId);
        stringStringMap.put("fapiao", "" + fapiao);
        if (!TextUtils.isEmpty(type)) {
            stringStringMap.put("goods_id", TextUtils.isEmpty(kxid) ? "0" : "1");
            stringStringMap.put("brand_id", kxid);
        }
        stringStringMap.put("shi", "" + cityId);
        stringStringMap.put("xian", "" + areaId);
        stringStringMap.put("tax", kiahuShuihao.getText().toString().trim());
        stringStringMap.put("shr", shouhuoren);
        stringStringMap.put("shouphone", shouhuophone);
        String remark = kiahuRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            stringStringMap.put("beizhu", "" + remark);
        }
        if (PublicStatics.listIsEmpty(list)) {
            stringStringMap.put("list", new Gson().toJson(list));
        }
        String s = new Gson().toJson(stringStringMap);
        App.sp.edit().putString("kaihudata", s);
    }

    /**
     * Starts from getPostMap, adds the form fields and the two receiver address sets, then one
     * parameter per filled slot and the joined multi-photo URLs. It posts to Config.KAIHUAPP, or
     * to Config.KHZZBC when type is "2". Values built as "" + field turn a null field into the
     * text "null".
     */
    private void postBaoCun() {
        dialog.show();
        Map<String, String> stringStringMap = getPostMap();
        stringStringMap.put("nickname", kiahuName.getText().toString().trim());
        stringStringMap.put("qyfzr", kiahuLianxinren.getText().toString().trim());
        stringStringMap.put("zlfzr", kiahuZlfuzeren.getText().toString().trim());
        stringStringMap.put("phone", kiahuPhone.getText().toString().trim());
        stringStringMap.put("address", kiahuAddressDetail.getText().toString().trim());
        stringStringMap.put("weixin", kiahuWeixin.getText().toString().trim());
        stringStringMap.put("email", kiahuEmail.getText().toString().trim());
        stringStringMap.put("kehufenlei", "" + clienttype);
        stringStringMap.put("sheng", "" + provinceId);
        stringStringMap.put("fapiao", "" + fapiao);
        // goods_id is a flag: "0" when no selection was made, otherwise "1". brand_id carries the
        // ids themselves.
        if (!TextUtils.isEmpty(type)) {
            stringStringMap.put("goods_id", TextUtils.isEmpty(kxid) ? "0" : "1");
            stringStringMap.put("brand_id", kxid);
        }
        stringStringMap.put("shi", "" + cityId);
        stringStringMap.put("xian", "" + areaId);
        stringStringMap.put("tax", kiahuShuihao.getText().toString().trim());
        stringStringMap.put("shr", shouhuoren);
        stringStringMap.put("shouphone", shouhuophone);
        stringStringMap.put("sheng1", "" + sh_provinceId);
        stringStringMap.put("shi1", "" + sh_cityId);
        stringStringMap.put("xian1", "" + sh_areaId);
        stringStringMap.put("address1", "" + shdetail);
        stringStringMap.put("sheng2", "" + cq_provinceId);
        stringStringMap.put("shi2", "" + cq_cityId);
        stringStringMap.put("xian2", "" + cq_areaId);
        stringStringMap.put("address2", "" + cqdetail);
        String remark = kiahuRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            stringStringMap.put("beizhu", "" + remark);
        }
        if (!TextUtils.isEmpty(type)) {
            stringStringMap.put("admin_id", App.sp.getString("admin_id", ""));
        }
        // Each uploaded slot is sent under its own mapkey, and empty slots are left out.
        for (EventBean bean : list) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                stringStringMap.put(bean.getMapkey(), bean.getValue());
            }
        }
        // Joins the URLs with commas and no trailing comma, so ["u1","u2"] becomes "u1,u2".
        StringBuffer sb_bg = new StringBuffer();
        if (bgupLoadPath.size() > 0) {
            for (int i = 0; i < bgupLoadPath.size(); i++) {
                sb_bg.append(i == (bgupLoadPath.size() - 1) ? bgupLoadPath.get(i) : (bgupLoadPath.get(i) + ","));
            }
        }
        // The same picBg URLs go under a different key for each customer type. The picNd list
        // (sndqybg) is sent only for type 3.
        if (clienttype == 1) {
            if (sb_bg.length() > 0) {
                stringStringMap.put("ypjyfb", sb_bg.toString());
            }
        } else if (clienttype == 2) {
            if (sb_bg.length() > 0) {
                stringStringMap.put("zxyljgzyxkzfb", sb_bg.toString());
            }
        } else if (clienttype == 3) {
            if (sb_bg.length() > 0) {
                stringStringMap.put("zxypjyxgzfb", sb_bg.toString());
            }
            StringBuffer sb_bg2 = new StringBuffer();
            if (bgndLoadPath.size() > 0) {
                for (int i = 0; i < bgndLoadPath.size(); i++) {
                    sb_bg2.append(i == (bgndLoadPath.size() - 1) ? bgndLoadPath.get(i) : (bgndLoadPath.get(i) + ","));
                }
                stringStringMap.put("sndqybg", sb_bg2.toString());
            }
        }

        String url = Config.KAIHUAPP;
        if ("2".equals(type)) {
            url = Config.KHZZBC;
        }
        postHttpMessage(url, stringStringMap, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                dialog.dismissImmediately();
                // On success the result screen gets the entered values, and finish removes this
                // form from the back stack. Any other status shows the server's message.
                if (bean.getStatus() == 1) {
                    Intent intent = new Intent(mContext, KaiHuScuesse.class);
                    intent.putExtra("name", "" + kiahuName.getText().toString().trim());
                    intent.putExtra("lianxiren", "" + kiahuLianxinren.getText().toString().trim());
                    intent.putExtra("phone", "" + kiahuPhone.getText().toString().trim());
                    intent.putExtra("wx", "" + kiahuWeixin.getText().toString().trim());
                    intent.putExtra("bz", "" + kiahuRemark.getText().toString().trim());
                    intent.putExtra("address", "" + kiahuAddress.getText().toString().trim() + kiahuAddressDetail.getText().toString().trim());
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                } else {
                    showToast("" + bean.getMsg());
                }
                Log.e("开户返回", bean.toString() + "");
            }

            @Override
            public void requestError(int statu, String msg) {
                Log.e("开户返回", msg + "");
                dialog.dismissImmediately();
            }
        });

    }

    /**
     * Opens a one-level picker over fapiaolist. Changing the invoice type can add or remove the
     * taxpayer-certificate slot, which is why showNaShiRen is called here too.
     */
    private void showFaPiao() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                fapiao = options1 + 1;
                kiahuFapiao.setText(fapiaolist.get(options1));
                showNaShiRen();
            }
        }).setTitleText("发票选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvCustomOptions.setPicker(fapiaolist);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * Removes any existing taxpayer-certificate slot, matched by its label and scanned from the
     * end so removals do not shift indexes still to be checked. It then adds one optional slot
     * (nsrzz) only for fapiao 2 with clienttype 1. With an empty list it does nothing, so an
     * invoice chosen before the customer type takes effect when showKehu calls this again.
     */
    private void showNaShiRen() {
        if (list.size() == 0) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            String key = list.get(i).getKey();
            if ("一般纳税人资质".equals(key)) {
                list.remove(i);
            }
        }
        if (fapiao == 2 && clienttype == 1) {
            list.add(new EventBean("一般纳税人资质", "", 0, "nsrzz"));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The order of steps matters here. initZiZhi rebuilds list first, then showNaShiRen adds the
     * taxpayer slot back if the invoice type already picked needs it.
     */
    private void showKehu() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                clienttype = options1 + 1;
                initZiZhi(clienttype);
                kiahuLeixing.setText(kehulist.get(options1));
                showNaShiRen();
            }
        }).setTitleText("客户类型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvCustomOptions.setPicker(kehulist);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * Three-level province/city/area picker. Names fall back to "" when a level is empty, and the
     * area id falls back to 0 when the city has no areas. The address text joins the three names
     * without separators.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 > options1Items.size() || options2 > options2Items.size() || options3 > options3Items.size()) {
                    showToast("指定日期参数错误，请重新选择");
                    return;
                }
                sheng = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
//城市/地区
                if (options2Items != null && options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    shi = options2Items.get(options1).get(options2).getName();
                } else {
                    shi = "";
                }
                if (options2Items != null && options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    qu = options3Items.get(options1).get(options2).get(options3).getName();
                } else {
                    qu = "";
                }

                // The province and city ids are read without the emptiness checks used for the
                // names above, so those levels must have at least one entry.
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(options2).getId();
                areaId = options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getId() : 0;

                // For example, province index 0, city 2 and area 1 give provinceId, cityId and
                // areaId from options1Items[0], options2Items[0][2] and options3Items[0][2][1].
                kiahuAddress.setText(sheng + shi + qu);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Sets the text only when the value is non-empty, so a blank saved value never clears what is
     * already in the field.
     */
    private void setEditText(EditText kiahuEmail, String weixin) {
        if (!TextUtils.isEmpty(weixin)) {
            kiahuEmail.setText(weixin);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiahu;
    }

    /**
     * Default title. createView replaces it whenever a type extra is present.
     */
    @Override
    public String getTitleText() {
        return "开户";
    }
}
