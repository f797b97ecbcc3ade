// stand-in for the shop backend's the app shell's endpoints (areas A and O2: the customer picker)
package shopstub;

class ShellApi {

    static void register(ShopServer shop) {
    }
}
