/*
 * Gives each cart test its own customer and account, built directly in the shared server's state
 * under its lock, and reads the cart lines back the same way. openCart drives the app from launch
 * through login to the cart tab. row flattens a list row into its visible texts, so tests compare
 * one string. A test first calls customer or staff with its lines, then openCart with the returned
 * name.
 */
package com.norvinix.yhg.cart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import phone.Phone;
import shopstub.CartData;
import shopstub.ShopServer;
import shopstub.ShopState;

/**
 * The cart tests' own accounts in the shared server stand-in, so that no test sees another's
 * cart: each call makes a new customer (business scopes 1, 2, 3, 5, as the seeded 1001) with the
 * given cart lines, and an account for it (or a new staff member serving it alone).
 */
final class CartShop {
    /**
     * One counter for every class using CartShop, so the numbers, and with them the ids and names,
     * never repeat within a run.
     */
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    static final String PASSWORD = "cart123";

    static ShopServer shop() {
        return TestShop.start();
    }

    /** A cart line: goods, promotion type and id (0, 0: none), quantity, price. */
    static Object[] line(int goodsId, int promType, int promId, int num, String price) {
        return new Object[] {goodsId, promType, promId, num, price};
    }

    /** A new customer and its own account (type 2); its user name (the password is PASSWORD). */
    static String customer(Object[]... lines) {
        return account(2, lines);
    }

    /** A new staff member (type 1) whose one customer is new and has these lines; its user name. */
    static String staff(Object[]... lines) {
        return account(1, lines);
    }

    /**
     * For n = 7: customer user_id 1907, nickname 测试药房7, user name 13950000007. A staff account
     * also gets admin_id 197 on both the customer and the user; a customer account gets loginid
     * 497 and user_id 1907.
     */
    private static String account(int type, Object[]... lines) {
        ShopState state = shop().state;
        int n = NEXT.getAndIncrement();
        // Customer, user and lines are added under one lock, the same one that lines and the tests
        // take on this state.
        synchronized (state) {
            ShopState.Customer c = new ShopState.Customer();
            c.user_id = 1900 + n;
            c.nickname = "测试药房" + n;
            c.address = "示例市测试路" + n + "号";
            c.admin_id = type == 1 ? "19" + n : "";
            c.fw_ids = "1,2,3,5";
            c.is_gq = "0";
            c.content = "";
            state.customers.add(c);
            ShopState.User u = new ShopState.User();
            // %04d pads n to four digits, so names stay 11 characters up to n = 9999.
            u.username = String.format("1395000%04d", n);
            u.password = PASSWORD;
            u.type = type;
            u.role = type == 1 ? "2" : "1";
            u.nickname = type == 1 ? "测试业务" + n : c.nickname;
            u.representative = "测试" + n;
            if (type == 1) {
                u.admin_id = c.admin_id;
                ShopState.Post post = new ShopState.Post();
                post.id = 900 + n;
                post.name = "业务员";
                u.posts.add(post);
                u.current_post = post.id;
            } else {
                u.loginid = "49" + n;
                u.user_id = c.user_id;
            }
            state.users.add(u);
            // Lines always belong to the customer's user_id, also for a staff account.
            for (Object[] l : lines) {
                state.cart.add(c.user_id, "", (Integer) l[0], (Integer) l[1], (Integer) l[2], (Integer) l[3], (String) l[4]);
            }
            return u.username;
        }
    }

    /** The customer's lines now, as "goods×num" joined by spaces. */
    static String lines(String username) {
        ShopState state = shop().state;
        synchronized (state) {
            ShopState.User u = state.userByName(username);
            // For staff, the cart is that of the first customer sharing its admin_id, which is the
            // only one account made.
            int userId = u.type == 1 ? state.customersOf(u.admin_id).get(0).user_id : u.user_id;
            StringBuilder sb = new StringBuilder();
            for (CartData.Line l : state.cart.linesOf(userId)) {
                sb.append(sb.length() == 0 ? "" : " ").append(l.goods_id).append('×').append(l.goods_num);
            }
            return sb.toString();
        }
    }

    /** Starts the app from its launcher, logs in on the login screen and opens the cart tab. */
    static Phone openCart(String username) {
        Phone phone = new Phone();
        phone.launch();
        phone.waitIdle();
        // With null the app keeps its guest session, which the tests use for the cart shown to
        // someone not logged in.
        if (username != null) {
            phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
            phone.type("userName", username);
            phone.type("passWord", PASSWORD);
            phone.tap("login_bt");
            phone.waitIdle();
        }
        // The cart tab is found by its shown label.
        phone.tap("购物车");
        phone.waitIdle();
        return phone;
    }

    /** The shown texts of one row of a RecyclerView, joined by " | ". */
    static String row(Phone phone, String listId, int position) {
        // Lays out every view first, because findViewHolderForAdapterPosition has no holder for a
        // row not laid out, and holder.itemView would then fail.
        phone.layoutAll();
        RecyclerView list = (RecyclerView) phone.find(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        StringBuilder sb = new StringBuilder();
        texts(holder.itemView, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A hidden view is skipped with all its children, so only what the user sees is joined.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() == 0 ? "" : " | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private CartShop() {
    }
}
