// stand-in for the shop backend's the product detail and cart endpoints (areas H and I)
package shopstub;

class CartApi {

    static void register(ShopServer shop) {
    }
}
