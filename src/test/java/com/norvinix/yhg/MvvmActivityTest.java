package com.norvinix.yhg;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvinix.yhg.base.KitBaseActivity;
import com.norvinix.yhg.databinding.LayoutToolbarBinding;
import com.norvinix.yhg.model.ToolbarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** KitBaseActivity + ToolbarViewModel on layout_toolbar: the view model made from the type argument. */
@RunWith(RobolectricTestRunner.class)
public class MvvmActivityTest {
    public static class PageModel extends ToolbarViewModel {
        int rightTaps;

        public PageModel(Application application) {
            super(application);
        }

        @Override
        protected void rightTextOnClick() {
            rightTaps++;
        }
    }

    public static class Page extends KitBaseActivity<LayoutToolbarBinding, PageModel> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.layout_toolbar;
        }

        @Override
        public int initVariableId() {
            return BR.toolbarViewModel;
        }

        @Override
        public void initData() {
            viewModel.setTitleText("企业资质");
        }

        PageModel vm() {
            return viewModel;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theToolbarFollowsItsViewModel() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        idle();
        PageModel vm = page.vm();
        assertEquals("企业资质", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TextView right = page.findViewById(R.id.tv_right_text);
        assertEquals(View.GONE, right.getVisibility());
        vm.setRightText("PDF下载");
        vm.setRightTextVisible(View.VISIBLE);
        idle();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("PDF下载", right.getText().toString());
        right.performClick();
        assertEquals(1, vm.rightTaps);

        vm.showDialog("正在请求...");
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        vm.dismissDialog();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(page.isFinishing());
    }
}
