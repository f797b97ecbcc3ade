/*
 * Edits two addresses, each a province/city/area triple of ids plus a detail line, along with the
 * text in kiahuShuihao and kiahuShouhuophone, and returns them to the caller. createView prefills
 * both address sets from the same launching extras and posts MSG_LOAD_DATA. The handler then
 * starts a one-time worker thread that parses shengshiqu.json into three parallel option lists and
 * sets isSelect. Tapping kiahuCangku or kiahuShouhuo opens a three-level picker whose choice
 * writes the cq_ or sh_ set, depending on dizhitype. Saving checks four inputs, puts everything on
 * the launching intent and finishes with result code 32.
 */
package com.norvinix.yhg.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ShengShiQuBean;
import com.norvinix.yhg.utils.GetJsonDataUtil;
import com.norvinix.yhg.utils.JsonUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class ShouHuoActivity extends BaseActivity {
    @BindView(R.id.kiahu_shuihao)
    EditText kiahuShuihao;
    @BindView(R.id.kiahu_shouhuophone)
    EditText kiahuShouhuophone;
    @BindView(R.id.kiahu_cangku)
    TextView kiahuCangku;
    @BindView(R.id.kiahu_cangku_detail)
    EditText kiahuCangkuDetail;
    @BindView(R.id.kiahu_shouhuo)
    TextView kiahuShouhuo;
    @BindView(R.id.kiahu_shouhuo_detail)
    EditText kiahuShouhuoDetail;
    @BindView(R.id.shouhuo_baocun)
    TextView shouhuoBaocun;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhuoxinxi;
    }

    @Override
    public String getTitleText() {
        return "收货信息";
    }

    /**
     * The sh_ ids go with kiahuShouhuo and the cq_ ids with kiahuCangku. Both sets start from the
     * same incoming extras and default to 0 when an extra is absent.
     */
    int sh_provinceId, cq_provinceId;
    int cq_cityId, sh_cityId;
    int sh_areaId, cq_areaId;

    /**
     * sheng, shi and qu hold the names of the last picker choice. shouhuodizhi holds the text of
     * the sh_ address, and save prefixes it to that address's detail line.
     */
    private String sheng, shi, qu;
    private String shouhuodizhi;
    private Thread thread;
    /**
     * The three lists run in parallel: index i in options2Items and options3Items belongs to
     * province i of options1Items. options3Items.get(i).get(c) holds the areas of that province's
     * city c.
     */
    private List<ShengShiQuBean.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * A kiahuCangku tap sets this to 1 and a kiahuShouhuo tap sets it to 2 before the picker
     * opens. The picker callback writes the cq_ set for 1 and the sh_ set otherwise.
     */
    private int dizhitype = 0;
    /**
     * Becomes true on the worker thread after the lists are filled. Taps made before then show a
     * toast instead of opening the picker.
     */
    boolean isSelect = false;

    @Override
    protected void createView() {

        sh_provinceId = getIntent().getIntExtra("provinceId", 0);
        cq_provinceId = getIntent().getIntExtra("provinceId", 0);
        cq_cityId = getIntent().getIntExtra("cityId", 0);
        sh_cityId = getIntent().getIntExtra("cityId", 0);
        sh_areaId = getIntent().getIntExtra("areaId", 0);
        cq_areaId = getIntent().getIntExtra("areaId", 0);
        // Both detail fields and both address labels start from the same "detail" and "sheng"
        // extras, so the two addresses begin identical.
        kiahuCangkuDetail.setText(getIntent().getStringExtra("detail"));
        kiahuShouhuoDetail.setText(getIntent().getStringExtra("detail"));
        kiahuCangku.setText(getIntent().getStringExtra("sheng"));
        kiahuShouhuo.setText(getIntent().getStringExtra("sheng"));
        shouhuodizhi = getIntent().getStringExtra("sheng");
        String shouhuoren = getIntent().getStringExtra("shouhuoren");
        String shouhuophone = getIntent().getStringExtra("shouhuophone");
        // An empty or missing extra leaves the field as the layout set it.
        if (!TextUtils.isEmpty(shouhuoren)) {
            kiahuShuihao.setText(shouhuoren);
        }
        if (!TextUtils.isEmpty(shouhuophone)) {
            kiahuShouhuophone.setText(shouhuophone);
        }
        // Parsing is handed to the handler, so createView returns without waiting for the JSON
        // file.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.kiahu_cangku, R.id.kiahu_shouhuo, R.id.shouhuo_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kiahu_cangku:
                if (isSelect) {
                    dizhitype = 1;
                    showPickerView();
                } else {
                    showToast("未获取地址信息");
                }
                break;
            case R.id.kiahu_shouhuo:
                if (isSelect) {
                    dizhitype = 2;
                    showPickerView();
                } else {
                    showToast("未获取地址信息");
                }
                break;
            case R.id.shouhuo_baocun:
                // isBaoCun returns true when an input is missing. Save stops here after its toast,
                // and the activity stays open.
                if (isBaoCun()) {
                    return;
                }
                // The launching intent is reused, so its original extras, such as provinceId and
                // detail, travel back along with the new keys.
                Intent intent = getIntent();

                intent.putExtra("cq_provinceId", cq_provinceId);
                intent.putExtra("cq_cityId", cq_cityId);
                intent.putExtra("cq_areaId", cq_areaId);
                intent.putExtra("cq_detail", kiahuCangkuDetail.getText().toString().trim());

                intent.putExtra("sh_provinceId", sh_provinceId);
                intent.putExtra("sh_cityId", sh_cityId);
                intent.putExtra("sh_areaId", sh_areaId);
                intent.putExtra("sh_detail", kiahuShouhuoDetail.getText().toString().trim());
                intent.putExtra("shouhuoren", kiahuShuihao.getText().toString().trim());
                intent.putExtra("shouhuophone", kiahuShouhuophone.getText().toString().trim());
                // The label text and the trimmed detail are joined with no separator, e.g. "XY"
                // plus "12" gives "XY12".
                intent.putExtra("shouhuodizhi", shouhuodizhi + kiahuShouhuoDetail.getText()
                        .toString()
                        .trim());
                // The caller receives result code 32 with this intent as its data, and finish
                // closes the screen.
                setResult(32, intent);
                finish();
                break;
        }
    }

    /**
     * Trims and checks kiahuShuihao, kiahuShouhuophone, kiahuCangkuDetail and kiahuShouhuoDetail
     * in that order. The first empty one gets a toast and makes the method return true, so only
     * one message appears per tap. Returns false when all four hold text.
     */
    private boolean isBaoCun() {
        if (TextUtils.isEmpty(kiahuShuihao.getText().toString().trim())) {
            showToast("请输入收货人姓名");
            return true;
        }
        if (TextUtils.isEmpty(kiahuShouhuophone.getText().toString().trim())) {
            showToast("请输入收货电话");
            return true;
        }
        if (TextUtils.isEmpty(kiahuCangkuDetail.getText().toString().trim())) {
            showToast("请输入仓库地址");

            return true;
        }
        if (TextUtils.isEmpty(kiahuShouhuoDetail.getText().toString().trim())) {
            showToast("请输入收货地址");

            return true;
        }

        return false;
    }

    /**
     * Builds a fresh picker over the current option lists on each call. The selection callback
     * turns the three chosen indexes into names and ids.
     */
    private void showPickerView() { // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (options1 > options1Items.size() || option2 > options2Items.size() || options3 > options3Items.size()) {
                    showToast("指定日期参数错误，请重新选择");
                    return;
                }
                // Each name falls back to an empty string when its level has no entries, so the
                // label joins only the higher levels. For example, a province with no cities gives
                // sheng alone.
                sheng = options1Items.size() > 0 ? options1Items.get(options1)
                        .getName() : "";
                if (options2Items.size() > 0 && options2Items.get(options1)
                        .size() > 0) {
                    shi = options2Items.get(options1)
                            .get(option2)
                            .getName();
                } else {
                    shi = "";
                }

                if (options2Items.size() > 0 && options3Items.get(options1)
                        .size() > 0 && options3Items.get(options1)
                        .get(option2)
                        .size() > 0) {
                    qu = options3Items.get(options1)
                            .get(option2)
                            .get(options3)
                            .getName();
                } else {
                    qu = "";
                }
                // The city and area ids below fall back to 0 when that level's list is empty.
                if (dizhitype == 1) {
                    // A kiahuCangku choice updates only the cq_ ids and that label, and leaves
                    // shouhuodizhi as it was.
                    cq_provinceId = options1Items.get(options1)
                            .getId();
                    cq_cityId = options2Items.get(options1).size() > 0 ? options2Items.get(options1)
                            .get(option2)
                            .getId() : 0;
                    cq_areaId = options3Items.get(options1).size() > 0 && options3Items.get(options1)
                            .get(option2).size() > 0 ? options3Items.get(options1)
                            .get(option2)
                            .get(options3)
                            .getId() : 0;
                    kiahuCangku.setText(sheng + shi + qu);

                } else {
                    // Any dizhitype other than 1 lands here, so the sh_ ids, kiahuShouhuo and
                    // shouhuodizhi all take the new choice.
                    sh_provinceId = options1Items.get(options1)
                            .getId();
                    sh_cityId = options2Items.get(options1).size() > 0 ? options2Items.get(options1)
                            .get(option2)
                            .getId() : 0;
                    sh_areaId = options3Items.get(options1).size() > 0 && options3Items.get(options1)
                            .get(option2).size() > 0 ? options3Items.get(options1)
                            .get(option2)
                            .get(options3)
                            .getId() : 0;
                    kiahuShouhuo.setText(sheng + shi + qu);
                    shouhuodizhi = sheng + shi + qu;
                }
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps a repeated MSG_LOAD_DATA from starting a second parse,
                    // which would append duplicate entries to options2Items and options3Items.
                    if (thread == null) {//如果已创建就不再重新创建子线程
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

            }
        }
    };

    /**
     * Runs on the worker thread. For each province it appends one city list to options2Items and
     * one list of area lists to options3Items. A city whose area list is null or empty gets an
     * empty list. For example, cities A (areas a1, a2) and B (null areas) yield cityList [A, B]
     * and Province_AreaList [[a1, a2], []].
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "shengshiqu.json");//获取json文件数据

        ShengShiQuBean jsonBean = JsonUtil.jsonToBean(JsonData, ShengShiQuBean.class);
        // options2Items and options3Items are appended to, not cleared, so this method must run
        // only once per activity for their indexes to stay aligned with options1Items.
        options1Items = jsonBean.getResult();

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<ShengShiQuBean.ResultBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // A province with null cities adds empty entries to levels two and three, keeping them
            // in line with options1Items.
            if (options1Items.get(i)
                    .getCity() != null) {

                for (int c = 0; c < options1Items.get(i)
                        .getCity()
                        .size(); c++) {//遍历该省份的所有城市
                    cityList.add(options1Items.get(i)
                            .getCity()
                            .get(c));//添加城市

                    ArrayList<ShengShiQuBean.ResultBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    if (options1Items.get(i)
                            .getCity()
                            .get(c)
                            .getArea() != null && options1Items.get(i)
                            .getCity()
                            .get(c)
                            .getArea()
                            .size() != 0) {
                        City_AreaList.addAll(options1Items.get(i)
                                .getCity()
                                .get(c)
                                .getArea());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }

            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Set after the loop, so the flag means all three lists are complete.
        isSelect = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a pending MSG_LOAD_DATA from starting the parse after the
        // activity is gone. A thread that is already running is not stopped.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
