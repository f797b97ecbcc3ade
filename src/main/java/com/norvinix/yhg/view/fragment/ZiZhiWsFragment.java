/*
 * Collects a customer profile and posts it to the server. Six text fields are edited through one
 * shared popup. The client category is picked from a dialog filled by a category request. Two
 * addresses, registered and warehouse, are picked with a three-level region picker fed by a region
 * request. initData wires every click listener and starts the region request at once; if an
 * address field is tapped before that response arrives, isSelect makes the response handler open
 * the picker. Chosen ids and texts wait in fields until commit sends them all in one request;
 * status 1 closes the activity, any other status shows the server message.
 */
package com.norvinix.yhg.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.AreaEntity;
import com.norvinix.yhg.net.bean.ClientTypeEntity;
import com.norvinix.yhg.net.bean.ZiLiaoWanShanEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.ClientTypeAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shouhuoman)
    TextView shouhuoman;
    @BindView(R.id.shoutel)
    TextView shoutel;
    @BindView(R.id.cangkudizhi_tv)
    TextView cangkudizhi_tv;
    @BindView(R.id.cangkudizhi)
    FrameLayout cangkudizhi;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Set when an address field is tapped before region data exists. The region response then
     * opens the picker once and clears the flag.
     */
    boolean isSelect = false;
    /**
     * Stays null until the region request succeeds. Both address fields test it to choose between
     * showing the picker and fetching again.
     */
    AreaEntity areadata;
    /**
     * Caches the category response so later taps on the category field reuse it and send no new
     * request.
     */
    ClientTypeEntity clientData;
    /**
     * The dialog and its inflated view are created on the first showClientTypeInfo call and reused
     * after that.
     */
    Dialog mclientDialog;
    View clientTtpeView;
    RecyclerView client_type;
    Button clientbtnCancel;
    Button clientbtnSubmit;

    /**
     * These three ids are written when the picker was opened from the registered-address field
     * (isCangKuAddress false). They are sent as provinceId, cityId and areaId, beside address.
     */
    int provinceId;
    int cityId;
    int areaId;
    /**
     * These three ids are written when the picker was opened from the warehouse field, and are
     * sent beside address1. All six ids stay 0 until a region is chosen.
     */
    int cprovinceId;
    int ccityId;
    int careaId;
    /**
     * Replaced by a new adapter on every showClientTypeInfo call.
     */
    ClientTypeAdapter clientAdapter;
    /**
     * Set by whichever address field opened the picker. The picker's select callback reads it to
     * decide which text view and which three ids to write.
     */
    boolean isCangKuAddress = false;
    /**
     * These three lists run in parallel for the picker: options2Items at index i holds the cities
     * of province i, and options3Items at i and c holds the areas of city c.
     */
    private List<AreaEntity.ResultBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaEntity.ResultBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaEntity.ResultBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Stays -1 until a category is chosen, so a commit made earlier sends "-1".
     */
    int level_id = -1;

    public ZiZhiWsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_zi_zhi_ws;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super has produced the view; the bound fields stay null until this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, and a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the region request at once so the data is usually ready by the time an address
        // field is tapped.
        getLocationInfo();
        zhucesizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before either branch, so a picker opened later by the region response still
                // writes to the registered address.
                isCangKuAddress = false;
                if (areadata != null) {
                    showPickerView();
                } else {
                    // Without data, this requests the regions again and flags isSelect so that the
                    // response opens the picker.
                    isSelect = true;
                    getLocationInfo();
                }

            }
        });
        kehufenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fetches the categories, and the response shows the dialog; later
                // taps reuse the cached response.
                if (clientData != null) {
                    showClientTypeInfo(clientData);
                } else {
                    getClientType();
                }

            }
        });
        cangkudizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCangKuAddress = true;
                if (areadata != null) {
                    showPickerView();
                } else {
                    isSelect = true;
                    getLocationInfo();
                }

            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time and no field is checked for emptiness. Ids of an
                // address not yet picked go out as 0, and the category as -1.
                saveClientInfo(nickname.getText().toString(),
                        level_id,
                        representative.getText().toString(),
                        provinceId,
                        cityId,
                        areaId,
                        address.getText().toString(),
                        cprovinceId,
                        ccityId,
                        careaId,
                        address1.getText().toString(),
                        shouhuoman.getText().toString(),
                        shoutel.getText().toString());
            }
        });
        nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field passes its own view id, and showPop's submit handler uses it to pick
                // which field receives the text.
                showPop(R.id.nickname);
            }
        });

        representative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(R.id.representative);
            }
        });

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(R.id.address);
            }
        });

        shouhuoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(R.id.shouhuoman);
            }
        });
        shoutel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(R.id.shoutel);
            }
        });
        address1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(R.id.address1);
            }
        });

    }

    /**
     * 完善用户信息
     *
     * @param nicknameS
     * @param levelId
     * @param representativeS
     * @param provinceId
     * @param cityId
     * @param areaId
     * @param addresss
     * @param cprovinceId
     * @param ccityId
     * @param careaId
     * @param address1s
     * @param shouhuomanS
     * @param shoutelS
     */
    private void saveClientInfo(String nicknameS, int levelId, String representativeS,
                                int provinceId, int cityId, int areaId,
                                String addresss, int cprovinceId, int ccityId, int careaId,
                                String address1s, String shouhuomanS, String shoutelS) {
        // Every value is sent as a string; int ids are turned into text by concatenation, so a
        // cityId of 0 becomes "0".
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nicknameS);
        map.put("level_id", levelId + "");
        map.put("representative", representativeS);
        map.put("provinceId", provinceId + "");
        map.put("cityId", cityId + "");
        map.put("areaId", areaId + "");
        map.put("address", addresss);

        map.put("cprovinceId", cprovinceId + "");
        map.put("ccityId", ccityId + "");
        map.put("careaId", careaId + "");
        map.put("address1", address1s);
        map.put("shouhuoman", shouhuomanS);
        map.put("shoutel", shoutelS);
        // Posts the map to updateUserInfo and parses the reply as ZiLiaoWanShanEntity.
        postHttpMessage(Config.HOST + "index.php?m=Api&c=user&a=updateUserInfo", map, ZiLiaoWanShanEntity.class, new RequestCallBack<ZiLiaoWanShanEntity>() {
            @Override
            public void requestSuccess(ZiLiaoWanShanEntity data) {
                // Status 1 finishes the host activity and so leaves this screen; any other status
                // keeps the form and toasts the server message. A failed request leaves the screen
                // unchanged and shows nothing.
                if (data.getStatus() == 1) {
                    getActivity().finish();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void requestError(int errorCode, String error) {

            }
        });
    }

    private void getClientType() {
        // Fetches the category list; on success it caches the list in clientData and opens the
        // dialog.
        getHttpMessage(Config.HOST + "index.php?m=Api&c=user&a=get_level", ClientTypeEntity.class, new RequestCallBack<ClientTypeEntity>() {
            @Override
            public void requestSuccess(ClientTypeEntity data) {
                clientData = data;
                showClientTypeInfo(data);
            }

            @Override
            public void requestError(int errorCode, String error) {

            }
        });
    }

    private void showClientTypeInfo(ClientTypeEntity data) {
        // The dialog view and its three children are looked up only once, so later calls reuse
        // them.
        if (clientTtpeView == null) {
            clientTtpeView = LayoutInflater.from(getActivity()).inflate(R.layout.client_type_options, null);
            clientbtnCancel = (Button) clientTtpeView.findViewById(R.id.btnCancel);
            clientbtnSubmit = (Button) clientTtpeView.findViewById(R.id.btnSubmit);
            client_type = (RecyclerView) clientTtpeView.findViewById(R.id.client_type);
        }
        // A grid with one column lays the items out as a single vertical list.
        client_type.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        clientAdapter = new ClientTypeAdapter(R.layout.item_client, data.getReturnX());
        // The dialog is built once with the cached view as its content, and it can be cancelled
        // with back or an outside tap.
        if (mclientDialog == null) {
            mclientDialog = new Dialog(getActivity(), R.style.custom_dialog2);
            mclientDialog.setCancelable(true);
            mclientDialog.setContentView(clientTtpeView);
        }
        clientAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped item's name into the category field and its id into level_id,
                // the value commit sends, then closes the dialog.
                keuleixing_tv.setText(clientAdapter.getData().get(position).getLevel_name());
                level_id = (clientAdapter.getData().get(position).getLevel_id());
                mclientDialog.dismiss();
            }
        });
        // getWindow may return null, so the animation and centring are applied only when a window
        // exists.
        Window dialogWindow = mclientDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mclientDialog.show();
    }

    private void getLocationInfo() {
        // The stored token is appended to the query, or an empty string if none is saved.
        getHttpMessage(Config.HOST + "index.php?m=Api&c=index&a=get_region&token=" + App.sp.getString("token", ""), AreaEntity.class, new RequestCallBack<AreaEntity>() {
            @Override
            public void requestSuccess(AreaEntity data) {
                areadata = data;
                // Flattens the reply into the three picker lists. Take province 0 with city A
                // (areas a1, a2) and city B (null areas): options2Items[0] becomes [A, B] and
                // options3Items[0] becomes [[a1, a2], []].
                options1Items = areadata.getResult();
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<AreaEntity.ResultBean.CityBean> cityList = new ArrayList<>();
                    ArrayList<ArrayList<AreaEntity.ResultBean.CityBean.AreaBean>> area_List = new ArrayList<>();

                    // A province with a null city list adds an empty entry to options2Items and
                    // options3Items, which keeps the indexes of those two lists in line with
                    // options1Items.
                    if (options1Items.get(i).getCity() != null) {
                        for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                            cityList.add(options1Items.get(i).getCity().get(c));

                            // A city with a null or empty area list still gets an empty list, so
                            // options3Items[i] keeps one entry per city.
                            ArrayList<AreaEntity.ResultBean.CityBean.AreaBean> area_List_c = new ArrayList<>();
                            if (options1Items.get(i).getCity().get(c).getArea() == null || options1Items.get(i).getCity().get(c).getArea().size() == 0) {

                            } else {
                                area_List_c.addAll(options1Items.get(i).getCity().get(c).getArea());
                            }
                            area_List.add(area_List_c);
                        }
                    }
                    options2Items.add(cityList);
                    options3Items.add(area_List);
                }
                // The picker opens only when a tap was waiting for the data. The flag is cleared
                // so a later load does not pop it up unasked.
                if (isSelect) {
                    showPickerView();
                    isSelect = false;
                }
            }

            @Override
            public void requestError(int errorCode, String error) {

            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // A new picker is built on every call. Its select callback turns the three chosen indexes
        // into the text and the ids for the address field that opened it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 <= options1Items.size() && option2 <= options2Items.size() && options3 <= options3Items.size()) {
                    //返回的分别是三个级别的选中位置
                    String tx = "";
                    // A level whose list is empty adds an empty string to the text. For example, a
                    // province with no cities shows just the province name.
                    String opt1tx = options1Items.size() > 0 ?
                            options1Items.get(options1).getPickerViewText() : "";

                    String opt2tx = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0 ?
                            options2Items.get(options1).get(option2).getPickerViewText() : "";

                    String opt3tx = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(option2).size() > 0 ?
                            options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "";

                    // tx is shown in the address field that opened the picker.
                    tx = opt1tx + opt2tx + opt3tx;
                    // A false value means the tap came from the registered-address field, whose ids
                    // are sent beside address; the warehouse ids go beside address1. A city or area
                    // id falls back to 0 when the chosen level has no entries, as with the text.
                    if (!isCangKuAddress) {
                        zhucedizhi_tv.setText(tx);
                        // The province id is read with no size check, so this relies on
                        // options1Items holding at least the chosen index.
                        provinceId = options1Items.get(options1).getId();
                        cityId = options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2).getId() : 0;
                        areaId = options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3).getId() : 0;
                    } else {
                        cangkudizhi_tv.setText(tx);
                        cprovinceId = options1Items.get(options1).getId();
                        ccityId = options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2).getId() : 0;
                        careaId = options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3).getId() : 0;
                    }

                } else {
                    showToast("指定日期参数错误，请重新选择");
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three parallel lists go in together, so the indexes passed back to onOptionsSelect
        // index those same lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * One popup edits all six text fields. Its view and children are inflated once, while the
     * window itself is rebuilt on each showPop call.
     */
    View popView;
    PopupWindow mPopupWindow;
    Button popcancle;
    Button popcommit;
    EditText pop_et;

    /**
     * Both button listeners are set again on every call, so they capture the current id. pop_et is
     * never cleared, so the popup opens holding the last text typed.
     */
    private void showPop(int id) {
        if (popView == null) {
            popView = View.inflate(getActivity(), R.layout.pop_work_flow, null);
            popcancle = (Button) popView.findViewById(R.id.btnCancel);
            popcommit = (Button) popView.findViewById(R.id.btnSubmit);
            pop_et = (EditText) popView.findViewById(R.id.et_pop);
        }
        // A new full-width window, as tall as its content, is created on every call.
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow
                .setFocusable(true);
        // Resizes the popup when the soft keyboard appears, so the input stays in view.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        popcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the popup and drops the reference; the next showPop builds a fresh
                // window.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is refused with a toast, and the popup stays open for another try.
                if (TextUtils.isEmpty(pop_et.getText())) {
                    showToast("你没有输入任何内容");
                    return;
                }
                // An id not matched below writes nothing, but the popup is still closed.
                switch (id) {
                    case R.id.nickname:
                        nickname.setText(pop_et.getText());
                        break;
                    case R.id.representative:
                        representative.setText(pop_et.getText());
                        break;
                    case R.id.address:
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
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }

}
