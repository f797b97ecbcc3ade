// Stand-in for Qiniu's UploadManager (com.qiniu:qiniu-android-sdk). The served SDK asks uc.qbox.me
// for its upload host and then uploads there over the network, with no setting that points it
// elsewhere, so it could never upload here. This one sends the file for real, as Qiniu's form upload
// does (a multipart POST of token, key and file), to the upload route of the shop stand-in at the
// yhg.host setting, and hands the reply ({"hash", "key"}) to the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    /** Where the uploads go: the upload route of the server the yhg.host setting names. */
    static final String UPLOAD_PATH = "index.php?m=api&c=qiniu&a=upload";

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * threads is the SDK's number of threads for uploading a large file in blocks; the stand-in
     * always sends the whole file in one form upload, so it is not used.
     */
    public UploadManager(Configuration config, int threads) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** Uploads the file at filePath under key (null: the server names it by its hash) with the upload token. */
    public void put(String filePath, final String key, String token, final UpCompletionHandler handler, UploadOptions options) {
        final String url = System.getProperty("yhg.host", "https://shop.example/") + UPLOAD_PATH;
        final File file = filePath == null ? null : new File(filePath);
        // Unlike Qiniu's put, which throws IllegalArgumentException for a null handler and reports
        // a zero-size file as an error, this checks neither, so an empty file is sent like any
        // other.
        if (token == null || token.isEmpty()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.InvalidToken, url, 0, 0, "invalid token"), null);
            return;
        }
        if (file == null || !file.isFile() || !file.canRead()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.FileError, url, 0, 0, "can't read file " + filePath), null);
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", key != null ? key : file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        final long start = System.currentTimeMillis();
        final long size = file.length();
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(handler, key, new ResponseInfo(ResponseInfo.NetworkError, url, System.currentTimeMillis() - start, 0, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                int code = response.code();
                long took = System.currentTimeMillis() - start;
                JSONObject body = null;
                String error = null;
                try {
                    JSONObject json = new JSONObject(text);
                    if (code == 200) {
                        body = json;
                    } else {
                        error = json.optString("error", text);
                    }
                } catch (JSONException e) {
                    error = code == 200 ? "bad reply: " + text : text;
                }
                finish(handler, key, new ResponseInfo(code, url, took, size, error), body);
            }
        });
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject body) {
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, body);
            }
        });
    }
}
