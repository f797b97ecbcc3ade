/*
 * Turns a request's parameter map into one encrypted string: Gson writes the map as JSON, and
 * RSATool.RSAEncode encrypts and Base64-encodes it.
 */
package com.norvinix.yhg.rsa;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Builds the one form field "params" that every request carries: the parameter map as a JSON
 * object, RSA-encrypted with the server's public key and Base64-encoded (see RSATool).
 */
public class ConfigUtil {

    /**
     * {"username":"13800000001","password":"…"} becomes the Base64 text sent as params. Null
     * values are left out of the JSON.
     */
    public static String RSAEncryptRequest(Map<String, String> params) {
        // A new Gson is made on every call; JSON keys appear in the map's own iteration order.
        return RSATool.RSAEncode(new Gson().toJson(params));
    }
}
