package com.selsatra.model.base.event;

/**
 * 刷新热销排行列表
 */

public class SalesOrderOfflinePayEvent {
}
