/*
 * Lists the user's saved delivery addresses and lets the user edit, delete, set a default or add
 * an address. When opened with the extra type set to "order", a tapped row is also returned to the
 * caller. The list is reloaded from the server in onResume, so returning from the add or edit
 * screen refreshes it. Delete and set-default reload the list after a successful response.
 * postDate picks between the list, the empty add-address panel and the error view according to the
 * response status.
 */
package com.norvinix.yhg.view.activity;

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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.DiZhiListBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.listener.DiZhiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiZhiListActivity extends BaseActivity {


    @BindView(R.id.dzlist_rv)
    RecyclerView dzlistRv;
    @BindView(R.id.dz_addll)
    LinearLayout dzAddll;
    /**
     * Holds the "type" extra; only the value "order" turns row taps into picking an address.
     */
    private String order;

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

    private DiZhiAdapter adapter;

    @Override
    protected void createView() {
        order = getIntent().getStringExtra("type");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dzlistRv.setLayoutManager(manager);
        adapter = new DiZhiAdapter(R.layout.item_dizhi);
        dzlistRv.setAdapter(adapter);

        // Child clicks are told apart by the id of the tapped view inside the row. The item is
        // read from the adapter's current data at the tapped position.
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            DiZhiListBean.ResultBean item = (DiZhiListBean.ResultBean) adapter1.getData().get(i);
            if (view.getId() == R.id.dz_bianji) {
                Intent intent = new Intent(mContext, AddShouHuoActivity.class);
                intent.putExtra("re_id", item.getId() + "");
                startActivity(intent);

            } else if (view.getId() == R.id.dz_del) {

                delDate(item.getId() + "");

            } else if (view.getId() == R.id.dz_moren) {
                // The button is ignored for the first row, so no request is ever sent for position
                // 0.
                if (i != 0) {
                    initMoren(item.getId() + "");
                }
            }

        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // In any other mode a row tap does nothing; only the child buttons act.
                if ("order".equals(order)) {
                    DiZhiListBean.ResultBean item = (DiZhiListBean.ResultBean) adapter.getData().get(i);
                    // The result is carried on the launching intent itself, with result code 12,
                    // which the caller must match. finish then returns to the caller.
                    Intent intent = getIntent();
                    intent.putExtra("name", item.getRe_name());
                    intent.putExtra("dizhi", "" + item.getPccaddress());
                    intent.putExtra("xiangxidizhi", "" + item.getAddress());
                    intent.putExtra("dianhua", "" + item.getRe_phone());
                    intent.putExtra("provinceId", item.getProvince());
                    intent.putExtra("cityId", item.getCity());
                    intent.putExtra("areaId", item.getCounty());
                    setResult(12, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 设置默认地址
     */
    private void initMoren(String id) {

        // Asks for confirmation first; the request is built and sent only from the positive
        // button. It sends the address id together with the user's identity fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(DiZhiListActivity.this);
        builder.setTitle("设为默认").setMessage("是否将此地址设为默认地址?").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("re_id", id);

                map.put("type", App.sp.getString("type", ""));
                map.put("admin_id", App.sp.getString("admin_id", ""));
                map.put("user_id", App.sp.getString("user_id", ""));
                postHttpMessage(Config.DODEFTUREDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        L_e("删除地址", "" + bean.toString());
                        if (bean.getStatus() == 1) {
                            showToast("设置成功");
                            // Reloads the list so the new default shows at once.
                            postDate();
                        } else {
                            showToast("" + bean.getMsg());
                        }
                    }

                    // Failures are ignored: no message and no reload, so the list stays as it was.
                    @Override
                    public void requestError(int errorCode, String errorMsg) {

                    }
                });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();

    }

    private void delDate(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DiZhiListActivity.this);
        builder.setTitle("删除地址").setMessage("是否删除该地址信息?").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Map<String, String> map = new HashMap<>();
                // Delete sends only the address id, without the type, admin and user fields that
                // set-default sends.
                map.put("re_id", id);

                postHttpMessage(Config.DELDIZHI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        L_e("删除地址", "" + bean.toString());
                        if (bean.getStatus() == 1) {
                            showToast("删除成功");
                            postDate();
                        } else {
                            showToast("" + bean.getMsg());
                        }
                    }

                    @Override
                    public void requestError(int errorCode, String errorMsg) {

                    }
                });

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers returning from the add and edit screens, which do
        // not report back a result.
        postDate();
    }

    private void postDate() {
        Map<String, String> map = new HashMap<>();

        String token = App.sp.getString("token", "");
        // Without a token nothing is requested and the views keep their current state.
        if (!TextUtils.isEmpty(token)) {

            map.put("type", App.sp.getString("type", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("user_id", App.sp.getString("user_id", ""));

            postHttpMessage(Config.DIZHILIST, map, DiZhiListBean.class, new RequestCallBack<DiZhiListBean>() {
                @Override
                public void requestSuccess(DiZhiListBean bean) {
                    L_e("地址列表", "" + bean.toString());
                    int status = bean.getStatus();
                    if (status == 1) {
                        List<DiZhiListBean.ResultBean> result = bean.getResult();
                        // Status 1 with a null or empty result changes nothing: the previous rows
                        // and visibility stay on screen.
                        if (result != null && result.size() > 0) {

                            dzlistRv.setVisibility(View.VISIBLE);
                            dzAddll.setVisibility(View.GONE);
                            adapter.setNewData(result);
                        }

                    } else if (status == -1) {
                        dzlistRv.setVisibility(View.GONE);
                        dzAddll.setVisibility(View.VISIBLE);
                    } else {
                        // Any other status shows the base error view with the server's message.
                        showErrorView("" + bean.getMsg());
                    }

                }

                @Override
                public void requestError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * The title's right-hand text and the empty-list panel both open the same add-address screen.
     */
    @Override
    protected void getRightTextOnClick() {
        super.getRightTextOnClick();
        newActivity(AddShouHuoActivity.class);
    }


    @OnClick(R.id.dz_addll)
    public void onViewClicked() {
        newActivity(AddShouHuoActivity.class);
    }
}
