// stand-in for part of the shop backend's database: the coupons and the other data the statistics read beside the orders (a part of ShopState)
package shopstub;

public class StatsData {
}
