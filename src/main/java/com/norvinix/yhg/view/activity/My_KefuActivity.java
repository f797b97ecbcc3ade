/*
 * Shows a list of customer service contacts fetched from the server and lets the user call one.
 * createView attaches the adapter, posts the stored login and user ids, and fills the adapter from
 * a successful reply. Each row's dial button reports a child click, which the activity turns into
 * a phone call. The adapter field is initialised when the activity object is constructed, so it
 * already exists when createView attaches it.
 */
package com.norvinix.yhg.view.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.KeFuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * @describe 客服联系电话
 */
public class My_KefuActivity extends BaseActivity {
    @BindView(R.id.kefu_rv)
    RecyclerView kefuRv;

    @Override
    protected void createView() {
        kefuRv.setLayoutManager(getLayoutManagerV());
        kefuRv.setAdapter(adapter);
        Map<String, String> maps = getPostMap();
        // Both ids come from the app's shared preferences, and an empty string is sent when one is
        // absent, so the key is never left out.
        maps.put("loginid",App.sp.getString("login_id",""));
        maps.put("user_id",App.sp.getString("user_id",""));
        HttpUtils.postHttpMessage(Config.KEFUMOBILE, maps, KeFuBean.class, new RequestCallBack<KeFuBean>() {
            @Override
            public void requestSuccess(KeFuBean bean) {
                // The rows are replaced only when the status equals 1 and the list is non-empty.
                // Any other reply, and any request error, leaves the list as it was, which is
                // empty on first load.
                if (bean.getStatus() ==1){
                    List<KeFuBean.ResutlBean> resutl = bean.getResutl();
                    if (resutl != null && resutl.size() > 0) {
                        adapter.setNewData(resutl);
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<KeFuBean.ResutlBean> data = adapter.getData();
                KeFuBean.ResutlBean resutlBean = data.get(position);
                // A row without a phone number ignores the tap instead of dialing an empty number.
                if (resutlBean!=null&&!TextUtils.isEmpty(resutlBean.getPhone())){
                    PublicStatics.diallPhone(mActivity,resutlBean.getPhone());
                }
            }
        });
    }

    private BaseQuickAdapter<KeFuBean.ResutlBean,BaseViewHolder>adapter=new BaseQuickAdapter<KeFuBean.ResutlBean, BaseViewHolder>(R.layout.item_kefu) {
        @Override
        protected void convert(BaseViewHolder helper, KeFuBean.ResutlBean item) {
            // Registering the dial button here is what routes its taps to the item-child listener
            // set in createView.
            helper.addOnClickListener(R.id.item_kefu_boda);//安排拨打电话
            helper.setVisible(R.id.item_kefu_zhiwei,!TextUtils.isEmpty(item.getZhiwu()));
            helper.setVisible(R.id.item_kefu_name,!TextUtils.isEmpty(item.getName()));
            // If a field is null, the concatenation produces the text null, but the matching view
            // has just been hidden in that case.
            helper.setText(R.id.item_kefu_zhiwei,""+item.getZhiwu());
            helper.setText(R.id.item_kefu_name,""+item.getName());
            helper.setText(R.id.item_kefu_phone,"电话:"+item.getPhone());
            String img = item.getImg();
            // No image request is made for an empty path.
            if (!TextUtils.isEmpty(img)){
                ImageView imageView = helper.getView(R.id.itemkefu_icon);
                GlideUtil.with(mContext,img,imageView);
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.kefu_activity;
    }

    @Override
    public String getTitleText() {
        return "客服联系电话";
    }
}
