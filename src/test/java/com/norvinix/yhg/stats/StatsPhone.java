/*
 * Extends Phone for these tests. login starts the login screen, types the credentials and opens
 * 我的. Every tap override waits for the app to settle, so the next read sees the server's answer.
 * The readers turn a RecyclerView or ListView into one string per row: its visible non-empty
 * texts, in depth-first order, joined by " | ". pickDay fills the date picker of the most recent
 * dialog and confirms it.
 */
package com.norvinix.yhg.stats;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;

/** The phone of the tests in this package: logs in on the login screen and reads list rows. */
class StatsPhone extends Phone {

    StatsPhone() {
        launch();
        waitIdle();
    }

    /** Logs in on the login screen and opens tab 4. */
    StatsPhone login(String user, String password) {
        // Starts the login screen explicitly, so login does not depend on which screen launch
        // leaves on top.
        start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        type("userName", user);
        type("passWord", password);
        tap("login_bt");
        waitIdle();
        tap("我的");
        waitIdle();
        return this;
    }

    /** Taps, then waits for the requests the tap sent. */
    @Override
    public void tap(String idOrText) {
        super.tap(idOrText);
        waitIdle();
    }

    @Override
    public void tap(String listId, int row) {
        super.tap(listId, row);
        waitIdle();
    }

    @Override
    public void tap(String listId, int row, String childIdOrText) {
        super.tap(listId, row, childIdOrText);
        waitIdle();
    }

    /**
     * Returns the top activity's simple class name, which the tests compare against strings such
     * as "VoucherActivity".
     */
    String name() {
        return top().getClass().getSimpleName();
    }

    /** Each row of the shown list: its shown texts joined by " | ". */
    List<String> rows(String listId) {
        waitIdle();
        // The cast fails for a ListView; those lists are read with shownRows instead.
        return rows((RecyclerView) find(listId));
    }

    /** Each row of the list, bound afresh: its shown texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // BaseQuickAdapter's item count can include header, footer, load-more or empty views, so
        // its data size is used instead. For example, 10 coupons with a load-more footer give 10
        // rows.
        int count = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size() : adapter.getItemCount();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row is bound into a new holder, so rows scrolled off screen are read as well.
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            List<String> texts = new ArrayList<>();
            collect(h.itemView, texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** Each row that the list lays out with height (a list of no height lays out none): its shown texts. */
    static List<String> shownRows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            // A ListView has children only for the rows it lays out, so rows beyond the visible
            // area are missing here.
            if (list.getChildAt(i).getHeight() > 0) {
                collect(list.getChildAt(i), texts);
                rows.add(String.join(" | ", texts));
            }
        }
        return rows;
    }

    private static void collect(View v, List<String> texts) {
        // INVISIBLE and GONE views are skipped together with everything inside them.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too. Empty texts add nothing, so a row with
        // an empty field has fewer parts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static DatePicker picker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        // Returns null when no DatePicker is found, which makes pickDay fail with a
        // NullPointerException.
        return null;
    }

    /** Chooses a day ("yyyy-MM-dd") in the date picker that shows and confirms it. */
    void pickDay(String day) {
        String[] ymd = day.split("-");
        // DatePicker months count from 0, hence the minus one: a month of 03 is passed as 2.
        picker(dialogs().get(dialogs().size() - 1).getWindow().getDecorView()).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        tap("确定");
        waitIdle();
    }
}
