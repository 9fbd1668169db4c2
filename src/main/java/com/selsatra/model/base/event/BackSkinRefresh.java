package com.selsatra.model.base.event;

/**
 * 重换肤
 */
public class BackSkinRefresh {
}
