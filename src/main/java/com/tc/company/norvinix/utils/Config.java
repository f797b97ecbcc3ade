/*
 * Holds app-wide settings as static fields: a stored Context, a shared int flag, and the server
 * endpoint URLs, each built at class load by appending a path and query to HOST. Most URLs call
 * index.php with m=api, a controller name in c and an action in a; some use a path form under
 * index.php/api instead. Every field except mContext is public and non-final, so any class can
 * reassign it, and reassigning HOST later leaves the already-built URLs unchanged.
 */
package com.tc.company.norvinix.utils;

import android.content.Context;

public class Config {
	private static Context mContext;
	/**
	 * Must stay declared above the URL fields. Static initializers run in text order, and because
	 * HOST is not final it is not a compile-time constant, so a URL built before it would start
	 * with the text null, e.g. nullindex.php?m=api&c=appindex&a=category.
	 */
	public static String HOST = "https://shop.example/";

	/**
	 * Plain int with no initializer, so it reads 0 until some caller assigns it; nothing in this
	 * class reads or writes it.
	 */
	public static int REFRESHSHOOPINGFRAGMENT;

	/**
	 * Stores the context for later retrieval by getmContext. Call it before any code asks for the
	 * context, or getmContext returns null; each call overwrites the field, so the last call wins.
	 */
	public static final void init(Context context){
		mContext = context;
	}

	/**
	 * Returns whatever init last stored, or null if init has not run yet.
	 */
	public static Context getmContext(){
		return mContext;
	}


	// 商品销售排名
	public static String SHANGPINXIAOSHOU = HOST +"index.php?m=api&c=Myachievements&a=myranking";

	/**
	 * Query-form URL: the controller and action come from the c and a parameters. Each such URL
	 * already has a query string, so any extra parameter has to be appended with &.
	 */
	public static String CLASSIFY = HOST+"index.php?m=api&c=appindex&a=category";	// 一级分类
	public static String HOMEINDEX = HOST+"index.php?m=api&c=appindex&a=index";	// 首页数据接口
	public static String GOODSINFO = HOST+"index.php?m=api&c=Goods&a=goodsinfo";	// 商品详情数据
	public static String ZHIWU = HOST +"index.php?m=api&c=login&a=zhiwu";	// 获取用户所有头衔的接口
	public static String COLLERLIST= HOST +"index.php?m=api&c=Collection&a=collerlist";	// 我的收藏接口
	public static String APPUPLOAD = HOST +"index.php?m=api&c=shoppingcartv1&a=appupload";	// 提交头像
	public static String GOODSCOLLECTION = HOST + "index.php?m=api&c=Collection&a=index"; //商品收藏接口
	/**
	 * Unlike most entries, the path here carries index.php twice before the query string; CARTLIST
	 * has the same form.
	 */
	public static String ADDSHOPPING = HOST + "index.php/index.php?m=api&c=appcart&a=add";  // 加入购物车
	public static String SHANGPINTONGJI = HOST + "index.php?m=api&c=Myachievements&a=goodssales" ; //商品销售统计
	public static String XIAOSHUPAIHANG = HOST + "index.php?m=api&c=Myachievements&a=SubordinatePerformance" ; //销售排行
	public static String KEHUCAIHOU = HOST + "index.php?m=api&c=Myachievements&a=mycustomer" ; //客户财富
	public static String KEHUTONGJI = HOST + "index.php?m=api&c=Myachievements&a=mycustomerStatistics" ; //客户统计
	public static String ZIZHIYUJING = HOST +"index.php?m=api&c=Myachievements&a=QualificationReminder";	// 资质预警
	public static String XIASHUDINGDAN = HOST +"index.php?m=api&c=shoppingcartv1&a=subordinateOrder";	// 下属订单
	public static String ORDERLIST = HOST +"index.php?m=api&c=shoppingcartv1&a=orderlist";	//我的订单接口
	public static String DINGDANXIANGQING = HOST +"index.php?m=api&c=shoppingcartv1&a=orderinfo";	//订单详情接口
	public static String YEJIXIANGQING = HOST+ "index.php?m=api&c=Myachievements&a=info";	//业绩详情接口
	public static String YEJIXIANGQING2 = HOST + "index.php?m=api&c=Myachievements&a=infotwo"; //业绩详情接口
	public static String SHOUXIN = HOST + "index.php?m=api&c=credit&a=index"; // 授信接口
	public static String WULIU = HOST + "index.php?m=api&c=shoppingcartv1&a=LogisticsDynamics"; // 物流接口
	public static String PROJECTLIST = HOST + "index.php?m=api&c=Goods&a=goodslist"; //商品列表查询接口
	public static String PROMGOODS = HOST + "index.php?m=api&c=cuxiao&a=promote_goods"; //获取促销商品列表数据
	public static String XIUGAIGOUWUCHE = HOST + "index.php?m=api&c=appcart&a=editcart"; //修改购物车接口
	public static String DELGOUWUCHE = HOST +"index.php?m=api&c=appcart&a=delcart";  // 删除购物车接口
	public static String CARTLIST = HOST+"index.php/index.php?m=api&c=appcart&a=cartlist"; // 购物车列表接口
	public static String MYYEJI = HOST+"index.php?m=api&c=Myachievements&a=index"; // 我的业绩接口
	public static String SHENGSHIQU = HOST+"index.php?m=api&c=Index&a=get_region"; // 获取省市区地址的接口
	public static String UPDATEPWD = HOST + "index.php?m=api&c=User&a=passwordEdit"; // 修改密码接口
	public static String UPDATEPWDS = HOST + "index.php?m=api&c=User&a=passwordEdits"; // 修改密码接口
	/**
	 * Path form: controller and action sit in the URL path under index.php/api rather than in c
	 * and a parameters. There is no query string yet, so extra parameters would begin with ?.
	 * ADDDIZHI and POSTUPDATEDIZHI point at the same action.
	 */
	public static String DIZHILIST = HOST +"index.php/api/Address/adressList"; // 地址列表
	public static String ADDDIZHI = HOST+"index.php/api/Address/adressOpeation"; //新增地址接口
	public static String DELDIZHI = HOST + "index.php/api/Address/addressDel"; //删除地址接口
	public static String UPDATEDIZHI = HOST + "index.php/api/Address/addressDetails"; //修改地址接口
	public static String POSTUPDATEDIZHI = HOST + "index.php/api/Address/adressOpeation"; //修改地址 上传修改后的地址
	/**
	 * Back to the query form for the same Address controller used by the path-form entries above.
	 */
	public static String DODEFTUREDIZHI = HOST + "index.php?m=api&c=Address&a=doDefault" ; //设置 默认地址 接口
	public static String APPLIST = HOST + "index.php?m=api&c=App&a=applist" ; //获取app版本  接口
	public static String ORDERSN = HOST + "index.php?m=api&c=shoppingcartv1&a=order_sn" ; //获取订单号  接口
	public static String MYDIZHI = HOST + "index.php?m=api&c=Myachievements&a=myzizhi"; //我的资质 地址  接口
	public static String MIAOSHA = HOST + "index.php?m=api&c=Appindex&a=miaolist"; //秒杀接口  接口
	public static String KEFU = HOST + "index.php?m=api&c=Myachievements&a=mykefu"; //我的客服接口  接口
	public static String ZHIFU = HOST + "index.php?m=api&c=shoppingcartv1&a=signs" ;//支付接口  接口

	public static String ADDORDER = HOST + "index.php?m=api&c=shoppingcartv1&a=order";  //添加订单 接口

	public static String YZM  = HOST + "index.php?m=api&c=User&a=sendVerificationCode"; //验证码 接口
	public static String UPDATAPASSWORD = HOST + "index.php?m=api&c=User&a=passwordEdits2"; //用验证码 修改password
	public static String LOGIN = HOST + "index.php?m=api&c=Login&a=logins"; //登录接口

	public static String SELECTCUSTOMERSS = HOST + "index.php?m=api&c=Login&a=selectcustomerss"; //搜索客户
	/**
	 * Differs from SELECTCUSTOMERSS above in the controller's case, login versus Login, and in the
	 * action name.
	 */
	public static String SELECTCUSTOMERS = HOST + "index.php?m=api&c=login&a=selectcustomers";
	public static String ORDERZAILAI = HOST + "index.php?m=api&c=Order&a=oneMore3"; // 再来一单接口
	public static String CANCELORDER = HOST + "index.php?m=api&c=Order&a=cancelOrder"; //取消订单接口

	public static String NEWBANNER = HOST + "index.php?m=api&c=Yhgindex&a=index";

	public static String GONGGAOXIANGQING = HOST + "index.php?m=api&c=Yhgindex&a=gonggaoxiangqing";  //公告详情
	public static String YHGINDEX = HOST + "index.php?m=api&c=Yhgindex&a=zhuanqu";  //专区

	//品牌
	public static String PINPAITYPE= HOST + "index.php?m=api&c=Pinpai&a=index";
	public static String PINPAIGOODSLIST=HOST + "index.php?m=api&c=Pinpai&a=pinpaigoods";

	//分类
	public static String CATEGORY = HOST + "index.php?m=api&c=Category&a=index";
	public static String CATLIST = HOST + "index.php?m=api&c=Category&a=catlist";


    //厂家
    public static String CHANGJIA = HOST + "index.php?m=api&c=Pingjia&a=index";
    public static String CHANGJIALIST= HOST + "index.php?m=api&c=Pingjia&a=pingjialist";

	public static String DAILIANGLIST= HOST + "index.php?m=api&c=Dailiang&a=index";
	public static String TEJIALIST= HOST +  "index.php?m=api&c=Cuxiao&a=tejialist";
	//曝光
	public static String RETURNLIST= HOST +  "index.php?m=api&c=Cuxiao&a=returnlist";
	public static String KONGXIAO= HOST +  "index.php?m=api&c=Kongxiao&a=index";
	public static String KONGXIAOLIST=HOST + "index.php?m=api&c=Kongxiao&a=kongxiaolist";

	public static String MIAOLIST=HOST + "index.php?m=api&c=Cuxiao&a=miaolist";
		//满赠
	public static String MANZENGLIST=HOST + "index.php?m=api&c=Cuxiao&a=manzenglist";
	public static String PAYTYPE=HOST + "index.php?m=api&c=shoppingcartv1&a=pay_type";
	public static String RETURNLISTHEADS=HOST + "index.php?m=api&c=shoppingcartv1&a=returnlistheads";
	public static String RETURNLISTBODY=HOST + "index.php?m=api&c=shoppingcartv1&a=returnlistbody";
	//易货购支付接口
	public static String YHG_PAY=HOST + "index.php?m=api&c=shoppingcartv1&a=yhg_pay";


	public static String KAIHUAPP=HOST + "index.php?m=api&c=user&a=kaihuapp";
	public static String CATELIST=HOST + "index.php?m=api&c=category&a=catelist";

	/**
	 * The c and m parameters come in the opposite order from most entries; for a PHP script
	 * reading its query string, the order of parameters does not change the values it receives.
	 */
	public static String MYZZ = HOST+"index.php?c=user&m=api&a=myzz";

	public static String XIASHUKEHU = HOST+"index.php?c=user&m=api&a=xiashukehu";


	public static String TCLIST=HOST+"index.php?c=shoppingcartv1&m=api&a=tclist";

	public static String TCMX=HOST+"index.php?c=shoppingcartv1&m=api&a=tcmx";

	public static String ISZHIFU = HOST+"index.php?c=order&m=api&a=ifpaid";


	public static String TUIHUO = HOST+"index.php?c=order&m=api&a=shouhou";
	public static String AD = HOST+"index.php?c=shoppingcartv1&m=api&a=ad";
	public static String SHOUHUOLIST = HOST+"index.php?c=order&m=api&a=shouhoulist";




}
