/*
 * Collects a new customer's account-opening details (text fields, a province/city/district picked
 * from a three-level picker, and six licence photo slots), posts them to the server, then opens
 * the success screen. On creation a Handler message starts a background thread that parses the
 * bundled shengshiqu.json into three lists indexed by province, then city, then district; isSelect
 * keeps the picker closed until that parse has finished. Each photo slot is an EventBean in list.
 * Tapping an empty slot opens the gallery, and onActivityResult uploads the picked image as base64
 * and writes the returned URL back into the slot at imgpostion. The save button runs the checks in
 * isBaocun before postBaoCun sends the form.
 */
package com.tc.company.norvinix.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.ShengShiQuBean;
import com.tc.company.norvinix.net.bean.UpLoadBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Base64ImageToolUtil;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.GetJsonDataUtil;
import com.tc.company.norvinix.utils.JsonUtil;
import com.tc.company.norvinix.utils.PictureUtil;

import indi.liyi.viewer.ImageViewer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交开户信息
 */

public class KaiHuActivity extends BaseActivity {
    @BindView(R.id.kiahu_name)
    EditText kiahuName;
    @BindView(R.id.kiahu_lianxinren)
    EditText kiahuLianxinren;
    @BindView(R.id.kiahu_phone)
    EditText kiahuPhone;
    @BindView(R.id.kiahu_weixin)
    EditText kiahuWeixin;
    @BindView(R.id.kiahu_address)
    TextView kiahuAddress;
    @BindView(R.id.kiahu_address_detail)
    EditText kiahuAddressDetail;
    @BindView(R.id.kaihu_rv)
    RecyclerView kaihuRv;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.zoomimageview)
    ImageViewer imageViewer;
    @BindView(R.id.kiahu_remark)
    EditText kiahuRemark;
    /**
     * Message that isBaocun shows when the phone field is empty; createView swaps it for the
     * customer-phone wording when a "type" extra is present.
     */
    String tishiyu = "请输入联系人电话";
    /**
     * Picker data: options1Items holds provinces, options2Items.get(p) the cities of province p,
     * and options3Items.get(p).get(c) the districts of city c in province p; showPickerView reads
     * all three with the same indices.
     */
    private List<ShengShiQuBean.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Photo slots in a fixed order; postBaoCun reads positions 0 to 4 by index, so the order of
     * the adds in createView decides which form key each image is sent under. An empty value means
     * no photo has been uploaded yet.
     */
    private List<EventBean> list = new ArrayList<>();
    private BaseQuickAdapter<EventBean, BaseViewHolder> adapter;
    /**
     * Names of the picked province, city and district, joined into the address label.
     */
    private String sheng;
    private String shi;
    private String qu;
    private ShengShiQuBean shengShiQuBean;
    /**
     * Background parse thread, kept so that a repeated MSG_LOAD_DATA does not start a second one.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Ids of the picked region, sent as sheng, shi and xian; they stay 0 until the picker confirms
     * a choice.
     */
    int provinceId;
    int cityId;
    int areaId;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiahu;
    }

    @Override
    public String getTitleText() {
        return "开户";
    }

    /**
     * Set to true by initJsonData after the lists are filled; onViewClicked reads it to decide
     * whether the address picker may open.
     */
    boolean isSelect = false;

    @Override
    protected void createView() {
        // A non-empty "type" extra only changes the wording for a new customer; the form and the
        // request stay the same.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            tishiyu = "请输入客户手机号";
            kiahuPhone.setHint("请输入客户手机号");
            getMyTitleView().getTv_title().setText("提交新客户资料");
        }
        // Moves the json parse off the main thread, so the UI does not wait for it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        kaihuRv.setLayoutManager(layoutManager);
        // Each cell shows its slot name. With an empty value only the upload placeholder is
        // visible; otherwise the image and the delete button show instead.
        adapter = new BaseQuickAdapter<EventBean, BaseViewHolder>(R.layout.item_kiahuphone) {
            @Override
            protected void convert(final BaseViewHolder helper, final EventBean item) {
                helper.addOnClickListener(R.id.itemkc_delete);
                helper.setText(R.id.itemkc_tv, "" + item.getKey());
                String imgurl = item.getValue();
                SimpleDraweeView imageView = helper.getView(R.id.itemkc_icon);
                helper.setVisible(R.id.itemkc_icon, !TextUtils.isEmpty(imgurl));
                helper.setVisible(R.id.itemkc_delete, !TextUtils.isEmpty(imgurl));
                helper.setVisible(R.id.itemkc_ll, TextUtils.isEmpty(imgurl));
                if (!TextUtils.isEmpty(imgurl)) {
                    imageView.setImageURI(item.getValue());
                }
            }
        };
        kaihuRv.setAdapter(adapter);
        list.add(new EventBean("营业执照", "", 0));
        list.add(new EventBean("药品经营许可证", "", 1));
        list.add(new EventBean("GSP证书", "", 2));
        list.add(new EventBean("食品经营许可证", "", 3));
        list.add(new EventBean("医疗器械经营许可证", "", 4));
        list.add(new EventBean("采购委托书", "", 5));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so that onActivityResult knows which slot the picked image belongs to,
                // because the gallery result arrives later in a separate callback.
                imgpostion = position;
                EventBean bean = (EventBean) adapter.getData().get(position);
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getValue())) {
                        // Empty slot: ask for camera and storage permissions, then open the
                        // gallery.
                        new RxPermissions(KaiHuActivity.this)
                                .request(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        PictureUtil.INSTANCE.fromGallery(KaiHuActivity.this, 1);
                                    }
                                });
                    } else {
                        // Filled slot: open the full-screen viewer with this single image at index
                        // 0.
                        String imgurl = bean.getImgurl();
                        if (!TextUtils.isEmpty(imgurl)) {
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(imgurl);
                            Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                            intent.putStringArrayListExtra("infoList", strings);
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
                switch (view.getId()) {
                    case R.id.itemkc_delete:
                        // Clearing both fields returns the cell to its placeholder. If this is the
                        // licence slot at 0, isBaocun fails again.
                        list.get(position).setValue("");
                        list.get(position).setImgurl("");
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Index of the slot tapped last, shared by the click listener and the upload callback.
     */
    private int imgpostion;

    /**
     * 选择图片后上传证件照片
     *
     * @param requestCode 请求码
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // A null or empty result leaves the slot unchanged.
                if (result == null || result.size() == 0) {
                    return;
                }
                dialog.show();
                Map<String, String> params = new HashMap<>();
                // The compressed file is read, encoded as base64 and sent as a data URI in the
                // picurl field.
                String photoPath = result.get(0).getCompressPath();
                String img64 = Base64ImageToolUtil.ImageToBase64ByLocal(photoPath);
                params.put("picurl", "data:image/jpg;base64, " + img64);
                postHttpMessage(Config.APPUPLOAD, params, UpLoadBean.class, new RequestCallBack<UpLoadBean>() {
                    @Override
                    public void requestSuccess(UpLoadBean bean) {
                        Log.e("图片url", bean.toString());
                        // On status 1 the server path is prefixed with Config.HOST and stored in
                        // both value and imgurl: value drives the form and the cell, imgurl the
                        // viewer. Other statuses and errors leave the slot as it was.
                        if (bean.getStatus() == 1) {
                            list.get(imgpostion).setValue(Config.HOST + bean.getResult());
                            list.get(imgpostion).setImgurl(Config.HOST + bean.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void requestError(int code, String des) {

                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The zoom viewer gets the key first (for example Back while an image is open); the
        // activity handles the key only when the viewer does not consume it.
        boolean result = imageViewer.onKeyDown(keyCode, event);
        if (result) {
            return result;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the background thread. For each province with a non-null city list it builds one
     * list of its cities and one list of per-city district lists. A city with no districts gets an
     * empty list, so city indices still line up with the district lists. Example: a province with
     * cities A (districts x, y) and B (none) adds [A, B] to options2Items and [[x, y], []] to
     * options3Items.
     */
    private void initJsonData() {
        String json = new GetJsonDataUtil().getJson(this, "shengshiqu.json");//获取assets目录下的json文件数据
        shengShiQuBean = JsonUtil.jsonToBean(json, ShengShiQuBean.class);//用Gson 转成实体
        options1Items = shengShiQuBean.getResult();

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<ShengShiQuBean.ResultBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (options1Items.get(i).getCity() != null) {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    cityList.add(options1Items.get(i).getCity().get(c));//添加城市
                    ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                    if (options1Items.get(i).getCity().get(c).getArea() != null
                            && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                        city_AreaList.addAll(options1Items.get(i).getCity().get(c).getArea());
                    }

                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
                /**
                 * 添加城市数据
                 */
                options2Items.add(cityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(province_AreaList);
            }
        }
        // Marks the picker data as ready before MSG_LOAD_SUCCESS is posted to the handler.
        isSelect = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so that none are delivered after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.kiahu_address, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kiahu_address:
                // The picker opens only after initJsonData has filled the lists. The soft keyboard
                // is hidden first so it does not cover the picker.
                if (isSelect) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(view
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    showPickerView();
                } else {
                    showToast("未获取地址信息");
                }
                break;
            case R.id.baocun:
                if (isBaocun()) {
                    postBaoCun();
                } else {
                    showToast("请将开户资料输入完整");
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, with a message for that
     * field. Of the photos, only the business licence in slot 0 is required. A false return also
     * makes onViewClicked show a general message.
     */
    private boolean isBaocun() {
        if (TextUtils.isEmpty(kiahuName.getText().toString().trim())) {
            showToast("请输入客户名称");
            return false;
        }
        if (TextUtils.isEmpty(kiahuLianxinren.getText().toString().trim())) {
            showToast("请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(kiahuPhone.getText().toString().trim())) {
            showToast(tishiyu);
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
        if (TextUtils.isEmpty(list.get(0).getValue())) {
            showToast("请上传营业执照");
            return false;
        }
        return true;

    }


    /**
     * Sends the trimmed text fields, the picked region ids and the uploaded image URLs of slots 0
     * to 4. Empty slots go as empty strings, and the beizhu key is added only when a remark was
     * typed. The address key carries only the detail text; the region travels through the ids.
     */
    private void postBaoCun() {
        Map<String, String> params = getPostMap();
        params.put("nickname", kiahuName.getText().toString().trim());
        params.put("linkman", kiahuLianxinren.getText().toString().trim());
        params.put("phone", kiahuPhone.getText().toString().trim());
        params.put("address", kiahuAddressDetail.getText().toString().trim());
        params.put("weixin", kiahuWeixin.getText().toString().trim());
        params.put("sheng", provinceId + "");
        params.put("shi", cityId + "");
        params.put("xian", areaId + "");
        String remark = kiahuRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            params.put("beizhu", remark + "");
        }

        params.put("yyzz", list.get(0).getValue());
        params.put("ypjy", list.get(1).getValue());
        params.put("gsp", list.get(2).getValue());
        params.put("spjy", list.get(3).getValue());
        params.put("ylqx", list.get(4).getValue());
        postHttpMessage(Config.KAIHUAPP, params, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                // On status 1 the typed values are passed to the success screen, with the picked
                // region text placed before the detail address, and this screen closes. Any other
                // status only logs the response.
                if (bean.getStatus() == 1) {
                    Intent intent = new Intent(mContext, KaiHuScuesse.class);
                    intent.putExtra("name", kiahuName.getText().toString().trim());
                    intent.putExtra("lianxiren", kiahuLianxinren.getText().toString().trim());
                    intent.putExtra("phone", kiahuPhone.getText().toString().trim());
                    intent.putExtra("wx", kiahuWeixin.getText().toString().trim());
                    intent.putExtra("bz", kiahuRemark.getText().toString().trim());
                    intent.putExtra("address", kiahuAddress.getText().toString().trim() + kiahuAddressDetail.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
                Log.e("开户返回", bean.toString());
            }

            @Override
            public void requestError(int code, String des) {
                Log.e("开户返回", des);
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // The callback receives the selected index at each level. A name falls back to "" when its
        // level is empty, and areaId falls back to 0 when the city has no districts. The label
        // joins the three names with no separator: province P, city C and district D show as
        // "PCD".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 <= options1Items.size() && options2 <= options2Items.size() && options3 <= options3Items.size()) {
                    sheng = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
                    shi = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(options2).getName() : "";
                    qu = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getName() : "";
                    provinceId = options1Items.get(options1).getId();
                    cityId = options2Items.get(options1).get(options2).getId();
                    areaId = options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3).getId() : 0;
                    kiahuAddress.setText(sheng + shi + qu);
                } else {
                    showToast("指定日期参数错误，请重新选择");
                }
            }
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // Passing all three lists links the columns, so each column lists the entries under the
        // current selection in the column before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
