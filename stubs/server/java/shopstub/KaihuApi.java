// stand-in for the shop backend's the open-account and qualification endpoints (areas M and N), and for Qiniu's upload service
package shopstub;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Config.IMGTOKEN (an upload token) and the upload route that the Qiniu stand-in
 * (stubs/lib com.qiniu.android.storage.UploadManager) posts files to.
 */
class KaihuApi {

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("shoppingcartv1/imgtoken", p -> imgToken(state));
        shop.route("qiniu/upload", p -> upload(state, p));
    }

    /** A new upload token, kept so that the upload route accepts it. */
    static Object imgToken(ShopState state) {
        String token = "upload-" + ShopState.newToken();
        state.kaihu.upload_tokens.add(token);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("token", token);
        return reply;
    }

    /**
     * Qiniu's form upload: token, key (optional) and file (multipart). Keeps the file under key (or,
     * without one, under its hash) and answers {"hash", "key"} as plain JSON; a token not handed out
     * answers 401, a missing file 400, a key already taken by other bytes 614, as Qiniu does.
     */
    static Object upload(ShopState state, Map<String, String> p) throws NoSuchAlgorithmException {
        String token = p.get("token");
        if (token == null || !state.kaihu.upload_tokens.contains(token)) {
            return new ShopServer.Plain(401, error("bad token"));
        }
        String data = p.get("file");
        if (data == null) {
            return new ShopServer.Plain(400, error("file is empty"));
        }
        byte[] bytes = Base64.getDecoder().decode(data);
        String hash = etag(bytes);
        String key = p.containsKey("key") ? p.get("key") : hash;
        KaihuData.Upload old = state.kaihu.uploads.get(key);
        if (old != null && !old.hash.equals(hash)) {
            return new ShopServer.Plain(614, error("file exists"));
        }
        KaihuData.Upload upload = new KaihuData.Upload();
        upload.key = key;
        upload.hash = hash;
        upload.name = p.get("file.filename");
        upload.size = bytes.length;
        upload.data = data;
        state.kaihu.uploads.put(key, upload);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("hash", hash);
        reply.put("key", key);
        return new ShopServer.Plain(200, reply);
    }

    private static Map<String, Object> error(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error", text);
        return map;
    }

    /**
     * Qiniu's hash of a file: URL-safe Base64 of 0x16 and the SHA-1 of the bytes when they fit in one
     * 4 MB block, else of 0x96 and the SHA-1 of the blocks' SHA-1s.
     */
    static String etag(byte[] bytes) throws NoSuchAlgorithmException {
        int block = 4 << 20;
        byte[] sha;
        byte prefix;
        if (bytes.length <= block) {
            prefix = 0x16;
            sha = MessageDigest.getInstance("SHA-1").digest(bytes);
        } else {
            prefix = (byte) 0x96;
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int off = 0; off < bytes.length; off += block) {
                all.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(bytes, off, Math.min(bytes.length, off + block))));
            }
            sha = all.digest();
        }
        byte[] tag = new byte[sha.length + 1];
        tag[0] = prefix;
        System.arraycopy(sha, 0, tag, 1, sha.length);
        return Base64.getUrlEncoder().encodeToString(tag);
    }
}
