// Stand-in for Umeng social (com.umeng.socialize.weixin.view): a plain Activity, only what this app uses.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
