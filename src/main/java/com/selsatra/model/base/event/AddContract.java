package com.selsatra.model.base.event;

/**
 * 添加好友
 */

public class AddContract {
}
