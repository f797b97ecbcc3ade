// stand-in for part of the shop backend's database: the customer applications, qualifications and uploaded files (a part of ShopState)
package shopstub;

public class KaihuData {
}
