package com.selsatra.model.base.event;

/**
 * 刷新首页菜单
 */

public class RefreshHomeMenu {
}
