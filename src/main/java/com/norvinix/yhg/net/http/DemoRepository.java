/*
 * Every public method comes down to send: post first puts the already-encrypted text into the
 * params form field, while demoGet sends a plain GET. send then tags the request with its URL,
 * reads the body as a string, wraps it in an Observable and, in map, decrypts and parses it into
 * the bean class. Nothing runs until a caller subscribes, and a decryption or parse error thrown
 * in map reaches the subscriber as onError. One instance is shared through getInstance, and
 * AppViewModelFactory passes it to every view model it makes.
 */
package com.norvinix.yhg.net.http;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;
import com.norvinix.yhg.net.bean.MxBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.bean.ProductZiZhiBean;
import com.norvinix.yhg.net.bean.ReturnHeadBean;
import com.norvinix.yhg.net.observable.ObservableResponse;
import com.norvinix.yhg.rsa.RSATool;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The data source of the MVVM screens (the model of their view models). Each call is one request
 * to a Config endpoint, sent like HttpUtils sends it (the form field "params" carries the
 * RSA-encrypted parameters the caller made with ConfigUtil.RSAEncryptRequest), whose reply is
 * decrypted with RSATool and parsed into the bean. The Observable runs the request when subscribed;
 * the callers add their own schedulers (RxUtils).
 */
public class DemoRepository extends BaseModel {
    /**
     * The volatile field, together with the second null check under the lock, makes every caller
     * get one instance, even when the first calls race.
     */
    private static volatile DemoRepository instance;

    public static DemoRepository getInstance() {
        if (instance == null) {
            synchronized (DemoRepository.class) {
                if (instance == null) {
                    instance = new DemoRepository();
                }
            }
        }
        return instance;
    }

    private DemoRepository() {
    }

    /** 企业资质 (MYLXZIZHI, a GET with no parameters). */
    public Observable<ProductZiZhiBean> demoGet() {
        // Sent with no form fields; the URL serves both as the request and as its tag and log
        // label.
        return send(OkGo.<String>get(Config.MYLXZIZHI), Config.MYLXZIZHI, ProductZiZhiBean.class);
    }

    /** 商品列表 (PROJECTLIST). */
    public Observable<ProductListEntity> postProductList(String params) {
        return post(Config.PROJECTLIST, params, ProductListEntity.class);
    }

    /** 提成 of a salesman (TCMX). */
    public Observable<MxBean> postTiCheng(String params) {
        return post(Config.TCMX, params, MxBean.class);
    }

    /** 返利 of a customer (RETURNLISTHEADS). */
    public Observable<ReturnHeadBean> postFanLi(String params) {
        return post(Config.RETURNLISTHEADS, params, ReturnHeadBean.class);
    }

    /**
     * params must already be encrypted; it is sent unchanged under the single field name params.
     */
    private static <T> Observable<T> post(String url, String params, Class<T> beanClass) {
        return send(OkGo.<String>post(url).params("params", params), url, beanClass);
    }

    /**
     * Tagging with the URL groups all requests to the same endpoint, so OkGo can cancel them
     * together by that tag.
     */
    private static <T> Observable<T> send(Request<String> request, final String url, final Class<T> beanClass) {
        return request.tag(url)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .map(new Function<Response<String>, T>() {
                    @Override
                    public T apply(Response<String> response) throws Exception {
                        // The body is ciphertext; a null or malformed body makes this step throw,
                        // which ends the stream with onError.
                        String json = RSATool.RSADecode(response.body());
                        // Logs the decrypted text at error level with the URL in the tag, so each
                        // reply can be found by its endpoint.
                        Log.e(url + "解密后的数据", json);
                        // The bean class picks the type: with ProductListEntity.class, for
                        // example, the same JSON path yields a ProductListEntity typed as T.
                        return JsonUtil.jsonToBean(json, beanClass);
                    }
                });
    }
}
