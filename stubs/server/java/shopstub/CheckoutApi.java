// stand-in for the shop backend's the order confirmation, payment and address endpoints (areas J and L)
package shopstub;

class CheckoutApi {

    static void register(ShopServer shop) {
    }
}
