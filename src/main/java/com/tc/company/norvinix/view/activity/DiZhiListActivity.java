/*
 * Lists the user's saved delivery addresses and lets them add, edit or delete an address, make one
 * the default, or pick one for an order. postDate fetches the list from Config.DIZHILIST on every
 * resume and after each successful delete or default change. It then shows either the RecyclerView
 * or the empty-address panel. Row buttons are handled in the child-click listener. A tap on the
 * whole row matters only when the "type" extra is "order": the address is then returned to the
 * caller with result code 12 and the activity finishes.
 */
package com.tc.company.norvinix.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.DiZhiListBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.view.adapter.listener.DiZhiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiZhiListActivity extends BaseActivity {
    @BindView(R.id.dzlist_rv)
    RecyclerView dzlistRv;
    @BindView(R.id.dz_addll)
    LinearLayout dzAddll;
    /**
     * Created once in createView and refilled with setNewData on each successful load.
     */
    private DiZhiAdapter adapter;
    /**
     * The "type" extra from the launching intent; only the value "order" makes whole rows
     * selectable.
     */
    private String order;

    @Override
    protected void createView() {
        // Read before the listeners are set up, because the row click handler checks it on every
        // tap.
        order = getIntent().getStringExtra("type");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dzlistRv.setLayoutManager(manager);
        adapter = new DiZhiAdapter(R.layout.item_dizhi);
        dzlistRv.setAdapter(adapter);
        // Handles the buttons inside a row; the bean is taken by position from the adapter's
        // current data, so it matches what was last loaded.
        adapter.setOnItemChildClickListener((adapter1, view1, position1) -> {
            final DiZhiListBean.ResultBean o = (DiZhiListBean.ResultBean) adapter1.getData().get(position1);
            if (view1.getId() == R.id.dz_bianji) {
                // 编辑
                Intent intent = new Intent(mContext, AddShouHuoActivity.class);
                // The edit screen receives only the address id, passed as a string.
                intent.putExtra("re_id", "" + o.getId());
                startActivity(intent);
            } else if (view1.getId() == R.id.dz_del) {
                // 删除
                delDate("" + o.getId());
            } else if (view1.getId() == R.id.dz_moren) {
                // 设置默认地址
                if (position1 != 0) {
                    // Reached only for rows after the first, so the first row's default button
                    // sends nothing.
                    initMoren("" + o.getId());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("order".equals(order)) {
                    final DiZhiListBean.ResultBean o = (DiZhiListBean.ResultBean) adapter.getData().get(position);
                    // The launching intent is reused as the result, so any extras it already
                    // carried, such as "type", go back along with the address fields.
                    Intent intent = getIntent();
                    intent.putExtra("name", o.getRe_name());
                    intent.putExtra("dizhi", "" + o.getPccaddress());
                    intent.putExtra("xiangxidizhi", "" + o.getAddress());
                    intent.putExtra("dianhua", "" + o.getRe_phone());
                    intent.putExtra("provinceId", o.getProvince());
                    intent.putExtra("cityId", o.getCity());
                    intent.putExtra("areaId", o.getCounty());
                    // The caller sees result code 12 with the address name, both address parts,
                    // phone and the three region ids.
                    setResult(12, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button sends the request, with the address id
     * and the stored session values. On status 1 the list is reloaded so the new default shows;
     * any other status shows the server message.
     */
    private void initMoren(final String id) {
        new AlertDialog.Builder(this).setTitle("设为默认").setMessage("是否将此地址设为默认地址?").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("re_id", id);
                map.put("type", App.sp.getString("type", ""));
                map.put("admin_id", App.sp.getString("admin_id", ""));
                map.put("user_id", App.sp.getString("user_id", ""));
                postHttpMessage(Config.DODEFTUREDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean baseBean) {
                        L_e("删除地址", "" + baseBean.toString());
                        if (baseBean.getStatus() == 1) {
                            showToast("设置成功");
                            // 刷新当前页
                            postDate();
                        } else {
                            showToast("" + baseBean.getMsg());
                        }
                    }

                    // Network errors are ignored, so the list stays as it was.
                    @Override
                    public void requestError(int i, String s) {
                    }
                });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * Same confirm-then-request flow as initMoren, but the delete request carries only the address
     * id and no session values.
     */
    private void delDate(final String re_ids) {
        // 弹出提示对话框
        new AlertDialog.Builder(this).setTitle("删除地址").setMessage("是否删除该地址信息?").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("re_id", re_ids);
                postHttpMessage(Config.DELDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean baseBean) {
                        L_e("删除地址", "" + baseBean.toString());
                        // Only status 1 triggers a reload; otherwise the server message is shown
                        // and the row stays in place.
                        if (baseBean.getStatus() == 1) {
                            showToast("删除成功");
                            // 刷新当前页
                            postDate();
                        } else {
                            showToast("" + baseBean.getMsg());
                        }
                    }

                    @Override
                    public void requestError(int i, String s) {
                    }
                });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * onResume runs after creation and again whenever the screen returns to the foreground, such
     * as after AddShouHuoActivity closes. That way added or edited addresses appear without a
     * manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        postDate();
    }

    /**
     * Without a stored token this does nothing at all, with no loading dialog and no login prompt.
     */
    private void postDate() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            postHttpMessage(Config.DIZHILIST, map, DiZhiListBean.class, new RequestCallBack<DiZhiListBean>() {
                @Override
                public void requestSuccess(DiZhiListBean diZhiListBean) {
                    L_e("地址列表", "" + diZhiListBean.toString());
                    int status = diZhiListBean.getStatus();
                    // Three outcomes: status 1 with rows shows the list, -1 shows the
                    // empty-address panel, and any other status shows the server message in the
                    // base error view.
                    if (status == 1) {
                        // 拿到正确数据
                        List<DiZhiListBean.ResultBean> result = diZhiListBean.getResult();
                        // Status 1 with a null or empty list changes nothing, so the previous rows
                        // or panel stay visible.
                        if (result != null && result.size() > 0) {
                            dzlistRv.setVisibility(View.VISIBLE);
                            dzAddll.setVisibility(View.GONE);
                            adapter.setNewData(result);
                        }
                    } else if (status == -1) {
                        // 当前还没有地址
                        // 展示地址为空的page
                        dzlistRv.setVisibility(View.GONE);
                        dzAddll.setVisibility(View.VISIBLE);
                    } else {
                        showErrorView(diZhiListBean.getMsg() + "");
                    }
                }

                @Override
                public void requestError(int i, String s) {
                }
            });
        }
    }

    /**
     * The title bar's right text opens the add screen; after it closes, onResume reloads the list.
     */
    @Override
    protected void getRightTextOnClick() {
        super.getRightTextOnClick();
        newActivity(AddShouHuoActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dizhilist;
    }

    @Override
    protected String getRightText() {
        return "新增地址";
    }

    @Override
    public String getTitleText() {
        return "选择地址";
    }


    /**
     * Tapping the empty-address panel opens the same add screen as the title bar's right text.
     */
    @OnClick(R.id.dz_addll)
    public void onViewClicked() {
        newActivity(AddShouHuoActivity.class);
    }
}
