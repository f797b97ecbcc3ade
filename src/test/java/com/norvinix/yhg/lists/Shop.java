/*
 * Wraps one Phone running the app, launched from its launcher, with the helpers the list and
 * search tests share. These cover logging in through the login screen, reading a list as rows of
 * visible texts, taking each row's first text as its name, reaching a row's view even when it is
 * off screen, and reading a row's corner badge. Every helper looks views up by their id name on
 * the phone's current screen.
 */
package com.norvinix.yhg.lists;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;

import static org.robolectric.Shadows.shadowOf;

/** The app started from its launcher against the shop stand-in, for the list and search tests. */
final class Shop {
    /**
     * One phone per Shop, so each test starts from a fresh app launch.
     */
    final Phone phone = new Phone();

    Shop() {
        TestShop.start();
        try { // the app's statics outlive a test: the 2 s cart-icon guard starts afresh
            // The private static field is reached by reflection; setLong with a null receiver
            // works because the field is static.
            java.lang.reflect.Field last = com.norvinix.yhg.utils.PublicStatics.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        phone.launch();
        phone.waitIdle();
    }

    /** Logs in on the login screen (as the cart icon or a guarded tap opens it) and waits. */
    Shop login(String user, String password) {
        // Starting the login screen by intent puts it on top of the current stack, and the final
        // wait lets the login request and the screen that follows it finish.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle();
        return this;
    }

    /** Each row of list id as its shown texts joined by " | " (rows scrolled into view in turn). */
    List<String> rows(String id) {
        RecyclerView list = (RecyclerView) phone.find(id);
        List<String> rows = new ArrayList<>();
        // Counts from the adapter rather than the laid-out children, so off-screen rows are
        // included; row scrolls each one into view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(row(id, i), texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** The first text of each row (the goods' name in the goods lists). */
    List<String> names(String id) {
        List<String> names = new ArrayList<>();
        for (String row : rows(id)) {
            // Splits on the same separator that rows uses, so a row with no visible text yields an
            // empty name.
            names.add(row.split(" \\| ")[0]);
        }
        return names;
    }

    View row(String id, int position) {
        RecyclerView list = (RecyclerView) phone.find(id);
        // A holder exists only for rows that are laid out; otherwise the list scrolls to the
        // position and the phone lays out again before the second lookup.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            phone.layoutAll();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** The picture a row shows over its goods image (控销, 无库存, 无资质), 0 when none. */
    int badge(String id, int position) {
        ImageView badge = row(id, position).findViewById(com.norvinix.yhg.R.id.iv_top_nokucun);
        // A hidden badge, or one without a drawable, counts as none.
        if (badge.getVisibility() != View.VISIBLE || badge.getDrawable() == null) {
            return 0;
        }
        // Robolectric's drawable shadow records the resource id the drawable was created from, so
        // callers can compare it with R.mipmap ids.
        return shadowOf(badge.getDrawable()).getCreatedFromResId();
    }

    /** The class name of the top activity. */
    String screen() {
        return phone.top().getClass().getSimpleName();
    }

    private static void texts(View v, List<String> out) {
        // Checks the view's own visibility, so an invisible or gone view hides its whole subtree;
        // texts are gathered depth-first in child order, and empty ones are skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
