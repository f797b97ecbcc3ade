// stand-in for the shop backend's the open-account and qualification endpoints (areas M and N)
package shopstub;

class KaihuApi {

    static void register(ShopServer shop) {
    }
}
