/*
 * Message category codes as an int annotation kept only in source and marked as an injection
 * qualifier. Each category after UNKNOWN is a distinct power of two, so several can be OR-ed into
 * one mask, for example FRIEND | SYSTEM = 2 | 4 = 6.
 */
package com.selsatra.model.base.entity.constants;

import com.selsatra.model.base.utils.Local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Local
@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface MessageCategory {
    int UNKNOWN = 0; // 未知
    int SERVICE = 1; // 服务
    int FRIEND = 1 << 1; // 发现新朋友
    int SYSTEM = 1 << 2; // 系统提醒
    int MEDICAL_REPORT = 1 << 3; // 检验报告
    int MEDICAL_CRITICAL = 1 << 4; // 危急值
    int DIAGNOSIS = 1 << 5; // 远程问诊
    int CONSULTATION = 1 << 6; // 会诊
    int ASK = 1 << 7; // 转诊
    int CLINIC = 1 << 8; // 门诊
    int MEDICAL_SHARE = 1 << 9; // 邀请就诊


    /**
     * Integer.MAX_VALUE has all 31 low bits set, so it contains every flag above.
     */
    int ALL = Integer.MAX_VALUE; // 所有
}
