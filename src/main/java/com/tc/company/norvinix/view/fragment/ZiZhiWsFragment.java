/*
 * A form fragment that collects profile fields and posts them in a single request. Text fields are
 * edited through one shared popup with an input box, and the choice made in a server-fetched level
 * dialog fills keuleixing_tv and level_id. Two region fields, zhucesizhi and cangkudizhi, share
 * one three-level picker, and isCangKuAddress decides which id triple the pick fills. Region data
 * is requested in initData, and a tap that comes before it arrives sets isSelect so the response
 * callback opens the picker. Commit sends the texts and the current ids, then finishes the
 * activity when status is 1 and otherwise shows the server message.
 */
package com.tc.company.norvinix.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tc.company.norvinix.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.bean.AreaEntity;
import com.tc.company.norvinix.net.bean.ClientTypeEntity;
import com.tc.company.norvinix.net.bean.ZiLiaoWanShanEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.view.adapter.ClientTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZiZhiWsFragment extends BaseFragment {
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.keuleixing_tv)
    TextView keuleixing_tv;
    @BindView(R.id.kehufenlei)
    FrameLayout kehufenlei;
    @BindView(R.id.representative)
    TextView representative;
    @BindView(R.id.zhucedizhi_tv)
    TextView zhucedizhi_tv;
    @BindView(R.id.zhucesizhi)
    FrameLayout zhucesizhi;
    @BindView(R.id.cangkudizhi)
    FrameLayout cangkudizhi;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Set when a region tap finds areadata still null; the getLocationInfo callback then opens the
     * picker and clears it, so a pending tap is served only once.
     */
    boolean isSelect = false;
    /**
     * Read inside the picker's select callback at the moment of selection: false writes
     * zhucedizhi_tv and provinceId/cityId/areaId, true writes cangkudizhi_tv and the c-prefixed
     * ids.
     */
    boolean isCangKuAddress = false;
    /**
     * Stays -1 until a level is tapped in the dialog, and commit sends it as the string "-1" in
     * that case.
     */
    int level_id = -1;
    /**
     * Both id triples are 0 until a pick fills them, and city or area also stay 0 when the chosen
     * province or city has no children.
     */
    int provinceId,cityId,areaId;
    int cprovinceId,ccityId,careaId;
    /**
     * The three lists are parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<AreaEntity.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaEntity.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaEntity.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    AreaEntity areadata;
    ClientTypeEntity clientData;
    View clientTtpeView;
    Button clientbtnCancel,clientbtnSubmit;
    RecyclerView client_type;
    Dialog mclientDialog;
    ClientTypeAdapter clientAdapter;
    Unbinder unbinder;
    @BindView(R.id.shouhuoman)
    TextView shouhuoman;
    @BindView(com.norvinix.yhg.R.id.address)
    TextView address;
    PopupWindow mPopupWindow;
    View popView;
    Button popcancle,popcommit;
    EditText pop_et;
    @BindView(R.id.shoutel)
    TextView shoutel;
    @BindView(R.id.cangkudizhi_tv)
    TextView cangkudizhi_tv;
    @BindView(R.id.address1)
    TextView address1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_zi_zhi_ws;
    }

    @Override
    public void initData() {
        super.initData();
        // Fetched up front so a region tap usually finds areadata ready and opens the picker at
        // once.
        getLocationInfo();
        zhucesizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picker opens, since the select callback reads the flag only when
                // a choice is made.
                isCangKuAddress=false;
                if (areadata!=null){
                    showPickerView();
                }else {
                    isSelect=true;
                    // Fetches again when data is missing; with isSelect set, the response opens
                    // the picker.
                    getLocationInfo();
                }
            }
        });
        kehufenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clientData caches the first successful response, so later taps reuse it; after a
                // failed request it stays null and the next tap asks again.
                if (clientData!=null){
                    showClientTypeInfo(clientData);
                }else {
                    getClientType();
                }
            }
        });

        cangkudizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCangKuAddress=true;
                if (areadata!=null){
                    showPickerView();
                }else {
                    isSelect=true;
                    getLocationInfo();
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value is read at tap time, so an id reflects the last picker choice for
                // that field, or its default if none was made.
                saveClientInfo(nickname.getText().toString(),level_id,representative.getText().toString(),provinceId,cityId,areaId,address.getText().toString(),cprovinceId,ccityId,careaId,address1.getText().toString(),shouhuoman.getText().toString(),shoutel.getText().toString());
            }
        });



        nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id tells the shared popup which TextView to write its input back to.
                showPop(R.id.nickname);
            }
        });
        representative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(R.id.representative);
            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(com.norvinix.yhg.R.id.address);
            }
        });
        shouhuoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(R.id.shouhuoman);
            }
        });
        shoutel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(R.id.shoutel);
            }
        });
        address1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(R.id.address1);
            }
        });
    }

    /*选择客户分类*/
    private void getClientType(){
        getHttpMessage("https://api.shop.example/index.php?m=Api&c=user&a=get_level", ClientTypeEntity.class, new RequestCallBack<ClientTypeEntity>() {
            @Override
            public void requestSuccess(ClientTypeEntity result) {
                // Cached before showing, so the kehufenlei listener skips the request next time.
                clientData = result;
                showClientTypeInfo(result);
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    /*选择客户分类*/
    private  void showClientTypeInfo(ClientTypeEntity result){
        // The content view is inflated once and reused; mclientDialog is also built only once,
        // around that same view.
        if (clientTtpeView==null){
            clientTtpeView = LayoutInflater.from(getActivity()).inflate(R.layout.client_type_options,null);
            clientbtnCancel = clientTtpeView.findViewById(R.id.btnCancel);
            clientbtnSubmit = clientTtpeView.findViewById(R.id.btnSubmit);
            client_type = clientTtpeView.findViewById(R.id.client_type);

        }
        client_type.setLayoutManager(new GridLayoutManager(getActivity(),1));
        // A new adapter is created on each call and attached to client_type here.
        clientAdapter = new ClientTypeAdapter(R.layout.item_client, result.getReturnX());
        client_type.setAdapter(clientAdapter);
        if (mclientDialog==null){
            mclientDialog = new Dialog(getActivity(), R.style.custom_dialog2);
            mclientDialog.setCancelable(true);
            mclientDialog.setContentView(clientTtpeView);
        }
        // The listener is set again on each call because the adapter is new each time; a tap
        // copies the row's name and id, then closes the dialog.
        clientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                keuleixing_tv.setText(clientAdapter.getData().get(position).getLevel_name());
                level_id = clientAdapter.getData().get(position).getLevel_id();
                mclientDialog.dismiss();
            }
        });
        final Window window = mclientDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            window.setGravity(Gravity.CENTER);
        }
        mclientDialog.show();
    }
    /*获取地区*/
    private void getLocationInfo(){
        // The region request carries the token stored in App.sp under "token".
        getHttpMessage("https://api.shop.example/index.php?m=Api&c=index&a=get_region&token=" + App.sp.getString("token", ""), AreaEntity.class, new RequestCallBack<AreaEntity>() {
            @Override
            public void requestSuccess(AreaEntity result) {
                areadata = result;

                // The response's province list replaces options1Items, and the loop below builds
                // the city and area lists in step with it.
                options1Items =  areadata.getResult();
                /*--------数据源添加---------*/

                for (int i = 0; i < options1Items.size(); i++) {//遍历省份

                    ArrayList<AreaEntity.ResultBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<AreaEntity.ResultBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    // A province with a null city list adds empty lists to options2Items and
                    // options3Items. That keeps every later province's entries aligned with
                    // options1Items.
                    if (options1Items.get(i).getCity() != null ) {

                        for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市

                            AreaEntity.ResultBean.CityBean CityName = options1Items.get(i).getCity().get(c);
                            CityList.add(CityName);//添加城市

                            ArrayList<AreaEntity.ResultBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                            // A city with a null or empty area list still adds an empty
                            // City_AreaList, so area indexes stay aligned with city indexes.
                            if (options1Items.get(i).getCity().get(c).getArea() != null
                                    && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                                for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                                    AreaEntity.ResultBean.CityBean.AreaBean AreaName = options1Items.get(i).getCity().get(c).getArea().get(d);

                                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                                }
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据

                        }// 添加城市
                    }
                    options2Items.add(CityList);
                    // 添加地区
                    options3Items.add(Province_AreaList);
                }
                // Only a tap that arrived before the data opens the picker here; the startup fetch
                // alone does not.
                if (isSelect){
                    showPickerView();
                    isSelect=false;
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });

    }
    /**
     * 弹出地址的选择框
     */
    private void showPickerView() {// 弹出选择器
        // A new picker is built on each call and filled from the current option lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Indexes larger than a list's size are rejected with a toast, leaving text and
                // ids as they were.
                if (options1>options1Items.size() ||option2>options2Items.size() ||options3>options3Items.size()){
                    showToast("指定日期参数错误，请重新选择");
                    return;
                }
                //返回的分别是三个级别的选中位置
                String tx = ((options1Items.size() > 0) ? options1Items.get(options1).getPickerViewText() : "")
                        + ((options2Items.size() > 0 && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(option2).getPickerViewText() : "")
                        + ((options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) ?
                        options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "");


                // tx joins the province, city and area texts, leaving out a level whose list is
                // empty; a province with no cities gives just its own text, and its city and area
                // ids become 0.
                if (!isCangKuAddress){
                    zhucedizhi_tv.setText(tx);
                    provinceId = options1Items.get(options1).getId();
                    // Example: options1=3 where province 3 has two cities and option2=1 gives the
                    // id of the second city; if that city has no areas, areaId becomes 0.
                    cityId = options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : 0;
                    areaId = (options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) ? options3Items.get(options1).get(option2).get(options3).getId() : 0;

                }else {
                    cangkudizhi_tv.setText(tx);
                    // Same derivation as the branch above, but stored in the c-prefixed ids.
                    cprovinceId = options1Items.get(options1).getId();
                    ccityId = options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : 0;
                    careaId = (options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) ? options3Items.get(options1).get(option2).get(options3).getId() : 0;

                }


            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three parallel lists give the picker its province, city and area columns in matching
        // shape.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Every value is sent as a string, with ints converted by concatenation, so an unchosen level
     * goes as "-1" and unchosen region ids go as "0".
     */
    private void saveClientInfo(String nickname,int level_id,String representative,int provinceId,int cityId,int areaId,String add,int cprovinceId,int ccityId,int careaId,String aff,String shouhuoman,String shoutel){
        Map<String,String> map= new HashMap<>();
        map.put("nickname",nickname);
        map.put("level_id",level_id+"");
        map.put("representative",representative);
        map.put("provinceId",provinceId+"");
        map.put("cityId",cityId+"");
        map.put("areaId",areaId+"");
        map.put("address",add);
        map.put("cprovinceId",cprovinceId+"");
        map.put("ccityId",ccityId+"");
        map.put("careaId",careaId+"");
        map.put("address1",aff);
        map.put("shouhuoman",shouhuoman);
        map.put("shoutel",shoutel);
        postHttpMessage("https://api.shop.example/index.php?m=Api&c=user&a=updateUserInfo", map, ZiLiaoWanShanEntity.class, new RequestCallBack<ZiLiaoWanShanEntity>() {
            @Override
            public void requestSuccess(ZiLiaoWanShanEntity result) {
                // Status 1 closes the host activity; any other status keeps the form open and
                // shows the returned message.
                if (result.getStatus() ==1){
                    getActivity().finish();
                }else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    /**
     * popView and its buttons are inflated once and reused, so pop_et keeps the text from its
     * previous use.
     */
    private void showPop(final int id) {
        if (popView == null) {
            popView = View.inflate(getActivity(),R.layout.pop_work_flow, null);
            popcancle=popView.findViewById(R.id.btnCancel);
            popcommit=popView.findViewById(R.id.btnSubmit);
            pop_et=popView.findViewById(R.id.et_pop);

        }
        // A new PopupWindow wraps the same popView on each call, and the dismiss handlers below
        // act on the newest one.
        mPopupWindow=new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置为忽略遮盖
        mPopupWindow.setOutsideTouchable(true);

        // 设置为真实聚焦，可点击输入法，或取消popupwindow
        mPopupWindow.setFocusable(true);

        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

        // Listeners are set again on each call so the commit handler captures the current target
        // id.
        popcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and leaves the popup open for another try.
                if (TextUtils.isEmpty(pop_et.getText())){
                    showToast("你没有输入任何内容");
                }else {
                    // The id picks the TextView to fill; an id that matches no case changes
                    // nothing, but the popup still closes below.
                    switch (id){
                        case R.id.nickname:
                            nickname.setText(pop_et.getText());
                            break;
                        case R.id.representative:
                            representative.setText(pop_et.getText());
                            break;
                        case com.norvinix.yhg.R.id.address:
                            address.setText(pop_et.getText());
                            break;
                        case R.id.shouhuoman:
                            shouhuoman.setText(pop_et.getText());
                            break;
                        case R.id.shoutel:
                            shoutel.setText(pop_et.getText());
                            break;
                        case R.id.address1:
                            address1.setText(pop_et.getText());
                            break;
                    }
                    // The popup is dismissed only after non-empty input has been handled, and the
                    // field is cleared so the next showPop makes a fresh one.
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }

            }
        });

    }
}
