// stand-in for the shop backend's the category and product list endpoints (areas F and G)
package shopstub;

class ListApi {

    static void register(ShopServer shop) {
    }
}
