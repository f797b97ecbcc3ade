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

    /** An application sent by the open-account screen: KAIHUAPP (kind "kaihu") or KHZZBC (kind "buchong"). */
    public static class Application {
        public int id;
        public String kind;
        public String phone;
        public String nickname;
        public String admin_id;
        /** KHZZBC: the customer the phone belongs to. */
        public int user_id;
        public long add_time;
        /** Every field the screen sent, as sent. */
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    /** A customer's record beside ShopState.Customer: grade, company and delivery address, receiver. */
    public static class Record {
        public int user_id;
        public String level_name;
        public String sheng;
        public String shi;
        public String xian;
        public String address;
        public String sheng1;
        public String shi1;
        public String xian1;
        public String address1;
        public String shouhuoman;
        public String shoutel;
        public List<Qualification> zz = new ArrayList<>();
    }

    /** One qualification document; audit_status 1 = a new image is under review (pending_img). */
    public static class Qualification {
        public String zz_id;
        public String zz_name;
        public String zz_code;
        public String zz_img;
        public String zz_time;
        public int audit_status;
        public String pending_img;
    }

    /** The company's own qualifications (MYLXZIZHI): the PDF's file key and the downloadable files. */
    public static class Company {
        public String pdf;
        public List<Map<String, String>> zip = new ArrayList<>();
    }

    /** The upload tokens IMGTOKEN handed out; the upload route takes only these. */
    public List<String> upload_tokens = new ArrayList<>();
    /** The uploaded and seeded files by key. */
    public Map<String, Upload> uploads = new LinkedHashMap<>();
    public List<Application> applications = new ArrayList<>();
    public List<Record> records = new ArrayList<>();
    /** Business-scope names by id (Customer.fw_ids). */
    public Map<String, String> scopes = new LinkedHashMap<>();
    public Company company = new Company();

    Record record(int userId) {
        for (Record r : records) {
            if (r.user_id == userId) {
                return r;
            }
        }
        return null;
    }
}
