package com.selsatra.model.base.event;

/**
 * 切换药房的event事件
 */

public class ChangePurchaseEvent {
}
