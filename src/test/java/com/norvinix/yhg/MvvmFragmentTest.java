package com.norvinix.yhg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import com.norvinix.yhg.base.KitBaseFragment;
import com.norvinix.yhg.databinding.FragmentKitmineBinding;
import com.norvinix.yhg.net.http.AppViewModelFactory;
import com.norvinix.yhg.view.mine.MineViewMode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** KitBaseFragment + AppViewModelFactory + DemoRepository, on the "mine" layout and MineViewMode. */
@RunWith(RobolectricTestRunner.class)
public class MvvmFragmentTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    public static class MineHost extends KitBaseFragment<FragmentKitmineBinding, MineViewMode> {
        String type;
        Integer clicked;

        MineViewMode vm() {
            return viewModel;
        }

        FragmentKitmineBinding b() {
            return binding;
        }

        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return R.layout.fragment_kitmine;
        }

        @Override
        public int initVariableId() {
            return BR.viewModel;
        }

        @Override
        public MineViewMode initViewModel() {
            return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineViewMode.class);
        }

        @Override
        public void initData() {
            binding.setAdapter(new BindingRecyclerViewAdapter());
            viewModel.init(type);
            viewModel.onItemLiveData.observe(this, id -> clicked = id);
        }
    }

    private MineHost host(String type) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        MineHost fragment = new MineHost();
        fragment.type = type;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void staffGetTheirCommissionThroughTheRepository() throws Exception {
        App.sp.edit().putString("admin_id", "101").apply();
        MineHost fragment = host("1");
        MineViewMode vm = fragment.vm();
        TestShop.idleUntil(() -> vm.kehunum.get() > 0);
        vm.setTcBtn(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(vm.price1.get(), fragment.b().allAccount.getText().toString());
        assertEquals(vm.price3.get(), fragment.b().alaccount.getText().toString());

        RecyclerView list = fragment.b().mineRecyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(9, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick(); // item_kitminell's click command -> onItemLiveData
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), fragment.clicked);
    }

    @Test
    public void customersGetTheirRebateThroughTheRepository() throws Exception {
        App.sp.edit().putString("login_id", "4001").putString("user_id", "1001").apply();
        MineHost fragment = host("2");
        MineViewMode vm = fragment.vm();
        TestShop.idleUntil(() -> !"0".equals(vm.price1.get()) || !"0".equals(vm.price2.get()) || !"0".equals(vm.price3.get()));
        assertTrue(vm.price1.get().length() > 0);
    }
}
