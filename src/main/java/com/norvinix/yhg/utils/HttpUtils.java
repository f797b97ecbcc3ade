/*
 * Sends POST and GET requests through OkGo as RxJava observables and turns each reply into a bean
 * of a class the caller gives. For POSTs, the parameter map is encrypted by
 * ConfigUtil.RSAEncryptRequest and sent as one form field named params; postHttpRsaMessage is the
 * only POST that does not add a seconds timestamp first. Each reply body is decoded with
 * RSATool.RSADecode off the main thread, parsed with JsonUtil.jsonToBean and handed to
 * RequestCallBack.requestSuccess on the main thread. Network, decoding and parsing failures reach
 * requestError with code -1. The cached POST uses the static map to drop a later reply equal to
 * the one last stored under its cache key.
 */
package com.norvinix.yhg.utils;

import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.net.observable.ObservableResponse;
import com.norvinix.yhg.rsa.ConfigUtil;
import com.norvinix.yhg.rsa.RSATool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
    /**
     * Last decoded JSON per cache key, shared by every call of the cached postHttpMessage. It is
     * written after each reply that is delivered and removed when a duplicate is dropped. The
     * observers in this class touch it only from main-thread callbacks.
     */
    public static Map<String, String> map = new HashMap<>();


    /**
     * Same as the dialog variant with no progress HUD to dismiss.
     */
    public static <T> void postHttpMessage(String pathUrl, Map<String, String> mapParmars, final Class<T> tClass, final RequestCallBack<T> lisentser) {
        postHttpMessage(null, pathUrl, mapParmars, tClass, lisentser);
    }


    /**
     * mapParmars must be non-null, because toString and put are called on it before it is checked.
     * The caller's own map keeps the added timestamp entry afterwards.
     */
    public static <T> void postHttpMessage(final SVProgressHUD dialog, final String pathUrl, Map<String, String> mapParmars, final Class<T> tClass, final RequestCallBack<T> lisentser) {
        String postmap = "";
        String postRequest = "";
        // Logged before the timestamp is added, so the log shows only the caller's own parameters.
        postmap = mapParmars.toString();
        Log.e("postmap____________", postmap + "");
        // The timestamp is in whole seconds, for example 1234567 ms becomes "1234". It is added
        // before encryption, so it travels inside the ciphertext.
        mapParmars.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        if (mapParmars != null) {
            // The encrypted string is the only field in the request body.
            postRequest = ConfigUtil.RSAEncryptRequest(mapParmars);
            Log.e(pathUrl + "上传密文", postRequest);

        }
        // Tagging by URL lets pending requests to that URL be cancelled together through OkGo.
        // StringConvert keeps the body as raw text for decoding. The network call runs on the io
        // scheduler, and replies are observed on the main thread.
        OkGo.<String>post(pathUrl)
                .params("params", postRequest)
                .tag(pathUrl)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).

                subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull Response<String> stringResponse) {
                        // The HUD is closed before decoding, so it disappears even if decoding or
                        // parsing fails later.
                        if (dialog != null) {//消失
                            dialog.dismissImmediately();
                        }

                        // Decoding runs on a new thread to keep RSA work off the main thread. An
                        // exception thrown inside subscribe is sent by Observable.create to the
                        // onError below. Only one value is emitted, and onComplete is never
                        // called.
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override

                            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                                String json = RSATool.RSADecode(stringResponse.body());

                                Log.e(pathUrl + "解密后的数据", json);
                                emitter.onNext(json);
                            }
                        }).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribeOn(Schedulers.newThread()).
                                subscribe(new io.reactivex.Observer<String>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String json) {
                                        try {
                                            // With a null listener the reply is still decoded and
                                            // logged, but it is not parsed.
                                            if (lisentser != null) {
                                                // Exceptions from parsing and from requestSuccess
                                                // itself both land in the catch and become
                                                // requestError(-1, ...).
                                                T t = JsonUtil.jsonToBean(json, tClass);
                                                lisentser.requestSuccess(t);
                                            }
                                        } catch (Exception e) {
                                            Log.e("解析失败" + pathUrl, e.toString());
                                            if (lisentser != null) {
                                                lisentser.requestError(-1, e.toString());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Reached when RSADecode throws.
                                        Log.e("解析加密失败" + pathUrl, e.toString());
                                        if (lisentser != null) {
                                            lisentser.requestError(-1, e.toString());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                });


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or HTTP failure. The HUD is dismissed here as well, so the error
                        // path also closes it.
                        Log.e("返回失败参数" + pathUrl, e.toString());

                        if (dialog != null) {//消失
                            dialog.dismissImmediately();
                        }
                        if (lisentser != null) {
                            lisentser.requestError(-1, e.toString());
                        }
                    }


                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * * post请求
     */
    public static <T> void postHttpMessage(final String cachekey, final CacheMode cacheMode, final String pathUrl, Map<String, String> mapParmars, final Class<T> tClass, final RequestCallBack<T> lisentser) {
        String postmap = "";
        String postRequest = "";
        // A one-element array lets the anonymous observer change the counter. 0 means this call
        // has seen no reply yet, and it becomes 1 after the first reply.
        final int count[] = {0};
        postmap = mapParmars.toString();
        Log.e("postmap____________", postmap + "");
        // Each request carries a fresh timestamp, so replies are grouped by the explicit cachekey
        // rather than by the request content.
        mapParmars.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        if (mapParmars != null) {
            postRequest = ConfigUtil.RSAEncryptRequest(mapParmars);
            Log.e(pathUrl + "上传密文", postRequest);
        }
        // Depending on cacheMode, OkGo may emit a cached reply and then the network reply, so
        // onNext below can run twice for one call.
        OkGo.<String>post(pathUrl)
                .params("params", postRequest)
                .tag(pathUrl)
                .cacheKey(cachekey)
                .cacheMode(cacheMode)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // This variant has no HUD, so nothing is dismissed when a reply arrives.
                    @Override
                    public void onNext(@NonNull Response<String> stringResponse) {

                        Observable.create(new ObservableOnSubscribe<String>() {

                            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                                String json = RSATool.RSADecode(stringResponse.body());

                                Log.e(pathUrl + "解密后的数据", json);
                                emitter.onNext(json);
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).
                                // One decoding thread keeps the replies in the order they came
                                // (cache, then network), so a late cached copy can't overwrite
                                // the fresh one.
                                subscribeOn(Schedulers.single()).
                                subscribe(new io.reactivex.Observer<String>() {


                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String json) {
                                        Log.e(pathUrl + "返回成功参数", json + "");
                                        // Example: the first reply "A" finds count 0, sets it to
                                        // 1, stores "A" and is delivered. A second reply "A" finds
                                        // the stored "A" under cachekey, removes it and returns
                                        // without calling the listener. A second reply "B" falls
                                        // through, replaces the entry and is delivered. Once count
                                        // is above 0, cachekey must be non-null because equals is
                                        // called on it.
                                        if (count[0] > 0) {
                                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                                String key = entry.getKey();
                                                String value = entry.getValue();
                                                if (count[0] > 0) {//第一次不用去比较
                                                    if (cachekey.equals(key)) {
                                                        if (json.equals(value)) {
                                                            Log.e("重复数据,中止操作", "中止成功");
                                                            // Removing the entry means the next call with this
                                                            // key starts with nothing stored for comparison.
                                                            map.remove(cachekey);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            count[0]++;//为了保证第一次等于0时不去进行map的对比。
                                        }
                                        // The stored value is the decoded JSON string, compared by
                                        // exact string equality. Any textual difference, even in
                                        // field order, counts as new data.
                                        map.put(cachekey, json);
                                        try {
                                            if (lisentser != null) {
                                                // Same catch rule as the dialog variant: parse or
                                                // listener exceptions become requestError(-1, ...).
                                                T t = JsonUtil.jsonToBean(json, tClass);
                                                lisentser.requestSuccess(t);
                                            }
                                        } catch (Exception e) {
                                            Log.e("解析失败", e.toString());
                                            if (lisentser != null) {
                                                lisentser.requestError(-1, e.toString());
                                            }
                                        }
                                    }

                                    // Decryption errors are logged and passed to the listener as error -1.
                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("httperror", e.toString());
                                        if (lisentser != null) {
                                            lisentser.requestError(-1, e.toString());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }


                                });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or HTTP failure, logged with the URL first.
                        Log.e(pathUrl + "返回失败参数", e.toString());

                        if (lisentser != null) {
                            lisentser.requestError(-1, e.toString());
                        }
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * * get请求: the reply is decoded and parsed like a post's; any failure reaches requestError(-1, …).
     */
    public static <T> void getHttpMessage(final String pathUrl, final Class<T> tClass, final RequestCallBack<T> lisentser) {
        // GET sends no parameters and no encryption; any query has to be in pathUrl.
        OkGo.<String>get(pathUrl)
                .tag(pathUrl)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(new Function<Response<String>, T>() {
                    @Override
                    public T apply(@NonNull Response<String> stringResponse) throws Exception {
                        // Decoding and parsing run inside map on the io thread. A failure in
                        // either one ends the stream through onError, so no try/catch is needed.
                        String json = RSATool.RSADecode(stringResponse.body());
                        Log.e(pathUrl + "解密后的数据", json);
                        return JsonUtil.jsonToBean(json, tClass);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull T t) {
                        // With a null listener the parsed bean is discarded.
                        if (lisentser != null) {
                            lisentser.requestSuccess(t);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("返回失败参数" + pathUrl, e.toString());
                        if (lisentser != null) {
                            lisentser.requestError(-1, e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * * post请求
     */
    public static <T> void postHttpRsaMessage(final String pathUrl, Map<String, String> mapParmars, final Class<T> tClass, final RequestCallBack<T> lisentser) {
        // Unlike the other POSTs, this one adds no timestamp and accepts a null map, in which case
        // params is sent as an empty string. The caller's map is not modified.
        String postRequest = "";
        int count[] = {0};
        if (mapParmars != null) {
            postRequest = ConfigUtil.RSAEncryptRequest(mapParmars);
            Log.e(pathUrl + "上传密文", postRequest);

        }


        OkGo.<String>post(pathUrl)
                .params("params", postRequest)
                .tag(pathUrl)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        // Decoding runs on a new thread, with results observed on the main thread,
                        // as in the dialog variant.
                        Observable.create(new ObservableOnSubscribe<String>() {

                            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                                String json = RSATool.RSADecode(stringResponse.body());
                                Log.e(pathUrl + "解密后的数据", json);
                                emitter.onNext(json);
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).
                                subscribeOn(Schedulers.newThread()).
                                subscribe(new io.reactivex.Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String json) {
                                        try {
                                            if (lisentser != null) {
                                                T t = JsonUtil.jsonToBean(json, tClass);
                                                lisentser.requestSuccess(t);
                                            }
                                        } catch (Exception e) {
                                            Log.e("解析失败", e.toString());
                                            if (lisentser != null) {
                                                lisentser.requestError(-1, e.toString());
                                            }
                                        }
                                    }

                                    // As in the cached variant, decryption errors here are logged
                                    // and passed to the listener.
                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("httperror", e.toString());
                                        if (lisentser != null) {
                                            lisentser.requestError(-1, e.toString());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }


                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures here reach the listener without being logged.
                        if (lisentser != null) {
                            lisentser.requestError(-1, e.toString());
                        }
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

}
