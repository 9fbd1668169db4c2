package com.selsatra.model.base.event;

/**
 * 登录成功 eventBus 事件
 */
public class LoginFinishEvent {
}
