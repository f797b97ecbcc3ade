// stand-in for the shop backend's open-account and qualification endpoints, and for Qiniu's upload service
package shopstub;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Config.KAIHUAPP, KHZZBC, MYZZ, ZZBQAPP and MYLXZIZHI from ShopState.kaihu and the accounts;
 * Config.IMGTOKEN (an upload token), the upload route that the Qiniu stand-in (stubs/lib
 * com.qiniu.android.storage.UploadManager) posts files to, and file/get, which serves the kept files.
 */
class KaihuApi {

    /** Where file/get serves a kept file, relative to the server (the app prefixes Config.HOST). */
    static final String FILE_PATH = "index.php?m=api&c=file&a=get&key=";

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("shoppingcartv1/imgtoken", p -> imgToken(state));
        shop.route("qiniu/upload", p -> upload(state, p));
        shop.route("file/get", p -> file(state, p));
        shop.route("user/kaihuapp", p -> apply(state, p, "kaihu"));
        shop.route("user/khzzbc", p -> apply(state, p, "buchong"));
        shop.route("user/myzz", p -> record(state, p));
        shop.route("user/zzbqapp", p -> replaceImage(state, p));
        shop.route("user/mylx", p -> company(shop, state));
    }

    /**
     * KAIHUAPP (kind "kaihu"): a new customer's application, kept with every field sent; refused for a
     * phone that already logs in as a customer. KHZZBC (kind "buchong"): a supplement to a customer's
     * record, taken only for a customer's phone; staff (admin_id) may send it only for their own
     * customers. Both need the phone and the company name.
     */
    static Object apply(ShopState state, Map<String, String> p, String kind) {
        String phone = trim(p.get("phone"));
        if (phone.isEmpty()) {
            return ShopServer.reply(0, "请输入开户手机号");
        }
        if (trim(p.get("nickname")).isEmpty()) {
            return ShopServer.reply(0, "请输入企业名称");
        }
        ShopState.User account = state.userByName(phone);
        boolean customer = account != null && account.type != 1;
        KaihuData.Application app = new KaihuData.Application();
        if ("kaihu".equals(kind)) {
            if (customer) {
                return ShopServer.reply(0, "该手机号已是客户,请勿重复开户");
            }
        } else {
            if (!customer) {
                return ShopServer.reply(0, "该手机号不是客户,请先开户");
            }
            ShopState.Customer c = state.customer(account.user_id);
            String adminId = trim(p.get("admin_id"));
            if (c == null || (!adminId.isEmpty() && !adminId.equals(c.admin_id))) {
                return ShopServer.reply(0, "该客户不是您的客户");
            }
            app.user_id = account.user_id;
        }
        app.id = state.kaihu.applications.size() + 1;
        app.kind = kind;
        app.phone = phone;
        app.nickname = trim(p.get("nickname"));
        app.admin_id = p.get("admin_id");
        app.add_time = System.currentTimeMillis() / 1000;
        app.fields.putAll(p);
        state.kaihu.applications.add(app);
        return ShopServer.reply(1, "提交成功,请等待审核");
    }

    /**
     * MYZZ: the record of the customer user_id: basic data (the business scope's names), its
     * salesman's name, its qualifications (an image under review shows as audit_status 1).
     */
    static Object record(ShopState state, Map<String, String> p) {
        int userId = toInt(p.get("user_id"));
        ShopState.Customer c = state.customer(userId);
        KaihuData.Record r = state.kaihu.record(userId);
        if (c == null || r == null) {
            return ShopServer.reply(0, "未查询到客户资料");
        }
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("nickname", c.nickname);
        basic.put("level_name", r.level_name);
        basic.put("sheng", r.sheng);
        basic.put("shi", r.shi);
        basic.put("xian", r.xian);
        basic.put("address", r.address);
        basic.put("sheng1", r.sheng1);
        basic.put("shi1", r.shi1);
        basic.put("xian1", r.xian1);
        basic.put("address1", r.address1);
        List<String> scope = new ArrayList<>();
        for (String id : trim(c.fw_ids).split(",")) {
            if (state.kaihu.scopes.containsKey(id.trim())) {
                scope.add(state.kaihu.scopes.get(id.trim()));
            }
        }
        basic.put("fw_ids", String.join(",", scope));
        basic.put("shouhuoman", r.shouhuoman);
        basic.put("shoutel", r.shoutel);
        List<Map<String, Object>> zz = new ArrayList<>();
        for (KaihuData.Qualification q : r.zz) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("zz_id", q.zz_id);
            row.put("zz_name", q.zz_name);
            row.put("zz_code", q.zz_code);
            row.put("zz_img", q.zz_img);
            row.put("zz_time", q.zz_time);
            row.put("audit_status", q.audit_status);
            zz.add(row);
        }
        ShopState.User staff = state.staff(c.admin_id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ywy", staff == null ? "" : staff.nickname);
        result.put("basic", basic);
        result.put("zz", zz);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("resutl", result);
        return reply;
    }

    /**
     * ZZBQAPP: a new image (an uploaded file) for the qualification zz_id (its own id, unique across
     * customers: a staff member's session user_id is his current customer, not the record's); it
     * waits for review (audit_status 1). A qualification already under review takes none.
     */
    static Object replaceImage(ShopState state, Map<String, String> p) {
        KaihuData.Qualification q = null;
        for (KaihuData.Record r : state.kaihu.records) {
            for (KaihuData.Qualification each : r.zz) {
                if (each.zz_id.equals(p.get("zz_id"))) {
                    q = each;
                }
            }
        }
        if (q == null) {
            return ShopServer.reply(0, "未查询到该资质");
        }
        if (q.audit_status == 1) {
            return ShopServer.reply(0, "该资质正在审核中");
        }
        String img = trim(p.get("img"));
        if (!state.kaihu.uploads.containsKey(img.substring(img.lastIndexOf('/') + 1))) {
            return ShopServer.reply(0, "请先上传资质图片");
        }
        q.pending_img = img;
        q.audit_status = 1;
        return ShopServer.reply(1, "提交成功,请等待审核");
    }

    /** MYLXZIZHI: the company's qualification PDF and its downloadable files, as URLs of file/get. */
    static Object company(ShopServer shop, ShopState state) {
        KaihuData.Company company = state.kaihu.company;
        List<Map<String, String>> zip = new ArrayList<>();
        for (Map<String, String> z : company.zip) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("name", z.get("name"));
            row.put("url", shop.baseUrl() + FILE_PATH + z.get("key"));
            zip.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pdf", company.pdf == null ? "" : shop.baseUrl() + FILE_PATH + company.pdf);
        result.put("zip", zip);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** file/get: the bytes of the kept file key (uploaded or seeded); 404 when there is none. */
    static Object file(ShopState state, Map<String, String> p) {
        KaihuData.Upload upload = state.kaihu.uploads.get(trim(p.get("key")));
        if (upload == null) {
            return new ShopServer.Plain(404, error("no such file"));
        }
        return new ShopServer.Plain(200, Base64.getDecoder().decode(upload.data));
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
        // Qiniu checks an upload token by its signature and by its upload policy, such as the
        // bucket and the deadline. This stub accepts only a token that imgToken handed out and
        // kept, and it applies no policy.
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

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return 0;
        }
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
