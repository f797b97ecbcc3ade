/*
 * Holds the server base address and, built from it, the full request address of every server
 * action the app calls, plus some process-wide state: a device token with a getter and setter, a
 * refresh int, and a Context stored by init. Every address field is a plain static String,
 * assembled once when the class is first loaded by appending a path and query to HOST; callers
 * read the fields directly. The Context is null until init runs, so init must be called before
 * getmContext is relied on.
 */
package com.norvinix.yhg.utils;

import android.content.Context;

public class Config {
    /**
     * Read once from the system property yhg.host when the class loads, falling back to the
     * built-in default. The endpoint fields below are concatenated from HOST during that same
     * static initialisation, so assigning HOST later affects only code that reads HOST itself,
     * such as GlideUtil, not the endpoint strings already built. Paths are appended with no
     * separator, so HOST must end in a slash; without one the result runs the host straight into
     * index.php.
     */
    public static String HOST = System.getProperty("yhg.host", "https://shop.example/"); // the setting yhg.host points the app at another server
    /**
     * Most entries follow one pattern, index.php with query parameters m, c and a;
     * SHANGPINXIAOSHOU, like the other Myachievements entries, differs from them only in the value
     * of a.
     */
    public static String SHANGPINXIAOSHOU = HOST + "index.php?m=api&c=Myachievements&a=myranking"; //   商品销售
    public static String CLASSIFY = HOST + "index.php?m=api&c=appindex&a=category";      // 首页分类
    public static String HOMEINDEX = HOST + "index.php?m=api&c=appindex&a=index";      // 首页
    /**
     * Controller names are sent exactly as written, and their letter case varies across entries
     * (Goods here, goods in PROJECTLISTNUM); whether those reach the same handler is decided by
     * the server.
     */
    public static String GOODSINFO = HOST + "index.php?m=api&c=Goods&a=goodsinfo";      // 商品详情
    public static String ZHIWU = HOST + "index.php?m=api&c=login&a=zhiwu";      // 职务
    public static String COLLERLIST = HOST + "index.php?m=api&c=Collection&a=collerlist";      //    商品收藏列表
    public static String APPUPLOAD = HOST + "index.php?m=api&c=shoppingcartv1&a=appupload";      //   图片上传接口
    public static String GOODSCOLLECTION = HOST + "index.php?m=api&c=Collection&a=index";      //   加入收藏
    /**
     * ADDSHOPPING and CARTLIST begin with the path index.php/index.php before the query, while the
     * other appcart entries begin with index.php alone.
     */
    public static String ADDSHOPPING = HOST + "index.php/index.php?m=api&c=appcart&a=add";      //   加入购物车
    public static String SHANGPINTONGJI = HOST + "index.php?m=api&c=Myachievements&a=goodssales";      //   商品统计接口
    public static String XIAOSHUPAIHANG = HOST + "index.php?m=api&c=Myachievements&a=SubordinatePerformance";      //   销售排行榜
    public static String KEHUCAIHOU = HOST + "index.php?m=api&c=Myachievements&a=mycustomer";      //   我的客户
    public static String KEHUTONGJI = HOST + "index.php?m=api&c=Myachievements&a=mycustomerStatistics";      //   客户统计
    public static String ZIZHIYUJING = HOST + "index.php?m=api&c=Myachievements&a=QualificationReminder";      //   资质预警
    public static String XIASHUDINGDAN = HOST + "index.php?m=api&c=shoppingcartv1&a=subordinateOrder";      //   下属订单
    public static String ORDERLIST = HOST + "index.php?m=api&c=shoppingcartv1&a=orderlist";      //   我的订单接口
    public static String DINGDANXIANGQING = HOST + "index.php?m=api&c=shoppingcartv1&a=orderinfo";      //   订单详情接口
    public static String YEJIXIANGQING = HOST + "index.php?m=api&c=Myachievements&a=info";      //   业绩详情接口
    public static String YEJIXIANGQING2 = HOST + "index.php?m=api&c=Myachievements&a=infotwo";      //   业绩详情接口（新）
    public static String SHOUXIN = HOST + "index.php?m=api&c=credit&a=index";      //    授信
    public static String WULIU = HOST + "index.php?m=api&c=shoppingcartv1&a=LogisticsDynamics";      //    物流接口
    public static String PROJECTLIST = HOST + "index.php?m=api&c=Goods&a=goodslist";      //    商品列表
    public static String PROJECTLISTNUM = HOST + "index.php?m=api&c=goods&a=goods_num";      //    商品数量
    public static String PROMGOODS = HOST + "index.php?m=api&c=cuxiao&a=promote_goods";      //   首页轮播活动接口
    public static String XIUGAIGOUWUCHE = HOST + "index.php?m=api&c=appcart&a=editcart";      //  修改购物车接口
    public static String DELGOUWUCHE = HOST + "index.php?m=api&c=appcart&a=delcart";      //  删除购物车接口
    public static String CARTLIST = HOST + "index.php/index.php?m=api&c=appcart&a=cartlist";      //  购物车列表接口
    public static String MYYEJI = HOST + "index.php?m=api&c=Myachievements&a=index";      //我的业绩
    public static String SHENGSHIQU = HOST + "index.php?m=api&c=Index&a=get_region";      //省市区 2 市 3 区
    /**
     * UPDATEPWD, UPDATEPWDS and UPDATAPASSWORD are three distinct actions on the User controller
     * (passwordEdit, passwordEdits, passwordEdits2), so choosing one selects a different server
     * action, not an alias.
     */
    public static String UPDATEPWD = HOST + "index.php?m=api&c=User&a=passwordEdit";      //修改密码接口
    public static String UPDATEPWDS = HOST + "index.php?m=api&c=User&a=passwordEdits";      //修改密码接口
    /**
     * The address entries from DIZHILIST to POSTUPDATEDIZHI use path segments under index.php/api
     * instead of m, c and a parameters, while DODEFTUREDIZHI returns to the query form.
     */
    public static String DIZHILIST = HOST + "index.php/api/Address/adressList";      //获取地址列表
    /**
     * ADDDIZHI and POSTUPDATEDIZHI build the identical string, so adding and editing an address
     * both go to the same server action.
     */
    public static String ADDDIZHI = HOST + "index.php/api/Address/adressOpeation";      //新增地址
    public static String DELDIZHI = HOST + "index.php/api/Address/addressDel";      // 删除收货地址
    /**
     * UPDATEDIZHI points at addressDetails, which fetches the address to be edited; the edited
     * address itself is sent to POSTUPDATEDIZHI.
     */
    public static String UPDATEDIZHI = HOST + "index.php/api/Address/addressDetails";      // 获取收货地址信息
    public static String POSTUPDATEDIZHI = HOST + "index.php/api/Address/adressOpeation";      // 修改收货地址
    public static String DODEFTUREDIZHI = HOST + "index.php?m=api&c=Address&a=doDefault";      // 设置默认收货地址
    public static String APPLIST = HOST + "index.php?m=api&c=App&a=applist";      // APP当前版本信息
    public static String ORDERSN = HOST + "index.php?m=api&c=shoppingcartv1&a=order_sn";      // 获取ordersn
    public static String MYDIZHI = HOST + "index.php?m=api&c=Myachievements&a=myzizhi";    // 获取资质信息
    /**
     * MIAOSHA and MIAOLIST share the action name miaolist but go to different controllers,
     * Appindex and Cuxiao, so they are separate endpoints.
     */
    public static String MIAOSHA = HOST + "index.php?m=api&c=Appindex&a=miaolist";    // 秒杀列表
    public static String KEFU = HOST + "index.php?m=api&c=Myachievements&a=mykefu";    // 客服链接
    public static String ZHIFU = HOST + "index.php?m=api&c=shoppingcartv1&a=signs";    // 支付接口
    public static String ADDORDER = HOST + "index.php?m=api&c=shoppingcartv1&a=order";    // 下单接口
    public static String YZM = HOST + "index.php?m=api&c=User&a=sendVerificationCode";    // 发送短信接口
    public static String UPDATAPASSWORD = HOST + "index.php?m=api&c=User&a=passwordEdits2";    // 修改密码接口
    public static String LOGIN = HOST + "index.php?m=api&c=Login&a=logins";    // 登入接口
    /**
     * SELECTCUSTOMERSS and SELECTCUSTOMERS differ by one letter in both field name and action, and
     * also in the case of the controller (Login versus login).
     */
    public static String SELECTCUSTOMERSS = HOST + "index.php?m=api&c=Login&a=selectcustomerss";    // 绑定客户接口
    public static String SELECTCUSTOMERS = HOST + "index.php?m=api&c=login&a=selectcustomers";    // 绑定客户2.0接口
    public static String ORDERZAILAI = HOST + "index.php?m=api&c=Order&a=oneMore3";    // 再来一单接口接口
    public static String CANCELORDER = HOST + "index.php?m=api&c=Order&a=cancelOrder";    // 取消订单接口
    public static String NEWBANNER = HOST + "index.php?m=api&c=Yhgindex&a=index";    // 新banner图接口
    public static String GONGGAOXIANGQING = HOST + "index.php?m=api&c=Yhgindex&a=gonggaoxiangqing";    // 公告详情
    public static String YHGINDEX = HOST + "index.php?m=api&c=Yhgindex&a=zhuanqu";    // 首页专区推荐位置
    public static String PINPAITYPE = HOST + "index.php?m=api&c=Pinpai&a=index";    // 品牌分类列表接口
    public static String PINPAIGOODSLIST = HOST + "index.php?m=api&c=Pinpai&a=pinpaigoods";    // 品牌商品列表接口
    public static String CATEGORY = HOST + "index.php?m=api&c=Category&a=index";    // 全部分类列表接口
    public static String CATLIST = HOST + "index.php?m=api&c=Category&a=catlist";    // 全部分类列表详情接口
    public static String CHANGJIA = HOST + "index.php?m=api&c=Pingjia&a=index";    // 厂家评级列表接口
    public static String CHANGJIALIST = HOST + "index.php?m=api&c=Pingjia&a=pingjialist";    // 厂家评级详情列表接口
    public static String DAILIANGLIST = HOST + "index.php?m=api&c=Dailiang&a=index";    // 代量表展示
    public static String TEJIALIST = HOST + "index.php?m=api&c=Cuxiao&a=tejialist";    // 特价活动列表
    public static String RETURNLIST = HOST + "index.php?m=api&c=Cuxiao&a=returnlist";    // 返利金额列表
    public static String KONGXIAO = HOST + "index.php?m=api&c=Kongxiao&a=index";    // 控销活动主页
    public static String KONGXIAOLIST = HOST + "index.php?m=api&c=Kongxiao&a=kongxiaolist";    // 控销活动详情
    public static String MIAOLIST = HOST + "index.php?m=api&c=Cuxiao&a=miaolist";    // 秒杀列表
    public static String MANZENGLIST = HOST + "index.php?m=api&c=Cuxiao&a=manzenglist";    // 满赠列表
    public static String PAYTYPE = HOST + "index.php?m=api&c=shoppingcartv1&a=pay_type";    // 支付方式
    public static String RETURNLISTHEADS = HOST + "index.php?m=api&c=shoppingcartv1&a=returnlistheads";    // 回款金额
    public static String RETURNLISTBODY = HOST + "index.php?m=api&c=shoppingcartv1&a=returnlistbody";    // 回款金额详情
    public static String YHG_PAY = HOST + "index.php?m=api&c=shoppingcartv1&a=yhg_pay";    // 线下支付
    public static String KAIHUAPP = HOST + "index.php?m=api&c=user&a=kaihuapp";    // 上传资质信息接口
    public static String CATELIST = HOST + "index.php?m=api&c=category&a=catelist";    // 单品分类
    /**
     * From MYZZ to GOODSSOR, several entries list the parameters as c, m, a rather than m, c, a;
     * the same names and values are sent, and only their order in the query changes.
     */
    public static String MYZZ = HOST + "index.php?c=user&m=api&a=myzz";    // 下属业务员
    public static String XIASHUKEHU = HOST + "index.php?c=user&m=api&a=xiashukehu";    // 下属客户
    public static String TCLIST = HOST + "index.php?c=shoppingcartv1&m=api&a=tclist";    // 套餐接口
    public static String TCMX = HOST + "index.php?m=api&c=shoppingcartv1&a=tcmx1";    // 套餐明细接口
    public static String ISZHIFU = HOST + "index.php?c=order&m=api&a=ifpaid";    // 判断是否支付接口
    public static String TUIHUO = HOST + "index.php?c=order&m=api&a=shouhou";    // 售后接口
    public static String AD = HOST + "index.php?c=shoppingcartv1&m=api&a=ad";    // 首页广告图
    public static String SHOUHUOLIST = HOST + "index.php?c=order&m=api&a=shouhoulist";    // 售后列表
    public static String GOODSSOR = HOST + "index.php?c=shoppingcartv1&m=api&a=goodsor";
    public static String KEFUMOBILE = HOST + "index.php?c=user&m=api&a=kefu";    // 客服联系方式
    public static String FAPIAOLIST = HOST + "index.php?m=api&c=shoppingcartv1&a=fapiaolist";    // 发票列表
    public static String PHONEID = HOST + "index.php?m=api&c=yhgindex&a=downloadlog";    // 获取用来query标识
    public static String HOTWORDT = HOST + "index.php?m=api&c=yhgindex&a=hotwordt";    // 获取热词
    public static String GIFTLIST = HOST + "index.php?m=api&c=Yhgindex&a=giftlist";    // 礼品中心
    public static String IMGTOKEN = HOST + "index.php?m=api&c=shoppingcartv1&a=imgtoken";    // 获取图片上传的token
    public static String COUPON = HOST + "index.php?m=api&c=Coupon&a=index";    // 获取所有优惠券信息
    public static String RECEIVE = HOST + "index.php?m=api&c=Coupon&a=receive";    // 领取优惠券
    public static String MYRECEIVE = HOST + "index.php?m=api&c=Coupon&a=mycoupon";    // 我的优惠券
    public static String HOMERECEIVE = HOST + "index.php?m=api&c=coupon&a=klcoupon";    // 领取优惠券
    public static String MYLXZIZHI = HOST + "index.php?c=user&m=api&a=mylx";    // 所有的资质
    public static String ZZBQAPP = HOST + "index.php?m=api&c=user&a=zzbqapp";
    public static String BINDWECHAT = HOST + "index.php?m=api&c=login&a=signins";    // 绑定业务员
    public static String KHZZBC = HOST + "index.php?m=api&c=user&a=khzzbc";
    public static String DHTX = HOST + "index.php?m=api&c=yhgindex&a=ymconnect";

    /**
     * Public mutable int starting at 0 with no accessor; other classes read and overwrite it
     * directly.
     */
    public static int REFRESHSHOOPINGFRAGMENT = 0;

    /**
     * Returns null until setDevtoken has been called, since devtoken has no initial value.
     */
    public static String getDevtoken() {
        return devtoken;
    }

    /**
     * Overwrites the single process-wide token, so the last caller wins.
     */
    public static void setDevtoken(String devtoken) {
        Config.devtoken = devtoken;
    }

    private static String devtoken;

    /**
     * Held statically for as long as the process lives, and null until init runs.
     */
    private static Context mContext;

    /**
     * Replaces any earlier Context on each call; nothing checks for null, so passing null clears
     * it.
     */
    public static final void init(Context context) {
        mContext = context;
    }

    public static Context getmContext() {
        return mContext;
    }
}
