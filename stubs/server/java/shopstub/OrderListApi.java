// stand-in for the shop backend's the order list, detail, logistics and return endpoints (area K)
package shopstub;

class OrderListApi {

    static void register(ShopServer shop) {
    }
}
