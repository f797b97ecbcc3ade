// stand-in for the shop backend's the catalogue endpoints (areas D and E: home, announcements, promotion zones, brands)
package shopstub;

class CatalogApi {

    static void register(ShopServer shop) {
    }
}
