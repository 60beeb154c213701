/*
 * Starts an external payment screen, found by an explicit package and class name, from either an
 * Activity or a support Fragment. Both entry points build the same Intent and launch it with
 * REQUESTCODE, so the caller's onActivityResult should match on that value. If the launch throws,
 * for example because the payment app is not installed, the user sees a short toast asking them to
 * install the payment plugin.
 */
package com.renreria.gdpay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * <p>描述: 支付接口</p>
 */
public class GDApi {
    
    /**
     * Request code passed to startActivityForResult by both sendReq overloads; compare against it
     * in onActivityResult.
     */
    public static final int REQUESTCODE = 8001;
    public static final int RESULTCODE = 8002;

    /**
     * 支付
     *
     * @param activity 调用activity
     * @param payReq   配置
     */
    public static void sendReq(Activity activity, PayReq payReq) {
        try {
            activity.startActivityForResult(getIntent(payReq), REQUESTCODE);
        } catch (Exception e) {
            // Any exception from the launch ends up here, including ActivityNotFoundException when
            // the target component is absent.
            Toast.makeText(activity, "请先安装支付Sdk插件!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付
     *
     * @param fragment 调用fragment
     * @param payReq   配置
     */
    public static void sendReq(Fragment fragment, PayReq payReq) {
        try {
            fragment.startActivityForResult(getIntent(payReq), REQUESTCODE);
        }catch (Exception e){
            // A detached fragment has no activity and so no Context for the toast; in that case
            // the failure is silent.
            if(fragment.getActivity() != null)
                Toast.makeText(fragment.getActivity(), "请先安装支付Sdk插件!", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent getIntent(PayReq payReq) {
        // An explicit component skips intent resolution, so the launch only works when this exact
        // class exists on the device.
        ComponentName componentName = new ComponentName("com.renreria.paysdk", "com.renreria.paysdk.PayActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        // The keys "payreq" and "order" must match what the receiving activity reads.
        intent.putExtra("payreq", payReq);
        intent.putExtra("order", "HBHFTV");
        return intent;
    }

}
