/*
 * Shows the entries of a PinPaiTypeBean.ResultBean passed in the intent as a two-column grid in
 * which each entry can be toggled selected, and returns the chosen ids and names to the caller.
 * createView restores earlier choices from a comma-separated "ids" extra by setting each matching
 * entry's flag, and the adapter draws the flag as one of two icons. The flags on list are the
 * shared state: item clicks flip them and getRightTextOnClick reads them to build the result.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.PinPaiTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KaiHuKongZiaoActivity extends BaseActivity {
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    private BaseQuickAdapter<PinPaiTypeBean.ResultBean.ListBean,BaseViewHolder> adapter;
    private List<PinPaiTypeBean.ResultBean.ListBean> list;
    private PinPaiTypeBean.ResultBean resultBean;

    @Override
    protected void createView() {
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        productListRc.setLayoutManager(manager);

        // Without a resultBean or its list the screen shows an error and returns before any
        // adapter is set, leaving list null.
        resultBean = (PinPaiTypeBean.ResultBean) getIntent().getSerializableExtra("resultBean");
        if (resultBean==null||resultBean.getList()==null) {
            showErrorView("暂无数据");
            return;
        }


        list=resultBean.getList();

        // Each id is compared as text with getId()+"", so "3,7" marks the entries with id 3 and 7;
        // ids with no match are ignored.
        String ids = getIntent().getStringExtra("ids");
        if(!TextUtils.isEmpty(ids)){
            String[] ss = ids.split(",");
            if(ss!=null&&ss.length>0){
                for(int i=0;i<ss.length;i++){
                    String id = ss[i];
                    for(int j=0;j<list.size();j++){
                        if(id.equals(list.get(j).getId()+"")){
                            list.get(j).setSeras(true);
                        }
                    }
                }
            }
        }

        adapter = new BaseQuickAdapter<PinPaiTypeBean.ResultBean.ListBean, BaseViewHolder>(R.layout.item_kongxiaoxuanze,list) {

            @Override
            protected void convert(BaseViewHolder helper, PinPaiTypeBean.ResultBean.ListBean item) {
                helper.setText(R.id.item_kxname,item.getName());
                // sy_dh2 marks a selected entry, sy_dh1 an unselected one.
                helper.setImageResource(R.id.item_kxdh,item.isSeras()?R.mipmap.sy_dh2:R.mipmap.sy_dh1);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag of the entry at the clicked position in list and redraws every
                // row so its icon follows.
                list.get(position).setSeras(!list.get(position).isSeras());
                adapter.notifyDataSetChanged();

            }
        });
        productListRc.setAdapter(adapter);


    }

    @Override
    protected void createDate() {
        super.createDate();


    }
    /**
     * Builds the result from the selected items. When createView returned early, list is null and
     * the result carries no selection.
     */
    @Override
    protected void getRightTextOnClick() {
        super.getRightTextOnClick();

        StringBuffer ids = new StringBuffer();
        StringBuffer names= new StringBuffer();
        if(list!=null)for(PinPaiTypeBean.ResultBean.ListBean b:list){
            if(b.isSeras()){
                ids.append(b.getId()+",");
                names.append(b.getName()+",");
            }
        }
        if(ids.toString().length()>0&&names.toString().length()>0){
            // Drops the trailing comma left by the loop: "3,7," becomes "3,7".
            String idsStr = ids.toString().substring(0,ids.toString().length()-1);
            String namesStr = names.toString().substring(0,names.toString().length()-1);
            // The incoming intent is reused, so its other extras travel back with the result and
            // the old ids are overwritten.
            Intent intent = getIntent();
            intent.putExtra("ids",idsStr);
            intent.putExtra("names",namesStr);
            setResult(98,intent);
        }else {
            // An empty selection still answers with code 98, but without data, so the caller
            // receives no ids or names.
            setResult(98);
        }

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiahukongxiao;
    }

    @Override
    public String getTitleText() {
        return "控销品种选择";
    }
    @Override
    protected String getRightText() {
        return "确定";
    }
}
