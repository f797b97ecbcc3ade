/*
 * This activity is a form for a recipient name, phone, a three-level region picked from a list and
 * a detail address, which it posts as a new record or as an update to an existing one. On creation
 * the handler starts a worker thread that parses a bundled JSON asset into three nested lists
 * feeding the picker. Until that parse ends, tapping the address field shows a toast instead of
 * the picker. When the intent carries re_id, the stored record is fetched to prefill the fields
 * and the three region ids, and save goes to the update endpoint instead of the add one.
 */
package com.tc.company.norvinix.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.AreaEntity;
import com.tc.company.norvinix.net.bean.DiZhiDetailBean;
import com.tc.company.norvinix.net.bean.ShengShiQuBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.GetJsonDataUtil;
import com.tc.company.norvinix.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddShouHuoActivity extends BaseActivity {
    @BindView(R.id.shouhuoren)
    EditText shouhuoren;
    @BindView(R.id.xiansheng_img)
    ImageView xianshengImg;
    @BindView(R.id.xiansheng_ll)
    LinearLayout xianshengLl;
    @BindView(R.id.nvshiimg)
    ImageView nvshiimg;
    @BindView(R.id.nvshill)
    LinearLayout nvshill;
    @BindView(R.id.shouhuodizhi)
    TextView shouhuodizhi;
    @BindView(R.id.menpai)
    EditText menpai;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.shouhuosanji)
    TextView shouhuosanji;
    @BindView(R.id.dianhua)
    EditText dianhua;
    /**
     * Set by the two toggle rows in onViewClicked(View); its default matches the row handled first
     * in that switch.
     */
    String xingbie = "先生";
    /**
     * Read from the intent extra; a non-empty value turns on edit mode, meaning prefill in
     * postReid and postUpdateDate on save.
     */
    private String re_id;
    AreaEntity areadata;

    @Override
    protected void createView() {
        // Parsing starts before the record fetch, and both finish asynchronously, so they may
        // complete in either order; picker access depends only on isSelect.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        re_id = getIntent().getStringExtra("re_id");
        if (!TextUtils.isEmpty(re_id)) {
            postReid(re_id);
        }
    }

    /**
     * Fetches one stored record by re_id and copies it into the form; a status other than 1, a
     * null result or an error leaves the form blank apart from dismissing the dialog.
     */
    private void postReid(String re_id) {
        Map<String, String> map = new HashMap<>();
        map.put("re_id", re_id);
        postHttpMessage(Config.UPDATEDIZHI, map, DiZhiDetailBean.class, new RequestCallBack<DiZhiDetailBean>() {
            @Override
            public void requestSuccess(DiZhiDetailBean bean) {
                dialog.dismissImmediately();
                if (bean.getStatus() == 1) {
                    if (bean.getResult() != null) {
                        // The save button label changes so edit mode is visible to the user.
                        baocun.setText("保存修改");
                        DiZhiDetailBean.ResultBean result = bean.getResult();
                        shouhuodizhi.setText("" + result.getPccaddress());
                        shouhuoren.setText("" + result.getRe_name());
                        dianhua.setText("" + result.getRe_phone());
                        menpai.setText(result.getAddress());
                        // Taking the ids from the record lets save pass the nonzero-id check
                        // without the user opening the picker again.
                        provinceId = result.getProvince();
                        cityId = result.getCity();
                        areaId = result.getCounty();
                    }
                }
            }

            @Override
            public void requestError(int code, String msg) {
                dialog.dismissImmediately();

            }
        });
    }

    /**
     * Names from the last picker choice, one per level, joined with no separator into the address
     * text.
     */
    private String sheng, shi, qu;
    /**
     * Zero means no region chosen at that level, and save rejects it; both the fetch and the
     * picker write these.
     */
    int provinceId;
    int cityId;
    int areaId;

    /**
     * Builds and shows a three-level picker over the lists filled by initJsonData. The listener
     * gets one index per level: for options1=2, option2=0, options3=5, the names come from
     * options1Items[2], options2Items[2][0] and options3Items[2][0][5].
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddShouHuoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 > options1Items.size() || option2 > options2Items.size() || options3 > options3Items.size()) {
                    showToast("指定日期参数错误，请重新选择");
                    return;
                }
                // The name lookups below fall back to "" on empty lists. The id lookups at the end
                // of this method fall back to 0 on empty lists in the same way.
                sheng = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
                // A province with an empty city list gives an empty second name and, further down,
                // cityId 0, so the text shows only the province and save is refused.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    shi = options2Items.get(options1).get(option2).getName();
                } else {
                    shi = "";
                }
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                    qu = options3Items.get(options1).get(option2).get(options3).getName();
                } else {
                    qu = "";
                }
                provinceId = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;
                cityId = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : 0;
                areaId = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getId() : 0;
                shouhuodizhi.setText(sheng + shi + qu);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The second and third lists are indexed by the same province index as the first, and the
        // third also by the city index of the second.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addshouhuo;
    }

    @Override
    public String getTitleText() {
        return "编辑收货地址";
    }


    /**
     * The two gender rows swap which icon marks the selected state. Save checks fields in a fixed
     * order and stops at the first failure with a toast.
     */
    @OnClick({R.id.xiansheng_ll, R.id.nvshill, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiansheng_ll://先生
                nvshiimg.setImageResource(R.mipmap.pharmacy_quan);
                xianshengImg.setImageResource(R.mipmap.pharmacy_quan3);
                xingbie = "先生";
                break;
            case R.id.nvshill://女士
                xianshengImg.setImageResource(R.mipmap.pharmacy_quan);
                nvshiimg.setImageResource(R.mipmap.pharmacy_quan3);
                xingbie = "女士";
                break;
            case R.id.baocun://保存
                if (TextUtils.isEmpty(shouhuoren.getText().toString())) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(shouhuodizhi.getText().toString())) {
                    showToast("请输入收货地址");
                    return;
                }
                if (TextUtils.isEmpty(dianhua.getText().toString())) {
                    showToast("请输入收货电话");
                    return;
                }
                // Ids are checked apart from the text, because the text can be non-empty while an
                // id is 0, for example after choosing a province with no cities.
                if (provinceId == 0 || cityId == 0 || areaId == 0) {
                    showToast("未获取地址信息,请重新选择");
                    return;
                }
                if (TextUtils.isEmpty(menpai.getText().toString())) {
                    showToast("请输入详细地址地址");
                    return;
                }
                // re_id alone selects which endpoint receives the data.
                if (!TextUtils.isEmpty(re_id)) {
                    postUpdateDate();
                } else {
                    postDate();
                }
                break;
        }
    }

    /**
     * Sends the same fields as postDate plus re_id, with type, admin_id and user_id read from
     * App.sp with an empty default. Status 1 closes the activity; any other status shows the
     * server message.
     */
    private void postUpdateDate() {
        Map<String, String> map = new HashMap<>();
        map.put("type", App.sp.getString("type", ""));
        map.put("re_id", re_id);
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("re_phone", "" + dianhua.getText().toString());
        map.put("re_name", "" + shouhuoren.getText().toString());
        map.put("address", "" + menpai.getText().toString());
        map.put("pccaddress", "" + shouhuodizhi.getText().toString());
        map.put("province", "" + provinceId);
        map.put("city", "" + cityId);
        map.put("county", "" + areaId);
        postHttpMessage(Config.POSTUPDATEDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                L_e("添加地址", bean.toString() + "");

                if (bean.getStatus() == 1) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(bean.getMsg() + "");
                }

            }

            @Override
            public void requestError(int code, String msg) {
            }
        });
    }

    /**
     * Creates a new record; with no stored token nothing is sent and nothing is shown to the user.
     */
    private void postDate() {

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("re_phone", "" + dianhua.getText().toString());
            map.put("re_name", "" + shouhuoren.getText().toString());
            map.put("address", "" + menpai.getText().toString());
            map.put("pccaddress", "" + shouhuodizhi.getText().toString());
            map.put("province", "" + provinceId);
            map.put("city", "" + cityId);
            map.put("county", "" + areaId);
            postHttpMessage(Config.ADDDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                @Override
                public void requestSuccess(BaseBean bean) {
                    dialog.dismissImmediately();
                    L_e("添加地址", bean.toString() + "");

                    if (bean.getStatus() == 1) {
                        showToast("添加成功");
                        finish();
                    } else {
                        showToast(bean.getMsg() + "");
                    }

                }

                @Override
                public void requestError(int code, String msg) {
                    dialog.dismissImmediately();

                }
            });
        }

    }


    /**
     * Runs on the worker thread started by the handler. options1Items becomes the parsed result
     * list itself. For each province with a city list, it appends one city list to options2Items
     * and one list of per-city area lists to options3Items.
     */
    private void initJsonData() {//解析省市区数据
        GetJsonDataUtil getJson = new GetJsonDataUtil();
        String json = getJson.getJson(this, "shengshiqu.json");//获取assets目录下的json文件数据
        shengShiQuBean = JsonUtil.jsonToBean(json, ShengShiQuBean.class);
        options1Items = shengShiQuBean.getResult();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<ShengShiQuBean.ResultBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            if (options1Items.get(i).getCity() != null) {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    CityList.add(options1Items.get(i).getCity().get(c));//添加城市
                    // Created for every city, even one with no areas, so index c in the third
                    // level stays in step with the second.
                    ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();//该城市所有地区列表
                    if (options1Items.get(i).getCity().get(c).getArea() != null
                            && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                        City_AreaList.addAll(options1Items.get(i).getCity().get(c).getArea());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
                options2Items.add(CityList);
                options3Items.add(Province_AreaList);

            }
        }
        // Set only after all three lists are filled, so the address click never opens the picker
        // on partial data.
        isSelect = true;
        // 添加数据成功
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * The three picker levels: provinces, then cities per province, then areas per city per
     * province.
     */
    private List<ShengShiQuBean.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    private ShengShiQuBean shengShiQuBean;
    private static boolean isLoaded = false;
    /**
     * Message codes for mHandler; a parse start and a parse end are the two it handles.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Holds the parse thread so that a repeated load message does not start a second parse.
     */
    private Thread thread;
    boolean isSelect = false;
    /**
     * The no-argument Handler constructor binds to the looper of the thread creating the activity,
     * so these messages run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only the first load message starts a thread; later ones are ignored.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();//子线程中解析省市区数据
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // This flag is static and so shared by all instances; the picker checks
                    // isSelect instead.
                    isLoaded = true;
                    break;

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so none are handled after destruction; a parse already running is
        // not stopped.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    boolean isCangKuAddress = false;//是否是仓库

    /**
     * The no-argument overload is bound to the address field and opens the picker once region data
     * is ready.
     */
    @OnClick(R.id.shouhuodizhi)
    public void onViewClicked() {
        if (isSelect) {
            showPickerView();
        } else {
            showToast("未获取地址信息");
        }
    }
}
