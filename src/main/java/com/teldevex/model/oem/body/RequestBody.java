/*
 * Base for request bodies that carry a sign, token and timestamp. getParameterSign reads the
 * subclass's own declared fields by reflection, drops null ones, adds the current token and a
 * fresh millisecond timestamp (also storing both on the body), and hands the key-sorted map to
 * getSign. getSign joins each key with its value, appends the salt and returns Coder.encrypt of
 * that text in upper case.
 */
package com.teldevex.model.oem.body;

import com.teldevex.model.oem.ServerOEM;
import com.selsatra.model.base.utils.Coder;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class RequestBody {

    private String sign;
    private String token;
    private String timeStamp;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static String getParameterSign(RequestBody body) {
        // getDeclaredFields returns only fields declared on the runtime class, so sign, token and
        // timeStamp here are not read; an empty result returns "" without setting token or
        // timestamp.
        Field[] fields = body.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return "";
        } else {
            Map<String, String> stringMap = new TreeMap<>(new Comparator<String>() {
                public int compare(String obj1, String obj2) {
                    // 升序排序
                    return -obj2.compareTo(obj1);
                }
            });
            for (Field field : fields) {
                field.setAccessible(true);//允许访问private类型的字段
                String fieldName = field.getName();//获取成员变量的名字
                try {
                    // String.valueOf turns a null field into the text "null", which the check
                    // below skips; an empty string is kept and signed as its bare key.
                    String value = String.valueOf(field.get(body));
                    if (value == null || value.equals("null") || fieldName.equals("serialVersionUID"))
                        continue;
                    stringMap.put(fieldName, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    stringMap.put(fieldName, "");
                }
            }
            // Added after the loop so these entries replace any token or timeStamp field read
            // above.
            String token = ServerOEM.I.getToken();
            body.setToken(token);
            stringMap.put("token", token);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            body.setTimeStamp(timeStamp);

            stringMap.put("timeStamp", timeStamp);
            return getSign(stringMap);
        }
    }

    private static String getSign(Map<String, String> paramMap) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : paramMap.keySet()) {
            String val = paramMap.get(key);
            if (val == null) {
                continue;
            }
            stringBuilder.append(key);
            stringBuilder.append(val);
        }
        stringBuilder.append(ServerOEM.I.getSalt());
        String signStr = stringBuilder.toString();
        return Coder.encrypt(signStr).toUpperCase();
    }
}
