// stand-in for part of the shop backend's database: the catalogue: goods, categories, brands, promotions, announcements, banners (a part of ShopState)
package shopstub;

public class CatalogData {
}
