/*
 * Lists up to three customer-service contacts and dials one when tapped. createView posts the
 * saved user id to Config.KEFU. The success callback walks the result list and, for indices 0 to
 * 2, writes the name and phone into the matching row, keeps the phone in phone1 to phone3 and
 * makes that row visible. onViewClicked maps the tapped row to its stored phone and dials through
 * PublicStatics.diallPhone only when that phone is non-empty.
 */
package com.tc.company.norvinix.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.KeFuBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class My_KefuActivity extends BaseActivity {


    @BindView(R.id.kefu_t1)
    TextView kefuT1;
    @BindView(R.id.kefu_l1)
    LinearLayout kefuL1;
    @BindView(R.id.kefu_t2)
    TextView kefuT2;
    @BindView(R.id.kefu_l2)
    LinearLayout kefuL2;
    @BindView(R.id.kefu_t3)
    TextView kefuT3;
    @BindView(R.id.kefu_l3)
    LinearLayout kefuL3;
    /**
     * Set only by the success callback and read by onViewClicked; each stays null until a reply
     * fills its row.
     */
    private String phone1;
    private String phone2;
    private String phone3;
    @BindView(R.id.kefu_1name)
    TextView kefu1name;
    @BindView(R.id.kefu_2name)
    TextView kefu2name;
    @BindView(R.id.kefu_3name)
    TextView kefu3name;

    @Override
    protected void createView() {
        // The map holds only user_id, read from App.sp.
        Map<String, String> map = new HashMap<>();
        map.put("user_id",App.sp.getString("user_id",""));
        postHttpMessage(Config.KEFU, map, KeFuBean.class, new RequestCallBack<KeFuBean>() {
            @Override
            public void requestSuccess(KeFuBean kefuBean) {
                // The reply's status is not checked here; any non-null result list is shown.
                List<KeFuBean.ResultBean> result = kefuBean.getResult();
                if (result != null) {
                    // Entries past index 2 are skipped; e.g. a list of two fills and shows rows 1
                    // and 2, while row 3 keeps its layout state and phone3 stays null.
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 0) {
                            kefu1name.setText(""+result.get(i).getName());
                            kefuT1.setText("" + result.get(i).getTel());
                            // This stored value is what onViewClicked dials later for the first
                            // row.
                            phone1 = "" + result.get(i).getTel();
                            kefuL1.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            kefu2name.setText(""+result.get(i).getName());
                            kefuT2.setText("" + result.get(i).getTel());
                            phone2 = "" + result.get(i).getTel();
                            kefuL2.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            kefu3name.setText(""+result.get(i).getName());
                            kefuT3.setText("" + result.get(i).getTel());
                            phone3 = "" + result.get(i).getTel();
                            kefuL3.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // On failure all rows keep their layout state and the phones stay null.
            @Override
            public void requestError(int status, String message) {

            }
        });
    }

    @OnClick({R.id.kefu_l1, R.id.kefu_l2, R.id.kefu_l3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_l1:
                // The empty check keeps a tap on a row that has not been filled yet from dialing
                // anything.
                if (!TextUtils.isEmpty(phone1)) {
                    PublicStatics.diallPhone(mActivity, phone1);
                }
                break;
            case R.id.kefu_l2:
                if (!TextUtils.isEmpty(phone2)) {
                    PublicStatics.diallPhone(mActivity, phone2);
                }
                break;
            case R.id.kefu_l3:
                if (!TextUtils.isEmpty(phone3)) {
                    PublicStatics.diallPhone(mActivity, phone3);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kefu_activity;
    }

    @Override
    public String getTitleText() {
        return "客服";
    }
}
