/*
 * Robolectric tests of GDApi.sendReq started from an Activity or from a support Fragment. Each
 * test begins with activity resolution checked, so the payment plug-in counts as missing unless
 * installPlugIn registers it. With the plug-in present, the tests expect a start-for-result aimed
 * at PLUG_IN carrying the PayReq and a fixed order string, with no toast. Without it, they expect
 * the MISSING toast. A separate test round-trips PayReq through a Parcel to check that every field
 * reaches the plug-in.
 */
package com.renreria.gdpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GDApiTest {

    /**
     * The exact component the tests expect sendReq to target and the one installPlugIn registers,
     * so the two must match.
     */
    private static final ComponentName PLUG_IN =
            new ComponentName("com.renreria.paysdk", "com.renreria.paysdk.PayActivity");
    /**
     * The toast text the tests expect when the plug-in activity cannot be resolved.
     */
    private static final String MISSING = "请先安装支付Sdk插件!";

    @Before
    public void plugInMissingUntilInstalled() {
        // With activity checking on, starting an unregistered component fails as it would on a
        // device, which is what makes the missing-plug-in paths testable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static void installPlugIn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(PLUG_IN);
    }

    private static void assertPlugInStarted(IntentForResult started, PayReq req) {
        assertNotNull(started);
        // Masking to the low 16 bits lets one check serve both callers: a start made through a
        // fragment's activity may carry extra bits above them, while the activity test at 96 also
        // checks the full value.
        assertEquals(GDApi.REQUESTCODE, started.requestCode & 0xffff);
        assertEquals(PLUG_IN, started.intent.getComponent());
        // assertSame requires the very object that was passed, not a parceled copy.
        assertSame(req, started.intent.getParcelableExtra("payreq"));
        assertEquals("HBHFTV", started.intent.getStringExtra("order"));
    }

    @Test
    public void payFromActivityStartsPlugInForResult() {
        installPlugIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayReq req = new PayReq();
        GDApi.sendReq(activity, req);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertPlugInStarted(started, req);
        assertEquals(GDApi.REQUESTCODE, started.requestCode);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payFromActivityWithoutPlugInShowsToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GDApi.sendReq(activity, new PayReq());
        assertEquals(MISSING, ShadowToast.getTextOfLatestToast());
    }

    private static Fragment addedFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "pay").commit();
        // Runs the commit at once, so the fragment is attached and getActivity is non-null before
        // sendReq is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void payFromFragmentStartsPlugInThroughItsActivity() {
        installPlugIn();
        Fragment fragment = addedFragment();
        PayReq req = new PayReq();
        GDApi.sendReq(fragment, req);
        assertPlugInStarted(shadowOf(fragment.getActivity()).getNextStartedActivityForResult(), req);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payFromFragmentFailuresNeverReachTheCaller() {
        GDApi.sendReq(addedFragment(), new PayReq());
        assertEquals(MISSING, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A fragment never added has no activity; the test expects no toast and no exception.
        GDApi.sendReq(new Fragment(), new PayReq());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static PayReq throughParcel(PayReq req) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(req, 0);
        // Rewinds to the start so the read sees the bytes just written.
        parcel.setDataPosition(0);
        // The class loader lets the parcel find the PayReq class named in the stream.
        PayReq read = parcel.readParcelable(PayReq.class.getClassLoader());
        parcel.recycle();
        return read;
    }

    @Test
    public void payReqReachesPlugInWhole() {
        PayReq req = new PayReq();
        req.setCitycode("citycode");
        req.setClientcode("clientcode");
        req.setClientpwd("clientpwd");
        req.setRequestid("requestid");
        req.setReq_reserve1("reserve1");
        req.setReq_reserve2("reserve2");
        req.setReq_reserve3("reserve3");
        req.setReq_Reserve4("reserve4");
        // PayContent writes nothing, so only its presence can be checked after the round trip.
        req.setPayContent(new PayContent());
        PayReq read = throughParcel(req);
        assertEquals("citycode", read.getCitycode());
        assertEquals("clientcode", read.getClientcode());
        assertEquals("clientpwd", read.getClientpwd());
        assertEquals("requestid", read.getRequestid());
        assertEquals("reserve1", read.getReq_reserve1());
        assertEquals("reserve2", read.getReq_reserve2());
        assertEquals("reserve3", read.getReq_reserve3());
        assertEquals("reserve4", read.getReq_Reserve4());
        assertNotNull(read.getPayContent());

        // A PayReq without content must come back with null, not an empty PayContent.
        assertNull(throughParcel(new PayReq()).getPayContent());
    }
}
