/*
 * Shows the brand categories for one product type as swipeable tabs, each backed by a
 * PinPaiListFragment. createView reads producttype from the intent. The values 1 and 2 each set
 * their own title and endpoint, and any other value keeps Config.PINPAITYPE. It then posts an
 * empty form, and a successful reply builds at most five tabs through initView5. The tiao button
 * opens ZhuanQuClassifyActivity with the whole result under request 88, and a reply with result
 * code 99 and an id rebuilds the five tabs starting at that category. The search icon opens a
 * dialog that posts the query as a sticky MyEvent tagged "4".
 */
package com.norvinix.yhg.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.bean.PinPaiTypeBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.view.adapter.MyViewPagerAdapter;
import com.norvinix.yhg.view.fragment.PinPaiListFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhuanquActivity extends BaseActivity {

	@BindView(R.id.tablayout)
	TabLayout tablayout;
	@BindView(R.id.viewpager)
	ViewPager  viewpager;
	@BindView(R.id.layout_login)
	RelativeLayout     layoutLogin;
	List<String> titles=new ArrayList<>();
	MyViewPagerAdapter adapter;
	/**
	 * Whole result from the last successful response, handed to the classify screen; it stays null
	 * until a response succeeds.
	 */
	private PinPaiTypeBean.ResultBean resultBean;
	/**
	 * Full category list from the response; onActivityResult picks its window of five tabs from
	 * here.
	 */
	private List<PinPaiTypeBean.ResultBean.ListBean> list;
	private int producttype;
	/**
	 * Filled together with titles by initView5, so index i in both lists belongs to the same tab.
	 */
	ArrayList<Fragment> fragments=new ArrayList<>();
	@BindView(R.id.pinpaiimg)
	ImageView pinpaiimg;
	@BindView(R.id.tablayout_ll)
	LinearLayout tablayoutLl;
	@BindView(R.id.tiao)
	ImageView tiao;
	@Override
	protected void createView() {
		// A missing extra gives 0, which keeps the default title and the PINPAITYPE endpoint.
		producttype = getIntent().getIntExtra("producttype",0);
		if(producttype==1){
			getMyTitleView().getTv_title().setText("平价流通");
		}else if(producttype==2){
			getMyTitleView().getTv_title().setText("控销专区");
		}

		String url= Config.PINPAITYPE;
		if(producttype==1){
			url=Config.CHANGJIA;
		}else if(producttype==2){
			url=Config.KONGXIAO;
		}
		HttpUtils.postHttpMessage(url, new HashMap<String, String>(), PinPaiTypeBean.class, new RequestCallBack<PinPaiTypeBean>() {
			@Override
			public void requestSuccess(PinPaiTypeBean pinPaiTypeBean) {
				// Status 1 with a non-null result and list is the only path that shows tabs; every
				// other response shows the same empty message.
				if(1 == pinPaiTypeBean.getStatus()) {
					if(pinPaiTypeBean.getResult()!=null&&pinPaiTypeBean.getResult().getList()!=null){
						viewpager.setVisibility(View.VISIBLE);
						layoutLogin.setVisibility(View.GONE);
						tablayoutLl.setVisibility(View.VISIBLE);
						 resultBean = pinPaiTypeBean.getResult();


						String pbanner = resultBean.getPbanner();
						if (!TextUtils.isEmpty(pbanner)) {
                             pinpaiimg.setVisibility(View.VISIBLE);
							GlideUtil.with(mContext,pbanner,pinpaiimg);
						}else {
							pinpaiimg.setVisibility(View.GONE);
						}


						list = resultBean.getList();
						List<PinPaiTypeBean.ResultBean.ListBean> lists=new ArrayList<>();
						// With eight categories, entries 0 to 4 become tabs and tiao appears so
						// the rest can be reached; with three, all of them become tabs and tiao is
						// hidden.
						if (list.size()>5){
							tiao.setVisibility(View.VISIBLE);
							for(int i=0;i<5;i++){
								lists.add(list.get(i));
							}
						}else {
							tiao.setVisibility(View.GONE);
                          // Here lists refers to the same list object rather than a copy.
                          lists=list;
						}
						initView5(lists);

					}else{
						showErrorView("暂无数据");
					}
				}else{
					showErrorView("暂无数据");

				}

			}

			@Override
			public void requestError(int code, String msg) {
				showErrorView(msg);
			}
		});


		// Runs before the asynchronous reply arrives; passing autoRefresh true makes the tabs
		// follow the adapter that initView5 sets later.
		tablayout.setupWithViewPager(viewpager,true);


	}

	/**
	 * Replaces the pager adapter with one fragment per entry; clearing first stops a rebuild from
	 * appending to the previous tabs.
	 */
	private void initView5(List<PinPaiTypeBean.ResultBean.ListBean> lists) {
		viewpager = (ViewPager) findViewById(R.id.viewpager);

		fragments.clear();
		titles.clear();

		for(PinPaiTypeBean.ResultBean.ListBean listBean:lists){
			titles.add(listBean.getName());

			// The numeric id is passed as a string along with the current producttype.
			fragments.add(new PinPaiListFragment(listBean.getId()+"",producttype));

		}

		String[] tabTitle = titles.toArray(new String[titles.size()]);
		adapter= new MyViewPagerAdapter(getSupportFragmentManager(),fragments,tabTitle);
		viewpager.setAdapter(adapter);



	}


	@Override
	protected void rightImgOnClick() {
		super.rightImgOnClick();
		showSearch();
	}

	private void showSearch() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Dialog dialog = new Dialog(this,R.style.MyDialog);

		View view = inflater.inflate(R.layout.search_dialog, null);

		dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView tv_title = (TextView) view.findViewById(R.id.dialog_message);
		// The dialog heading is the current title text followed by "查询".
		tv_title.setText(getMyTitleView().getTv_title().getText()+"查询");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		final EditText editText = (EditText) view.findViewById(R.id.dialog_et);

		// Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring up the soft keyboard.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		final Handler mHandler = new Handler();
		// Waits 100 ms so the dialog window can take focus before the keyboard is requested.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editText,0);
			}
		}, 100);
		view.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Blank or whitespace-only input shows a toast and leaves the dialog open.
				if (TextUtils.isEmpty(editText.getText().toString().trim())){
					showToast("查询字段不能为空");
				}else {
					// Posted sticky, so subscribers that register after this moment still receive
					// the query.
					EventBus.getDefault().postSticky(new MyEvent(editText.getText().toString().trim(), "4"));
					dialog.dismiss();
				}


			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

				// Runs on every dismissal, whether from OK, back or a touch outside.
				KeyBoardCancle();
			}
		});
		dialog.show();
	}


	@Override
	protected int getTitleRightImg() {
		return R.mipmap.jiansuo;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_pinpaitype;
	}

	@Override
	public String getTitleText() {
		return "品牌专区";
	}
	@OnClick({  R.id.tiao})
	public void onViewClicked() {
        Intent intent = new Intent(mContext,ZhuanQuClassifyActivity.class);
		// Passes resultBean as it stands, which is null if no response has succeeded yet.
		intent.putExtra("resultBean",resultBean);
		startActivityForResult(intent,88);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 99 for request 88 rebuilds the tabs; anything else is ignored.
		if (resultCode==99){
			switch (requestCode) {
				case 88:

					if (data!=null){
							String type_id = data.getStringExtra("id");
						if (!TextUtils.isEmpty(type_id)){

							// up to five tabs starting at the chosen one, topped up from the start of the list
							List<PinPaiTypeBean.ResultBean.ListBean> lists=new ArrayList<>();
							// ii stays 0, so the top-up below starts from the first category. For
							// example, with categories A to H and G chosen, the tabs become G, H,
							// A, B, C.
							int ii=0;

							// If the id is not in list, nothing is added here and the top-up
							// yields the first five categories.
							boolean isFind=false;
							for (PinPaiTypeBean.ResultBean.ListBean listBean:list){
								if (type_id.equals(listBean.getId()+"")){
									isFind=true;
								}
								if (isFind){
									lists.add(listBean);
									// Stops as soon as five tabs are collected.
									if (lists.size()>4){
										break;
									}
								}
							}
							if (lists.size()<5){
									for (int i=ii;i<list.size();i++){
										lists.add(list.get(i));
										if (lists.size()>4){
											break;
										}
									}
							}

							initView5(lists);

						}




					}

					break;

			}
		}
	}
}
