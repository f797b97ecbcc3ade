/*
 * Shows a qualification profile for either the logged-in user or a chosen customer. createView
 * sets up a vertical RecyclerView with an inline BaseQuickAdapter for the qualification documents,
 * then calls postDate. postDate posts to Config.MYZZ, using the userid and loginid extras with
 * type 2 when both are present and switching the title to a customer heading. Otherwise it sends
 * the logged-in user's saved type, user id and login id. On a status-1 reply the callback fills
 * the document list or reveals the empty notice, then writes the basic profile and delivery
 * details into the text views.
 */
package com.tc.company.norvinix.view.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.ZiZhiBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;

import java.util.List;
import java.util.Map;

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
    /**
     * Created in createView before the request is sent, so the success callback can call
     * setNewData on it.
     */
    BaseQuickAdapter<ZiZhiBean.ResutlBean.ZzBean, BaseViewHolder> adapter;
    @BindView(R.id.zz_rc)
    RecyclerView zzRc;
    @BindView(R.id.zz_zanwu)
    TextView zanwu;

    @Override
    protected void createView() {
        zzRc.setLayoutManager(getLayoutManagerV());
        // Each row shows one ZzBean: its image, name and time.
        adapter = new BaseQuickAdapter<ZiZhiBean.ResutlBean.ZzBean, BaseViewHolder>(R.layout.item_myzizi) {
            @Override
            protected void convert(BaseViewHolder helper, ZiZhiBean.ResutlBean.ZzBean item) {
                SimpleDraweeView view = helper.getView(R.id.itemzz_image);
                // The image path is treated as relative and prefixed with Config.HOST to form the
                // URI loaded into the drawee view.
                view.setImageURI((Config.HOST + item.getZz_img()));
                helper.setText(R.id.itemzz_name, item.getZz_name());
                helper.setText(R.id.itemzz_time, item.getZz_time());
            }
        };
        zzRc.setAdapter(adapter);
        // The request is sent only after the adapter is attached, so a reply always has a list to
        // fill.
        postDate();
    }

    private void postDate() {
        // getPostMap from BaseActivity supplies the starting map, and the keys below are added to
        // it.
        Map<String, String> map = getPostMap();
        String userid = getIntent().getStringExtra("userid");
        String loginid = getIntent().getStringExtra("loginid");
        // Both extras must be non-empty to view another customer; if either is missing, all three
        // values come from App.sp, e.g. userid set but loginid absent still shows the logged-in
        // user.
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(loginid)) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
        } else {
            // Type is fixed to 2 whenever another customer's ids are supplied.
            map.put("type", "2");
            map.put("user_id", userid);
            map.put("loginid", loginid);
            getMyTitleView().getTv_title().setText("客户详情");
        }
        postHttpMessage(Config.MYZZ, map, ZiZhiBean.class, new RequestCallBack<ZiZhiBean>() {
            @Override
            public void requestSuccess(ZiZhiBean ziZhiBean) {
                if (ziZhiBean.getStatus() == 1) {
                    ZiZhiBean.ResutlBean resutl = ziZhiBean.getResutl();
                    if (resutl != null) {
                        List<ZiZhiBean.ResutlBean.ZzBean> zz = resutl.getZz();
                        // A null or empty list keeps the adapter's current data and only reveals
                        // the empty notice; nothing here hides that notice again.
                        if (zz != null && zz.size() > 0) {
                            adapter.setNewData(zz);
                        } else {
                            zanwu.setVisibility(View.VISIBLE);
                        }
                        ZiZhiBean.ResutlBean.BasicBean basic = resutl.getBasic();
                        zzKehuname.setText("" + basic.getNickname());
                        zzKehutype.setText("" + basic.getLevel_name());
                        // The address joins getSheng, getShi, getXian and getAddress with no
                        // separators between them.
                        zzKehuaddress.setText("" + basic.getSheng() + basic.getShi() + basic.getXian() + basic.getAddress());
                        // An empty or null getFw_ids falls back to a fixed placeholder text.
                        if (TextUtils.isEmpty(basic.getFw_ids())) {
                            zzJingyingfanwei.setText("" + "暂无经营范围");
                        } else {
                            zzJingyingfanwei.setText("" + basic.getFw_ids());
                        }
                        zzName.setText("收货人:" + basic.getShouhuoman());
                        zzPhone.setText("电话:" + basic.getShoutel());
                        // The second address joins the getters ending in 1 the same way as the
                        // first.
                        zzAddress.setText("收藏地址:" + basic.getSheng1() + basic.getShi1() + basic.getXian1() + basic.getAddress1());
                    }
                }
            }

            // Failures leave the screen as it was built, with no message to the user.
            @Override
            public void requestError(int status, String message) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myzhizi;
    }

    @Override
    public String getTitleText() {
        return "我的资质";
    }
}
