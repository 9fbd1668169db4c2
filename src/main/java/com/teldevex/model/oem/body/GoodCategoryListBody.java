/*
 * Signs itself during construction: the sign field's initializer calls getParameterSign(this),
 * which reads this class's own fields by reflection and skips null or empty ones. It then adds
 * ServerOEM.I's token and a millisecond timestamp, storing both on the body, and sorts the pairs
 * by key. Next it joins the keys and values, appends the salt, passes the result to Coder.encrypt,
 * and upper-cases the output. For a new instance, sign, token and timeStamp are still null at that
 * point, so the text encrypted is "timeStamp" + ts + "token" + tok + salt. Unlike the other
 * bodies, this class does not extend RequestBody.
 */
package com.teldevex.model.oem.body;

import android.text.TextUtils;

import com.teldevex.model.oem.ServerOEM;
import com.selsatra.model.base.utils.Coder;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/** 商品分类 body
 */
public class GoodCategoryListBody {

    /**
     * 签名认证
     */
    private String sign = getParameterSign(this);

    public String getSign() {
        return sign;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * 用户令牌
     */
    private String token;

    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 签名RequestTime
     */
    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    protected static String getParameterSign(GoodCategoryListBody body) {
        // getDeclaredFields returns only the runtime class's own fields, not inherited ones.
        Field[] fields = body.getClass().getDeclaredFields();
        // In this early exit, the token and timeStamp are never set on the body.
        if (fields == null || fields.length == 0) return "";
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // -obj2.compareTo(obj1) has the same sign as obj1.compareTo(obj2), so keys sort in
                // ascending natural order, for example timeStamp before token.
                return -obj2.compareTo(obj1);
            }
        });
        for (Field field : fields) {
            field.setAccessible(true);
            String key = field.getName();
            try {
                String value = String.valueOf(field.get(body));
                // String.valueOf turns a null field into the text "null", which is why that text
                // is checked here; empty values are dropped too.
                if (!TextUtils.isEmpty(value) && !"null".equals(value))
                    map.put(key, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                map.put(key, "");
            }
        }

        // token timeStamp
        String token = ServerOEM.I.getToken();
        // getToken may return null. The map then holds a null value, which getSign skips.
        body.setToken(token);
        map.put("token", token);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        body.setTimeStamp(timeStamp);
        map.put("timeStamp", timeStamp);

        return getSign(map);
    }

    private static String getSign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (value == null) continue;
            sb.append(key);
            sb.append(value);
        }
        // Pairs are joined with no separator, in sorted key order, and the salt goes at the end.
        String param = sb.append(ServerOEM.I.getSalt()).toString(); // 参数拼接

        return Coder.encrypt(param).toUpperCase();
    }
}
