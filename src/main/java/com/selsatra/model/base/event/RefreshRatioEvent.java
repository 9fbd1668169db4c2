package com.selsatra.model.base.event;

/**
 * 刷新提成比例
 */
public class RefreshRatioEvent {
}
