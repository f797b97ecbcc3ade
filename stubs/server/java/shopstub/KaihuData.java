// stand-in for part of the shop backend's database: the customer applications, qualifications and uploaded files (a part of ShopState)
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KaihuData {

    /** A file kept by the upload route (the stand-in for Qiniu's storage): its key, Qiniu hash and bytes. */
    public static class Upload {
        public String key;
        public String hash;
        public String name;
        public long size;
        /** The bytes, Base64. */
        public String data;
    }

    /** The upload tokens IMGTOKEN handed out; the upload route takes only these. */
    public List<String> upload_tokens = new ArrayList<>();
    /** The uploaded files by key. */
    public Map<String, Upload> uploads = new LinkedHashMap<>();
}
