/*
 * A form screen for adding or editing a delivery address. On creation it asks the handler to parse
 * a bundled province/city/district JSON asset on a background thread. If an "re_id" extra is
 * present, it also fetches that stored address and fills the form. Tapping the address text opens
 * a three-level picker built from the parsed lists, and the picker writes the display text and
 * three numeric ids. The save button validates the fields and ids, then posts to the update
 * endpoint when re_id is set and to the add endpoint otherwise. provinceId, cityId and areaId are
 * shared by the prefill, the picker and both save requests, so whichever of these ran last decides
 * what is sent.
 */
package com.norvinix.yhg.view.activity;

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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.AreaEntity;
import com.norvinix.yhg.net.bean.DiZhiDetailBean;
import com.norvinix.yhg.net.bean.ShengShiQuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GetJsonDataUtil;
import com.norvinix.yhg.utils.JsonUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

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
    /**
     * Starts equal to the value the xiansheng_ll tap sets; the two toggle branches in
     * onViewClicked overwrite it.
     */
    String xingbie="先生";
    @BindView(R.id.shouhuosanji)
    TextView shouhuosanji;
    @BindView(R.id.dianhua)
    EditText dianhua;

    private ShengShiQuBean shengShiQuBean;
    private Thread thread;
    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the parse thread and MSG_LOAD_SUCCESS
     * records that parsing finished.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parallel picker data: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in province i, so one index triple
     * names one entry at every level; initJsonData appends to the second and third lists only for
     * provinces whose city list is non-null.
     */
    private List<ShengShiQuBean.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Zero means not chosen, and the save check refuses any zero id.
     */
    int provinceId;
    int cityId;
    int areaId;
    AreaEntity areadata;
    private String sheng, shi, qu;
    private static boolean isLoaded = false;
    /**
     * Set true at the end of initJsonData; until then a tap on the address shows a toast instead
     * of the picker, since the lists are not yet filled.
     */
    boolean isSelect = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        // Parsing runs off the main thread because it reads and converts the whole
                        // asset file.
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };
    boolean isCangKuAddress = false;

    private String re_id;
    @Override
    protected void createView() {
        // Parsing is started first so the picker data loads while the optional address fetch is in
        // flight.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        re_id = getIntent().getStringExtra("re_id");
        // With no re_id the form stays empty and save takes the add path.
        if (!TextUtils.isEmpty(re_id)){
            postReid(re_id);
        }


    }

    /**
     * Fetches the stored address by id. On status 1 with a non-null result, it fills the fields,
     * relabels the save button and restores the three ids, so saving an unchanged address passes
     * the id check without reopening the picker.
     */
    private void postReid(String re_id) {
        Map<String,String> map = new HashMap<>();
        map.put("re_id",re_id);
        postHttpMessage(Config.UPDATEDIZHI, map, DiZhiDetailBean.class, new RequestCallBack<DiZhiDetailBean>() {
            @Override
            public void requestSuccess(DiZhiDetailBean responsebean) {
                dialog.dismissImmediately();
                if (responsebean.getStatus()==1) {
                    if (responsebean.getResult()!=null) {
                        baocun.setText("保存修改");
                        DiZhiDetailBean.ResultBean result = responsebean.getResult();
                        shouhuodizhi.setText("" + result.getPccaddress());
                        shouhuoren.setText("" + result.getRe_name());
                        dianhua.setText("" + result.getRe_phone());
                        menpai.setText(result.getAddress());
                        provinceId = result.getProvince();
                        cityId = result.getCity();
                        areaId = result.getCounty();
                    }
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
     * Builds a new picker on every call from the three parallel lists; the listener receives the
     * selected index at each level.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 <= options1Items.size() && option2 <= options2Items.size() && options3 <= options3Items.size()) {
                    // Each level falls back to empty text when its list is empty, so a city with
                    // no districts yields text made of just the province and city names.
                    sheng = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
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
                    // If a city has an empty district list, areaId falls back to 0, matching qu
                    // being set to "".
                    provinceId = options1Items.get(options1).getId();
                    cityId = options2Items.get(options1).get(option2).getId();
                    areaId = options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getId() : 0;
                    // The text is a plain concatenation with no separator, and both save requests
                    // send it as pccaddress.
                    shouhuodizhi.setText(sheng + shi + qu);
                } else {
                    showToast("指定日期参数错误，请重新选择");
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The two title toggles swap the selected image between the two rows. The save branch checks
     * the fields in a fixed order and stops with a toast at the first failure.
     */
    @OnClick({R.id.xiansheng_ll, R.id.nvshill, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiansheng_ll:
                nvshiimg.setImageResource(R.mipmap.pharmacy_quan);
                xianshengImg.setImageResource(R.mipmap.pharmacy_quan3);
                xingbie="先生";
                break;
            case R.id.nvshill:
                xianshengImg.setImageResource(R.mipmap.pharmacy_quan);
                nvshiimg.setImageResource(R.mipmap.pharmacy_quan3);
                xingbie="女士";
                break;
            case R.id.baocun:
                if (TextUtils.isEmpty(shouhuoren.getText().toString())){
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(shouhuodizhi.getText().toString())){
                    showToast("请输入收货地址");
                    return;
                }
                if (TextUtils.isEmpty(dianhua.getText().toString())){
                    showToast("请输入收货电话");
                    return;
                }
                // Ids are checked separately from the text because the text can be filled while an
                // id is still 0; for example, picking a city whose district list is empty leaves
                // areaId at 0, and the save is refused here.
                if (provinceId==0||cityId==0||areaId==0){
                    showToast("未获取地址信息,请重新选择");
                    return;
                }
                if (TextUtils.isEmpty(menpai.getText().toString())){
                    showToast("请输入详细地址地址");
                    return;
                }
                // A non-empty re_id, read in createView, selects edit mode.
                if (!TextUtils.isEmpty(re_id)){
                    postUpdateDate();

                }else postDate();
                //保存
                break;
        }
    }

    /**
     * Sends the same fields as postDate plus re_id, with user identity read from App.sp using
     * empty-string defaults; unlike postDate, it does not check for a stored token first.
     */
    private void postUpdateDate() {
        Map<String,String> map = new HashMap<>();
        map.put("type",App.sp.getString("type",""));
        map.put("re_id",re_id);
        map.put("admin_id",App.sp.getString("admin_id",""));
        map.put("user_id",App.sp.getString("user_id",""));
        map.put("re_phone",""+dianhua.getText().toString());
        map.put("re_name",""+shouhuoren.getText().toString());
        map.put("address",""+menpai.getText().toString());
        map.put("pccaddress",""+shouhuodizhi.getText().toString());
        map.put("province",""+provinceId);
        map.put("city",""+cityId);
        map.put("county",""+areaId);
        postHttpMessage(Config.POSTUPDATEDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean responsebean) {
                L_e("添加地址","" + responsebean.toString());
                // Status 1 closes the screen; any other status shows the server's message and
                // keeps the form open.
                if (responsebean.getStatus() == 1) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(""+responsebean.getMsg());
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
     * Returns without a request or any message when no token is stored; otherwise it posts the
     * form to Config.ADDDIZHI.
     */
    private void postDate() {
        Map<String,String> map = new HashMap<>();
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            return;
        }else {
            map.put("type", App.sp.getString("type", ""));
            map.put("admin_id",App.sp.getString("admin_id",""));
            map.put("user_id",App.sp.getString("user_id",""));
            map.put("re_phone",""+dianhua.getText().toString());
            map.put("re_name",""+shouhuoren.getText().toString());
            map.put("address",""+menpai.getText().toString());
            map.put("pccaddress",""+shouhuodizhi.getText().toString());
            map.put("province",""+provinceId);
            map.put("city",""+cityId);
            map.put("county",""+areaId);
            postHttpMessage(Config.ADDDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                @Override
                public void requestSuccess(BaseBean responsebean) {
                    dialog.dismissImmediately();
                    L_e("添加地址","" + responsebean.toString());
                    if (responsebean.getStatus() == 1) {
                        showToast("添加成功");
                        finish();
                    } else {
                        showToast(""+responsebean.getMsg());
                    }
                }

                @Override
                public void requestError(int code, String msg) {
                    dialog.dismissImmediately();
                    showToast(""+msg);
                }
            });
        }
    }

    /**
     * Runs on the worker thread: it converts the asset to ShengShiQuBean, keeps its province list
     * as level one, and copies each province's cities and each city's districts into the level-two
     * and level-three lists. For example, a province with two cities, where the second has no
     * districts, adds a two-city list to options2Items and adds a list holding one filled and one
     * empty district list to options3Items.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "shengshiqu.json");//获取assets目录下的json文件数据
        shengShiQuBean = JsonUtil.jsonToBean(JsonData, ShengShiQuBean.class);
        options1Items = shengShiQuBean.getResult();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<ShengShiQuBean.ResultBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // A province with null city data adds nothing to options2Items or options3Items.
            if (options1Items.get(i).getCity() != null) {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    cityList.add(options1Items.get(i).getCity().get(c));//添加城市
                    // An empty list is still added for a city without districts, so the city and
                    // district indices stay aligned within the province.
                    ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //无地区数据时该城市的地区列表保持为空
                    if (options1Items.get(i).getCity().get(c).getArea() != null
                            && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                        city_AreaList.addAll(options1Items.get(i).getCity().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
              /*
              添加城市数据
               */
                options2Items.add(cityList);

              /*
              添加地区数据
               */
                options3Items.add(province_AreaList);

            }
        }

        // Set only after every list is filled, then the success message is sent to the main-thread
        // handler.
        isSelect = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps a late MSG_LOAD_SUCCESS from reaching a destroyed screen;
        // the parse thread itself is not stopped.
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addshouhuo;
    }

    @Override
    public String getTitleText() {
        return "编辑收货地址";
    }

    @OnClick(R.id.shouhuodizhi)
    public void onViewClicked() {
        if (isSelect){
            showPickerView();
        }else {
            showToast("未获取地址信息");
        }
    }
}
