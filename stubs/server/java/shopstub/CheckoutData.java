// stand-in for part of the shop backend's database: the delivery addresses, the order numbers handed out and the payments (a part of ShopState)
package shopstub;

public class CheckoutData {
}
