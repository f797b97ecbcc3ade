// stand-in for the shop backend's the customer, statistics, invoice and coupon endpoints (areas O, P, Q, R)
package shopstub;

class StatsApi {

    static void register(ShopServer shop) {
    }
}
