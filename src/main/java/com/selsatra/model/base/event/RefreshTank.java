package com.selsatra.model.base.event;

/**
 * 站内信刷新消息列表eventbus信号
 */
public class RefreshTank {
}
