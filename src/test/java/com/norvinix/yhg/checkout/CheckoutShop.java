/*
 * Shared setup for the checkout tests. It starts the stub shop and logs a phone in. It also edits
 * the stub's cart, addresses and orders directly, so each test sets its own starting point and can
 * read back what the app sent. Every read or write of ShopState holds that object's monitor.
 * fillCart and addresses replace only the rows of the account involved and leave the rest of the
 * seed as it is.
 */
package com.norvinix.yhg.checkout;

import android.content.Intent;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;

import phone.Phone;
import shopstub.CartData;
import shopstub.CheckoutData;
import shopstub.ShopServer;
import shopstub.ShopState;

/**
 * What the checkout and address tests start from: staff 109 (13800000009) and its customer 1019
 * (13900000019) of checkout-seed.json, whose cart and addresses each test sets itself.
 */
final class CheckoutShop {
    /**
     * Customer id shared by cart lines, customer addresses, and the rebates and coupon claims the
     * tests add.
     */
    static final int CUSTOMER = 1019;

    static ShopServer shop() {
        // Each helper goes through here to reach the stub's state.
        return TestShop.start();
    }

    /** Logs in on the login screen, opened as the cart icon opens it. */
    static Phone login(Phone phone, String user, String password) {
        // A null phone is created and launched first; a given one is reused and only sent to the
        // login screen again.
        if (phone == null) {
            phone = new Phone();
            phone.launch();
            phone.waitIdle();
        }
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle();
        phone.waitIdle();
        return phone;
    }

    /** Customer 1019's cart: 20 × goods 104 at 11.40 and 10 × goods 105 at 45.70 (685.00). */
    static void fillCart() {
        ShopState state = shop().state;
        synchronized (state) {
            // Drops this customer's old lines before adding, so each call always leaves exactly
            // two: 20 × 11.40 = 228.00 and 10 × 45.70 = 457.00, 685.00 in all.
            state.cart.lines.removeIf(l -> l.user_id == CUSTOMER);
            state.cart.add(CUSTOMER, "", 104, 0, 0, 20, "11.40");
            state.cart.add(CUSTOMER, "", 105, 0, 0, 10, "45.70");
        }
    }

    static int cartLines() {
        ShopState state = shop().state;
        synchronized (state) {
            return state.cart.linesOf(CUSTOMER).size();
        }
    }

    /** The cart tab, both lines chosen, 去结算: the order page. */
    static void checkout(Phone phone) {
        phone.tap("购物车");
        phone.waitIdle();
        phone.waitIdle();
        // Rows 0 and 1 are both selected before 去结算, matching the two lines fillCart adds.
        phone.tap("shoppingCarRec", 0, "btn_item_select");
        phone.waitIdle();
        phone.tap("shoppingCarRec", 1, "btn_item_select");
        phone.waitIdle();
        phone.tap("fragment_car_commit");
        phone.waitIdle();
        phone.waitIdle();
    }

    /** Replaces the addresses of staff 109 (type 1) or customer 1019 (type 2) with these (re_name, pccaddress, address). */
    static void addresses(int type, String[]... rows) {
        ShopState state = shop().state;
        synchronized (state) {
            for (Iterator<CheckoutData.Address> it = state.checkout.addresses.iterator(); it.hasNext(); ) {
                CheckoutData.Address a = it.next();
                // Type 1 addresses belong to the staff member through admin_id "109"; any other
                // type matches by user_id.
                if (type == 1 ? "109".equals(a.admin_id) : a.user_id == CUSTOMER) {
                    it.remove();
                }
            }
            // Ids count up from 9000 + type × 100. Staff rows get 9101, 9102… with phones
            // 13800009101, 13800009102…, and the customer's rows get 9201 onward.
            int id = 9000 + type * 100;
            for (String[] row : rows) {
                CheckoutData.Address a = new CheckoutData.Address();
                a.id = ++id;
                a.type = type;
                a.admin_id = type == 1 ? "109" : null;
                a.user_id = type == 1 ? 0 : CUSTOMER;
                a.re_name = row[0];
                a.re_phone = "1380000" + id;
                a.pccaddress = row[1];
                a.address = row[2];
                // Every seeded row gets the same region codes, whatever pccaddress text it
                // carries.
                a.province = 440000;
                a.city = 440300;
                a.county = 440305;
                // The first row passed becomes the default, compared by array identity. With no
                // rows, nothing is added and the owner ends with no addresses.
                a.is_default = row == rows[0] ? 1 : 0;
                state.checkout.addresses.add(a);
            }
        }
    }

    static CheckoutData.Address address(String name) {
        ShopState state = shop().state;
        synchronized (state) {
            for (CheckoutData.Address a : state.checkout.addresses) {
                // Matches by receiver name across all owners and returns the first hit, or null
                // when none matches.
                if (name.equals(a.re_name)) {
                    return a;
                }
            }
            return null;
        }
    }

    static ShopState.Order order(String orderSn) {
        ShopState state = shop().state;
        synchronized (state) {
            for (ShopState.Order o : state.orders) {
                // Gives null for an unknown order number, which the tests use to show that nothing
                // was sent.
                if (o.order_sn.equals(orderSn)) {
                    return o;
                }
            }
            return null;
        }
    }

    private CheckoutShop() {
    }
}
