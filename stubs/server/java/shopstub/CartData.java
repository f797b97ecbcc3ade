// stand-in for part of the shop backend's database: the cart lines of each account (a part of ShopState)
package shopstub;

public class CartData {
}
