/*
 * Lists qualification-expiry warnings in a RecyclerView with pull-to-refresh and load-more paging.
 * createView sets up the list and both gesture listeners, then loads page 1. Refresh, load-more
 * and the search button each set keyword, page and isRefresh before calling postHttp, which sends
 * the stored login fields together with page and keyword. isRefresh decides whether the returned
 * rows replace or are appended to the adapter's data. Without a stored token, postHttp sends
 * nothing and opens the login screen instead.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ZiZhiYuJingBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.ZiZhiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资质预警
 */
public class ZiJinOutDateActivity extends BaseActivity {
	/**
	 * Sent with every request; an empty string means no filter. Refresh and load-more read it
	 * again from the search box.
	 */
	private String keyword = "";
	@BindView(R.id.zizhi_listview)
	ListView zizhiListview;
	@BindView(R.id.layout_error_text)
	TextView layoutErrorText;
	@BindView(R.id.layout_error_view)
	LinearLayout layoutErrorView;
	@BindView(R.id.zizhi_list_rc)
	RecyclerView zizhiListRc;
	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;
	@BindView(R.id.zizhi_search)
	EditText zizhiSearch;
	@BindView(R.id.zizhi_search_ll)
	LinearLayout zizhiSearchLl;
	@BindView(R.id.base_top_seek)
	TextView baseTopSeek;
	private ZiZhiListAdapter ziZhiListAdapter;
	/**
	 * Pages start at 1; isRefresh true means the next reply replaces the rows, and isHasMore
	 * decides whether load-more may request another page.
	 */
	int page = 1;
	boolean isRefresh = true;
	boolean isHasMore = true;

	@Override
	public int getLayoutId() {
		return R.layout.activity_zi_jin_out_date;
	}

	@Override
	public String getTitleText() {
		return "资质到期预警";
	}

	@Override
	protected void createView() {
		//设置线性管理器
		LinearLayoutManager llm = new LinearLayoutManager(mContext);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		zizhiListRc.setLayoutManager(llm);
		ziZhiListAdapter = new ZiZhiListAdapter(R.layout.item_zizhi);
		zizhiListRc.setAdapter(ziZhiListAdapter);
		//设置刷新的通告
		refresh.setOnRefreshListener(refreshlayout -> {
			String s = zizhiSearch.getText().toString().trim();
			if (!TextUtils.isEmpty(s)) {
				keyword = s;
			} else {
				keyword = "";
			}
			page = 1;
			isRefresh = true;
			isHasMore = true;
			postHttp();
		});
		//设置加载的通告
		refresh.setOnLoadmoreListener(refreshlayout -> {

			String s = zizhiSearch.getText().toString().trim();
			if (!TextUtils.isEmpty(s)) {
				keyword = s;
			} else {
				keyword = "";
			}

			// For example, at page 2 a load-more asks for page 3 with isRefresh false, so its rows
			// are appended.
			if (isHasMore) {
				page++;
				isRefresh = false;
				postHttp();
			} else {
				showToast("没有更多数据了");
				// Ends the footer animation, since no request will finish it.
				refresh.finishLoadmore();
			}
		});
		postHttp();
	}

	private void postHttp() {
		String token = App.sp.getString("token", "");
		if (!TextUtils.isEmpty(token)) {
			Map<String, String> map = new HashMap<>();
			map.put("type", App.sp.getString("type", ""));
			map.put("user_id", App.sp.getString("user_id", ""));
			// The request's "zhiwu" value comes from the preference key "zhuwuid".
			map.put("zhiwu", App.sp.getString("zhuwuid", ""));
			map.put("admin_id", App.sp.getString("admin_id", ""));
			map.put("page", page + "");
			map.put("keyword", keyword + "");
			// The progress dialog is dismissed in both callbacks.
			dialog.show();
			postHttpMessage(Config.ZIZHIYUJING, map, ZiZhiYuJingBean.class, new RequestCallBack<ZiZhiYuJingBean>() {
				@Override
				public void requestSuccess(ZiZhiYuJingBean ziZhiYuJingBean) {
					dialog.dismiss();
					if (ziZhiYuJingBean.getStatus() == 1 && ziZhiYuJingBean.getResult() != null) {
						L_e("资质预警申请成功", ziZhiYuJingBean.getResult().toString() + "");
						List<ZiZhiYuJingBean.ResultBean> list = ziZhiYuJingBean.getResult();
						if (list.size() > 0) {
							layoutErrorView.setVisibility(View.GONE);
							zizhiListview.setVisibility(View.VISIBLE);
							zizhiListRc.setVisibility(View.VISIBLE);
							if (isRefresh) {
								ziZhiListAdapter.setNewData(list);
							} else {
								ziZhiListAdapter.addData(list);
							}
						} else {
							// An empty first page clears the adapter and shows the error view; an
							// empty later page keeps the existing rows and sets an empty view on
							// the adapter.
							if (page == 1) {
								ziZhiListAdapter.setNewData(list);
								layoutErrorView.setVisibility(View.VISIBLE);
								zizhiListview.setVisibility(View.GONE);
								zizhiListRc.setVisibility(View.GONE);
								layoutErrorText.setText("暂无数据");
							} else {
								View emptyView = View.inflate(mContext, R.layout.item_empty, null);
								TextView tv = emptyView.findViewById(R.id.tv);
								tv.setText("暂无商品");
								ziZhiListAdapter.setEmptyView(emptyView);
							}

						}
					} else {
						// Covers a status other than 1 or a null result.
						layoutErrorView.setVisibility(View.VISIBLE);
						zizhiListview.setVisibility(View.GONE);
						layoutErrorText.setText("连接失败");
					}
					// Both indicators are stopped because either gesture may have started this
					// request.
					refresh.finishLoadmore();
					refresh.finishRefresh();
				}

				@Override
				public void requestError(int code, String msg) {
					dialog.dismiss();
					refresh.finishLoadmore();
					refresh.finishRefresh();
					showToast("连接失败");
				}
			});
		} else {
			// Without a token, no request is made and the login screen opens.
			ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
			Intent intent = new Intent(this, KitLoginActivity.class);
			startActivity(intent);

		}
	}


	@OnClick({R.id.base_top_seek, R.id.zizhi_search_ll})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.base_top_seek:
				String s = zizhiSearch.getText().toString().trim();
				if (!TextUtils.isEmpty(s)) {
					keyword = s;
					page = 1;
					isRefresh = true;
					isHasMore = true;
					postHttp();
				} else {
					keyword = "";
					showToast("请输入内容");
				}


				break;
			case R.id.zizhi_search_ll:
				break;
		}
	}

	@OnClick(R.id.layout_error_view)
	public void onViewClicked() {
		postHttp();
	}
}
