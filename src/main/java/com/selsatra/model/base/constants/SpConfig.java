/*
 * Five fixed string keys; changing a value changes the key every user of it gets.
 */
package com.selsatra.model.base.constants;

public interface SpConfig {
    String SignDate = "user_sign_data";
    String Config = "config";
    String SearchHistory = "SearchHistory";
    String HuanxinUserHead = "HuanxinUserHead";
    String HuanxinUserName = "HuanxinUserName";
}
