/*
 * Subclass of JPush's JCommonService with no members, so the base behaviour runs unchanged.
 */
package com.teldevex.mortarcloud.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService{
}
