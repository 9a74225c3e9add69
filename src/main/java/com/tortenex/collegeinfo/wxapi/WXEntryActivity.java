/*
 * Inherits all behavior from the Umeng social SDK's WXCallbackActivity and adds nothing.
 */
package com.tortenex.collegeinfo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
